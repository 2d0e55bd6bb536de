/*
 * Adapts kotlinx-serialization's JsonTransformingSerializer to the xa.b_2 interface. Decoding
 * first passes the JSON tree through f, and the wrapped serializer then reads the rewritten tree.
 * Encoding is left as the library does it, since only the decoding side is overridden.
 */
package bb;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonTransformingSerializer;

/** A serializer that rewrites the JSON tree before decoding (kotlinx-serialization's JsonTransformingSerializer). */
public abstract class h0_2 extends JsonTransformingSerializer<Object> implements xa.b_2<Object> {
    @SuppressWarnings("unchecked")
    public h0_2(xa.b_2 serializer) {
        super(serializer);
    }

    /** The element rewritten for decoding. */
    public abstract JsonElement f(JsonElement element);

    @Override
    protected final JsonElement transformDeserialize(JsonElement element) {
        return f(element);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return super.getDescriptor();
    }

    /**
     * e, b and d hand the interface's calls to the library's own descriptor, serialize and
     * deserialize, passing on the encoder or decoder field of the given object.
     */
    @Override
    public final SerialDescriptor e() {
        return getDescriptor();
    }

    @Override
    public final void b(za.d_2 encoder, Object value) {
        serialize(encoder.encoder, value);
    }

    @Override
    public final Object d(za.c_2 decoder) {
        return deserialize(decoder.decoder);
    }
}
