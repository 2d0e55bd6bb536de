/*
 * Network callback for the main activity. When a network becomes available it posts a
 * MainThreadStep to the root view, so the follow-up runs on the UI thread rather than on the
 * thread that delivers connectivity callbacks. Losing a network only calls the superclass.
 */
package app.ui.handlers;

import android.net.ConnectivityManager;
import android.net.Network;

import io.elvezo.ui.activities.MainActivity;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final MainActivity activity;

    public NetworkStateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        super.onAvailable(network);
        this.activity.rootView.post(new MainThreadStep(28, this));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onLost(Network network) {
        super.onLost(network);
    }
}
