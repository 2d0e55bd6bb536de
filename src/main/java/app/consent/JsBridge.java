/*
 * Receives messages that scripts in a WebView post to the WebViewManager. Each message is passed
 * on with its type as a new WebViewMessageHandler. fa.t_2.p receives that handler together with
 * the manager's coroutine scope and the main dispatcher.
 */
package app.consent;

import android.util.Log;
import android.webkit.JavascriptInterface;

import net.norrorel.cm_sdk_android_v3.WebViewManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class JsBridge {
    public final WebViewManager webViewManager;

    public JsBridge(WebViewManager webViewManager) {
        this.webViewManager = webViewManager;
    }

    @JavascriptInterface
    public final void postMessage(String type, String message) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("CMPWebViewManager", "Received message: type=" + type + ", message=" + message);
        WebViewManager webViewManager = this.webViewManager;
        CoroutineScope coroutineScope = webViewManager.coroutineScope;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        fa.t_2.p(coroutineScope, Dispatchers.getMain(), new WebViewMessageHandler(type, webViewManager, message, null), 2);
    }
}
