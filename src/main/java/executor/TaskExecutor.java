/*
 * Process-wide singleton that posts runnables to the main thread through the Handler held by its
 * DefaultTaskExecutor. getInstance uses double-checked locking on the volatile field, so only one
 * instance is created.
 */
package executor;

import android.os.Looper;

public final class TaskExecutor extends ExecutorWriter {
    public static volatile TaskExecutor instance;
    public final DefaultTaskExecutor defaultExecutor = new DefaultTaskExecutor();

    public static TaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    public final void postToMainThread(Runnable runnable) {
        DefaultTaskExecutor defaultTaskExecutor = this.defaultExecutor;
        // Lazily creates the main-thread handler once.
        if (defaultTaskExecutor.mainHandler == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a Handler.
            synchronized (defaultTaskExecutor.lock) {
                if (defaultTaskExecutor.mainHandler == null) {
                    defaultTaskExecutor.mainHandler = DefaultTaskExecutor.createAsync(Looper.getMainLooper());
                }
            }
        }
        // The runnable runs later on the main looper, even when this is called from the main
        // thread.
        defaultTaskExecutor.mainHandler.post(runnable);
    }
}
