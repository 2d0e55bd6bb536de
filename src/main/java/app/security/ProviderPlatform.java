/*
 * Computed once at class initialization from the running release, and fixed for the rest of the
 * process.
 */
package app.security;

import android.os.Build;

/** Whether the platform's own TLS provider serves: Android 10 (API 29) and later. */
public final class ProviderPlatform {
    public static final boolean supported = Build.VERSION.SDK_INT >= 29;

    private ProviderPlatform() {
    }
}
