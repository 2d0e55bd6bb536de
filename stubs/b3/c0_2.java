// Stand-in for the Facebook SDK's LoginManager (a sign-in service that is not rebuilt here): reads FacebookActivity's answer and tells the callback.
package b3;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;

import java.util.Map;

public final class c0_2 {
    public static final String e = "LoginManager";
    public static final k2.l_2 c = new k2.l_2();
    private static final c0_2 INSTANCE = new c0_2();

    public final f0_2 b = f0_2.FACEBOOK;

    public static c0_2 a() {
        return INSTANCE;
    }

    /** Logs how a login ended. */
    public static void b(Activity activity, s_2 code, Map<String, String> extras, Exception error, boolean wasLoginActivityTried, r_2 request) {
        Log.w(e, "Login ended: " + code + (error == null ? "" : " " + error.getMessage()));
    }

    /** Tells the callback what FacebookActivity answered. */
    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback callback) {
        String token = data == null ? null : data.getStringExtra(FacebookActivity.RESULT_KEY);
        if (callback == null) {
            return true;
        }
        if (resultCode == Activity.RESULT_OK && token != null) {
            callback.onSuccess(token);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else {
            callback.onError(new d2.s_2("Unexpected login result"));
        }
        return true;
    }
}
