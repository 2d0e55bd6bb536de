// Stand-in for AndroidX Core's NotificationManagerCompat, which Maven Central serves only as an
// AAR: whether the user lets the app show notifications.
package n5;

import android.app.NotificationManager;
import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    public static boolean v(Context context) {
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
    }
}
