/*
 * Runs one of two consent-manager steps on the main activity, chosen by mode. Mode 0 builds the
 * consent manager holder from string resources and a full-screen, half-dimmed black layer config,
 * then stores it on the activity. Any other mode forces the consent layer open through that stored
 * holder. Mode 0 must therefore have run before any other mode, because the default branch reads
 * consentHolder without checking it.
 */
package app.ui.handlers;

import io.elvezo.R;
import io.elvezo.ui.activities.MainActivity;

import callbacks.ConsentCallbackWrapper;

import consent.ConsentManagerHolder;

import net.norrorel.cm_sdk_android_v3.ConsentLayerUIConfig;
import net.norrorel.cm_sdk_android_v3.UrlConfig;

public final class ConsentRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public ConsentRunnable(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                mainActivity.consentHolder = ConsentManagerHolder
                        .create(
                                mainActivity,
                                new UrlConfig(mainActivity.getString(R.string.cmp_id), mainActivity.getString(R.string.cmp_domain), "", mainActivity.getString(R.string.app_name)),
                                new ConsentLayerUIConfig(
                                        ConsentLayerUIConfig.Position.FULL_SCREEN,
                                        ConsentLayerUIConfig.BackgroundStyle.dimmed(
                                                android.graphics.Color.BLACK, 0.5f),
                                        10.0f,
                                        true,
                                        false),
                                mainActivity);
                // Binds the new manager to the activity right after creation, so a later forceOpen
                // has an activity to show the layer in.
                mainActivity.consentHolder.cmpManager.setActivity(mainActivity);
                return;

            default:
                ConsentManagerHolder consentManagerHolder = mainActivity.consentHolder;
                ConsentResultHandler consentCallbackFactory = new ConsentResultHandler(1);
                // Uses the holder stored by mode 0; if that step never ran, consentHolder is null
                // and this throws NullPointerException.
                consentManagerHolder.cmpManager.forceOpen(true, new ConsentCallbackWrapper(1, consentCallbackFactory));
                return;
        }
    }
}
