/*
 * Works as a hand-written suspend state machine. The first call sends the value. If the send
 * suspends, a later call re-enters with the same continuation, and either way the channel is then
 * closed and Unit returned.
 */
package app.coroutine;

import callbacks.ResumeCallback;

import common.UnitValue;

import intrinsics.SuspendState;

import kotlin.ResultKt;
import kotlinx.coroutines.channels.SendChannel;

/** Sends the value it collects to a channel and then closes the channel: it takes one value. */
public final class CloseCollector implements SuspendFunction {
    private final SendChannel<Object> channel;

    public CloseCollector(SendChannel<Object> channel) {
        this.channel = channel;
    }

    @Override
    public Object invoke(Object value, ResumeCallback callback) {
        CloseContinuation c;
        // A CloseContinuation with its sign bit set marks re-entry. Clearing the bit restores the
        // label, and throwOnFailure rethrows a failed send before the close.
        if (callback instanceof CloseContinuation && (((CloseContinuation) callback).type & Integer.MIN_VALUE) != 0) {
            c = (CloseContinuation) callback;
            c.type -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(c.state);
        } else {
            c = new CloseContinuation(this, callback);
            c.owner = this;
            c.result = value;
            c.type = 1;
            if (channel.send(value, c) == SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED;
            }
        }
        // A null cause is a normal close, so receivers end after draining what was sent.
        channel.close(null);
        return UnitValue.INSTANCE;
    }
}
