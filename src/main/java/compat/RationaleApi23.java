/*
 * Passes the call straight to the activity, whose method exists from API 23 on, and returns its
 * answer unchanged.
 */
package compat;

import android.app.Activity;

/** Whether to explain a permission before asking it again, as API 23 answers it. */
public final class RationaleApi23 {
    private RationaleApi23() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
