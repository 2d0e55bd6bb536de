// Stand-in for Google Play services' Task (part of the sign-in and push services, not rebuilt here): the outcome of an asynchronous call, once it is complete.
package task;

/**
 * Lacks addOnCompleteListener and isComplete, unlike Play services' Task.
 */
public abstract class Task<T> {
    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();

    /** The result, or the failure when it is of the given type. */
    public <X extends Throwable> T getResult(Class<X> failureType) throws X {
        Exception failure = getException();
        if (failure != null && failureType.isInstance(failure)) {
            throw failureType.cast(failure);
        }
        return getResult();
    }
}
