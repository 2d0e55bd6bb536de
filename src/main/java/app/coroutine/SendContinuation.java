/*
 * Holds the saved state of a suspended SourceFlow call. Its int label is named state, and the
 * resumed value goes to result before the flow is re-entered.
 */
package app.coroutine;

import callbacks.ResumeCallback;

import continuations.ContinuationBase;

import flowinternal.CollectorState;

import source.SourceFlow;

public final class SendContinuation extends ContinuationBase {
    public final SourceFlow flow;
    public CollectorState owner;
    public Object result;
    public int state;

    public SendContinuation(SourceFlow flow, ResumeCallback callback) {
        super(callback);
        this.flow = flow;
    }

    @Override // ContinuationBase
    public final Object proceed(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.flow.invokeWith(null, this);
    }
}
