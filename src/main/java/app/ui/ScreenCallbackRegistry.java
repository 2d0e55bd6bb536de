/*
 * Keeps one process-wide registry, created by init. Later init calls are ignored, and instance
 * stays null until the first call.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The app's registry of screen callbacks, made once when the app starts. */
public final class ScreenCallbackRegistry {
    public static ScreenCallbackRegistry instance;

    public final Context context;
    public final List<ScreenCallback> callbacks = new ArrayList<>();

    private ScreenCallbackRegistry(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            // The application context is stored rather than the caller's, so the registry does not
            // keep an activity alive.
            instance = new ScreenCallbackRegistry(context.getApplicationContext());
        }
    }

    /** Keeps the callback. */
    public synchronized void add(ScreenCallback callback) {
        // Duplicates are kept, and the list is locked only through add.
        callbacks.add(callback);
    }
}
