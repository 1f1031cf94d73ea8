/*
 * Adapts an Observer2 stream to optional lambdas. Callers register handlers through the set, on or
 * doOn forms, and the last registration for an event wins. Each event then calls its handler only
 * if one is set. Errors are turned into a NetworkError by NetworkErrorMapper before they reach the
 * handler.
 */
package network.error

import androidx.lifecycle.Lifecycle
import com.dalsalor.yiyuan.http.helper.NetworkError
import io.reactivex.disposables.Disposable
import reactive.Observer2

/**
 *    desc   : 将异常映射为全局的 NetworkError 以及更易用的 Callback 用于处理事件回调
 */
class CallbackObserver<T>(private val lifecycle: Lifecycle?) : Observer2<T> {

    private var onErrorBlock: ((NetworkError) -> Unit)? = null
    private var onSubscribeBlock: ((Disposable) -> Unit)? = null
    private var onNextBlock: ((T) -> Unit)? = null
    private var onCompleteBlock: (() -> Unit)? = null

    fun setOnErrorBlock(block: (NetworkError) -> Unit) { onErrorBlock = block }
    fun setOnSubscribeBlock(block: (Disposable) -> Unit) { onSubscribeBlock = block }
    fun setOnNextBlock(block: (T) -> Unit) { onNextBlock = block }

    /** Builder-style forms used as `onSubscribe { }`, `onNext { }`, `onError { }`. */
    fun onSubscribe(block: (Disposable) -> Unit) = setOnSubscribeBlock(block)
    fun onNext(block: (T) -> Unit) = setOnNextBlock(block)
    fun onError(block: (NetworkError) -> Unit) = setOnErrorBlock(block)
    fun doOnSubscribe(block: (Disposable) -> Unit) = setOnSubscribeBlock(block)
    fun doOnNext(block: (T) -> Unit) = setOnNextBlock(block)
    fun doOnError(block: (NetworkError) -> Unit) = setOnErrorBlock(block)

    override fun onComplete() = onCompleteBlock?.invoke() ?: Unit

    /**
     * Subscription and completion ignore the lifecycle and go straight to their handlers.
     */
    override fun onSubscribe(disposable: Disposable) = onSubscribeBlock?.invoke(disposable) ?: Unit

    override fun onError(t: Throwable) {
        // Once the given lifecycle is DESTROYED, errors and items are dropped silently. With a
        // null lifecycle they are always delivered.
        if (lifecycle?.currentState == Lifecycle.State.DESTROYED) return
        onErrorBlock?.invoke(NetworkErrorMapper(t).toNetworkError()) ?: Unit
    }

    override fun onNext(t: T & Any) {
        if (lifecycle?.currentState == Lifecycle.State.DESTROYED) return
        onNextBlock?.invoke(t) ?: Unit
    }

}
