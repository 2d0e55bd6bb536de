/*
 * Wraps Kotlin's lastIndexOf behind a defaults bit mask.
 */
package text;

import kotlin.text.StringsKt;

/** Kotlin's searches in strings. */
public final class StringSearch {
    private StringSearch() {
    }

    /** The last index of the text in the string, or -1; bit 2 of defaults searches from the end. */
    public static int lastIndexOf(String string, String text, int defaults) {
        // With bit 2 clear the backward search starts at 0, so it can only match at the start. For
        // example, abab and ab give 2 with defaults 2, but 0 with defaults 0.
        return StringsKt.lastIndexOf(string, text, (defaults & 2) != 0 ? StringsKt.getLastIndex(string) : 0, false);
    }
}
