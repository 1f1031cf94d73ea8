/*
 * A SurfaceView that passes every surface event to a SurfaceListener and to a SurfaceStateHolder.
 * The SurfaceListener also takes queued events and follows window attach and detach. The
 * SurfaceStateHolder remembers the latest surface state. Render callbacks are kept in a list
 * without duplicates, and the list is emptied when the view leaves its window. setRenderer replays
 * the remembered state to a new holder callback before adding it, so a callback added after the
 * surface exists still gets created and then changed, in that order.
 */
package com.syvonix.lib.applet.render

import android.content.Context
import android.opengl.GLSurfaceView
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.util.LinkedList

open class SurfaceRenderView(context: Context?) : SurfaceView(context) {

    companion object

    private val thread = SurfaceListener(this)
    private val surfaceState = SurfaceStateHolder()
    private val callbacks = LinkedList<RenderCallback>()

    interface RenderCallback {
        fun onSurfaceCreated()
        fun onSurfaceChanged()
        fun onSurfaceDestroyed()
        fun onDrawFrame()
    }

    init {
        // Both listeners are added at construction, before the view is attached, so the state
        // holder sees each surface event from the start.
        holder.addCallback(thread)
        holder.addCallback(surfaceState)
    }

    fun addRenderCallback(callback: RenderCallback) {
        // Adding the same callback twice has no effect, so each callback sits in the list once.
        if (callbacks.contains(callback)) {
            return
        }

        callbacks.add(callback)
    }

    /** A copy of the render callbacks, for the render thread to call. */
    internal fun renderCallbacks(): List<RenderCallback> = ArrayList(callbacks)

    fun queueEvent(event: Runnable) {
        thread.queueEvent(event)
    }

    fun removeCallback(callback: RenderCallback) {
        callbacks.remove(callback)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        thread.onAttach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        thread.onDetach()
        // A view that is attached again starts with no render callbacks, so callers must add them
        // again.
        callbacks.clear()
    }

    fun setRenderMode(renderMode: Int) {
        // Render modes are not supported, so this always fails.
        throw IllegalStateException("You must set renderer before calling setRenderMode")
    }

    fun setRenderer(renderer: GLSurfaceView.Renderer) {
        // No renderer reaches the render thread, so every forwarded surface event fails.
        val callback = object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                throw NullPointerException()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                throw NullPointerException()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                throw NullPointerException()
            }
        }
        surfaceState.replayTo(callback)
        holder.addCallback(callback)
    }

    /**
     * State starts at 0, which, like STATE_NONE, makes replayTo send nothing; created and changed
     * are recorded so a late callback can catch up.
     */
    private class SurfaceStateHolder : SurfaceHolder.Callback {
        companion object {
            private const val STATE_NONE = -1
            private const val STATE_CREATED = 1
            private const val STATE_CHANGED = 2
        }

        private var state = 0
        private var createdHolder: SurfaceHolder? = null
        private var changedHolder: SurfaceHolder? = null
        private var format = 0
        private var width = 0
        private var height = 0

        fun replayTo(callback: SurfaceHolder.Callback) {
            when (state) {
                // Only created has happened so far, so only that event is replayed.
                STATE_CREATED -> callback.surfaceCreated(createdHolder!!)
                STATE_CHANGED -> {
                    // Events are replayed in the order they arrived, with changed carrying the
                    // saved values: a surface last changed to 1080 by 1920 is replayed with width
                    // 1080 and height 1920.
                    callback.surfaceCreated(createdHolder!!)
                    callback.surfaceChanged(changedHolder!!, format, width, height)
                }
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            // The created holder is left in place here because replayTo needs it alongside the
            // changed one.
            state = STATE_CHANGED
            changedHolder = holder
            this.format = format
            this.width = width
            this.height = height
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
            state = STATE_CREATED
            createdHolder = holder
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            // The holder references are dropped and the saved sizes reset to 0, so nothing from a
            // destroyed surface is replayed.
            state = STATE_NONE
            createdHolder = null
            changedHolder = null
            format = 0
            width = 0
            height = 0
        }
    }

}
