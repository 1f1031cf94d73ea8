/*
 * Drives frame drawing from surface events. Once the surface exists, each change posts a task that
 * draws a frame and posts itself again while the loop is running. Destroy removes the task before
 * marking the surface gone. Subclasses supply drawFrame.
 */
package com.syvonix.lib.applet.render.loop

import android.view.SurfaceHolder

abstract class RenderLoop : RenderLoopBase(), SurfaceHolder.Callback {

    companion object {
        private const val RENDERMODE_CONTINUOUSLY = 1
    }

    private var surfaceReady = false
    private var renderMode = RENDERMODE_CONTINUOUSLY

    fun removeRenderTask() {
        removeTask(renderTask)
    }

    private val renderTask = object : Runnable {
        override fun run() {
            // A task still pending after the surface is destroyed returns without drawing or
            // posting again.
            if (!surfaceReady) {
                return
            }
            drawFrame()
            if (isRenderable() && isRunning()) {
                postTask(this)
            }
        }
    }

    protected abstract fun drawFrame()

    private fun isRenderable() = renderMode == RENDERMODE_CONTINUOUSLY && surfaceReady

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (isRenderable()) {
            postTask(renderTask)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Removing the task first stops a pending frame, and clearing the flag stops any copy that
        // still runs.
        removeRenderTask()
        surfaceReady = false
    }

}
