/*
 * Compares by casting the first key to Comparable. Keys of unlike or non-comparable types throw
 * ClassCastException.
 */
package v4;

import java.util.Comparator;

/** The natural order of comparable keys. */
public final class KeyComparator implements Comparator<Object> {
    public static final KeyComparator INSTANCE = new KeyComparator();

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object first, Object second) {
        return ((Comparable) first).compareTo(second);
    }
}
