/*
 * Sends each collected value to the channel and suspends while the send waits. Unlike
 * CloseCollector, it never closes the channel, so any number of values can pass through.
 */
package app.coroutine;

import callbacks.ResumeCallback;

import common.UnitValue;

import intrinsics.SuspendState;

import kotlin.ResultKt;
import kotlinx.coroutines.channels.SendChannel;

/** Collects a flow into a channel: each value is sent, waiting while the channel is full. */
public final class ExchangeCollector implements SuspendFunction {
    private final SendChannel<Object> channel;

    public ExchangeCollector(SendChannel<Object> channel) {
        this.channel = channel;
    }

    @Override
    public Object invoke(Object value, ResumeCallback callback) {
        ExchangeContinuation c;
        // On re-entry after a suspended send, the sign bit is cleared and a failed send is
        // rethrown. Unit is returned without sending again.
        if (callback instanceof ExchangeContinuation && (((ExchangeContinuation) callback).type & Integer.MIN_VALUE) != 0) {
            c = (ExchangeContinuation) callback;
            c.type -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(c.result);
            return UnitValue.INSTANCE;
        }
        c = new ExchangeContinuation(this, callback);
        c.channel = this;
        c.type = 1;
        Object sent = channel.send(value, c);
        // Any result other than the suspension marker means the send finished, so Unit is returned
        // in its place.
        return sent == SuspendState.COROUTINE_SUSPENDED ? sent : UnitValue.INSTANCE;
    }
}
