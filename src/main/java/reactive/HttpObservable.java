package reactive;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An RxJava {@link Observable} whose work is written as subscribeActual(Observer2): each
 * subscriber is handed over as an {@link Observer2}.
 */
public abstract class HttpObservable<T> extends Observable<T> {

    public abstract void subscribeActual(Observer2<? super T> observer);

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        subscribeActual(new Observer2<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
