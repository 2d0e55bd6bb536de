/*
 * One call per object; writing its fields may fail with IOException.
 */
package encoding;

import java.io.IOException;

/** Writes an object's fields to a DataEncoder (the context). */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
