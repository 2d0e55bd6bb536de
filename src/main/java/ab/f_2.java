/*
 * Provides one shared instance, a, that wraps kotlinx-serialization's built-in Boolean serializer;
 * the private constructor keeps it the only one.
 */
package ab;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The library's serializer of booleans. */
public final class f_2 extends xa.b_2.Library<Boolean> {
    public static final f_2 a = new f_2();

    private f_2() {
        super(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE));
    }
}
