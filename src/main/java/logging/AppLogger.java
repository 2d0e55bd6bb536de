/*
 * A static fan-out logger: callers log through logger, which writes nothing itself and hands each
 * call to a snapshot of the sinks, passing on a tag set by withTag. Sinks are added with addSink
 * and never removed here.
 */
package logging;

import java.util.ArrayList;
import java.util.List;

/** The app's log: hands each line to every sink added with {@link #addSink}. */
public final class AppLogger {
    private static final List<LogEntry> sinks = new ArrayList<>();

    /** Hands every line on to all sinks. */
    public static final LogEntry logger = new LogEntry() {
        @Override
        void prepare(int priority, String message, Object... args) {
            String tag = takeTag();
            // Iterates a copy taken under the lock, so a sink added meanwhile causes no
            // ConcurrentModificationException and the sinks run outside the lock; the tag is moved
            // onto each sink's thread-local just before its prepare, which takes it again.
            for (LogEntry sink : snapshot()) {
                if (tag != null) {
                    sink.explicitTag.set(tag);
                }
                sink.prepare(priority, message, args);
            }
        }

        @Override
        protected void write(int priority, String tag, String message) {
            // Never reached, since prepare is overridden and never calls write.
            throw new AssertionError();
        }
    };

    public static final LogEntry defaultLogger = logger;

    private AppLogger() {
    }

    private static LogEntry[] snapshot() {
        synchronized (sinks) {
            return sinks.toArray(new LogEntry[0]);
        }
    }

    public static void addSink(LogEntry sink) {
        // Adding logger to its own sinks would make its prepare call itself without end.
        if (sink == logger) {
            throw new IllegalArgumentException("Cannot add the logger to itself");
        }
        synchronized (sinks) {
            sinks.add(sink);
        }
    }

    public static LogEntry withTag(String tag) {
        logger.explicitTag.set(tag);
        return logger;
    }

    public static LogEntry forTag(String tag) {
        return withTag(tag);
    }

    public static void debug(String message, Object... args) {
        logger.debug(message, args);
    }

    public static void log(String message, Object... args) {
        logger.log(message, args);
    }
}
