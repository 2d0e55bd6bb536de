/*
 * Holds the saved state of a suspended ResumeFlow call, including a lock and a job handle. Here
 * the resumed value goes to arg, and the int label is named value.
 */
package app.coroutine;

import jobs.JobHandle;

import callbacks.ResumeCallback;

import continuations.ContinuationBase;

public final class ResumeContinuation extends ContinuationBase {
    public Object arg;
    public final ResumeFlow flow;
    public ResumeFlow owner;
    public Object result;
    public SuspendFunction state;
    public SuspendableLock lock;
    public JobHandle type;
    public int value;

    public ResumeContinuation(ResumeFlow flow, ResumeCallback callback) {
        super(callback);
        this.flow = flow;
    }

    @Override // ContinuationBase
    public final Object proceed(Object obj) {
        this.arg = obj;
        // A label of 0 becomes Integer.MIN_VALUE.
        this.value |= Integer.MIN_VALUE;
        return this.flow.invokeWith(null, this);
    }
}
