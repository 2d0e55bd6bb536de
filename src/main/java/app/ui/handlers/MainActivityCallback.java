/*
 * Pairs a MainActivity with an action code as a ScreenCallback; the class declares no methods of
 * its own.
 */
package app.ui.handlers;

import io.elvezo.ui.activities.MainActivity;
import app.ui.ScreenCallback;

public final class MainActivityCallback implements ScreenCallback {
    public final int action;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }
}
