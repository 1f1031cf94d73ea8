/*
 * A HandlerThread base that runs a data-processing lifecycle on its own thread. startWorker starts
 * the thread, and onStart runs once the looper is prepared, before any message. enqueue and
 * quitAsync post messages that are handled in order, so a quit is processed after the data queued
 * before it. Calls made before the looper exists are dropped silently.
 */
package com.syvonix.lib.applet.media.encoder

import android.os.Handler
import android.os.HandlerThread
import android.os.Message

abstract class HandlerWorker<D>(name: String) : HandlerThread(name) {

    companion object {
        const val MSG_WHAT_DATA = 1
        const val MSG_WHAT_QUIT = 2
    }

    /**
     * Created on first use with this thread's looper, so callbacks run on the worker thread.
     */
    val myHandler by lazy {
        Handler(looper, Handler.Callback { msg ->
            when (msg.what) {
                MSG_WHAT_DATA -> onData(msg.obj as D)
                // onStop finishes before the caller's callback runs, and then the looper is quit.
                MSG_WHAT_QUIT -> {
                    onStop()
                    stopCallback?.invoke()
                    stopCallback = null
                    quit()
                }
            }
            return@Callback true
        })
    }

    open val isReady: Boolean
        get() = looper != null

    abstract fun onStart()

    abstract fun onData(data: D)

    abstract fun onStop()

    private var stopCallback: (() -> Unit)? = null

    /**
     * Wall-clock milliseconds scaled to microseconds, so the resolution is 1 ms.
     */
    fun getTimestampUs(): Long {
        val now = System.currentTimeMillis()
        return now * 1000
    }

    open fun quitAsync(onStop: () -> Unit) {
        if (!isReady) return
        stopCallback = onStop
        myHandler.obtainMessage(MSG_WHAT_QUIT).sendToTarget()
    }

    open fun enqueue(data: D) {
        if (!isReady) return
        myHandler.obtainMessage(MSG_WHAT_DATA, data).sendToTarget()
    }

    private var onStartTask: Runnable? = null

    /**
     * The task is stored before start() so that onLooperPrepared can run it on the new thread.
     */
    open fun startWorker() {
        onStartTask = Runnable {
            onStart()
        }
        start()
    }

    override fun onLooperPrepared() {
        onStartTask?.run()
        onStartTask = null
    }
}
