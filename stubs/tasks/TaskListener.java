// Stand-in for Google Play services' zzi, a completion listener with its executor (part of the sign-in and push services, not rebuilt here): runs the listener on the executor.
package tasks;

import java.util.concurrent.Executor;

import task.OnCompleteListener;
import task.Task;

public final class TaskListener<T> {
    private final Executor executor;
    private final OnCompleteListener<T> listener;

    public TaskListener(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void notify(Task<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
