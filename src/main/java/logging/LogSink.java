/*
 * An Android-log sink that picks a tag from the calling class when none was set.
 */
package logging;

import android.util.Log;

/** Writes log lines to Android's log, tagged with the explicit tag or the calling class's name. */
public class LogSink extends LogEntry {
    @Override
    protected void write(int priority, String tag, String message) {
        if (tag == null) {
            tag = callerClassName();
        }
        Log.println(priority, tag, message);
    }

    private static String callerClassName() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String name = element.getClassName();
            // Frames from the logging package are skipped, so the first other class is the caller:
            // io.elvezo.ui.activities.AboutActivity gives AboutActivity, and App is used if no
            // such frame exists.
            if (!name.startsWith("logging.")) {
                return name.substring(name.lastIndexOf('.') + 1);
            }
        }
        return "App";
    }
}
