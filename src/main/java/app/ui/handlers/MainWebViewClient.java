/*
 * Main WebView client for the activity, and the place where every navigation is decided. With no
 * network a navigation is dropped. With a network, login and logout marker URLs update the user
 * state first; the URL is then loaded in the WebView if its host is in-app, and handed to an
 * external VIEW intent if not. The page-finish and HTTP-error hooks hide progress and swap clients
 * on the logged-out page, clear stored preferences on an unauthorised response, and reload once
 * after a challenge. shouldRetryRefresh is the only state kept between callbacks.
 */
package app.ui.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;

import io.elvezo.ui.activities.MainActivity;
import io.elvezo.util.MyWebView;

import logging.AppLogger;
import logging.LogEntry;

import topics.TopicSubscribeMessage;

import helpers.CoroutineUtils;

import prefs.PrefsManager;

import http.UserToken;

import cookie.ApiClient;

import registry.SerializerHolder;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import rxandroid.AndroidSchedulers;

import util.Checks;

import webclients.ErrorWebViewClient;


public final class MainWebViewClient extends WebViewClient {
    public final MainActivity activity;
    // Set after a 401 from the Cloudflare challenge so that a following 400 reloads the page
    public boolean shouldRetryRefresh = false;

    public MainWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        android.util.Log.w("MainActivity", "webClient onPageFinished progress: " + this.activity.webView.getProgress() + ". url: " + url);
        boolean loggedOutPage = false;
        // Acts only when the WebView reports full progress; calls at any other progress value just
        // log.
        if (this.activity.webView.getProgress() == 100) {
            MainActivity mainActivity = this.activity;
            mainActivity.hasPendingLoad = true;
            mainActivity.updateLoginVisibility();
            // On the logged-out page the client is replaced by the activity's error client, which
            // changes how MainWebChromeClient decides to hide progress at 100.
            if (url.contains("/?logged_out")) {
                loggedOutPage = true;
            }
            if (loggedOutPage) {
                LogEntry withTag = AppLogger.withTag("MainActivity");
                Object[] args = new Object[2];
                args[0] = Integer.valueOf(this.activity.webView.getProgress());
                args[1] = url;
                withTag.info("onPageFinished logged out page finished progress: %s url: %s", args);
                this.activity.hideProgress();
                MyWebView myWebView = this.activity.webView;
                ErrorWebViewClient errorClient = this.activity.unclickableWebViewClient;
                Checks.checkNotNullParameter(myWebView, "webView");
                Checks.checkNotNullParameter(errorClient, "client");
                myWebView.setWebViewClient(errorClient);
                // Before API 26 the current client is kept as a view tag
                if (Build.VERSION.SDK_INT < 26) {
                    // MainWebChromeClient.onProgressChanged reads this id-keyed tag back on these
                    // API levels.
                    myWebView.setTag(myWebView.getId(), errorClient);
                }
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        AppLogger.withTag("MainActivity").error("onReceivedError: " + error + ". Url: " + request.getUrl().toString());
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);

        Integer statusCode = response.getStatusCode();
        boolean isCloudFlareChallenge = request.getUrl().toString().contains("cloudflare.com");
        LogEntry withTag = AppLogger.withTag("MainActivity");
        StringBuilder sb = new StringBuilder("onReceivedHttpError: ");
        sb.append(response.getStatusCode());
        sb.append(". isCloudFlareChallenge: ");
        sb.append(isCloudFlareChallenge);
        sb.append("\nUrl: ");
        sb.append(request.getUrl());
        sb.append("\nwebView: ");
        sb.append(view);
        withTag.error(sb.toString());

        // A 401 that did not come from the challenge host clears all stored preferences and resets
        // the web view.
        if (statusCode.intValue() == 401 && !isCloudFlareChallenge) {
            PrefsManager.getInstance();
            SharedPreferences.Editor edit = PrefsManager.prefs.edit();
            edit.clear();
            edit.apply();
            this.activity.resetWebView();
        }
        // This check reads the flag left by the previous error before the line below overwrites
        // it. Example: a challenge 401 sets the flag, and the next error, if it is a 400, reloads
        // once; any other status in between resets the flag to false.
        if (statusCode.intValue() == 400 && this.shouldRetryRefresh) {
            AppLogger.logger.warn("ClickableWebView should refresh the webpage here to refresh expired token!", new Object[0]);
            this.shouldRetryRefresh = false;
            view.reload();
        }
        // Recomputed on every HTTP error, so the flag survives only until the next error of any
        // kind.
        this.shouldRetryRefresh = statusCode.intValue() == 401 && isCloudFlareChallenge;
    }

    /**
     * Always returns true, so the WebView never follows a link by itself: in-app URLs go through
     * activity.loadUrl, other URLs leave the app, and with no connection nothing loads.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        AppLogger.withTag("MainActivity").debug("shouldOverrideUrlLoading new");
        String url = request.getUrl().toString();
        boolean external = true;
        AppLogger.withTag("MainActivity").logFormat("interceptUrlLoading. urlToLoad=%s and \nloading url=%s", this.activity.currentUrl, url);

        MainActivity context = this.activity;
        boolean connected = CoroutineUtils.isNetworkAvailable(context);
        context.setNoConnectionVisible(connected);
        if (connected) {
            Log.i("MainActivity", "loading url " + url);
            if (url.startsWith("https://www.courtapp.example/?logged_in=")) {
                // The text after the logged-in prefix must be a plain decimal integer, e.g. "=42"
                // gives 42; anything else makes parseInt throw NumberFormatException out of this
                // callback.
                this.activity.onUserLoggedIn(Integer.parseInt(url.replace("https://www.courtapp.example/?logged_in=", "")));
            } else if (url.startsWith("https://www.courtapp.example/?logged_out=")) {
                FirebaseMessaging.c().h.k(new TopicSubscribeMessage("all", 1));
                PrefsManager.getInstance();
                // The user id is read before the preferences are cleared because the token
                // deletion below needs it; the second read, after clearing, is only logged.
                int userId = PrefsManager.getUserId();
                AppLogger.debug("cc handleUserLoggedOut %s", userId);
                PrefsManager.getInstance();
                SharedPreferences.Editor edit = PrefsManager.prefs.edit();
                edit.clear();
                edit.apply();
                Object[] args = new Object[1];
                PrefsManager.getInstance();
                args[0] = PrefsManager.getUserId();
                AppLogger.debug("cc handleUserLoggedOut %s", args);
                this.activity.hasPendingLoad = false;
                // Asks the server to delete the push token for that user id. The request is
                // subscribed on the scheduler held by SerializerHolder and observed on the main
                // thread; the explicit null checks fail before subscribing if either scheduler is
                // missing.
                Observable<UserToken> fetchTokens = ApiClient.INSTANCE.service.deletePnToken(userId, "fcm");
                Scheduler scheduler = SerializerHolder.serializer;
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                Observable<UserToken> subscribed = fetchTokens.subscribeOn(scheduler);
                Scheduler observeScheduler = AndroidSchedulers.mainThread();
                if (observeScheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                subscribed.observeOn(observeScheduler).subscribe(new PushTokenObserver(0));
            }
            // Login and logout marker URLs also pass through this host check, so after their state
            // updates they are still loaded or opened like any other URL.
            if (isInAppHost(request.getUrl())) {
                external = false;
            }
            if (external) {
                AppLogger.logger.warn("non-courtapp domain detected: ".concat(url), new Object[0]);
                android.content.Context context2 = this.activity;
                context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } else {
                AppLogger.debug("interceptUrlLoading cc webview!loading url %s", url);
                this.activity.loadUrl(view, url);
            }
        } else {
            AppLogger.logger.warn("Internet isn't connected...", new Object[0]);
        }
        return true;
    }

    /**
     * Matching ignores case and covers each bare domain and any subdomain. The suffix check
     * includes the leading dot, so a host that merely ends in the same letters is treated as
     * external. A URL with no host, such as a mailto link, returns false and is opened externally.
     */
    private static boolean isInAppHost(Uri uri) {
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("courtapp.example") || host.endsWith(".courtapp.example")
                || host.equals("facebook.com") || host.endsWith(".facebook.com");
    }
}
