/*
 * Unchecked, so encoders can throw it without declaring it; the second constructor keeps the
 * underlying cause.
 */
package encoding;

/** A value that the encoders cannot write. */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
