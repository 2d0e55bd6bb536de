/*
 * Sets up app-wide shared state once when the application process starts. It stores itself in a
 * static field, gives PrefsManager the default SharedPreferences, and creates the single
 * SessionManager if none exists yet. It then registers a LogSink with AppLogger and passes itself
 * to ScreenCallbackRegistry.
 */
package io.elvezo;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import logging.AppLogger;

import logging.LogSink;

import session.SessionManager;

import prefs.PrefsManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import app.ui.ScreenCallbackRegistry;

public class MyApp
  extends Application {
    public static MyApp instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        MyApp.instance = this;
        PrefsManager.prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Create the shared session manager once, double-checked under its lock
        if (SessionManager.instance == null) {
            synchronized (SessionManager.lock) {
                // The second null check runs under the lock, so a thread that waited on the lock
                // does not replace a manager another thread has just made.
                if (SessionManager.instance == null) {
                    SessionManager manager = new SessionManager();
                    manager.started = false;
                    manager.paused = false;
                    Context applicationContext = getApplicationContext();
                    // The manager keeps the application context only through a WeakReference,
                    // never as a direct field.
                    manager.contextRef = new WeakReference<>(applicationContext);
                    manager.listeners = new ArrayList<>();
                    SessionManager.instance = manager;
                }
            }
        }
        AppLogger.addSink(new LogSink());
        ScreenCallbackRegistry.init(this);
    }
}
