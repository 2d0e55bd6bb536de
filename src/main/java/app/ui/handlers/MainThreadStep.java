/*
 * Runs one of two steps posted to the main thread, picked by kind. The target's type must suit the
 * kind: a FacebookLoginCallback for 26 and a NetworkStateCallback for 28.
 */
package app.ui.handlers;

import helpers.CoroutineUtils;

import io.elvezo.ui.activities.MainActivity;

/** The app's steps run on the main thread, chosen by number. */
public final class MainThreadStep implements Runnable {
    public final int kind;
    public final Object target;

    public MainThreadStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 26:
                // The about screen gives up a Facebook login that is still waiting.
                ((FacebookLoginCallback) this.target).onCancel();
                return;
            case 28:
                // The network is back: the no-connection view goes and the page loads again.
                MainActivity activity = ((NetworkStateCallback) this.target).activity;
                // Availability is checked again here, when the step runs, rather than taken from
                // the callback.
                boolean connected = CoroutineUtils.isNetworkAvailable(activity);
                activity.setNoConnectionVisible(connected);
                // A reload needs the web view, which may not have been made yet.
                if (connected && activity.webView != null) {
                    activity.webView.reload();
                }
                return;
            default:
                throw new IllegalStateException("Unknown step " + this.kind);
        }
    }
}
