/*
 * Interface for writing named fields of different types. Each method returns a DataEncoder, so
 * calls can be chained, and any of them may throw IOException.
 */
package encoding;

import java.io.IOException;

public interface DataEncoder {

  DataEncoder encodeObject(FieldDescriptor field, Object value) throws IOException;

  DataEncoder encodeBoolean(FieldDescriptor field, boolean value) throws IOException;

  DataEncoder encodeLong(FieldDescriptor field, long value) throws IOException;

  DataEncoder encodeInt(FieldDescriptor field, int value) throws IOException;

  DataEncoder encodeDouble(FieldDescriptor field, double value) throws IOException;
}
