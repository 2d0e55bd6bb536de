package u9;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers. */
public final class i_2 {
    private i_2() {
    }

    public static List y0(Object[] array) {
        return ArraysKt.toList(array);
    }
}
