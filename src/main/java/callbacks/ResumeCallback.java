package callbacks;

import kotlin.coroutines.Continuation;

/** What a suspended call resumes when it has its result (Kotlin's Continuation). */
public interface ResumeCallback<T> extends Continuation<T> {
    /** The continuation of a Kotlin caller, under this name. */
    static <T> ResumeCallback<T> of(Continuation<T> continuation) {
        return new ResumeCallback<T>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
