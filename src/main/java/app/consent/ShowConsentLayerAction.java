package app.consent;

import net.norrorel.cm_sdk_android_v3.CMPManager;

/**
 * Only shows the consent layer. Unlike ConsentLayerHandler, it notifies no delegate and calls no
 * callback.
 */
public final class ShowConsentLayerAction extends z9.h_2 implements ea.p_2 {
    public final CMPManager manager;

    public ShowConsentLayerAction(CMPManager cmpManager, x9.g_2 continuation) {
        super(2, continuation);
        this.manager = cmpManager;
    }

    @Override
    public final x9.g_2 b(Object value, x9.g_2 continuation) {
        return new ShowConsentLayerAction(this.manager, continuation);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        // j always runs on a fresh copy made by b and returns unit.
        ShowConsentLayerAction action = (ShowConsentLayerAction) this.b((oa.y_2) scope, (x9.g_2) completion);
        t9.z_2 unit = t9.z_2.a;
        action.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        y9.a_2 suspended = y9.a_2.COROUTINE_SUSPENDED;
        e2.n_2.Q(result);

        manager.showConsentLayer();
        return t9.z_2.a;
    }
}
