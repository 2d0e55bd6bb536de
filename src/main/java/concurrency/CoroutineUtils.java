/*
 * intercept wraps the continuation with its context's interceptor, usually a dispatcher, or
 * returns it as is when the context has none.
 */
package concurrency;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Coroutine helpers. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** The continuation as its dispatcher resumes it. */
    @SuppressWarnings("unchecked")
    public static Continuation<Object> intercept(Continuation<?> continuation) {
        return (Continuation<Object>) IntrinsicsKt.intercepted(continuation);
    }
}
