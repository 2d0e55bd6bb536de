package app.ui.handlers;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import cookie.ApiClient2;

import io.elvezo.ui.activities.MainActivity;

import jb.k0_2;

import prefs.PrefsManager;

/**
 * Completion listener for a push token fetch. On success it stores the token and registers it with
 * the backend for userId.
 */
public final class FcmTokenListener implements z4.d_2 {
    public final MainActivity activity;
    public final int userId;

    public FcmTokenListener(MainActivity mainActivity, int userId) {
        this.activity = mainActivity;
        this.userId = userId;
    }

    @Override
    public final void b(z4.i_2 task) {
        boolean belowAndroid11 = MainActivity.isBelowAndroid11;
        this.activity.getClass();

        // When the task failed, nothing is stored or sent and nothing retries here.
        if (task.h()) {
            String token = (String) task.e();
            FirebaseMessaging.c().h.k(new d2.r_2("all", 2));
            PrefsManager.getInstance().getClass();
            SharedPreferences.Editor edit = PrefsManager.preferences.edit();
            edit.putString("PREF_TOKEN", token);
            // apply() returns before the write reaches disk.
            edit.apply();

            bc.d_2.a("pn token received");

            // Send the token to the backend on a background scheduler
            s8.h_2<k0_2> tokenRequest = ApiClient2.INSTANCE.service.registerPushToken(this.userId, token, "fcm");
            // The request is wrapped twice, first to subscribe on one scheduler and then to
            // observe on another. A null scheduler fails fast with NullPointerException.
            s8.g_2 subscribeScheduler = i9.e_2.a;
            tokenRequest.getClass();
            if (subscribeScheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            d9.b_2 scheduledRequest = new d9.b_2(tokenRequest, 1, subscribeScheduler);
            s8.g_2 observeScheduler = t8.c_2.a;
            if (observeScheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            // The token stays saved in preferences even if this registration call fails.
            new d9.b_2(scheduledRequest, 0, observeScheduler).a(new androidx.datastore.preferences.protobuf.i_2(1));
        }
    }
}
