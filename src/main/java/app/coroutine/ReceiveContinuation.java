/*
 * Holds the saved state of a suspended ReceiveFlow call. Proceed keeps the resumed value in
 * result, sets the label's sign bit, then re-enters the flow through invokeWith.
 */
package app.coroutine;

import callbacks.ResumeCallback;

import continuations.ContinuationBase;

public final class ReceiveContinuation extends ContinuationBase {
    public final ReceiveFlow flow;
    public ReceiveFlow owner;
    public Object result;
    public SuspendFunction state;
    public int type;

    public ReceiveContinuation(ReceiveFlow flow, ResumeCallback callback) {
        super(callback);
        this.flow = flow;
    }

    @Override // ContinuationBase
    public final Object proceed(Object obj) {
        this.result = obj;
        this.type |= Integer.MIN_VALUE;
        return this.flow.invokeWith(null, this);
    }
}
