package json;

import encoding.DataEncoder;
import encoding.EncodingException;
import encoding.ObjectEncoder;

import mapencoding.MapFields;

import java.io.IOException;
import java.util.Map;

/**
 * Encodes map entries as a key and a value (type 1); every other type fails
 * because no encoder is known for the value.
 */
public final class MapEntryEncoder implements ObjectEncoder {
  public final int type;

  public MapEntryEncoder(int type) {
    this.type = type;
  }

  /**
   * Type 1 writes the entry key under mapKey, then its value under mapValue. Any other type throws
   * EncodingException naming the value's class.
   */
  @Override
  public void encode(Object value, Object context) throws IOException {
    switch (type) {
      case 1: {
        // Value must be a Map.Entry and context a DataEncoder, or the casts throw.
        Map.Entry entry = (Map.Entry) value;
        DataEncoder dataEncoder = (DataEncoder) context;
        Object key = entry.getKey();
        dataEncoder.encodeObject(MapFields.mapKey, key);
        dataEncoder.encodeObject(MapFields.mapValue, entry.getValue());
        return;
      }
      default:
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
  }
}
