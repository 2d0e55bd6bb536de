package reactive;

import io.reactivex.ObservableSource;

/** A source of values that an observer subscribes to (RxJava's ObservableSource). */
public interface StreamSource<T> extends ObservableSource<T> {
}
