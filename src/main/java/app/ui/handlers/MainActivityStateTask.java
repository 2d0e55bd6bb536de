/*
 * Callback action whose behaviour depends on mode, always acting on the given activity. Mode 1
 * records that a challenge page is showing by setting consentChecked, then hides the login
 * container. Mode 0 runs when a page load finishes: it restores the container and clears the flag
 * if mode 1 had set it, then hides progress. Any other mode only reports the activity as fully
 * drawn and returns null instead of Unit. Modes 0 and 1 cast the activity to MainActivity and fail
 * on any other type.
 */
package app.ui.handlers;

import androidx.activity.ComponentActivity;

import io.elvezo.ui.activities.MainActivity;

import functions.NoArgAction;

import logging.AppLogger;
import logging.LogEntry;

import kotlin.Unit;

public final class MainActivityStateTask implements NoArgAction {
    public final int mode;
    public final ComponentActivity activity;

    public MainActivityStateTask(ComponentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                LogEntry withTag = AppLogger.withTag("MainActivity");
                StringBuilder sb = new StringBuilder("UnClickableWebViewClient onPageLoad finishes. Hide progress. isShowingChallenge: ");
                // consentChecked acts here as the challenge-showing flag that mode 1 sets, so mode
                // 0 undoes exactly what mode 1 did and no more.
                boolean showingChallenge = mainActivity.consentChecked;
                sb.append(showingChallenge);
                withTag.info(sb.toString());
                if (showingChallenge) {
                    mainActivity.loginContainer.setVisibility(0);
                    mainActivity.consentChecked = false;
                }
                mainActivity.hideProgress();
                return unitValue;

            case 1:
                MainActivity mainActivity2 = (MainActivity) this.activity;
                AppLogger.withTag("MainActivity").info("UnClickableWebViewClient Hiding login container because of CF challenge");
                mainActivity2.consentChecked = true;
                mainActivity2.loginContainer.setVisibility(8);
                return unitValue;

            default:
                this.activity.reportFullyDrawn();
                return null;
        }
    }
}
