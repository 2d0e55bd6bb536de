package net.norrorel.cm_sdk_android_v3

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.annotation.Keep

import app.consent.NetworkMonitorCallback

/**
 * Connectivity observation class using [ConnectivityManager].
 *
 */
@Keep
class NetworkMonitor(private val context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Connectivity notification delegate.
     */
    var delegate: NetworkMonitorDelegate? = null

    /**
     * Callback to monitor network connectivity.
     */
    private val networkCallback = NetworkMonitorCallback(this)

    /**
     * Checks whether the device has connectivity.
     */
    fun isConnected(): Boolean {
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val networkCapabilities: NetworkCapabilities? =
            connectivityManager.getNetworkCapabilities(activeNetwork)

        // A null active network or null capabilities yields false. INTERNET only means the network
        // claims internet access, not that it was validated.
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    /**
     * Register the callback monitor in the current connectivity manager
     */
    fun startMonitoring() {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // The same callback instance is always registered, so calling this twice without
        // stopMonitoring throws IllegalArgumentException.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    /**
     * Removes the callback monitor.
     */
    fun stopMonitoring() {
        // Throws IllegalArgumentException if startMonitoring was not called first.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
