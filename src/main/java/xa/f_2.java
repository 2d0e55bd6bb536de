package xa;

import kotlinx.serialization.SerializationException;

/** A failure to encode or decode (kotlinx-serialization's SerializationException). */
public class f_2 extends SerializationException {
    public f_2(String message) {
        super(message);
    }
}
