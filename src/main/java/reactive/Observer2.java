package reactive;

import io.reactivex.Observer;

/**
 * The app's name for an RxJava {@link Observer}.
 */
public interface Observer2<T> extends Observer<T> {
}
