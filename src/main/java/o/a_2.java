package o;

// Attribute ids of a styleable.
public abstract class a_2 {
    /**
     * Keep this order: styled attribute lookups index into the array by position.
     */
    public static final int[] a = {16843071, 16843072, 2130968731, 2130968732, 2130968733, 2130968735, 2130968736,
            2130968737, 2130968913, 2130968914, 2130968916, 2130968917, 2130968919};
}
