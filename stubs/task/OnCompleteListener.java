// Stand-in for Google Play services' OnCompleteListener (part of the sign-in and push services, not rebuilt here): told when a task completes.
package task;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
