/*
 * Kind 1 serves the main web view after logout and hides the progress when its page finishes. Kind
 * 2 serves a pop-up and reroutes links to the site's host into the main web view. Both kinds
 * answer a certificate error with a two-button dialog. Since the owner differs by kind, activity()
 * reaches the main screen either directly or through the chrome client's owner.
 */
package clients;

import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.handlers.MainWebChromeClient;
import app.ui.handlers.SslErrorDialogListener;

import dialogs.AlertDialogBuilder;
import dialogs.AlertDialogParams;

import io.elvezo.ui.activities.MainActivity;

/**
 * The web view clients of the main screen, by kind: 1 for the page reset after logging out, 2 for
 * a pop-up window, which hands the site's own pages back to the main web view.
 */
public final class RegisterWebViewClient extends WebViewClient {
    /**
     * Compared for exact equality with the link's host, so a subdomain, or a link with no host,
     * does not match.
     */
    public static final String SITE_HOST = "www.courtapp.example";

    public final int kind;
    public final Object owner;

    public RegisterWebViewClient(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private MainActivity activity() {
        return kind == 1 ? (MainActivity) owner : (MainActivity) ((MainWebChromeClient) owner).owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        if (kind == 2 && SITE_HOST.equals(url.getHost())) {
            MainActivity activity = activity();
            // The pop-up closes before the main view loads the link, and returning true keeps the
            // pop-up's view from loading it itself.
            activity.closePopupAndReload();
            activity.loadUrl(activity.webView, url.toString());
            return true;
        }
        // Every other link, and every link under kind 1, loads in its own view.
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (kind == 1) {
            activity().hideProgress();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // super is not called, so the handler is left to the dialog's two listeners.
        showSslErrorDialog(view.getContext(), handler);
    }

    /** Asks whether to go on to a page whose certificate is not trusted. */
    public static void showSslErrorDialog(Context context, SslErrorHandler handler) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        AlertDialogParams params = builder.params;
        params.message = "The certificate of this page is not trusted. Continue anyway?";
        params.positiveButtonText = "Continue";
        params.positiveButtonListener = new SslErrorDialogListener(handler, 0);
        params.negativeButtonText = "Cancel";
        params.negativeButtonListener = new SslErrorDialogListener(handler, 1);
        builder.create().show();
    }
}
