/*
 * Keeps one lazily started HandlerThread. postTask starts it on first use, quit stops it and drops
 * the handler, and a later postTask starts a fresh thread.
 */
package com.syvonix.lib.applet.render.loop

import android.os.Handler
import android.os.HandlerThread

/** A render thread: tasks posted to it run one after another until quit. */
abstract class RenderLoopBase {

    private var thread: HandlerThread? = null
    private var handler: Handler? = null

    @Synchronized
    private fun handler(): Handler = handler ?: HandlerThread("FinRenderLoop").let {
        it.start()
        thread = it
        Handler(it.looper).also { h -> handler = h }
    }

    fun isRunning(): Boolean = thread?.isAlive == true

    fun postTask(task: Runnable) {
        handler().post(task)
    }

    fun removeTask(task: Runnable) {
        // Does not start the thread; when none is running there is nothing to remove.
        handler?.removeCallbacks(task)
    }

    @Synchronized
    fun quit() {
        thread?.quitSafely()
        thread = null
        handler = null
    }
}
