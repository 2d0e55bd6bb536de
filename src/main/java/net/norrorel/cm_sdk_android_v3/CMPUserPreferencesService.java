/*
 * Keeps the consent page's JSON and cmp string under two keys of one private SharedPreferences
 * file, and reads the JSON back.
 */
package net.norrorel.cm_sdk_android_v3;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the consent that the consent page gave, in the app's shared preferences. */
public final class CMPUserPreferencesService {
    static final String PREFS = "cmp_user_preferences";
    static final String KEY_CONSENT_DATA = "cmp_consent_data";
    static final String KEY_CMP_STRING = "cmp_string";

    private final SharedPreferences preferences;

    public CMPUserPreferencesService(Context context) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Stores the consent JSON and its cmp string. */
    public void saveConsentData(String consentJson, String cmpString) {
        // Both keys go into one editor, so apply() commits them together; it writes to disk in the
        // background, while reads see the new values at once.
        preferences.edit().putString(KEY_CONSENT_DATA, consentJson).putString(KEY_CMP_STRING, cmpString).apply();
    }

    /** The stored consent JSON, or null when no consent was given yet. */
    public String getConsentData() {
        // Only the JSON is read back; CMPManager decodes it and gets the cmp string from it.
        return preferences.getString(KEY_CONSENT_DATA, null);
    }
}
