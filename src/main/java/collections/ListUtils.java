/*
 * A static-only helper. listOfNonNull returns a new mutable list that keeps order and duplicates;
 * no arguments, or only nulls, give an empty list.
 */
package collections;

import java.util.ArrayList;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The elements that are not null, in order. */
    @SafeVarargs
    public static <T> ArrayList<T> listOfNonNull(T... elements) {
        ArrayList<T> list = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
