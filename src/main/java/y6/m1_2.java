/*
 * Builds derived serializers by passing one to kotlinx's builtins and wrapping the result again
 * with b_2.of.
 */
package y6;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Serializers built from others (nullable, list). */
public final class m1_2 {
    private m1_2() {
    }

    /** The same serializer, also taking null. */
    @SuppressWarnings("unchecked")
    public static xa.b_2 s(xa.b_2 serializer) {
        return xa.b_2.of(BuiltinSerializersKt.getNullable(serializer));
    }

    /** A serializer of lists of the given elements. */
    @SuppressWarnings("unchecked")
    public static xa.b_2 b(xa.b_2 element) {
        // Each call builds a new list serializer around the element serializer.
        return xa.b_2.of(BuiltinSerializersKt.ListSerializer(element));
    }
}
