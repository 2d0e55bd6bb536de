/*
 * Bridges the library's serializer type to kotlinx-serialization's generated-serializer interface.
 * childSerializers returns c(), and typeParametersSerializers calls a() and then reports no type
 * parameters.
 */
package ab;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/** A serializer of a class's elements (kotlinx-serialization's GeneratedSerializer); c() gives them. */
public interface z_2 extends xa.b_2<Object>, GeneratedSerializer<Object> {
    xa.b_2[] c();

    void a();

    @Override
    default KSerializer<?>[] childSerializers() {
        return c();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        a();
        // The empty array tells the library that the serialized class takes no type arguments.
        return new KSerializer<?>[0];
    }
}
