/*
 * Exercises the consent manager end to end under Robolectric, with the web view's page played by
 * the test. The manager shows its layer in a dialog with a web view. The test takes the page's
 * AndroidSDK bridge and posts messages through it as the page would. Each message shows up as a
 * delegate event, in stored consent status, or as an answer to a pending check or open call. Event
 * order is recorded in a list, and each post is followed by idling the main looper. Replies and
 * dialog changes are posted there and only happen once it runs.
 */
package net.norrorel.cm_sdk_android_v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;

import app.consent.JsBridge;

import callbacks.ConsentCallbackWrapper;

import consent.ConsentManagerHolder;

import io.elvezo.TestSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CMPManagerTest {
    /**
     * What the page posts once the user chooses: a TCF string, regulation, vendor and purpose
     * choices, consent-mode values and a cmpString. The delegate is given the cmpString as its
     * consent text.
     */
    private static final String CONSENT = "{\"consentstring\":\"CP-tcf\",\"userChoiceExists\":true,\"regulationKey\":\"gdpr\","
            + "\"vendorConsents\":{\"s1\":true,\"755\":false},\"purposeConsents\":{\"1\":true},"
            + "\"consentmode\":{\"analytics_storage\":\"granted\",\"ad_storage\":\"denied\"},\"cmpString\":\"Q01QLTE\"}";

    /**
     * Delegate callbacks in arrival order, as "shown", "closed", "consent <text>" or "error
     * <text>".
     */
    private final List<String> events = new ArrayList<>();
    private Map<String, Object> receivedMap;
    private CMPManager manager;

    @Before
    public void createManager() {
        // The network is marked online first, so the manager sees a network with internet when it
        // starts.
        TestSupport.setOnline(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CMPManagerDelegate delegate = new CMPManagerDelegate() {
            @Override
            public void didReceiveConsent(String consent, Map<String, Object> jsonObject) {
                events.add("consent " + consent);
                receivedMap = jsonObject;
            }

            @Override
            public void didShowConsentLayer() {
                events.add("shown");
            }

            @Override
            public void didCloseConsentLayer() {
                events.add("closed");
            }

            @Override
            public void didReceiveError(String error) {
                events.add("error " + error);
            }
        };
        // Full-screen layer on a black background dimmed to 0.5; the remaining arguments are
        // passed as given.
        ConsentLayerUIConfig ui = new ConsentLayerUIConfig(ConsentLayerUIConfig.Position.FULL_SCREEN,
                ConsentLayerUIConfig.BackgroundStyle.dimmed(Color.BLACK, 0.5f), 10f, true, false);
        manager = ConsentManagerHolder.create(activity, new UrlConfig("abc123", "cmp.example", "en", "Elvezo"), ui, delegate).cmpManager;
        // The activity is set on the manager as well as passed to create.
        manager.setActivity(activity);
    }

    private Boolean consentRequired() {
        List<Object> answers = new ArrayList<>();
        manager.checkIfConsentIsRequired(new ConsentCallbackWrapper(0, (java.util.function.Consumer<Object>) answers::add));
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the callback was not called during the idle, meaning the answer still waits on
        // the page.
        return answers.isEmpty() ? null : (Boolean) answers.get(0);
    }

    private JsBridge openLayer() {
        List<JavaFriendlyResult<?>> results = new ArrayList<>();
        // Type 1 wraps a function that receives a JavaFriendlyResult. The forced open must report
        // success before the dialog is inspected.
        manager.forceOpen(true, new ConsentCallbackWrapper(1, (java.util.function.Function<Object, Object>) r -> results.add((JavaFriendlyResult<?>) r)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.get(0).isSuccess());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView webView = io.elvezo.TestSupport.findWebView(dialog.getWindow().getDecorView());
        assertNotNull(webView);
        // The bridge the page uses to talk to the manager; posting to it stands in for the page's
        // script.
        return (JsBridge) shadowOf(webView).getJavascriptInterface("AndroidSDK");
    }

    @Test
    public void consentGivenInTheLayerIsStoredReportedAndAnsweredFrom() {
        // Nothing is stored yet, so consent is required straight away, the export is empty and no
        // choice exists.
        assertEquals(Boolean.TRUE, consentRequired());
        assertEquals("", manager.exportCMPInfo());
        assertEquals(UserChoiceStatus.CHOICE_DOESNT_EXIST, manager.getUserStatus().getHasUserChoice());

        JsBridge page = openLayer();
        WebView webView = io.elvezo.TestSupport.findWebView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        String url = shadowOf(webView).getLastLoadedUrl();
        // A forced open loads the settings screen, with the id, language and app name from the
        // UrlConfig as query parameters.
        assertTrue(url, url.startsWith("https://cmp.example/delivery/appcmp_v3.php?cdid=abc123&l=en&appname=Elvezo&cmpscreen=settings"));
        assertEquals("[shown]", events.toString());

        page.postMessage("consent", CONSENT);
        shadowOf(Looper.getMainLooper()).idle();
        // The consent is reported with the cmpString, and the layer then closes itself.
        assertEquals("[shown, consent Q01QLTE, closed]", events.toString());
        assertEquals("CP-tcf", receivedMap.get("consentstring"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        UserConsentStatus status = manager.getUserStatus();
        assertEquals(UserChoiceStatus.CHOICE_EXISTS, status.getHasUserChoice());
        assertEquals(ConsentStatus.GRANTED, status.getVendors().get("s1"));
        assertEquals(ConsentStatus.DENIED, status.getVendors().get("755"));
        assertEquals("CP-tcf", status.getTcf());
        assertEquals("gdpr", status.getRegulation());
        Map<String, String> consentMode = manager.getGoogleConsentModeStatus();
        assertEquals("granted", consentMode.get("ANALYTICS_STORAGE"));
        assertEquals("denied", consentMode.get("AD_STORAGE"));
        // AD_PERSONALIZATION is absent from the page's consentmode yet reads as denied; the other
        // keys come back in upper case.
        assertEquals("denied", consentMode.get("AD_PERSONALIZATION"));
        // The export now returns the stored cmpString.
        assertEquals("Q01QLTE", manager.exportCMPInfo());

        // With consent stored, the page is asked: it confirms the consent, so none is required.
        List<Object> answers = new ArrayList<>();
        manager.checkIfConsentIsRequired(new ConsentCallbackWrapper(0, (java.util.function.Consumer<Object>) answers::add));
        page.postMessage("consent", CONSENT);
        shadowOf(Looper.getMainLooper()).idle();
        // The check waits for the page; here the page confirms the stored consent, so the answer
        // is false.
        assertEquals("[false]", answers.toString());
    }

    @Test
    public void thePageAskingToOpenMeansConsentIsRequired() {
        JsBridge page = openLayer();
        page.postMessage("consent", CONSENT);
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> answers = new ArrayList<>();
        manager.checkIfConsentIsRequired(new ConsentCallbackWrapper(0, (java.util.function.Consumer<Object>) answers::add));
        // After consent is stored, the page asking to open answers a pending check with true.
        page.postMessage("open", "true");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[true]", answers.toString());
    }

    @Test
    public void checkAndOpenShowsTheLayerOnlyWhenThePageAsksForIt() {
        JsBridge page = openLayer();
        page.postMessage("consent", CONSENT);
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> outcomes = new ArrayList<>();
        ConsentCallbackWrapper callback = new ConsentCallbackWrapper(1, (java.util.function.Function<Object, Object>) outcomes::add);
        manager.checkAndOpen(false, callback);
        shadowOf(Looper.getMainLooper()).idle();
        page.postMessage("consent", CONSENT);
        shadowOf(Looper.getMainLooper()).idle();
        // The first checkAndOpen is answered with consent, so the layer stays closed and the last
        // event is still "closed".
        assertTrue(events.get(events.size() - 1), events.get(events.size() - 1).equals("closed"));
        manager.checkAndOpen(false, callback);
        shadowOf(Looper.getMainLooper()).idle();
        page.postMessage("open", "true");
        shadowOf(Looper.getMainLooper()).idle();
        // The second time the page asks to open, so the dialog is shown again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Each checkAndOpen call reports one outcome, and the second, which opened the layer,
        // succeeded.
        assertEquals(2, outcomes.size());
        assertTrue(((JavaFriendlyResult<?>) outcomes.get(1)).isSuccess());
    }

    @Test
    public void anErrorFromThePageReachesTheDelegate() {
        JsBridge page = openLayer();
        page.postMessage("error", "{\"message\":\"boom\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // The error's JSON text reaches the delegate as it is, and no "closed" event follows it.
        assertEquals("[shown, error {\"message\":\"boom\"}]", events.toString());
    }
}
