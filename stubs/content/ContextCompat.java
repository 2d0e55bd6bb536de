// Stand-in for AndroidX Core's ContextCompat, which Maven Central serves only as an AAR: the
// platform's own calls on the API levels this app runs on.
package content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
