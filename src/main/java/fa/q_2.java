package fa;

import kotlin.jvm.internal.Reflection;

/** Kotlin class references. */
public final class q_2 {
    private q_2() {
    }

    public static ka.b_2 a(Class<?> type) {
        return new ka.b_2(Reflection.getOrCreateKotlinClass(type));
    }
}
