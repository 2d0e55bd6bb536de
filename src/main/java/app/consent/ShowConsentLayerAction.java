/*
 * Coroutine body that calls showConsentLayer on the stored manager. create copies the manager into
 * a new instance bound to the given continuation. invoke runs that copy's invokeSuspend at once,
 * and invokeSuspend finishes without suspending.
 */
package app.consent;

import net.norrorel.cm_sdk_android_v3.CMPManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowConsentLayerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CMPManager manager;

    public ShowConsentLayerAction(CMPManager cmpManager, Continuation continuation) {
        super(2, continuation);
        this.manager = cmpManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowConsentLayerAction(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke always runs on a fresh copy made by create and returns unit.
        ShowConsentLayerAction action = (ShowConsentLayerAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is dropped, while any exception it throws propagates out
        // of invoke.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure throws if result holds a failure, in which case showConsentLayer is
        // skipped; the Unit passed by invoke never fails.
        ResultKt.throwOnFailure(result);

        manager.showConsentLayer();
        return Unit.INSTANCE;
    }
}
