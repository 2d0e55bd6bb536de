/*
 * Wraps one Observable and, through StreamSource, offers it as an ObservableSource wherever RxJava
 * takes one. Operators return new wrappers around the derived Observable and leave this one
 * unchanged.
 */
package reactive;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/** A stream of values over RxJava's Observable, under the names the permission requester calls. */
public class PermissionRequest<T> implements StreamSource<T> {
    public final Observable<T> observable;

    public PermissionRequest(Observable<T> observable) {
        this.observable = observable;
    }

    public static <T> PermissionRequest<T> just(T value) {
        return new PermissionRequest<>(Observable.just(value));
    }

    /** Each value mapped to a source, their values merged, at most maxConcurrency at once. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <R> PermissionRequest<R> flatMap(Function mapper, int maxConcurrency) {
        // maxConcurrency caps how many inner sources are subscribed at once, and further values
        // wait their turn. The mapper is taken raw, so its result type is not checked here.
        return new PermissionRequest<>(observable.flatMap(mapper, maxConcurrency));
    }

    /** Subscribes the consumer to the values. */
    public Disposable start(Consumer<? super T> consumer) {
        // With only onNext given, an error goes to RxJavaPlugins.onError as
        // OnErrorNotImplementedException; disposing the returned Disposable ends the subscription.
        return observable.subscribe(consumer);
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        observable.subscribe(observer);
    }
}
