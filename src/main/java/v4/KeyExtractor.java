/*
 * Returns each value unchanged, so any ordering keyed on it falls back to the values' own natural
 * order.
 */
package v4;

import java.util.function.Function;

/** The key of a value for ordering: the value itself. */
public final class KeyExtractor implements Function<Object, Object> {
    public static final KeyExtractor INSTANCE = new KeyExtractor();

    @Override
    public Object apply(Object value) {
        return value;
    }
}
