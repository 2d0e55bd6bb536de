package t7;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's checks and lazy values, under the names the code calls them by. */
public final class r_2 {
    private r_2() {
    }

    public static void k(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static t9.g_2 K(ea.a_2 initializer) {
        kotlin.Lazy<Object> lazy = LazyKt.lazy(initializer);
        return new t9.g_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
