package app.consent;

import android.util.Log;

import net.norrorel.cm_sdk_android_v3.RetryManager;
import net.norrorel.cm_sdk_android_v3.WebViewManager;
import net.norrorel.cm_sdk_android_v3.WebViewManagerDelegate;

public final class WebViewMessageHandler extends z9.h_2 implements ea.p_2 {
    public final String messageType;
    public final WebViewManager manager;
    public final String message;

    public WebViewMessageHandler(String messageType, WebViewManager webViewManager, String message, x9.g_2 resumeCallback) {
        this.messageType = messageType;
        this.manager = webViewManager;
        this.message = message;
        super(2, resumeCallback);
    }

    @Override 
    public final x9.g_2 b(Object obj, x9.g_2 resumeCallback) {
        WebViewManager webViewManager = this.manager;
        return new WebViewMessageHandler(this.messageType, webViewManager, this.message, resumeCallback);
    }

    @Override 
    public final Object j(Object obj, Object obj2) {
        // Builds a fresh instance and runs p on it directly, then returns the unit value.
        WebViewMessageHandler webViewMessageHandler = (WebViewMessageHandler) b((oa.y_2) obj, (x9.g_2) obj2);
        t9.z_2 unitValue = t9.z_2.a;
        webViewMessageHandler.p(unitValue);
        return unitValue;
    }

    @Override 
    public final Object p(Object obj) {
        y9.a_2 suspendState = y9.a_2.COROUTINE_SUSPENDED;
        e2.n_2.Q(obj);
        String messageType = this.messageType;
        // Dispatch on the hash codes of "open", "error" and "consent"
        int hashCode = messageType.hashCode();
        WebViewManager webViewManager = this.manager;
        // These constants are the hash codes named above. The equals checks are still needed
        // because different strings can share a hash code.
        if (hashCode != 3417674) {
            if (hashCode != 96784904) {
                if (hashCode == 951500826 && messageType.equals("consent")) {
                    webViewManager.handleConsentMessage(this.message);
                } else {
                    // Unknown types are only logged and never thrown, so the retry reset below
                    // still runs.
                    Log.w("WebViewManager", "Unknown message type: ".concat(messageType));
                }
            } else if (messageType.equals("error")) {
                WebViewManagerDelegate delegate = webViewManager.getDelegate();
                if (delegate != null) {
                    delegate.didReceiveError(this.message);
                }
                // The delegate, if any, is notified first. Completion then runs as a failure
                // wrapping the message text.
                webViewManager.executeCompletion(e2.n_2.l(new Exception(this.message)));
            } else {
                Log.w("WebViewManager", "Unknown message type: ".concat(messageType));
            }
        } else if (messageType.equals("open")) {
            webViewManager.handleOpenMessage();
        } else {
            Log.w("WebViewManager", "Unknown message type: ".concat(messageType));
        }
        // Runs after every message, including unknown types and errors.
        RetryManager retryManager = webViewManager.retryManager;
        if (retryManager != null) {
            retryManager.reset();
        }
        return t9.z_2.a;
    }
}
