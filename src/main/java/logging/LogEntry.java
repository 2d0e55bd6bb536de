/*
 * Sinks subclass this and implement write; every level method goes through prepare, which formats
 * the message and takes the pending tag. debug, log and logFormat all log at DEBUG.
 */
package logging;

import android.util.Log;

/**
 * One destination of the app's log. A tag set with {@link AppLogger#withTag} applies to the next
 * call on the same thread only.
 */
public abstract class LogEntry {
    final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    protected abstract void write(int priority, String tag, String message);

    String takeTag() {
        String tag = explicitTag.get();
        // Removing the tag after reading it is what limits it to a single call.
        explicitTag.remove();
        return tag;
    }

    void prepare(int priority, String message, Object... args) {
        // With no args the message is used as is, so debug("100%") stays 100%; with args it goes
        // through String.format, so ("a %d", 3) gives a 3, and a pattern that does not match its
        // args throws.
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        write(priority, takeTag(), text);
    }

    public void debug(String message, Object... args) {
        prepare(Log.DEBUG, message, args);
    }

    public void log(String message, Object... args) {
        prepare(Log.DEBUG, message, args);
    }

    public void logFormat(String message, Object... args) {
        prepare(Log.DEBUG, message, args);
    }

    public void info(String message, Object... args) {
        prepare(Log.INFO, message, args);
    }

    public void warn(String message, Object... args) {
        prepare(Log.WARN, message, args);
    }

    public void error(String message, Object... args) {
        prepare(Log.ERROR, message, args);
    }
}
