/*
 * CMPManager implements this and reloads the consent page when isConnected turns true.
 */
package net.norrorel.cm_sdk_android_v3;

/** Told by the NetworkMonitor when connectivity comes or goes. */
public interface NetworkMonitorDelegate {
    void networkStatusDidChange(boolean isConnected);
}
