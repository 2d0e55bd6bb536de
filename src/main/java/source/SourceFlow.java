/*
 * Emits each value of a list to a collector in order. It can stop when the collector suspends and
 * pick up where it left off, because a SendContinuation keeps the iterator and collector in a
 * CollectorState.
 */
package source;

import app.coroutine.ContinuationInvoker;
import app.coroutine.SendContinuation;
import app.coroutine.SuspendFunction;

import callbacks.ResumeCallback;

import common.UnitValue;

import flowinternal.CollectorState;

import intrinsics.SuspendState;

import java.util.List;

import kotlin.ResultKt;

/** A flow of the given values, emitted in order to each collector. */
public final class SourceFlow implements ContinuationInvoker {
    private final List<?> values;

    public SourceFlow(List<?> values) {
        this.values = values;
    }

    @Override
    public Object invokeWith(SuspendFunction collector, ResumeCallback callback) {
        SendContinuation c;
        // A callback whose state has the sign bit set is this method's own continuation being
        // resumed. The bit is cleared, a stored failure is rethrown, and the loop continues from
        // the saved iterator.
        if (callback instanceof SendContinuation && (((SendContinuation) callback).state & Integer.MIN_VALUE) != 0) {
            c = (SendContinuation) callback;
            c.state -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(c.result);
        } else {
            c = new SendContinuation(this, callback);
            c.owner = new CollectorState(values.iterator(), collector);
        }
        while (c.owner.remaining.hasNext()) {
            c.state = 1;
            // When the collector suspends, the marker is returned and the rest of the list waits
            // in c.owner until resumption. For [a, b] with no suspension, both are emitted and
            // Unit is returned.
            if (c.owner.collector.invoke(c.owner.remaining.next(), c) == SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED;
            }
        }
        return UnitValue.INSTANCE;
    }
}
