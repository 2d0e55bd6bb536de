// Stand-in for the Facebook SDK's LoginManager (a sign-in service that is not rebuilt here): reads FacebookActivity's answer and tells the callback.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;

import java.util.Map;
import com.facebook.FacebookException;

public final class LoginManager {
    public static final String e = "LoginManager";
    public static final PublishPermissions c = new PublishPermissions();
    private static final LoginManager INSTANCE = new LoginManager();

    public final LoginTargetApp b = LoginTargetApp.FACEBOOK;

    public static LoginManager a() {
        return INSTANCE;
    }

    /** Logs how a login ended. */
    public static void b(Activity activity, LoginResultCode code, Map<String, String> extras, Exception error, boolean wasLoginActivityTried, LoginClientRequest request) {
        // This only writes a warning to logcat, where the SDK's version records the end of the
        // login as a logged event.
        Log.w(e, "Login ended: " + code + (error == null ? "" : " " + error.getMessage()));
    }

    /** Tells the callback what FacebookActivity answered. */
    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback callback) {
        // This reads a bare token string, where the SDK reads a parcelled login result and builds
        // an AccessToken from it.
        String token = data == null ? null : data.getStringExtra(FacebookActivity.RESULT_KEY);
        if (callback == null) {
            return true;
        }
        if (resultCode == Activity.RESULT_OK && token != null) {
            callback.onSuccess(token);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else {
            callback.onError(new FacebookException("Unexpected login result"));
        }
        return true;
    }
}
