package u9;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers. */
public final class k_2 {
    private k_2() {
    }

    /** Adds all the elements to the collection. */
    public static boolean z0(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
