/*
 * Example: with count 3 and skip 2, the values 1 to 5 give [1,2,3], [3,4,5] and, on completion,
 * [5].
 */
package observables;

import java.util.List;

import reactive.PermissionRequest;

/** The source's values in lists of count, a new list every skip values (RxJava's buffer). */
public final class BufferObservable<T> extends PermissionRequest<List<T>> {
    public BufferObservable(PermissionRequest<T> source, int count, int skip) {
        super(source.observable.buffer(count, skip));
    }
}
