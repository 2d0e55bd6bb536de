/*
 * Coroutine body bound to a WebView, which may be null, and a callback. create copies both into a
 * new instance, and invoke runs its invokeSuspend at once. invokeSuspend ends by calling the
 * callback once with a Boolean, or not at all when the WebView is null.
 */
package app.consent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.webkit.WebView;
import kotlin.jvm.functions.Function1;

// Reloads the web view's current URL and reports whether there was one to load.
public final class WebViewUrlLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebView webView;
    public final Function1<Object, Object> callback;

    public WebViewUrlLoader(WebView webView, Function1<Object, Object> callback, Continuation continuation) {
        super(2, continuation);
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WebViewUrlLoader(webView, callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        WebViewUrlLoader loader = (WebViewUrlLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        WebView view = webView;
        // A null webView returns Unit without ever calling the callback.
        if (view != null) {
            String url = view.getUrl();
            Function1<Object, Object> onLoaded = callback;
            Unit loaded;
            if (url != null) {
                // loadUrl runs before the callback, so TRUE is reported only after the load was
                // requested.
                view.loadUrl(url);
                onLoaded.invoke(Boolean.TRUE);
                loaded = unit;
            } else {
                // loaded is null only in this branch, and the check below turns that into one
                // FALSE call. With a non-null webView, the callback therefore gets TRUE or FALSE,
                // never both.
                loaded = null;
            }

            if (loaded == null) {
                onLoaded.invoke(Boolean.FALSE);
            }
        }
        return unit;
    }
}
