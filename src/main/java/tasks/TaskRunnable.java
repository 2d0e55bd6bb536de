/*
 * Delegates to IndexedRunnable with kind 0, which lowers the current thread's priority before
 * running the task.
 */
package tasks;

import wrappers.IndexedRunnable;

/** Runs a task at background priority. */
public final class TaskRunnable implements Runnable {
    public final Runnable task;

    public TaskRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        new IndexedRunnable(task, 0).run();
    }
}
