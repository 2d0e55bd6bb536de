/*
 * Acts on a Boolean that says whether consent is required. If consent is required and the activity
 * is not finishing, it posts a mode-1 ConsentRunnable to the UI thread to force the consent layer
 * open. Otherwise it initialises the main web view at once.
 */
package app.ui.handlers;

import android.util.Log;

import io.elvezo.ui.activities.MainActivity;

import java.util.function.Consumer;

public final class ConsentRequiredConsumer implements Consumer {
    public final MainActivity activity;

    public ConsentRequiredConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object value) {
        MainActivity mainActivity = this.activity;
        // The value must be a non-null Boolean: another type fails at this cast, and null fails at
        // booleanValue below.
        Boolean required = (Boolean) value;
        Log.d("MainActivity", "checkIfConsentIsRequired: " + required);
        if (required.booleanValue()) {
            if (!mainActivity.isFinishing()) {
                mainActivity.runOnUiThread(new ConsentRunnable(mainActivity, 1));
            }
        } else {
            mainActivity.initWebView();
        }
    }
}
