/*
 * Continuation for checkAndOpen_gIAlu_s. When resumed, invokeSuspend stores the incoming result,
 * sets the sign bit of resumeState and calls checkAndOpen_gIAlu_s(false, this) again with this
 * same object.
 */
package app.consent;

import net.norrorel.cm_sdk_android_v3.CMPManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckAndOpenContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;

    public final CMPManager manager;

    public CheckAndOpenContinuation(CMPManager cmpManager, Continuation completion) {
        super(completion);
        this.manager = cmpManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        Object outcome = this.manager.checkAndOpen_gIAlu_s(false, this);
        // The COROUTINE_SUSPENDED marker passes up unchanged; any other outcome comes back wrapped
        // in a new t9.l_2.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new t9.l_2(outcome);
    }
}
