/*
 * Passes the serial name, owning serializer and element count straight to the base descriptor, and
 * lets callers add elements through m.
 */
package ab;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The descriptor of a class's elements (kotlinx-serialization's PluginGeneratedSerialDescriptor). */
public final class s0_2 extends PluginGeneratedSerialDescriptor {
    public s0_2(String serialName, z_2 serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    /** Adds the next element, optional when it has a default. */
    public void m(String name, boolean optional) {
        // Each call takes the next element index, so calls must follow the serializer's element
        // order.
        addElement(name, optional);
    }
}
