/*
 * Counterpart of ObjectEncoder for values written as a single scalar.
 */
package encoding;

import java.io.IOException;

/** Writes a value as one plain value to a ValueEncoderContext (the context). */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
