/*
 * Completion listener for a token task that saves the token and reports it to the backend, but
 * only on success. It posts a TopicSubscribeMessage for "all" and writes the token under
 * PREF_TOKEN. It then calls updatePnToken with the user id, the token and "fcm", runs the request
 * on the io scheduler and delivers the result on the main thread to a PushTokenObserver with code
 * 1. A failed task is ignored.
 */
package app.ui.handlers;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import cookie.ApiClient;

import http.UserToken;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import io.elvezo.ui.activities.MainActivity;

import logging.AppLogger;

import prefs.PrefsManager;

import rxandroid.AndroidSchedulers;

import task.OnCompleteListener;
import task.Task;

import topics.TopicSubscribeMessage;

public final class FcmTokenListener implements OnCompleteListener<String> {
    public final MainActivity activity;
    public final int userId;

    public FcmTokenListener(MainActivity mainActivity, int userId) {
        this.activity = mainActivity;
        this.userId = userId;
    }

    @Override
    public final void onComplete(Task<String> task) {
        boolean belowAndroid11 = MainActivity.isBelowAndroid11;
        this.activity.getClass();

        if (task.isSuccessful()) {
            String token = task.getResult();
            FirebaseMessaging.c().h.k(new TopicSubscribeMessage("all", 2));
            PrefsManager.getInstance().getClass();
            SharedPreferences.Editor edit = PrefsManager.prefs.edit();
            edit.putString("PREF_TOKEN", token);
            // apply() updates memory at once and writes to disk in the background, so the saved
            // token can be read immediately even while the write is pending.
            edit.apply();

            AppLogger.log("pn token received");

            // Send the token to the backend on a background scheduler
            Observable<UserToken> tokenRequest = ApiClient.INSTANCE.service.updatePnToken(this.userId, token, "fcm");
            Scheduler subscribeScheduler = Schedulers.io();
            tokenRequest.getClass();
            // The request is only built here and is not sent until subscribe at the end. A null
            // scheduler throws before that point.
            if (subscribeScheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            Observable<UserToken> scheduledRequest = tokenRequest.subscribeOn(subscribeScheduler);
            Scheduler observeScheduler = AndroidSchedulers.mainThread();
            if (observeScheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            scheduledRequest.observeOn(observeScheduler).subscribe(new PushTokenObserver(1));
        }
    }
}
