/*
 * Static access to one SharedPreferences set at start, from which getUserId reads the logged-in
 * user. INSTANCE carries no state; everything goes through the static prefs field.
 */
package prefs;

import android.content.SharedPreferences;

/** The app's shared preferences, set once by MyApp at start. */
public final class PrefsManager {
    private static final PrefsManager INSTANCE = new PrefsManager();

    public static SharedPreferences prefs;

    private PrefsManager() {
    }

    public static PrefsManager getInstance() {
        return INSTANCE;
    }

    /** The logged-in user's id, or -1 when nobody is logged in. */
    public static int getUserId() {
        // prefs must be set before this runs, or the call throws NullPointerException; a missing
        // PREF_USER_ID yields -1.
        return prefs.getInt("PREF_USER_ID", -1);
    }
}
