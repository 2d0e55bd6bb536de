/*
 * Names an encoded field and carries a map of extra properties. Two descriptors are equal only
 * when both name and properties are equal, and hashCode combines the same two parts.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

import v4.FieldBuilder;

public final class FieldDescriptor {
    public final String name;

    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /** Creates a FieldDescriptor with given field name and no properties. */
    public static FieldDescriptor forName(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    /** Returns a FieldBuilder for the given field name. */
    public static FieldBuilder forInt(String name) {
        // Builds through v4.FieldBuilder, passing 1 along with the name.
        return new FieldBuilder(name, 1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) return false;
        FieldDescriptor that = (FieldDescriptor) o;
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the property values, not their keys.
        return "FieldDescriptor{"
                + "name="
                + name
                + ", properties="
                + properties.values()
                + "}";
    }
}
