/*
 * Checks MainActivity's start-up and navigation: the consent layer it shows first, the first page
 * chosen from login state and intent extras, the web view client's handling of login, logout and
 * outside links, and the no-connection view. Every start waits for consent; giveConsent answers
 * the dialog through its web view's JavaScript bridge and runs the main looper, after which the
 * first page is loaded. Backend effects such as push-token registration are asynchronous and are
 * polled with TestSupport.waitFor.
 */
package io.elvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.consent.JsBridge;
import app.ui.handlers.MainWebViewClient;

import backend.LocalBackend;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import io.elvezo.ui.activities.LoginActivity;
import io.elvezo.ui.activities.MainActivity;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import net.norrorel.cm_sdk_android_v3.CMPUserPreferencesService;

import prefs.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Its cmpString must reappear in the start page's cmpimport fragment, and its four
     * consent-mode values must reach the analytics consent bundle unchanged.
     */
    static final String CONSENT = "{\"cmpString\":\"Q01Q\",\"userChoiceExists\":true,"
            + "\"consentmode\":{\"analytics_storage\":\"granted\",\"ad_storage\":\"denied\",\"ad_user_data\":\"granted\",\"ad_personalization\":\"denied\"}}";

    private LocalBackend backend;

    @Before
    public void startBackend() {
        backend = LocalBackend.shared();
        // Every test starts online unless it switches off itself.
        TestSupport.setOnline(true);
    }

    /** Gives the consent that the consent layer asks for, as the consent page would. */
    static void giveConsent() {
        // Relies on the latest dialog, so it must come after the activity has shown the consent
        // layer. Idling the looper lets the posted consent take effect before the caller checks
        // the page.
        WebView layer = TestSupport.findWebView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ((JsBridge) shadowOf(layer).getJavascriptInterface("AndroidSDK")).postMessage("consent", CONSENT);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A main-frame GET with a gesture, no redirect and no headers, so shouldOverrideUrlLoading can
     * only decide by the URL.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }

    @Test
    public void loggedOutStartPageCarriesTheConsentAndAnalyticsGetsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The consent layer is already showing, and the start page, in the default locale's
        // language with the consent string in its fragment, is checked only after consent.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        giveConsent();
        String page = String.format("https://www.courtapp.example/%s/#cmpimport=Q01Q", Locale.getDefault().getLanguage());
        assertEquals(page, shadowOf(activity.webView).getLastLoadedUrl());
        // Logged out, the login container is visible and its button starts LoginActivity.
        assertEquals(View.VISIBLE, activity.loginContainer.getVisibility());

        Bundle consent = FirebaseAnalytics.getInstance(activity).a.consent;
        assertEquals("granted", consent.getString("analytics_storage"));
        assertEquals("denied", consent.getString("ad_storage"));
        assertEquals("granted", consent.getString("ad_user_data"));
        assertEquals("denied", consent.getString("ad_personalization"));

        activity.loginButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInUserGetsTheRedirectPageAndTheSiteLogsInAndOut() {
        // A stored user id of 5 plus a redirect extra make that redirect the first page and hide
        // the login container.
        PrefsManager.prefs.edit().putInt("PREF_USER_ID", 5).apply();
        FirebaseMessaging.token = "push-5";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("EXTRA_URL_REDIRECT", "https://www.courtapp.example/en/?logged_in=5");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        giveConsent();
        assertEquals("https://www.courtapp.example/en/?logged_in=5", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.loginContainer.getVisibility());
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        assertTrue(client instanceof MainWebViewClient);
        // The push token is registered with the backend under user 5 with an fcm: prefix, kept in
        // PREF_TOKEN, and the topic all is subscribed.
        TestSupport.waitFor(() -> "fcm:push-5".equals(backend.pushTokens.get(5)));
        assertEquals("push-5", PrefsManager.prefs.getString("PREF_TOKEN", null));
        assertTrue(FirebaseMessaging.getInstance().h.subscribed.contains("all"));

        // The site reports another login, then a logout.
        client.shouldOverrideUrlLoading(activity.webView, request("https://www.courtapp.example/?logged_in=9"));
        // A logged_in parameter switches the stored id to 9 and registers the token for 9. A
        // logged_out parameter then resets the id to -1, removes 9's token and drops the topic
        // subscription.
        assertEquals(9, PrefsManager.getUserId());
        TestSupport.waitFor(() -> backend.pushTokens.containsKey(9));
        client.shouldOverrideUrlLoading(activity.webView, request("https://www.courtapp.example/?logged_out=9"));
        assertEquals(-1, PrefsManager.getUserId());
        TestSupport.waitFor(() -> !backend.pushTokens.containsKey(9));
        assertFalse(FirebaseMessaging.getInstance().h.subscribed.contains("all"));

        // A link on the site loads in the web view; a page of another site opens outside the app.
        client.shouldOverrideUrlLoading(activity.webView, request("https://www.courtapp.example/en/club/22"));
        // A link on the same site is loaded in the web view and starts nothing; a link to another
        // host becomes an ACTION_VIEW intent carrying that URL.
        assertEquals("https://www.courtapp.example/en/club/22", shadowOf(activity.webView).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
        client.shouldOverrideUrlLoading(activity.webView, request("https://maps.example.org/place"));
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://maps.example.org/place", outside.getDataString());
    }

    @Test
    public void aLinkOfTheSiteOpensInTheRunningMainScreenAfterAUrlExtra() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.courtapp.example/en/club/55"));
        // The manifest routes the site's links to MainActivity in single-top mode, so a link for a
        // running screen arrives through newIntent rather than as a new activity.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(MainActivity.class.getName(), handler.activityInfo.name);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, handler.activityInfo.launchMode);

        PrefsManager.prefs.edit().putInt("PREF_USER_ID", 6).apply();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("url", "https://www.courtapp.example/en/match/901");
        // A url extra becomes the first page after consent; one second of idling lets loads that
        // were posted to the looper run.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, start).setup();
        giveConsent();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("https://www.courtapp.example/en/match/901", shadowOf(controller.get().webView).getLastLoadedUrl());
        // A site link delivered by newIntent replaces the page shown.
        controller.newIntent(link);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("https://www.courtapp.example/en/club/55", shadowOf(controller.get().webView).getLastLoadedUrl());

        // A later intent's pages are the ones loaded, and only while they are the site's own.
        controller.newIntent(new Intent().putExtra("EXTRA_URL_REDIRECT", "https://www.courtapp.example/en/?logged_in=6"));
        // A redirect extra on a later intent is loaded. When both extras point to another host,
        // neither is used and the start page loads instead.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("https://www.courtapp.example/en/?logged_in=6", shadowOf(controller.get().webView).getLastLoadedUrl());
        controller.newIntent(new Intent().putExtra("EXTRA_URL_REDIRECT", "https://maps.example.org/").putExtra("url", "https://maps.example.org/"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String startPage = String.format("https://www.courtapp.example/%s/#cmpimport=Q01Q", Locale.getDefault().getLanguage());
        assertEquals(startPage, shadowOf(controller.get().webView).getLastLoadedUrl());
    }

    @Test
    public void offlineWithAStoredConsentTheNoConnectionViewShowsUntilItComesBack() {
        // With consent already stored and the device offline, the no-connection view shows as soon
        // as the activity is created.
        new CMPUserPreferencesService(RuntimeEnvironment.getApplication()).saveConsentData(CONSENT, "Q01Q");
        TestSupport.setOnline(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.noConnectionView.getVisibility());
        // Pulling to refresh while still offline keeps the view.
        assertTrue(activity.noConnectionRefreshLayout.refresh());
        assertEquals(View.VISIBLE, activity.noConnectionView.getVisibility());

        TestSupport.setOnline(true);
        // Back online, the network callback's onAvailable (given null here) hides the view once
        // the looper has run and disables the pull-to-refresh layout.
        activity.networkCallback.onAvailable(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.noConnectionView.getVisibility());
        assertFalse(activity.noConnectionRefreshLayout.isEnabled());
    }
}
