/*
 * Runs work off the main thread on BackgroundExecutor, or on the main thread through
 * MainThreadHandler when the caller is not already there.
 */
@file:JvmName("TaskRunnerKt")

package com.syvonix.lib.applet.support

import android.content.Context
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.Future

inline fun <T> T.doLong(
        noinline exceptionHandler: ((Throwable) -> Unit)? = defaultErrorHandler,
        crossinline task: WeakRefHolder<T>.() -> Unit
): Future<Unit> {
    // The task reaches its receiver only through weakRef, which may already be cleared by the time
    // the task runs.
    val weakRefHolder = WeakRefHolder(WeakReference(this))
    return BackgroundExecutor.submit {
        try {
            weakRefHolder.task()
        } catch (t: Throwable) {
            // Every Throwable goes to exceptionHandler and the Future still completes normally; a
            // null handler drops the error silently.
            exceptionHandler?.invoke(t) ?: Unit
        }
    }
}

inline fun Context.runOnUiThread(crossinline f: Context.() -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        f()
    } else {
        MainThreadHandler.handler.post { f() }
    }
}

/**
 * default error handler
 */
val defaultErrorHandler: (Throwable) -> Unit = { throwable -> throwable.printStackTrace() }
