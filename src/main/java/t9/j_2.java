package t9;

/** A pair of values (Kotlin's Pair): q first, r second. */
public final class j_2 {
    public final Object q;
    public final Object r;

    public j_2(Object first, Object second) {
        this.q = first;
        this.r = second;
    }
}
