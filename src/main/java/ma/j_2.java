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

    public static String U(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
