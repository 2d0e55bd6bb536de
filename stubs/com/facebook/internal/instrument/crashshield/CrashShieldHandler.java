// Stand-in for the Facebook SDK's CrashShieldHandler (a sign-in service that is not rebuilt here): keeps a failure in logging from stopping the login.
package com.facebook.internal.instrument.crashshield;

import android.util.Log;

public final class CrashShieldHandler {
    private CrashShieldHandler() {
    }

    /** Whether the object has failed before and is skipped: never, here. */
    public static boolean b(Object object) {
        return false;
    }

    public static void a(Object object, Throwable error) {
        // This only logs, where the real handler also records the object as failed.
        Log.e("CrashShieldHandler", "Logging failed", error);
    }
}
