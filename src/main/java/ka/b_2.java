package ka;

import kotlin.reflect.KClass;

/** A Kotlin class reference. */
public final class b_2 {
    public final KClass<?> kotlinClass;

    public b_2(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
