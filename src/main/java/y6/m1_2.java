package y6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.ranges.IntRange;

/** Serializers built from others (nullable, list) and coroutine scopes. */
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
        return xa.b_2.of(BuiltinSerializersKt.ListSerializer(element));
    }

    /** A random number of the range. */
    public static int y(Random random, IntRange range) {
        return RangesKt.random(range, random);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
