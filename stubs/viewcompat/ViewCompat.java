// Stand-in for AndroidX Core's ViewCompat, which Maven Central serves only as an AAR: the
// platform's own calls on the API levels this app runs on.
package viewcompat;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    /**
     * Takes the platform listener, unlike AndroidX's one built on WindowInsetsCompat.
     */
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
