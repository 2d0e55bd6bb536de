/*
 * Turns a channel into a flow. invokeWith receives values in a loop and hands each one to the
 * collector, as a resumable state machine. The label in c.type records where it stopped: 1 while
 * waiting on receive, 2 while the collector runs. A normal close of the channel ends the flow with
 * Unit.
 */
package app.coroutine;

import callbacks.ResumeCallback;

import common.UnitValue;

import intrinsics.SuspendState;

import kotlin.ResultKt;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ReceiveChannel;

/** A flow of what a channel receives, until the channel is closed. */
public final class ReceiveFlow implements ContinuationInvoker {
    private final ReceiveChannel<Object> channel;

    public ReceiveFlow(ReceiveChannel<Object> channel) {
        this.channel = channel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeWith(SuspendFunction collector, ResumeCallback callback) {
        ReceiveContinuation c;
        // On re-entry (sign bit set), the bit is cleared and the collector saved in c.state is
        // reused; a fresh continuation stores the collector instead.
        if (callback instanceof ReceiveContinuation && (((ReceiveContinuation) callback).type & Integer.MIN_VALUE) != 0) {
            c = (ReceiveContinuation) callback;
            c.type -= Integer.MIN_VALUE;
        } else {
            c = new ReceiveContinuation(this, callback);
            c.owner = this;
            c.state = collector;
        }
        try {
            // A failure delivered on resumption, whether from receive or from the collector, is
            // rethrown here.
            ResultKt.throwOnFailure(c.result);
            // Label 2 skips this step and goes straight to the loop, because the collector has
            // already finished with its value.
            if (c.type == 1) {
                // Resumed with a received value: it is emitted before the next receive.
                c.type = 2;
                if (c.state.invoke(c.result, c) == SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED;
                }
            }
            while (true) {
                // The label is set before each call that may suspend, so a resumption continues at
                // the right step.
                c.type = 1;
                Object received = channel.receive(c);
                if (received == SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED;
                }
                c.type = 2;
                if (c.state.invoke(received, c) == SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED;
                }
            }
        } catch (ClosedReceiveChannelException closed) {
            // receive throws ClosedReceiveChannelException only for a close without a cause. A
            // close with a cause makes receive throw that cause instead, and it escapes to the
            // caller.
            return UnitValue.INSTANCE;
        }
    }
}
