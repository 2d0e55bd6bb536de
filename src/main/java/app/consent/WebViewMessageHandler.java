/*
 * Coroutine body that acts on one message from the web page. The type selects consent handling,
 * open handling or error reporting, and unrecognized types are only logged. JsBridge builds one
 * instance per message with a null continuation. create copies the type, manager and message into
 * a new instance bound to the given continuation, and invokeSuspend does the work without
 * suspending.
 */
package app.consent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import net.norrorel.cm_sdk_android_v3.RetryManager;
import net.norrorel.cm_sdk_android_v3.WebViewManager;
import net.norrorel.cm_sdk_android_v3.WebViewManagerDelegate;

public final class WebViewMessageHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String messageType;
    public final WebViewManager manager;
    public final String message;

    public WebViewMessageHandler(String messageType, WebViewManager webViewManager, String message, Continuation resumeCallback) {
        super(2, resumeCallback);
        this.messageType = messageType;
        this.manager = webViewManager;
        this.message = message;
    }

    @Override 
    public final Continuation create(Object obj, Continuation resumeCallback) {
        // The scope argument obj is not used; only the continuation differs in the copy.
        WebViewManager webViewManager = this.manager;
        return new WebViewMessageHandler(this.messageType, webViewManager, this.message, resumeCallback);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs invokeSuspend on it directly, then returns the unit value.
        WebViewMessageHandler webViewMessageHandler = (WebViewMessageHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        webViewMessageHandler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, throwOnFailure rethrows its exception before any
        // message is handled.
        ResultKt.throwOnFailure(obj);
        String messageType = this.messageType;
        // Dispatch on the hash codes of "open", "error" and "consent"
        int hashCode = messageType.hashCode();
        WebViewManager webViewManager = this.manager;
        // Each hash branch is confirmed by equals on its string, so a different type with a
        // colliding hash falls through to the warning. Example: "consent" reaches
        // handleConsentMessage, while "opened" is logged as unknown.
        if (hashCode != 3417674) {
            if (hashCode != 96784904) {
                if (hashCode == 951500826 && messageType.equals("consent")) {
                    webViewManager.handleConsentMessage(this.message);
                } else {
                    Log.w("WebViewManager", "Unknown message type: ".concat(messageType));
                }
            } else if (messageType.equals("error")) {
                // The delegate is optional and is told first. executeCompletion runs whether or
                // not a delegate is set, receiving the message wrapped in an Exception and passed
                // through e2.n_2.l.
                WebViewManagerDelegate delegate = webViewManager.getDelegate();
                if (delegate != null) {
                    delegate.didReceiveError(this.message);
                }
                webViewManager.executeCompletion(e2.n_2.l(new Exception(this.message)));
            } else {
                Log.w("WebViewManager", "Unknown message type: ".concat(messageType));
            }
        } else if (messageType.equals("open")) {
            webViewManager.handleOpenMessage();
        } else {
            Log.w("WebViewManager", "Unknown message type: ".concat(messageType));
        }
        // The retry manager, if present, is reset after every message, including errors and
        // unknown types.
        RetryManager retryManager = webViewManager.retryManager;
        if (retryManager != null) {
            retryManager.reset();
        }
        return Unit.INSTANCE;
    }
}
