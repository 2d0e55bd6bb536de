package ja;

import java.util.Iterator;

import kotlin.ranges.CharRange;

/** A range of characters (Kotlin's CharRange). */
public final class c_2 implements Iterable<Character> {
    private final CharRange range;

    public c_2(char first, char last) {
        this.range = new CharRange(first, last);
    }

    @Override
    public Iterator<Character> iterator() {
        return range.iterator();
    }
}
