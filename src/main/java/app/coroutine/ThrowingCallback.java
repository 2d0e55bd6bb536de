/*
 * SuspendFunction that stores the received value in the shared ValueRef, then throws
 * FlowAbortedException tagged with itself, so it never returns normally.
 */
package app.coroutine;

import callbacks.ResumeCallback;

import flowinternal.FlowAbortedException;

import refs.ValueRef;

public final class ThrowingCallback implements SuspendFunction {
    public final ValueRef channel;

    public ThrowingCallback(ValueRef channel) {
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj, ResumeCallback callback) {
        this.channel.value = obj;
        throw new FlowAbortedException(this);
    }
}
