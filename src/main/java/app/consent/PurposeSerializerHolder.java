/*
 * serializer() returns the one shared PurposeSerializer.INSTANCE, never a new object.
 */
package app.consent;

public final class PurposeSerializerHolder {
    public xa.b_2 serializer() {
        return PurposeSerializer.INSTANCE;
    }
}
