// Stand-in for Google Play services' TaskCompletionSource (part of the sign-in and push services, not rebuilt here): completes its task a with a result or a failure.
package tasks;

public final class TaskCompletionSource<T> {
    public final CompletionTask<T> a = new CompletionTask<>();

    public void setResult(T result) {
        a.complete(result, null);
        a.flushIfComplete();
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
        a.flushIfComplete();
    }
}
