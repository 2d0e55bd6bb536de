/*
 * Acts as a window-insets listener, an activity-result callback and an RxJava consumer at once.
 * The kind only changes behaviour for insets; both kinds of permission answer are just logged.
 */
package util;

import android.view.View;
import android.view.WindowInsets;

import androidx.activity.result.ActivityResultCallback;

import io.reactivex.functions.Consumer;

import logging.AppLogger;

/**
 * The app's window and permission callbacks, by kind: 2 is the answer to the notification
 * permission, 3 to 5 the answers to the file upload's permissions by API level, 6 and 7 keep a
 * screen's content clear of the system bars.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener, ActivityResultCallback<Boolean>, Consumer<Boolean> {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        switch (kind) {
            case 6:
            case 7:
                // Kinds 6 and 7 pad the view by the system bars' sizes; for example, a 24-pixel
                // status bar gives 24 pixels of top padding. The insets are then consumed so
                // children do not pad again.
                android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return WindowInsets.CONSUMED;
            // Every other kind passes the insets on untouched.
            default:
                return insets;
        }
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // This log line is the same for every kind, because kind is not read here.
        AppLogger.withTag("MainActivity").info("notification permission granted: %s", granted);
    }

    @Override
    public void accept(Boolean granted) {
        // The page asks again on its next upload; then the chooser opens if all were granted.
        AppLogger.withTag("MainActivity").info("file permissions (%s) granted: %s", kind, granted);
    }
}
