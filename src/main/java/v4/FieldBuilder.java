/*
 * Produces a FieldDescriptor that names the field and carries its kind in a one-entry map under
 * the key kind. Each build call makes a new descriptor.
 */
package v4;

import encoding.FieldDescriptor;

import java.util.Collections;

/** Builds the FieldDescriptor of a field whose value is of the given kind (1: int). */
public final class FieldBuilder {
    public final String name;
    public final int kind;

    public FieldBuilder(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    public FieldDescriptor build() {
        return new FieldDescriptor(name, Collections.singletonMap("kind", kind));
    }
}
