/*
 * Starts a render thread on onAttach and quits it on onDetach. Each surface event is queued onto
 * that thread, where it runs every render callback of the view. Only surfaceDestroyed waits for
 * its callbacks to finish.
 */
package com.syvonix.lib.applet.render

import android.os.Handler
import android.os.HandlerThread
import android.view.SurfaceHolder
import java.util.concurrent.CountDownLatch

/**
 * The render thread of a [SurfaceRenderView]: it hears the surface's life and runs the view's
 * render callbacks, and any queued event, on its own thread.
 */
class SurfaceListener(private val view: SurfaceRenderView) : SurfaceHolder.Callback {
    private var thread: HandlerThread? = null
    private var handler: Handler? = null

    fun onAttach() {
        // A second attach keeps the running thread.
        if (thread != null) return
        thread = HandlerThread("SurfaceRender").also {
            it.start()
            handler = Handler(it.looper)
        }
    }

    fun onDetach() {
        thread?.quitSafely()
        thread = null
        handler = null
    }

    fun queueEvent(event: Runnable) {
        // Before attach or after detach there is no handler, so the event runs at once on the
        // caller's thread.
        handler?.post(event) ?: event.run()
    }

    private fun each(action: (SurfaceRenderView.RenderCallback) -> Unit) =
        queueEvent(Runnable { view.renderCallbacks().forEach(action) })

    override fun surfaceCreated(holder: SurfaceHolder) = each { it.onSurfaceCreated() }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = each {
        it.onSurfaceChanged()
        it.onDrawFrame()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        val done = CountDownLatch(1)
        queueEvent(Runnable {
            try {
                view.renderCallbacks().forEach { it.onSurfaceDestroyed() }
            } finally {
                done.countDown()
            }
        })
        // Blocks the caller until every callback has handled the destroyed surface, because the
        // surface must not be used after this method returns. The finally block releases the wait
        // even if a callback throws.
        done.await()
    }
}
