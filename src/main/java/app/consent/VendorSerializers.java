/*
 * Returns VendorSerializer's single shared INSTANCE.
 */
package app.consent;

public final class VendorSerializers {
    public final xa.b_2 serializer() {
        return VendorSerializer.INSTANCE;
    }
}
