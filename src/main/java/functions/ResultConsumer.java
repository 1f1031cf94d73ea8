package functions;

import io.reactivex.functions.Consumer;

/**
 * The app's name for an RxJava {@link Consumer} of request results.
 */
public interface ResultConsumer<T> extends Consumer<T> {
}
