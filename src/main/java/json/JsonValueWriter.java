/*
 * Writes values as JSON through an Android JsonWriter. The DataEncoder methods write a named field
 * (name, then value), and the ValueEncoderContext add methods write a bare value. writeValue picks
 * the JSON form by runtime type. Objects it cannot write directly go to a registered ObjectEncoder
 * or ValueEncoder, and any other object goes to the fallback encoder. Every encoder is called back
 * with this same writer, so nested fields land in the same output stream.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import encoding.DataEncoder;
import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ValueEncoder;
import encoding.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Writes values to a {@link JsonWriter}.
 */
public final class JsonValueWriter implements DataEncoder, ValueEncoderContext {

  /**
   * Every method writes here in call order, so callers must keep JsonWriter's nesting: inside an
   * object, a name must come before each value.
   */
  public final JsonWriter jsonWriter;
  /**
   * Looked up by the value's exact runtime class, so a subclass does not match an encoder
   * registered for its parent class.
   */
  public final Map objectEncoders;
  public final Map valueEncoders;
  public final ObjectEncoder fallbackEncoder;
  /**
   * Only affects named values written through writeNamedValue, which covers encodeObject and map
   * entries; the primitive encode methods always write.
   */
  public final boolean serializeNulls;

  /**
   * The state of this context. True if this writer is the current writing
   * context, false otherwise.
   */
  public final boolean open;


  public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder,
      boolean serializeNulls) {
    this.open = true;
    this.jsonWriter = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.serializeNulls = serializeNulls;
  }

  /**
   * Writes the field name, then the number. Android's JsonWriter rejects NaN and infinite doubles
   * unless it is lenient.
   */
  @Override
  public DataEncoder encodeDouble(FieldDescriptor fieldDescriptor, double value) throws IOException {
    checkOpen();
    jsonWriter.name(fieldDescriptor.name);
    checkOpen();
    jsonWriter.value(value);
    return this;
  }

  /**
   * The checks run in a fixed order: null, Number, array, Collection, Map, registered object
   * encoder, registered value encoder, enum, fallback. An encoder registered for Integer or for a
   * List is therefore never reached, because the earlier branches catch those values first.
   */
  public JsonValueWriter writeValue(Object value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return this;
    }

    if (value instanceof Number) {
      jsonWriter.value((Number) value);
      return this;
    }

    if (value.getClass().isArray()) {
      // A byte array becomes one Base64 string without line breaks rather than a JSON array, e.g.
      // {1, 2, 3} is written as "AQID".
      if (value instanceof byte[]) {
        // Special case for byte arrays
        byte[] bytesValue = (byte[]) value;
        checkOpen();
        jsonWriter.value(Base64.encodeToString(bytesValue, Base64.NO_WRAP));
        return this;
      }
      jsonWriter.beginArray();
      if (value instanceof int[]) {
        for (int element : (int[]) value) {
          jsonWriter.value(element);
        }
      } else if (value instanceof long[]) {
        for (long element : (long[]) value) {
          checkOpen();
          jsonWriter.value(element);
        }
      } else if (value instanceof double[]) {
        for (double element : (double[]) value) {
          jsonWriter.value(element);
        }
      } else if (value instanceof boolean[]) {
        for (boolean element : (boolean[]) value) {
          jsonWriter.value(element);
        }
      } else if (value instanceof Number[]) {
        for (Number nested : (Number[]) value) {
          writeValue(nested);
        }
      } else {
        for (Object nested : (Object[]) value) {
          writeValue(nested);
        }
      }
      jsonWriter.endArray();
      return this;
    }

    // Elements are written in the collection's iteration order, e.g. a List of 1 and 2 becomes
    // [1,2].
    if (value instanceof Collection) {
      Collection collection = (Collection) value;
      jsonWriter.beginArray();
      for (Object nested : collection) {
        writeValue(nested);
      }
      jsonWriter.endArray();
      return this;
    }

    if (value instanceof Map) {
      Map map = (Map) value;
      jsonWriter.beginObject();
      // Each entry becomes a field named by its key. A null entry value follows serializeNulls,
      // and a key that is not a String fails with an EncodingException that wraps the
      // ClassCastException.
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        Object key = entry.getKey();
        try {
          String keyName = (String) key;
          writeNamedValue(entry.getValue(), keyName);
        } catch (ClassCastException exception) {
          throw new EncodingException(
              String.format(
                  "Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()),
              exception);
        }
      }
      jsonWriter.endObject();
      return this;
    }

    Class<?> valueClass = value.getClass();

    ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(valueClass);
    if (objectEncoder != null) {
      // Designated encoder found so start a sub-object and encode the input
      // instance
      jsonWriter.beginObject();
      // The encoder writes its fields through this writer's encode methods, so they land inside
      // the braces opened just above.
      objectEncoder.encode(value, this);
      jsonWriter.endObject();
      return this;
    }

    valueClass = value.getClass();
    ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(valueClass);
    // A value encoder writes through the add methods, so its output is a bare value with no
    // surrounding braces.
    if (valueEncoder != null) {
      // Designated encoder found so add it directly
      valueEncoder.encode(value, this);
      return this;
    }

    if (value instanceof Enum) {
      // A NumberedEnum is written as its number; any other enum is written as its constant name,
      // e.g. RED becomes "RED".
      if (value instanceof NumberedEnum) {
        int number = ((NumberedEnum) value).getNumber();
        checkOpen();
        jsonWriter.value(number);
      } else {
        String enumName = ((Enum) value).name();
        checkOpen();
        jsonWriter.value(enumName);
      }
      return this;
    }

    // The fallback is the MapEntryEncoder passed to the constructor. With type 1 it writes the
    // value's key and value as two named fields, and with any other type it throws an
    // EncodingException naming the value's class.
    jsonWriter.beginObject();
    fallbackEncoder.encode(value, this);
    jsonWriter.endObject();
    return this;
  }

  @Override
  public DataEncoder encodeLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
    checkOpen();
    jsonWriter.name(fieldDescriptor.name);
    checkOpen();
    jsonWriter.value(value);
    return this;
  }

  @Override
  public DataEncoder encodeInt(FieldDescriptor fieldDescriptor, int value) throws IOException {
    checkOpen();
    jsonWriter.name(fieldDescriptor.name);
    checkOpen();
    jsonWriter.value(value);
    return this;
  }

  @Override
  public DataEncoder encodeBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
    checkOpen();
    jsonWriter.name(fieldDescriptor.name);
    checkOpen();
    jsonWriter.value(value);
    return this;
  }

  @Override
  public DataEncoder encodeObject(FieldDescriptor fieldDescriptor, Object value) throws IOException {
    // Unlike encodeInt and the other primitive writers, this route respects serializeNulls,
    // because it goes through writeNamedValue.
    String name = fieldDescriptor.name;
    writeNamedValue(value, name);
    return this;
  }

  @Override
  public ValueEncoderContext add(String value) throws IOException {
    checkOpen();
    jsonWriter.value(value);
    return this;
  }

  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    checkOpen();
    jsonWriter.value(value);
    return this;
  }

  /**
   * Writes a JSON name-value pair.
   */
  public JsonValueWriter writeNamedValue(Object value, String name) throws IOException {
    // When serializeNulls is false, a null value writes neither name nor value. Otherwise a null
    // value is written as the name followed by JSON null.
    if (!serializeNulls) {
      if (value != null) {
        checkOpen();
        jsonWriter.name(name);
        writeValue(value);
      }
    } else {
      checkOpen();
      jsonWriter.name(name);
      if (value == null) {
        jsonWriter.nullValue();
      } else {
        writeValue(value);
      }
    }
    return this;
  }

  /**
   * Fails if this context may no longer be written to.
   */
  public void checkOpen() {
    if (!open) {
      throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
  }
}
