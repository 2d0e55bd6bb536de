/*
 * Wraps one CompositeDecoder opened for a structure and forwards each call to it, so serializers
 * can read elements by index through short names. A caller takes indices from q, or reads them in
 * order when y is true. It reads each element with the matching typed method and then calls b with
 * the same descriptor to end the structure.
 */
package za;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/** The decoder of one structure (kotlinx-serialization's CompositeDecoder). */
public final class a_2 {
    public final CompositeDecoder decoder;

    public a_2(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /** The next element's index, or -1 at the end. */
    public int q(SerialDescriptor descriptor) {
        // The index follows the descriptor's element order, so a caller switches on it to choose
        // which typed method reads the value.
        return decoder.decodeElementIndex(descriptor);
    }

    public boolean y() {
        // True means the format supplies every element in order, so a caller may read indices 0,
        // 1, 2 and so on without calling q.
        return decoder.decodeSequentially();
    }

    public int t(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public boolean n(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    public String h(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object o(SerialDescriptor descriptor, int index, DeserializationStrategy serializer, Object previous) {
        // previous is a value already decoded for this element, which the format may merge into.
        return decoder.decodeSerializableElement(descriptor, index, serializer, previous);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object E(SerialDescriptor descriptor, int index, DeserializationStrategy serializer, Object previous) {
        // Unlike o, this may return null when the input holds null for the element.
        return decoder.decodeNullableSerializableElement(descriptor, index, serializer, previous);
    }

    /** Ends the structure. */
    public void b(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
