/*
 * Holds a session's state in public fields: a volatile shared instance with its lock object, start
 * and pause flags, a weakly held context and listeners.
 */
package session;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.List;

/** The app's one session manager, created by MyApp at start. */
public final class SessionManager {
    public static final Object lock = new Object();
    public static volatile SessionManager instance;

    public boolean started;
    public boolean paused;
    public WeakReference<Context> contextRef;
    public List<Object> listeners;
}
