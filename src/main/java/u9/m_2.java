package u9;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class m_2 {
    private m_2() {
    }

    /** The elements of the first, then of the second. */
    public static ArrayList I0(Iterable first, Collection second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }

    /** The elements, then one more. */
    public static ArrayList J0(Collection elements, Object element) {
        return new ArrayList(CollectionsKt.plus(elements, element));
    }

    /** The elements joined into one string; bit 2 of defaults leaves the prefix out, and so on. */
    public static String F0(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Object limit, int defaults) {
        return CollectionsKt.joinToString(elements, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", null);
    }

    public static Set P0(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }
}
