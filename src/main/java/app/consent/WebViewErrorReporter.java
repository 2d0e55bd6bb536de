/*
 * Coroutine body bound to one WebViewManager and one Exception. create copies both into a new
 * instance, and invoke runs that copy's invokeSuspend immediately. invokeSuspend tells the
 * delegate, if there is one, before calling executeCompletion.
 */
package app.consent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.norrorel.cm_sdk_android_v3.WebViewManager;
import net.norrorel.cm_sdk_android_v3.WebViewManagerDelegate;

// Passes an error to the WebViewManager's delegate and completes the manager with a failure.
public final class WebViewErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewManager manager;
    public final Exception error;

    public WebViewErrorReporter(WebViewManager webViewManager, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.manager = webViewManager;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WebViewErrorReporter(this.manager, this.error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        WebViewErrorReporter reporter = (WebViewErrorReporter) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        reporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result throws here, so neither the delegate nor executeCompletion is reached.
        ResultKt.throwOnFailure(obj);
        WebViewManagerDelegate delegate = this.manager.getDelegate();
        // A null delegate skips only the message; executeCompletion below still runs.
        if (delegate != null) {
            String message = this.error.getMessage();
            if (message == null) {
                // An exception without a message, such as new RuntimeException(), is reported with
                // this fixed text.
                message = "Unknown error occurred";
            }
            delegate.didReceiveError(message);
        }
        // e2.n_2.l receives the original exception object, not the possibly replaced message text.
        this.manager.executeCompletion(e2.n_2.l(this.error));
        return Unit.INSTANCE;
    }
}
