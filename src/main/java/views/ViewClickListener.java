/*
 * Handles main-screen button clicks by kind. Only kind 6 is known, and it starts LoginActivity
 * from the main activity.
 */
package views;

import android.content.Intent;
import android.view.View;

import io.elvezo.ui.activities.LoginActivity;
import io.elvezo.ui.activities.MainActivity;

/** The main screen's buttons, by kind: 6 is the login bar's button, which opens the login screen. */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public ViewClickListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any other kind throws on the first click, not when the listener is built.
        if (kind != 6) {
            throw new IllegalStateException("Unknown button " + kind);
        }
        // Starting from an activity context means no new-task flag is needed.
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
