/*
 * Forwards values and completion, pushed through next and complete, to every observer subscribed
 * at that moment. An observer added later misses the earlier values.
 */
package subjects;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

import reactive.StreamSource;

/** Hands what it is given to its subscribers (RxJava's PublishSubject). */
public final class ResultSubject<T> implements StreamSource<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    public void next(T value) {
        subject.onNext(value);
    }

    public void complete() {
        subject.onComplete();
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
