/*
 * Relays Android network availability to the monitor's delegate: onAvailable reports true and
 * onLost reports false through networkStatusDidChange.
 */
package app.consent;

import android.net.ConnectivityManager;
import android.net.Network;

import net.norrorel.cm_sdk_android_v3.NetworkMonitor;
import net.norrorel.cm_sdk_android_v3.NetworkMonitorDelegate;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitorCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkMonitorCallback(NetworkMonitor networkMonitor) {
        this.monitor = networkMonitor;
    }

    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // The delegate is fetched on every callback, so a delegate set or cleared after
        // registration takes effect at once; with no delegate the event is dropped.
        NetworkMonitorDelegate delegate = this.monitor.getDelegate();
        if (delegate != null) {
            delegate.networkStatusDidChange(true);
        }
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        NetworkMonitorDelegate delegate = this.monitor.getDelegate();
        if (delegate != null) {
            delegate.networkStatusDidChange(false);
        }
    }
}
