/*
 * Two suspending lookups on a flow, written as explicit state machines. Each call either starts
 * collecting or, when handed back its own continuation with the sign bit of type set, finishes a
 * suspended run. A found value goes into a ValueRef, and collecting is cut short with a
 * FlowAbortedException whose owner marks the collector. Only an abort with this call's owner
 * counts as a normal end; any other failure is rethrown.
 */
package serializers;

import app.coroutine.ContinuationInvoker;
import app.coroutine.DrainContinuation;
import app.coroutine.SelectContinuation;
import app.coroutine.SuspendFunction;
import app.coroutine.ThrowingCallback;

import callbacks.ResumeCallback;

import flowinternal.FlowAbortedException;

import intrinsics.SuspendState;

import java.util.NoSuchElementException;
import java.util.function.Predicate;

import kotlin.ResultKt;

import refs.ValueRef;

/** The first value of a flow: its collection stops as soon as that value is there. */
public final class NullableSerializers {
    /**
     * Sentinel for no value yet, distinct from null, so a flow whose first value is null returns
     * null instead of failing.
     */
    private static final Object NOTHING = new Object();

    private NullableSerializers() {
    }

    /**
     * Rethrows any failure held in result except an abort owned by collector, which is how a
     * lookup normally stops.
     */
    private static void throwUnlessAbortedBy(Object result, Object collector) {
        try {
            ResultKt.throwOnFailure(result);
        } catch (FlowAbortedException e) {
            if (e.owner != collector) {
                throw e;
            }
        }
    }

    /** The flow's first value; a flow that ends without one fails with NoSuchElementException. */
    public static Object first(ContinuationInvoker flow, ResumeCallback callback) {
        DrainContinuation c;
        // The resumed path: the bit is cleared, and the suspended collection's outcome is checked
        // against this call's collector.
        if (callback instanceof DrainContinuation && (((DrainContinuation) callback).type & Integer.MIN_VALUE) != 0) {
            c = (DrainContinuation) callback;
            c.type -= Integer.MIN_VALUE;
            throwUnlessAbortedBy(c.result, c.state);
        } else {
            c = new DrainContinuation(callback);
            c.channel = new ValueRef();
            c.channel.value = NOTHING;
            c.state = new ThrowingCallback(c.channel);
            c.type = 1;
            try {
                // If the flow suspends, the caller gets COROUTINE_SUSPENDED, and this method runs
                // again through the branch above once it is resumed.
                if (flow.invokeWith(c.state, c) == SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED;
                }
            } catch (FlowAbortedException e) {
                if (e.owner != c.state) {
                    throw e;
                }
            }
        }
        // Example: an empty flow leaves NOTHING and throws, while a flow of 5 then 6 returns 5.
        if (c.channel.value == NOTHING) {
            throw new NoSuchElementException("Expected at least one element");
        }
        return c.channel.value;
    }

    /** The flow's first value that the predicate accepts, or null when the flow ends without one. */
    public static Object awaitFirst(ResumeCallback callback, ContinuationInvoker flow, Predicate<Object> predicate) {
        SelectContinuation c;
        if (callback instanceof SelectContinuation && (((SelectContinuation) callback).type & Integer.MIN_VALUE) != 0) {
            c = (SelectContinuation) callback;
            c.type -= Integer.MIN_VALUE;
            throwUnlessAbortedBy(c.state, c.result);
            // After the check, this is the stored match, or null when none matched.
            return c.result.value;
        }
        c = new SelectContinuation(callback);
        ValueRef found = new ValueRef();
        c.result = found;
        SuspendFunction collector = new SuspendFunction() {
            @Override
            public Object invoke(Object value, ResumeCallback ignored) {
                // A match is stored and aborts at once; any other value returns Unit, so
                // collecting goes on.
                if (predicate.test(value)) {
                    found.value = value;
                    throw new FlowAbortedException(found);
                }
                return common.UnitValue.INSTANCE;
            }
        };
        c.type = 1;
        try {
            if (flow.invokeWith(collector, c) == SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED;
            }
        } catch (FlowAbortedException e) {
            if (e.owner != found) {
                throw e;
            }
        }
        // null when the flow ended without a match; an accepted null value also returns null.
        return found.value;
    }
}
