/*
 * Turns a Boolean outcome into a consent-layer action and reports back through callback. invoke
 * takes the field q of the t9.l_2 it receives and passes it to handleResult, which branches on
 * mode. Modes 0, 1 and 2 run the same code, while any other mode always shows the layer. When
 * result is not a t9.k_2, each branch invokes callback with a new t9.l_2 around Unit. It then
 * separately checks t9.l_2.a(result), and if that returns an exception it invokes callback with a
 * t9.l_2 around e2.n_2.l(exception).
 */
package app.consent;

import android.util.Log;

import net.norrorel.cm_sdk_android_v3.CMPManager;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ConsentLayerHandler extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * mode is fixed at construction. Only 0, 1 and 2 select the Boolean-driven branch; every other
     * value selects the always-show branch.
     */
    public final int mode;
    public final CMPManager manager;
    public final Function1<Object, Object> callback;

    public ConsentLayerHandler(CMPManager cmpManager, Function1<Object, Object> callback, int mode) {
        super(1);
        this.mode = mode;
        this.manager = cmpManager;
        this.callback = callback;
    }

    public final void handleResult(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // A result that is not a t9.k_2 must be a non-null Boolean here, or the unboxing
                // throws before callback runs.
                if (!(result instanceof t9.k_2)) {
                    boolean isUserLoggedIn = ((Boolean) result).booleanValue();
                    // true calls showConsentLayer; false skips the layer and calls
                    // didCloseConsentLayer on the manager's delegate.
                    if (isUserLoggedIn) {
                        manager.showConsentLayer();
                    } else {
                        manager.getDelegate().didCloseConsentLayer();
                    }
                    t9.l_2 success = new t9.l_2(unit);
                    callback.invoke(success);
                }

                // This check runs whether or not the block above ran, so callback is called once
                // for each of the two conditions that holds.
                Throwable exception = t9.l_2.a(result);
                if (exception != null) {
                    t9.k_2 failure = e2.n_2.l(exception);
                    t9.l_2 errorResult = new t9.l_2(failure);
                    callback.invoke(errorResult);
                }
                return;
            case 1:
                if (!(result instanceof t9.k_2)) {
                    boolean isUserLoggedIn = ((Boolean) result).booleanValue();
                    if (isUserLoggedIn) {
                        manager.showConsentLayer();
                    } else {
                        manager.getDelegate().didCloseConsentLayer();
                    }

                    t9.l_2 success = new t9.l_2(unit);
                    callback.invoke(success);
                }

                Throwable exception1 = t9.l_2.a(result);
                if (exception1 != null) {
                    t9.k_2 failure = e2.n_2.l(exception1);
                    t9.l_2 errorResult = new t9.l_2(failure);

                    callback.invoke(errorResult);
                }
                return;
            case 2:
                if (!(result instanceof t9.k_2)) {
                    boolean isUserLoggedIn = ((Boolean) result).booleanValue();
                    if (isUserLoggedIn) {
                        manager.showConsentLayer();
                    } else {
                        manager.getDelegate().didCloseConsentLayer();
                    }

                    t9.l_2 success = new t9.l_2(unit);
                    callback.invoke(success);
                }

                Throwable exception2 = t9.l_2.a(result);
                if (exception2 != null) {
                    t9.k_2 failure = e2.n_2.l(exception2);
                    t9.l_2 errorResult = new t9.l_2(failure);
                    callback.invoke(errorResult);
                }
                return;
            // Any other mode unboxes the Boolean but ignores its value: it always calls
            // showConsentLayer and then didShowConsentLayer.
            default:
                if (!(result instanceof t9.k_2)) {
                    ((Boolean) result).booleanValue();
                    manager.showConsentLayer();
                    manager.getDelegate().didShowConsentLayer();

                    t9.l_2 success = new t9.l_2(unit);
                    callback.invoke(success);
                }

                Throwable exception3 = t9.l_2.a(result);
                if (exception3 != null) {
                    // Only this branch logs, under tag CMPManager, before passing the exception
                    // on; a null message prints as "null".
                    Log.e("CMPManager", "Error in forceOpenConsentLayer: " + exception3.getMessage());

                    t9.k_2 failure = e2.n_2.l(exception3);
                    t9.l_2 errorResult = new t9.l_2(failure);
                    callback.invoke(errorResult);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object resultObject) {
        Unit unit = Unit.INSTANCE;
        // All four cases are identical. Each casts resultObject to t9.l_2, so any other argument
        // throws ClassCastException, and each returns Unit after handleResult.
        switch (this.mode) {
            case 0:
                handleResult(((t9.l_2) resultObject).q);
                return unit;
            case 1:
                handleResult(((t9.l_2) resultObject).q);
                return unit;
            case 2:
                handleResult(((t9.l_2) resultObject).q);
                return unit;
            default:
                handleResult(((t9.l_2) resultObject).q);
                return unit;
        }
    }
}
