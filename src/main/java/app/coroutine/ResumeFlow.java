/*
 * Holds a single current value and runs collectors over it. setValue stores a new value and
 * signals every registered slot. invokeWith runs one collector as a resumable state machine: it
 * emits the current value whenever it differs from the last one emitted, then waits on its slot
 * until signalled. A slot holds one of empty, pending or a waiting continuation, and becomes null
 * once its collector ends. Changes between these states use compare-and-set, so a signal that
 * arrives between a read and a wait is kept rather than lost.
 */
package app.coroutine;

import callbacks.ResumeCallback;

import common.UnitValue;

import intrinsics.SuspendState;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import jobs.JobHandle;
import jobs.PendingContinuation;

import kotlin.ResultKt;

/**
 * A flow that holds one value (like Kotlin's StateFlow): each collector gets the current value,
 * then every value that differs from the last it got; setValue wakes the waiting collectors.
 */
public final class ResumeFlow implements ContinuationInvoker {
    /**
     * A private object equal to no user value, so the first comparison in a new collector always
     * differs and the initial value is emitted, even when it is null.
     */
    private static final Object NOTHING = new Object();

    /**
     * Volatile so that a collector woken on another thread reads the newest value.
     */
    private volatile Object value;
    /**
     * Copy-on-write lets setValue iterate while collectors add or remove their slots at the same
     * time.
     */
    private final List<SuspendableLock> slots = new CopyOnWriteArrayList<>();

    public ResumeFlow(Object initial) {
        this.value = initial;
    }

    public void setValue(Object newValue) {
        // Values are compared with equals, so setting 3 twice signals collectors only once.
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        for (SuspendableLock slot : slots) {
            makePending(slot);
        }
    }

    /** Marks the slot's collector as having a value to read, and wakes it if it waits. */
    private static void makePending(SuspendableLock slot) {
        // Retries until a compare-and-set wins. A null state (collector ended) or an already
        // pending slot needs nothing more.
        while (true) {
            Object state = SuspendableLock.stateUpdater.get(slot);
            if (state == null || state == SentinelStates.pendingState) {
                return;
            }
            // An empty slot has no waiter, so it becomes pending and the collector picks the value
            // up on its next pass. Any other state is a waiting continuation, which is swapped
            // back to empty before being resumed, so it is resumed only once.
            if (state == SentinelStates.emptyState) {
                if (SuspendableLock.stateUpdater.compareAndSet(slot, state, SentinelStates.pendingState)) {
                    return;
                }
            } else if (SuspendableLock.stateUpdater.compareAndSet(slot, state, SentinelStates.emptyState)) {
                ((PendingContinuation) state).resume(UnitValue.INSTANCE);
                return;
            }
        }
    }

    @Override
    public Object invokeWith(SuspendFunction collector, ResumeCallback callback) {
        ResumeContinuation c;
        // Same re-entry test as the other collectors, with the label held in c.value.
        if (callback instanceof ResumeContinuation && (((ResumeContinuation) callback).value & Integer.MIN_VALUE) != 0) {
            c = (ResumeContinuation) callback;
            c.value -= Integer.MIN_VALUE;
        } else {
            c = new ResumeContinuation(this, callback);
        }
        try {
            ResultKt.throwOnFailure(c.arg);
            // Label 0 is a fresh start. The slot is registered before the first read of value, so
            // a setValue after this point is not missed.
            if (c.value == 0) {
                c.owner = this;
                c.state = collector;
                c.lock = new SuspendableLock();
                // The slot starts empty, meaning no signal and no waiter yet.
                SuspendableLock.stateUpdater.set(c.lock, SentinelStates.emptyState);
                slots.add(c.lock);
                // The job comes from the coroutine's context, so ensureActive below throws once
                // the collector is cancelled.
                c.type = new JobHandle(c.getContext());
                c.result = NOTHING;
            }
            while (true) {
                // Label 1 means the collector has just finished an emission, so the loop goes
                // straight to waiting.
                if (c.value != 1) {
                    // A value set since the last look has been read now.
                    SuspendableLock.stateUpdater.compareAndSet(c.lock, SentinelStates.pendingState, SentinelStates.emptyState);
                    // A cancellation thrown here runs the cleanup in the catch block.
                    c.type.ensureActive();
                    Object current = value;
                    // Example: if the last emitted value was 5 and the current one is 5, nothing
                    // is emitted and the loop waits again. If the current value is 7, 7 is emitted
                    // and remembered.
                    if (!Objects.equals(c.result, current)) {
                        c.result = current;
                        c.value = 1;
                        if (c.state.invoke(current, c) == SuspendState.COROUTINE_SUSPENDED) {
                            return SuspendState.COROUTINE_SUSPENDED;
                        }
                    }
                }
                // Label 2 marks waiting on the slot; when acquire returns or resumes, the loop
                // rereads value.
                c.value = 2;
                if (c.lock.acquire(c) == SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED;
                }
            }
        } catch (Throwable failure) {
            // Every abnormal exit, cancellation included, unregisters the slot and sets its state
            // to null, so later setValue calls skip it; the exception is then rethrown.
            if (c.lock != null) {
                slots.remove(c.lock);
                SuspendableLock.stateUpdater.set(c.lock, null);
            }
            throw failure;
        }
    }
}
