/*
 * Bridges kotlinx-serialization's KSerializer to serializers written against e, b and d. The
 * default getDescriptor, serialize and deserialize wrap the library's Encoder or Decoder and
 * forward to those three methods. In the other direction, of wraps a plain library serializer in
 * Library, which unwraps the arguments again and calls that serializer.
 */
package xa;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A serializer (kotlinx-serialization's KSerializer) written with the names e (descriptor),
 * b (serialize) and d (deserialize); the library reaches it through the KSerializer methods.
 */
public interface b_2<T> extends KSerializer<T> {
    SerialDescriptor e();

    void b(za.d_2 encoder, Object value);

    Object d(za.c_2 decoder);

    @Override
    default SerialDescriptor getDescriptor() {
        return e();
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        // Wraps the library Encoder in za.d_2 so that b can begin structures through it.
        b(new za.d_2(encoder), value);
    }

    @Override
    @SuppressWarnings("unchecked")
    default T deserialize(Decoder decoder) {
        // The cast is unchecked because d returns Object, so a value of the wrong type only fails
        // where the caller uses it as T.
        return (T) d(za.c_2.of(decoder));
    }

    /** The library's own serializer under this name. */
    static <T> b_2<T> of(KSerializer<T> serializer) {
        // A serializer that already implements b_2 is returned as is, so no second wrapper is
        // stacked on it.
        return serializer instanceof b_2 ? (b_2<T>) serializer : new Library<>(serializer);
    }

    class Library<T> implements b_2<T> {
        final KSerializer<T> serializer;

        protected Library(KSerializer<T> serializer) {
            this.serializer = serializer;
        }

        @Override
        public SerialDescriptor e() {
            return serializer.getDescriptor();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void b(za.d_2 encoder, Object value) {
            // Takes the library Encoder back out of the wrapper. The cast to T is not checked at
            // this point.
            serializer.serialize(encoder.encoder, (T) value);
        }

        @Override
        public Object d(za.c_2 decoder) {
            return serializer.deserialize(decoder.decoder);
        }
    }
}
