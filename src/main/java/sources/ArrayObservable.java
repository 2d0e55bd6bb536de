/*
 * Passes its values to the base class as an Observable that emits them in array order.
 */
package sources;

import io.reactivex.Observable;

import reactive.PermissionRequest;

/** The given values one after another (RxJava's fromArray); the first argument is unused. */
public final class ArrayObservable<T> extends PermissionRequest<T> {
    @SafeVarargs
    public ArrayObservable(int unused, T... values) {
        super(Observable.fromArray(values));
    }
}
