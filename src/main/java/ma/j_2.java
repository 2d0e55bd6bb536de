package ma;

import kotlin.text.StringsKt;

/** Kotlin's string helpers. */
public final class j_2 {
    private j_2() {
    }

    public static boolean L(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Equality ignoring case. */
    public static boolean E(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    /** The index of the character from start, or -1; bit 2 of defaults reads ignoreCase as false. */
    public static int I(CharSequence text, char character, int start, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, character, start, (defaults & 4) == 0 && ignoreCase);
    }

    public static String U(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
