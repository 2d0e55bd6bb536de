// Stand-in for the Facebook SDK's LoginLogger (a sign-in service that is not rebuilt here): records the login's events; c is the SDK version, b the events logger.
package com.facebook.login;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class LoginLogger {
    public static final ScheduledExecutorService d = Executors.newSingleThreadScheduledExecutor();

    public final String c = null;
    public final Events b = new Events();

    /** Logs an event with its parameters. */
    public static final class Events {
        public void a(String eventName, Bundle parameters) {
            // This writes to logcat only, where the SDK's logger sends these as app events.
            Log.d("LoginLogger", eventName + " " + parameters);
        }
    }
}
