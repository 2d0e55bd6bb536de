// Stand-in for the Facebook SDK's Logger and API helpers (a sign-in service that is not rebuilt here): the login's logging bundle; as an object, the sign-in's
// exception mapper.
package com.facebook.internal;

import android.os.Bundle;

public final class LoginHelper {
    public final int kind;

    public LoginHelper(int kind) {
        this.kind = kind;
    }

    /** The logging parameters of one login. */
    public static Bundle e(String authLoggerId) {
        Bundle bundle = new Bundle();
        // The bundle holds only the timestamp and logger id, where the SDK also adds empty method,
        // result, error and extras keys.
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", authLoggerId);
        return bundle;
    }
}
