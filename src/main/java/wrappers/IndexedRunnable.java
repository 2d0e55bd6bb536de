/*
 * Runs a task after setting the calling thread's priority by kind.
 */
package wrappers;

import android.os.Process;

/** Runs a task, by kind: 0 at background priority. */
public final class IndexedRunnable implements Runnable {
    public final Runnable task;
    public final int kind;

    public IndexedRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind throws before the task runs.
        if (kind != 0) {
            throw new IllegalStateException("Unknown task kind " + kind);
        }
        // The priority applies to the calling thread and stays after the task ends, so a pooled
        // thread keeps the background priority.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }
}
