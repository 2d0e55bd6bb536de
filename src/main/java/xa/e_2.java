/*
 * Adapts kotlinx-serialization's SealedClassSerializer to b_2. The descriptor and every
 * polymorphic lookup come from the wrapped serializer, while e, b and d return the descriptor or
 * unwrap za's encoder and decoder wrappers to reach the inherited serialize and deserialize.
 * Subclass choice therefore rests entirely on the subclass and serializer arrays given at
 * construction.
 */
package xa;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

/**
 * The serializer of a sealed class (kotlinx-serialization's SealedClassSerializer): each subclass
 * is picked by its serial name.
 */
public final class e_2 extends AbstractPolymorphicSerializer<Object> implements b_2<Object> {
    private final SealedClassSerializer<Object> sealed;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public e_2(String serialName, KClass baseClass, KClass[] subclasses, b_2[] subclassSerializers, Annotation[] annotations) {
        // The array cast holds only if the array's runtime type is an array of KSerializer;
        // otherwise construction throws ClassCastException. Subclasses and serializers are paired
        // by position, so both arrays must list them in the same order.
        this.sealed = new SealedClassSerializer(serialName, baseClass, subclasses, (KSerializer[]) subclassSerializers, annotations);
    }

    @Override
    public KClass<Object> getBaseClass() {
        return sealed.getBaseClass();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return sealed.getDescriptor();
    }

    @Override
    public DeserializationStrategy<Object> findPolymorphicSerializerOrNull(CompositeDecoder decoder, String klassName) {
        // On decoding, the subclass is found from the class name read from the input, and the
        // lookup is left entirely to the wrapped serializer.
        return sealed.findPolymorphicSerializerOrNull(decoder, klassName);
    }

    @Override
    public SerializationStrategy<Object> findPolymorphicSerializerOrNull(Encoder encoder, Object value) {
        // On encoding, the subclass serializer is chosen from the value's runtime class by the
        // wrapped serializer.
        return sealed.findPolymorphicSerializerOrNull(encoder, value);
    }

    @Override
    public SerialDescriptor e() {
        // Returns the same descriptor as getDescriptor.
        return getDescriptor();
    }

    @Override
    public void b(za.d_2 encoder, Object value) {
        // Hands the inner kotlinx Encoder to the inherited serialize, which picks the subclass
        // through the lookups above.
        serialize(encoder.encoder, value);
    }

    @Override
    public Object d(za.c_2 decoder) {
        // Hands the inner kotlinx Decoder to the inherited deserialize, which reads the class name
        // and picks the subclass.
        return deserialize(decoder.decoder);
    }
}
