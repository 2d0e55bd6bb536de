/*
 * Subclasses write the resumed body in proceed. The final invokeSuspend only forwards the result
 * to it, and the callback is the continuation resumed when the body finishes.
 */
package continuations;

import callbacks.ResumeCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The saved state of a suspended call (Kotlin's ContinuationImpl); proceed resumes the call. */
public abstract class ContinuationBase extends ContinuationImpl implements ResumeCallback<Object> {
    @SuppressWarnings("unchecked")
    public ContinuationBase(ResumeCallback callback) {
        super(callback);
    }

    public abstract Object proceed(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return proceed(result);
    }
}
