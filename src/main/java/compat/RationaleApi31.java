/*
 * Delegates to the activity's own rationale check and returns its answer unchanged; the class
 * holds no state.
 */
package compat;

import android.app.Activity;

/** Whether to explain a permission before asking it again, as API 31 answers it. */
public final class RationaleApi31 {
    private RationaleApi31() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
