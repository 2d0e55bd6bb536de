/*
 * Steers a web view while nobody is logged in. Each finished load is sorted as a challenge page or
 * an ordinary page and fires the matching callback, and navigation is blocked except toward the
 * challenge.
 */
package webclients;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import clients.RegisterWebViewClient;

import functions.NoArgAction;

/**
 * The web view client while nobody is logged in: the page cannot be clicked away from. A loaded
 * page runs onPageLoaded, a Cloudflare challenge page runs onChallenge.
 */
public final class ErrorWebViewClient extends WebViewClient {
    public final NoArgAction onPageLoaded;
    public final NoArgAction onChallenge;

    public ErrorWebViewClient(NoArgAction onPageLoaded, NoArgAction onChallenge) {
        this.onPageLoaded = onPageLoaded;
        this.onChallenge = onChallenge;
    }

    /** Whether the page is Cloudflare's check of the browser. */
    public static boolean isChallenge(String url, String title) {
        // Either the url or the title can flag a challenge. A page titled Just a moment... counts
        // even on the site's own url, and a null url is judged by its title alone.
        return (url != null && (url.contains("challenges.cloudflare.com") || url.contains("/cdn-cgi/challenge-platform")))
                || "Just a moment...".equals(title);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Exactly one of the two callbacks runs for each finished load, after the superclass
        // handling.
        if (isChallenge(url, view.getTitle())) {
            onChallenge.get();
        } else {
            onPageLoaded.get();
        }
    }

    /**
     * Returning false lets the web view load a challenge url itself; every other url returns true
     * and stays put. No title is passed, so only the url tests apply.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Only the challenge may move the page; links do nothing until the user logs in.
        return !isChallenge(request.getUrl().toString(), null);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Whether to proceed or cancel is left to RegisterWebViewClient's dialog, which receives
        // the handler.
        RegisterWebViewClient.showSslErrorDialog(view.getContext(), handler);
    }
}
