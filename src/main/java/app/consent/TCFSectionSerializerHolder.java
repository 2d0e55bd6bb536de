/*
 * serializer() returns the one shared TCFSectionSerializer.INSTANCE, never a new object.
 */
package app.consent;

public final class TCFSectionSerializerHolder {
    public xa.b_2 serializer() {
        return TCFSectionSerializer.INSTANCE;
    }
}
