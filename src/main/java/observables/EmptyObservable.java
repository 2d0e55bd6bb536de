/*
 * One shared stream that completes without emitting; the private constructor keeps anyone from
 * making another.
 */
package observables;

import io.reactivex.Observable;

import reactive.PermissionRequest;

/** No values at all (RxJava's empty). */
public final class EmptyObservable {
    public static final PermissionRequest<Object> INSTANCE = new PermissionRequest<>(Observable.empty());

    private EmptyObservable() {
    }
}
