/*
 * Re-exports Kotlin's suspension marker; a result is compared against it by identity.
 */
package intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** What a suspending call answers when it has suspended. */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendState() {
    }
}
