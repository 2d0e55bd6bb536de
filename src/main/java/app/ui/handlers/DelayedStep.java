/*
 * Runs one of two screen steps when a handler reaches it. The kind picks the step, and the target
 * must be the matching activity, or the cast throws ClassCastException.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;

/** The app's delayed steps, chosen by number. */
public final class DelayedStep implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 22:
                // The splash has been shown long enough: open the main screen in its place.
                Activity splash = (Activity) this.target;
                // The main screen is named by a class string, so renaming that class means
                // changing this string too.
                splash.startActivity(new Intent().setClassName(splash, "io.elvezo.ui.activities.MainActivity"));
                // Finishing the splash takes it off the back stack, so back does not return to it.
                splash.finish();
                return;
            case 21:
                // An opened link: the main screen loads the page it chose.
                io.elvezo.ui.activities.MainActivity main = (io.elvezo.ui.activities.MainActivity) this.target;
                main.loadUrl(main.webView, main.currentUrl);
                return;
            default:
                // An unknown kind fails only when the step runs, not when it is built.
                throw new IllegalStateException("Unknown step " + this.kind);
        }
    }
}
