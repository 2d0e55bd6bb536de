/*
 * Returns MetadataValueSerializer.INSTANCE; StringValue.Companion has this type.
 */
package app.consent;

public final class MetadataValueSerializerHolder {
    public xa.b_2 serializer() {
        return MetadataValueSerializer.INSTANCE;
    }
}
