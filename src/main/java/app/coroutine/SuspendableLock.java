/*
 * Parks a ResumeContinuation in one atomic slot. Acquire installs a pending continuation while the
 * slot holds emptyState, and otherwise resumes it at once.
 */
package app.coroutine;

import concurrency.CoroutineUtils;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import flowinternal.SlotBase;

import jobs.PendingContinuation;

import common.UnitValue;

import intrinsics.SuspendState;

public final class SuspendableLock extends SlotBase {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SuspendableLock.class, Object.class, "_state");
    private volatile Object _state;

    public final Object acquire(ResumeContinuation continuation) {
        PendingContinuation pending = new PendingContinuation(1, CoroutineUtils.intercept(continuation));
        pending.init();
        Symbol emptyState = SentinelStates.emptyState;
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = stateUpdater;
            // On success the slot holds pending, and the call stays suspended unless pending was
            // already resumed.
            if (!atomicReferenceFieldUpdater.compareAndSet(this, emptyState, pending)) {
                Object current = atomicReferenceFieldUpdater.get(this);
                if (current != emptyState) {
                    // Any non-empty value, pendingState for example, resumes with Unit right away.
                    // If the read sees emptyState again, the CAS is retried.
                    pending.resume(UnitValue.INSTANCE);
                    break;
                }
            } else {
                break;
            }
        }
        Object result = pending.getResult();
        // Any result other than the suspension marker is reported as Unit.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
