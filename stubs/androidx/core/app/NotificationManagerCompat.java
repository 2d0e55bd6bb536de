// Stand-in for AndroidX Core's NotificationManagerCompat, which Maven Central serves only as an
// AAR: whether the user lets the app show notifications.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    private NotificationManagerCompat() {
    }

    public static boolean areNotificationsEnabled(Context context) {
        // There is no fallback for releases before API 24 here, unlike NotificationManagerCompat,
        // which uses other checks on older releases.
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
    }
}
