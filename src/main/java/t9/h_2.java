package t9;

import kotlin.LazyThreadSafetyMode;

/** Kotlin's LazyThreadSafetyMode constants. */
public final class h_2 {
    public static final h_2[] $VALUES;
    public final LazyThreadSafetyMode mode;

    static {
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        $VALUES = new h_2[modes.length];
        for (int i = 0; i < modes.length; i++) {
            $VALUES[i] = new h_2(modes[i]);
        }
    }

    private h_2(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
