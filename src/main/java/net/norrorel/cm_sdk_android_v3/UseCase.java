package net.norrorel.cm_sdk_android_v3;

import androidx.annotation.Keep;

import aa.a_2;

import e2.n_2;

@Keep
public enum UseCase {
    VERIFY_CONSENT_ON_INITIALIZE,
    OPEN_CONSENT,
    CHECK_CONSENT,
    PERFORM_DRY_CHECK_CONSENT,
    PERFORM_DRY_CHECK_WITH_CACHE,
    IMPORT_CONSENT,
    ENABLE_CONSENT_PURPOSES,
    DISABLE_CONSENT_PURPOSES,
    ENABLE_CONSENT_VENDORS,
    DISABLE_CONSENT_VENDORS,
    ACCEPT_ALL_CONSENT,
    REJECT_ALL_CONSENT,
    RESET_CONSENT_SETTINGS;

    /**
     * Built once from values(); getEntries returns this same object every time.
     */
    private static final a_2 $ENTRIES = n_2.p(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
