/*
 * A thin wrapper over CancellableContinuationImpl that passes the resume mode on.
 */
package jobs;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** A continuation that waits to be resumed once, or cancelled with its job. */
public final class PendingContinuation extends CancellableContinuationImpl<Object> {
    public PendingContinuation(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    /**
     * Must run before the continuation is suspended on, so that cancelling the parent job also
     * cancels this one.
     */
    public void init() {
        initCancellability();
    }

    /**
     * Hands value to resumeWith; a continuation can be resumed only once.
     */
    public void resume(Object value) {
        resumeWith(value);
    }
}
