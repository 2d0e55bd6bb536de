/*
 * Wraps one WebView in a new FrameLayout on each createContainer call, first removing it from any
 * earlier parent so that it is never attached twice.
 */
package net.norrorel.cm_sdk_android_v3;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Keep;


@Keep
public final class WebViewContainer {
    private final WebView webView;

    public WebViewContainer(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        this.webView = webView;
    }

    // Detaches the web view from any previous parent before adding it.
    private final void addWebViewSafely(FrameLayout frameLayout) {
        try {
            ViewParent parent = this.webView.getParent();
            // A second createContainer call therefore moves the view out of the previous frame.
            if (parent != null && (parent instanceof ViewGroup)) {
                ((ViewGroup) parent).removeView(this.webView);
            }
            // -1 is MATCH_PARENT in both directions, so the web view fills the frame.
            frameLayout.addView(this.webView, new ViewGroup.LayoutParams(-1, -1));
        } catch (Exception e) {
            // Failures are logged and swallowed, so createContainer still returns the frame, which
            // may then be empty.
            Log.e("CMP SDK", "Error adding webview");
        }
    }

    public final FrameLayout createContainer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FrameLayout frameLayout = new FrameLayout(context);
        addWebViewSafely(frameLayout);
        return frameLayout;
    }
}
