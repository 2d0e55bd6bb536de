/*
 * Provides one shared instance, a, that wraps kotlinx-serialization's built-in String serializer;
 * the private constructor keeps it the only one.
 */
package ab;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The library's serializer of strings. */
public final class d1_2 extends xa.b_2.Library<String> {
    public static final d1_2 a = new d1_2();

    private d1_2() {
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
