package app.consent;

import net.norrorel.cm_sdk_android_v3.WebViewManager;
import net.norrorel.cm_sdk_android_v3.WebViewManagerDelegate;

// Passes an error to the WebViewManager's delegate and completes the manager with a failure.
public final class WebViewErrorReporter extends z9.h_2 implements ea.p_2 {
    /**
     * Read in p to pick the message and to build the failure passed to executeCompletion.
     */
    public final WebViewManager manager;
    public final Exception error;

    public WebViewErrorReporter(WebViewManager webViewManager, Exception exc, x9.g_2 continuation) {
        super(2, continuation);
        this.manager = webViewManager;
        this.error = exc;
    }

    @Override
    public final x9.g_2 b(Object obj, x9.g_2 continuation) {
        return new WebViewErrorReporter(this.manager, this.error, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        WebViewErrorReporter reporter = (WebViewErrorReporter) b((oa.y_2) scope, (x9.g_2) continuation);
        t9.z_2 unit = t9.z_2.a;
        reporter.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        y9.a_2 suspended = y9.a_2.COROUTINE_SUSPENDED;
        e2.n_2.Q(obj);
        WebViewManagerDelegate delegate = this.manager.getDelegate();
        // A delegate is optional. Without one, no message is sent, but the manager is still
        // completed below.
        if (delegate != null) {
            String message = this.error.getMessage();
            // Exceptions can carry a null message. The fixed text keeps didReceiveError from ever
            // receiving null.
            if (message == null) {
                message = "Unknown error occurred";
            }
            delegate.didReceiveError(message);
        }
        this.manager.executeCompletion(e2.n_2.l(this.error));
        return t9.z_2.a;
    }
}
