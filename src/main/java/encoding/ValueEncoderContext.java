/*
 * Each add answers a context, so calls can be chained; writing may throw IOException.
 */
package encoding;

import java.io.IOException;

/** Where a ValueEncoder writes its value. */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
