package ma;

import kotlin.text.StringsKt;

/** Kotlin's number parsing of strings. */
public final class h_2 {
    private h_2() {
    }

    public static Double y(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    public static Integer z(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
