/*
 * Runs a delayed main-screen action chosen by kind. Only kind 7 exists: it reads the intent's url
 * extra and loads it into the activity's web view.
 */
package tasks;

import android.content.Intent;

import io.elvezo.ui.activities.MainActivity;

/** The main screen's delayed page loads, by kind: 7 loads the site page that the intent's url extra names. */
public final class IntentUrlTask implements Runnable {
    public final MainActivity activity;
    public final int kind;
    public final Intent intent;

    public IntentUrlTask(MainActivity activity, int kind, Intent intent) {
        this.activity = activity;
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public void run() {
        // Any other kind fails when the task runs, not when it is built.
        if (kind != 7) {
            throw new IllegalStateException("Unknown task " + kind);
        }
        String url = intent.getStringExtra("url");
        // A url that isSitePage rejects is dropped without loading anything.
        if (MainActivity.isSitePage(url)) {
            activity.loadUrl(activity.webView, url);
        }
    }
}
