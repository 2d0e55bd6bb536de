/*
 * Builds the about screen: onCreate sets the layout, creates the consent manager holder with this
 * activity as its delegate, and wires each row to a listener. Back and legal documents share
 * AboutClickListener, told apart by 0 and 1; website and contact share AboutActionClickListener
 * with an address built from the locale. The delegate callbacks only log what the consent layer
 * reports.
 */
package io.elvezo.ui.activities;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

import app.ui.handlers.AboutActionClickListener;
import app.ui.handlers.AboutClickListener;
import app.ui.handlers.ConsentResultHandler;

import appcompat.AppCompatActivity;

import callbacks.ConsentCallbackWrapper;

import consent.ConsentManagerHolder;

import io.elvezo.R;

import net.norrorel.cm_sdk_android_v3.CMPManagerDelegate;
import net.norrorel.cm_sdk_android_v3.ConsentLayerUIConfig;
import net.norrorel.cm_sdk_android_v3.UrlConfig;

import util.Checks;

/** About the app: the legal documents, the privacy settings and the site's links. */
public class AboutActivity extends AppCompatActivity implements CMPManagerDelegate {
    public static final int INITIAL_STATE = 0;

    public ConsentManagerHolder consentHolder;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        // The UrlConfig takes the consent id and domain from string resources, an empty third
        // value and the app name; the layer is shown full screen over black dimmed at 0.5.
        consentHolder = ConsentManagerHolder.create(this,
                new UrlConfig(getString(R.string.cmp_id), getString(R.string.cmp_domain), "", getString(R.string.app_name)),
                new ConsentLayerUIConfig(ConsentLayerUIConfig.Position.FULL_SCREEN,
                        ConsentLayerUIConfig.BackgroundStyle.dimmed(Color.BLACK, 0.5f), 10.0f, true, false),
                this);
        consentHolder.cmpManager.setActivity(this);
        findViewById(R.id.back_button).setOnClickListener(new AboutClickListener(this, 0));
        findViewById(R.id.legal_documents).setOnClickListener(new AboutClickListener(this, 1));
        // forceOpen(true, ...) opens the consent layer on demand, with a ConsentResultHandler
        // wrapped as kind 1 as its callback.
        findViewById(R.id.consent_settings).setOnClickListener(v -> consentHolder.cmpManager.forceOpen(true,
                new ConsentCallbackWrapper(1, new ConsentResultHandler(0))));
        // The address includes the current locale, so each language gets its own pages; contact is
        // the same address with contact appended.
        String site = String.format("https://www.courtapp.example/%s/", Checks.getLocale());
        findViewById(R.id.website).setOnClickListener(new AboutActionClickListener(this, site, 0));
        findViewById(R.id.contact).setOnClickListener(new AboutActionClickListener(this, site + "contact", 1));
    }

    /** Opens the page outside the app. */
    public final void openLink(String url) {
        // Uri.parse does not validate the string; Checks.openLink receives the Uri as parsed.
        Checks.openLink(this, Uri.parse(url));
    }

    @Override
    public final void didReceiveConsent(String consent, Map<String, Object> jsonObject) {
        // The consent string is only logged; nothing is stored here.
        Log.d("AboutActivity", "didReceiveConsent " + consent);
    }

    @Override
    public final void didShowConsentLayer() {
        Log.d("AboutActivity", "didShowConsentLayer");
    }

    @Override
    public final void didCloseConsentLayer() {
        Log.d("AboutActivity", "didCloseConsentLayer");
    }

    @Override
    public final void didReceiveError(String error) {
        Log.e("AboutActivity", "didReceiveError " + error);
    }
}
