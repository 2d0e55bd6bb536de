// Stand-in for Google Play services' zzw, the task behind a TaskCompletionSource (part of the sign-in and push services, not rebuilt here): completed once; its listeners run then.
package tasks;

import java.util.ArrayList;
import java.util.List;

import task.Task;

public final class CompletionTask<T> extends Task<T> {
    public final List<TaskListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    synchronized void complete(T result, Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
    }

    /** Runs the listeners once the task is complete, each once. */
    public void flushIfComplete() {
        List<TaskListener<T>> ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (TaskListener<T> listener : ready) {
            listener.notify(this);
        }
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Unlike Play services, a task not yet complete gives null instead of throwing, and a failure
     * comes wrapped in IllegalStateException rather than RuntimeExecutionException.
     */
    @Override
    public synchronized T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }
}
