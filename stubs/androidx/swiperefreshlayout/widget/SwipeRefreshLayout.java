// Stand-in for AndroidX SwipeRefreshLayout, which Maven Central serves only as an AAR: a layout
// that tells its listener when the user pulls to refresh (refresh()), while it is enabled.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /** The user's pull gesture: starts a refresh when enabled and a listener is set. */
    public boolean refresh() {
        // A pull while already refreshing still calls the listener here, unlike
        // SwipeRefreshLayout, which ignores touches until refreshing is cleared.
        if (!isEnabled() || listener == null) {
            return false;
        }
        refreshing = true;
        listener.onRefresh();
        return true;
    }
}
