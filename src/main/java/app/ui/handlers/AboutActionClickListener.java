/*
 * Click handler for the about screen that branches on the action code fixed at construction. Codes
 * 0 and 1 pass the stored string to AboutActivity.openLink and behave the same way. Any other code
 * runs a FacebookLoginCallback step on the UI thread.
 */
package app.ui.handlers;

import android.view.View;

import io.elvezo.ui.activities.AboutActivity;

/**
 * The type of argument depends on action: a String link for 0 and 1, a FacebookLoginCallback for any other value.
 * A mismatched pair fails with ClassCastException on click, not at construction.
 */
public final class AboutActionClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance, so a given listener always takes the same branch.
     */
    public final int action;
    public final AboutActivity activity;
    public final Object argument;

    public AboutActionClickListener(AboutActivity aboutActivity, Object argument, int action) {
        this.action = action;
        this.activity = aboutActivity;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object argument = this.argument;
        final AboutActivity aboutActivity = this.activity;
        switch (action) {
            case 0: {
                String link = (String) argument;
                int initialState = AboutActivity.INITIAL_STATE;
                aboutActivity.openLink(link);
                return;
            }
            case 1: {
                String link = (String) argument;
                int initialState = AboutActivity.INITIAL_STATE;
                aboutActivity.openLink(link);
                return;
            }
            default: {
                FacebookLoginCallback target = (FacebookLoginCallback) argument;
                int initialState = AboutActivity.INITIAL_STATE;
                // A click that arrives while the activity is finishing is dropped. Otherwise a
                // MainThreadStep built with code 26 and the callback is queued through
                // runOnUiThread.
                if (!aboutActivity.isFinishing())
                    aboutActivity.runOnUiThread(new MainThreadStep(26, target));
                return;
            }
        }
    }
}
