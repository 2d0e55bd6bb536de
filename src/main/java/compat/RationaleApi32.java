/*
 * A static-only wrapper that returns the activity's rationale answer for the permission, with
 * nothing added or changed.
 */
package compat;

import android.app.Activity;

/** Whether to explain a permission before asking it again, as API 32 answers it. */
public final class RationaleApi32 {
    private RationaleApi32() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
