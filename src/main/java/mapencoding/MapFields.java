/*
 * Two shared descriptors, key and value, created once when the class loads.
 */
package mapencoding;

import encoding.FieldDescriptor;

/** The fields of a map entry. */
public final class MapFields {
    public static final FieldDescriptor mapKey = FieldDescriptor.forName("key");
    public static final FieldDescriptor mapValue = FieldDescriptor.forName("value");

    private MapFields() {
    }
}
