package com.dalsalor.yiyuan.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Describe: 线程池工具类
 */
object TaskUtils {

    /**
     * Lazily created on first use and bound to the main looper, so every posted runnable runs on
     * the UI thread whatever thread posts it.
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * At most five pooled tasks run at once; further submissions queue until a thread frees up.
     */
    val poolExecutor: ExecutorService by lazy { Executors.newFixedThreadPool(5) }

    /**
     * Tasks submitted here run one at a time in submission order.
     */
    val singleExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    val mainHandler: Handler
        get() = handler

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }

    fun removeTask(runnable: Runnable) {
        // Removes only pending posts of this exact runnable instance; one already running is not
        // stopped.
        handler.removeCallbacks(runnable)
    }

    @JvmStatic
    val instance: TaskUtils
        @JvmName("instance") get() = this

    @JvmStatic
    fun getInstance(): TaskUtils = this

    /** Runs on the main thread: at once when already there, else posted. */
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else handler.post(runnable)
    }

    /** Always posted to the main thread, so it runs after the current call returns. */
    fun post2(runnable: Runnable) {
        handler.post(runnable)
    }

    fun post2Task(runnable: Runnable) = post2(runnable)

    fun runOnUi(runnable: Runnable) = post2(runnable)

    fun postDelayed2(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }

    fun runOnUiDelay(runnable: Runnable, delayMillis: Long) = postDelayed2(runnable, delayMillis)

    /** Delayed post that drops any pending post of the same runnable first. */
    fun postDelayed2ExecuteCheck(runnable: Runnable, delayMillis: Long) {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, delayMillis)
    }

    fun removeCallbacks(runnable: Runnable) = removeTask(runnable)

    fun submitToPool(runnable: Runnable): Future<*> = poolExecutor.submit(runnable)

    fun submitToSingle(runnable: Runnable): Future<*> = singleExecutor.submit(runnable)
}
