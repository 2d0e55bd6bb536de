/*
 * Provides one shared instance, a, that wraps kotlinx-serialization's built-in Int serializer; the
 * private constructor keeps it the only one.
 */
package ab;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The library's serializer of ints. */
public final class e0_2 extends xa.b_2.Library<Integer> {
    public static final e0_2 a = new e0_2();

    private e0_2() {
        super(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
    }
}
