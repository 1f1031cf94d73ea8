/*
 * Keeps canvases per activity, keyed by canvas id, in one map for page canvases and one for game
 * canvases, and clears both when the activity is destroyed. createCanvas builds a tagged
 * Canvas2DView and records it, and destroyCanvas forgets it and releases its context. getCanvas
 * reads the game map when the container is a game and otherwise returns the recorded view as an
 * ICanvas.
 */
package com.syvonix.lib.applet.page.components.canvas

import android.view.View
import com.syvonix.lib.applet.main.AppletPageView
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DView
import com.syvonix.lib.applet.page.components.canvas.offscreen.OffScreenCanvasV8
import com.syvonix.lib.applet.utils.SingletonCache
import com.syvonix.lib.applet.lifecycle.BaseController

class CanvasManager private constructor(val activity: FinAppHomeActivity) {

    private val canvasMap = hashMapOf<String, View>()
    /**
     * Values are either the page's native view handle or OffScreenCanvasV8 instances.
     */
    private val gameCanvasMap = hashMapOf<String, Any>()

    companion object {

        private val canvasManagerCache = hashMapOf<String, CanvasManager>()

        private const val TAG = "CanvasManager"

        fun obtain(activity: FinAppHomeActivity): CanvasManager {
            return SingletonCache.cache.getInstance(activity, canvasManagerCache) { CanvasManager(it) }
        }
    }

    init {
        activity.lifecycleRegistry.addObserver(object : BaseController() {
            override fun onDestroy() {
                canvasMap.clear()
                gameCanvasMap.clear()
            }
        })

    }

    fun createCanvas(canvasId: String, type: String?): View {
        FLog.d(TAG, "createCanvas canvasId=$canvasId type=$type")
        if (type != null && "webgl".contains(type, true)) {
            TODO("createCanvas for webgl is not supported yet")
        }
        val view = Canvas2DView(activity)
        view.tag = canvasId
        canvasMap[canvasId] = view
        return view
    }

    fun destroyCanvas(canvasId: String) {
        val view = canvasMap.remove(canvasId)
        // Only the 2D view has a context to release. Removing the view from its parent is left to
        // the caller.
        if (view != null && view is Canvas2DView) {
            view.canvasContext.release()
        }
    }

    private fun getGameCanvas(canvasId: String): Any {
        return when {
            // The first game canvas asked for, whatever its id, becomes the page's native view.
            // Later new ids get off-screen canvases, so asking for "a" and then "b" makes "a"
            // native and "b" off-screen.
            gameCanvasMap.isEmpty() -> {
                return (AppletPageView.obtain(activity).getNativeViewHandle() as View).apply {
                    tag = canvasId
                    gameCanvasMap[canvasId] = this
                }
            }
            gameCanvasMap.containsKey(canvasId) -> {
                gameCanvasMap[canvasId]!!
            }
            else -> {
                return OffScreenCanvasV8(canvasId, activity).also {
                    gameCanvasMap[canvasId] = it
                }
            }
        }
    }

    fun getCanvas(canvasId: String): Any {
        return if (activity.finAppletContainer.isGame) {
            getGameCanvas(canvasId)
        } else {
            FLog.d(TAG, "getCanvas canvasId=$canvasId")
            // Throws NullPointerException if the id was never created or was already destroyed,
            // and ClassCastException if the stored view is not an ICanvas.
            canvasMap[canvasId]!! as ICanvas
        }
    }

}
