// Stand-in for Google Play services' Tasks (part of the sign-in and push services, not rebuilt here): tasks that are complete from the start.
package taskutil;

import tasks.TaskCompletionSource;

import task.Task;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.a;
    }

    public static <T> Task<T> forException(Exception exception) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(exception);
        return source.a;
    }
}
