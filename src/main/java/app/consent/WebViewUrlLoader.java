package app.consent;

import android.webkit.WebView;

// Reloads the web view's current URL and reports whether there was one to load.
public final class WebViewUrlLoader extends z9.h_2 implements ea.p_2 {
    public final WebView webView;
    public final ea.l_2 callback;

    public WebViewUrlLoader(WebView webView, ea.l_2 callback, x9.g_2 continuation) {
        super(2, continuation);
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public final x9.g_2 b(Object obj, x9.g_2 continuation) {
        return new WebViewUrlLoader(webView, callback, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        WebViewUrlLoader loader = (WebViewUrlLoader) this.b((oa.y_2) scope, (x9.g_2) continuation);
        t9.z_2 unit = t9.z_2.a;
        loader.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        y9.a_2 suspended = y9.a_2.COROUTINE_SUSPENDED;
        e2.n_2.Q(obj);
        t9.z_2 unit = t9.z_2.a;
        WebView view = webView;
        // A null web view means the callback is never called, with either true or false.
        if (view != null) {
            String url = view.getUrl();
            ea.l_2 onLoaded = callback;
            t9.z_2 loaded;
            // A view with no current URL cannot be reloaded, so the callback gets false instead.
            if (url != null) {
                view.loadUrl(url);
                onLoaded.l(Boolean.TRUE);
                loaded = unit;
            } else {
                loaded = null;
            }

            // loaded is null only when url was null. With a view, the callback therefore fires
            // exactly once.
            if (loaded == null) {
                onLoaded.l(Boolean.FALSE);
            }
        }
        return unit;
    }
}
