/*
 * Sends work to three targets created on first use and kept afterwards. post, postDelay and cancel
 * use a Handler on the main Looper. postMultiExecutor uses a pool of five threads.
 * postSingleExecutor uses one worker thread.
 */
package com.game.sdk.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.Lazy

object  TaskUtils {
    private val handlerLazy:Lazy<Handler> = lazy {
        Handler(Looper.getMainLooper())
    }

    private val poolExecutorLazy:Lazy<ExecutorService> = lazy {
        // At most five submitted tasks run at once, and later ones wait in the pool's queue.
        Executors.newFixedThreadPool(5)
    }
    private val singleExecutorLazy:Lazy<ExecutorService> = lazy {
        // Tasks submitted here run one at a time, in the order they were submitted.
        Executors.newSingleThreadExecutor()
    }

    private val mainHandler: Handler
        get() = handlerLazy.value

    private val poolExecutor: ExecutorService
        get() = poolExecutorLazy.value

    private val singleExecutor: ExecutorService
        get() = singleExecutorLazy.value

    fun cancel(runnable: Runnable) {
        // Removes only pending posts of this same Runnable object; a run that has already started
        // is not stopped.
        mainHandler.removeCallbacks(runnable)
    }

    fun handler(): Handler {
        return mainHandler
    }

    fun post(runnable: Runnable){
        mainHandler.post(runnable)
    }

    fun postDelay(runnable: Runnable,time: Long){
        mainHandler.postDelayed(runnable,time)
    }

    /**
     * post到多线程异步执行，不阻塞主线程也不阻塞当前队列
     *
     * @param runnable 任务
     */
    fun postMultiExecutor(runnable: Runnable): Future<*> {
        return poolExecutor.submit(runnable)
    }


    /**
     * post到单线程异步执行，不阻塞主线程
     *
     * @param runnable 任务
     */
    fun postSingleExecutor(runnable: Runnable): Future<*> {
        return singleExecutor.submit(runnable)
    }

}
