/*
 * Holds the saved state of a suspended call that re-enters NullableSerializers.first. Proceed
 * stores the resumed value in result, marks the label and re-enters with itself.
 */
package app.coroutine;

import callbacks.ResumeCallback;

import refs.ValueRef;

import serializers.NullableSerializers;

import continuations.ContinuationBase;

public final class DrainContinuation extends ContinuationBase {
    public ValueRef channel;
    public Object result;
    public ThrowingCallback state;
    public int type;

    public DrainContinuation(ResumeCallback callback) {
        super(callback);
    }

    @Override // ContinuationBase
    public final Object proceed(Object obj) {
        this.result = obj;
        // Setting the sign bit a second time changes nothing.
        this.type |= Integer.MIN_VALUE;
        return NullableSerializers.first(null, this);
    }
}
