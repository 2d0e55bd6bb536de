/*
 * Handles a swipe to refresh on the main screen. Only kind 22 exists: it checks the network,
 * reloads the web view when online, and stops both refresh spinners.
 */
package v4;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import helpers.CoroutineUtils;

import io.elvezo.ui.activities.MainActivity;

/** The main screen's pull to refresh, by kind: 22 reloads the page when the network is there. */
public final class RefreshAction implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final MainActivity activity;

    public RefreshAction(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Any other kind throws on the first swipe, not when the listener is built.
        if (kind != 22) {
            throw new IllegalStateException("Unknown refresh " + kind);
        }
        boolean connected = CoroutineUtils.isNetworkAvailable(activity);
        activity.setNoConnectionVisible(connected);
        if (connected) {
            activity.webView.reload();
        }
        // Both layouts are stopped whether or not a reload happened, so a spinner is cleared even
        // when the network check fails.
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.noConnectionRefreshLayout.setRefreshing(false);
    }
}
