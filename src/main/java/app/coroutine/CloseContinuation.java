/*
 * Holds the saved state of a suspended CloseCollector call. When resumed, proceed stores the value
 * in state and re-enters the collector with itself.
 */
package app.coroutine;

import callbacks.ResumeCallback;

import continuations.ContinuationBase;

public final class CloseContinuation extends ContinuationBase {
    public final CloseCollector collector;
    public CloseCollector owner;
    public Object result;
    public Object state;
    public int type;

    public CloseContinuation(CloseCollector collector, ResumeCallback callback) {
        super(callback);
        this.collector = collector;
    }

    @Override // ContinuationBase
    public final Object proceed(Object obj) {
        this.state = obj;
        // Sets the sign bit, so a label of 1 becomes -2147483647.
        this.type |= Integer.MIN_VALUE;
        return this.collector.invoke(null, this);
    }
}
