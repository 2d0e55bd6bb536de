/*
 * Holds the saved state of a suspended ExchangeCollector call. The collector given at construction
 * is final, and it is the one re-entered on every resume.
 */
package app.coroutine;

import callbacks.ResumeCallback;

import continuations.ContinuationBase;

public final class ExchangeContinuation extends ContinuationBase {
    public ExchangeCollector channel;
    public final ExchangeCollector collector;
    public Object result;
    public int type;

    public ExchangeContinuation(ExchangeCollector collector, ResumeCallback callback) {
        super(callback);
        this.collector = collector;
    }

    @Override // ContinuationBase
    public final Object proceed(Object obj) {
        this.result = obj;
        this.type |= Integer.MIN_VALUE;
        // Passes null as the first argument and this object as the callback.
        return this.collector.invoke(null, this);
    }
}
