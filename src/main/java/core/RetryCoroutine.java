/*
 * A hand-written coroutine body for a coroutine builder. invoke makes a fresh copy bound to the
 * caller's continuation and starts it. invokeSuspend then steps through the label states: the
 * first pass waits, and the resumed pass calls the completion.
 */
package core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import net.norrorel.cm_sdk_android_v3.RetryManager;
import kotlin.jvm.functions.Function1;

/** One retry of the RetryManager: waits the delay, then calls the completion with true. */
public final class RetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long delayMillis;
    public final RetryManager manager;
    public final Function1<Object, Object> completion;
    /**
     * 0 before the delay and 1 once the delay has started; the value outlives the suspension in
     * this object.
     */
    private int label;

    public RetryCoroutine(long delayMillis, RetryManager manager, Function1<Object, Object> completion, Continuation continuation) {
        super(2, continuation);
        this.delayMillis = delayMillis;
        this.manager = manager;
        this.completion = completion;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new RetryCoroutine(delayMillis, manager, completion, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RetryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed or cancelled delay resumes with a failure that throws here, so the completion
        // is not called then.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Set before delaying, so the resumed call goes straight to the completion instead of
            // waiting again.
            label = 1;
            // A delay that returns at once, as for zero or less, falls through, and the completion
            // runs in the same pass.
            if (DelayKt.delay(delayMillis, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        completion.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
