/*
 * Holds the saved state of a suspended call to NullableSerializers.awaitFirst. Proceed stores the
 * resumed value in state, sets the label's sign bit and re-enters with itself.
 */
package app.coroutine;

import callbacks.ResumeCallback;

import refs.ValueRef;

import serializers.NullableSerializers;

import continuations.ContinuationBase;

public final class SelectContinuation extends ContinuationBase {
    public ValueRef result;
    public Object state;
    public int type;

    public SelectContinuation(ResumeCallback callback) {
        super(callback);
    }

    @Override // ContinuationBase
    public final Object proceed(Object obj) {
        this.state = obj;
        this.type |= Integer.MIN_VALUE;
        return NullableSerializers.awaitFirst(this, null, null);
    }
}
