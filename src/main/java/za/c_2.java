/*
 * Wraps a kotlinx Decoder so the serializers decode through c_2. The of factory picks the bb.k_2
 * subclass for JSON decoders.
 */
package za;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonDecoder;

/** A decoder (kotlinx-serialization's Decoder) under the names the serializers call. */
public class c_2 {
    public final Decoder decoder;

    protected c_2(Decoder decoder) {
        this.decoder = decoder;
    }

    public static c_2 of(Decoder decoder) {
        // A JsonDecoder gets the bb.k_2 wrapper; any other decoder gets this base class.
        return decoder instanceof JsonDecoder ? new bb.k_2((JsonDecoder) decoder) : new c_2(decoder);
    }

    /** Begins a structure. */
    public final a_2 c(SerialDescriptor descriptor) {
        // Each call begins a new structure on the inner decoder and passes the resulting
        // CompositeDecoder to a new a_2.
        return new a_2(decoder.beginStructure(descriptor));
    }
}
