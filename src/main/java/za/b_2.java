/*
 * Wraps one CompositeEncoder returned by beginStructure and forwards each call to it, so
 * serializers can write elements by index. Unlike the library's own methods, the int, string and
 * boolean writers take the index first and the descriptor last. A caller writes each element and
 * finishes with b, passing the same descriptor it began with.
 */
package za;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** The encoder of one structure (kotlinx-serialization's CompositeEncoder). */
public final class b_2 {
    public final CompositeEncoder encoder;

    public b_2(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    /** Whether an element that holds its default value is written all the same. */
    public boolean h(SerialDescriptor descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    public void f(int index, int value, SerialDescriptor descriptor) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    public void g(int index, String value, SerialDescriptor descriptor) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    public void i(int index, boolean value, SerialDescriptor descriptor) {
        encoder.encodeBooleanElement(descriptor, index, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void A(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        // Accepts a null value and hands it to the format to write as null.
        encoder.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void B(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        // Unlike A, this expects a value that is not null.
        encoder.encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** Ends the structure. */
    public void b(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }
}
