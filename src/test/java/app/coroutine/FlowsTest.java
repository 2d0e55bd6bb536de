/*
 * Drives the app's Java flow classes inside real kotlinx coroutines. runBlocking and launch bridge
 * Java lambdas to Kotlin suspend blocks, and each Kotlin continuation is wrapped as a
 * ResumeCallback. The cases check first on a list flow, awaitFirst on a state flow changed by
 * another coroutine, and values sent through a channel from a collecting coroutine to a
 * ReceiveFlow.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import callbacks.ResumeCallback;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import org.junit.Test;

import serializers.NullableSerializers;

import source.SourceFlow;

public class FlowsTest {
    /**
     * A body gets the scope and a callback, and returns either a result or the suspension marker,
     * as a Kotlin suspend block does.
     */
    private interface Body {
        Object run(kotlinx.coroutines.CoroutineScope scope, ResumeCallback callback);
    }

    /** The continuation of a Kotlin caller, as the flows take it. */
    private static ResumeCallback<Object> callback(kotlin.coroutines.Continuation<Object> continuation) {
        // Both the context and resumption go straight to the Kotlin continuation, so a flow that
        // suspends is resumed by kotlinx's own dispatcher.
        return new ResumeCallback<Object>() {
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static Object runBlocking(Body body) throws InterruptedException {
        // The lambda serves as the suspend block. Its return value, or a later resumption, becomes
        // runBlocking's result, and the test thread blocks until then.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> body.run(scope, callback((kotlin.coroutines.Continuation<Object>) continuation)));
    }

    @SuppressWarnings("unchecked")
    private static void launch(kotlinx.coroutines.CoroutineScope scope, Body body) {
        // A DEFAULT-start launch queues the child on runBlocking's event loop, so the child runs
        // only once the parent suspends.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (inner, continuation) -> body.run(inner, callback((kotlin.coroutines.Continuation<Object>) continuation)));
    }

    @Test
    public void firstTakesTheFirstValueAndStopsTheFlow() throws Exception {
        // first yields the list's first value, a; on an empty list it throws
        // NoSuchElementException.
        assertEquals("a", runBlocking((scope, callback) -> NullableSerializers.first(new SourceFlow(List.of("a", "b")), callback)));
        assertThrows(NoSuchElementException.class, () -> runBlocking((scope, callback) -> NullableSerializers.first(new SourceFlow(List.of()), callback)));
    }

    @Test
    public void aStateFlowWakesItsWaitingCollectorWithTheLatestValue() throws Exception {
        ResumeFlow state = new ResumeFlow(0);
        // The state starts at 0, and first reads that current value.
        assertEquals(0, runBlocking((scope, callback) -> NullableSerializers.first(state, callback)));
        Object found = runBlocking((scope, callback) -> {
            // The child runs once awaitFirst suspends. It sets 1, 2 and 3 in a row without
            // suspending, so the waiting collector is woken with the latest value, 3, which is the
            // first to pass the above-2 test.
            launch(scope, (inner, c) -> {
                state.setValue(1);
                state.setValue(2);
                state.setValue(3);
                return common.UnitValue.INSTANCE;
            });
            // awaitFirst takes the callback first, then the flow and a predicate.
            return NullableSerializers.awaitFirst(callback, state, value -> (Integer) value > 2);
        });
        assertEquals(3, found);
    }

    @Test
    public void channelsCarryAFlowToItsCollectorUntilClosed() throws Exception {
        Object found = runBlocking((scope, callback) -> {
            // With capacity 1 and SUSPEND, a sender waits once one value is buffered, so the
            // collecting child and the reading parent take turns.
            Channel<Object> channel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
            // The child collects the list into the channel through ExchangeCollector, while the
            // parent reads it back through ReceiveFlow until c matches.
            launch(scope, (inner, c) -> new SourceFlow(List.of("a", "b", "c")).invokeWith(new ExchangeCollector(channel), c));
            return NullableSerializers.awaitFirst(callback, new ReceiveFlow(channel), "c"::equals);
        });
        assertEquals("c", found);

        Object none = runBlocking((scope, callback) -> {
            Channel<Object> channel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
            launch(scope, (inner, c) -> new SourceFlow(List.of("x")).invokeWith(new CloseCollector(channel), c));
            // With CloseCollector and a predicate that never matches, the test expects awaitFirst
            // to end with null once the flow of x is done, instead of waiting forever.
            return NullableSerializers.awaitFirst(callback, new ReceiveFlow(channel), value -> false);
        });
        assertNull(none);
    }
}
