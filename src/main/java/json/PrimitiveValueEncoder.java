/*
 * ValueEncoder that writes one bare value to a ValueEncoderContext. Type 0 casts the value to
 * String and adds it. Any other type casts it to Boolean and adds it, so a value of the wrong
 * class throws ClassCastException.
 */
package json;

import encoding.ValueEncoder;
import encoding.ValueEncoderContext;

import java.io.IOException;

/**
 * Encodes strings (type 0) and booleans (any other type) as plain values.
 */
public final class PrimitiveValueEncoder implements ValueEncoder {
  public final int type;

  public PrimitiveValueEncoder(int type) {
    this.type = type;
  }

  @Override
  public void encode(Object key, Object valueEncoderContext) throws IOException {
    switch (type) {
      case 0: {
        String stringKey = (String) key;
        ((ValueEncoderContext) valueEncoderContext).add(stringKey);
        return;
      }
      default: {
        // The Boolean is unboxed when passed to add(boolean), so a null here would throw
        // NullPointerException. writeValue never passes null, because it handles null before
        // reaching any encoder.
        Boolean booleanKey = (Boolean) key;
        ((ValueEncoderContext) valueEncoderContext).add(booleanKey);
        return;
      }
    }
  }
}
