/*
 * serializer() returns the one shared CmpMetadataSerializer.INSTANCE, never a new object.
 */
package app.consent;

public final class CmpMetadataSerializerHolder {
    public xa.b_2 serializer() {
        return CmpMetadataSerializer.INSTANCE;
    }
}
