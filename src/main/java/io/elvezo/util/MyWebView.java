/*
 * WebView meant to sit directly inside a SwipeRefreshLayout. Pressing down on it turns the
 * parent's refresh gesture off, and an over-scroll clamped on either axis turns it back on, so a
 * swipe scrolls the page until it reaches an edge.
 */
package io.elvezo.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MyWebView extends WebView {
    public MyWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Pull-to-refresh is allowed again once the page hits a scroll edge.
    @Override // android.webkit.WebView
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (clampedX || clampedY) {
            ViewParent parent = getParent();
            if (parent instanceof SwipeRefreshLayout) {
                ((SwipeRefreshLayout) parent).setEnabled(true);
            }
        }
    }

    // A new touch disables pull-to-refresh so the page itself scrolls first.
    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        if (motionEvent.getActionMasked() == 0) {
            ViewParent parent = getParent();
            if (parent instanceof SwipeRefreshLayout) {
                ((SwipeRefreshLayout) parent).setEnabled(false);
            }
        }
        // Always reports the event as consumed, whatever super returned, so this view keeps
        // getting the rest of each gesture.
        return true;
    }
}
