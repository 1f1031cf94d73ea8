/*
 * Keeps one canvas registry per home activity: canvases with an empty id go in a list and the rest
 * in a map keyed by id, and both are emptied when the activity is destroyed. getInstance creates
 * the registry on first request for an activity. registerCanvas files a canvas under its current
 * id. attachCanvas moves a canvas from the list into the map once it has an id, and
 * unregisterCanvas drops it from both. Every public call synchronizes on the instance.
 */
package com.syvonix.lib.applet.canvas

import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.lifecycle.BaseController
import java.util.LinkedList
import java.util.WeakHashMap

class CanvasManager2 private constructor(activity: FinAppHomeActivity) {

    companion object {
        private val managers = WeakHashMap<FinAppHomeActivity, CanvasManager2>()

        @Synchronized
        fun getInstance(activity: FinAppHomeActivity): CanvasManager2 =
            managers.getOrPut(activity) { CanvasManager2(activity) }
    }

    init {
        activity.lifecycleRegistry.addObserver(object : BaseController() {
            override fun onDestroy() {
                clearAll()
            }
        })
    }

    private val unnamedCanvas: LinkedList<V8Canvas> by lazy { LinkedList<V8Canvas>() }

    private val canvasMap: WeakHashMap<String, V8Canvas> by lazy { WeakHashMap<String, V8Canvas>() }


    @Synchronized
    fun registerCanvas(v8Canvas: V8Canvas) {
        if (v8Canvas.canvasId.isEmpty()) {
            if (!unnamedCanvas.contains(v8Canvas)) {
                unnamedCanvas.add(v8Canvas)
            }
            return
        } else {
            // A later canvas registered with the same id replaces the earlier one in the map.
            canvasMap[v8Canvas.canvasId] = v8Canvas
        }
    }

    @Synchronized
    fun unregisterCanvas(v8Canvas: V8Canvas) {
        canvasMap.remove(v8Canvas.canvasId)
        unnamedCanvas.remove(v8Canvas)
    }

    @Synchronized
    fun attachCanvas(v8Canvas: V8Canvas) {
        if (v8Canvas.canvasId.isEmpty()) {
            return
        }
        // The first canvas filed under an id wins; a later one with that id is not moved out of
        // the list.
        if (canvasMap.containsKey(v8Canvas.canvasId)) {
            return
        }

        canvasMap[v8Canvas.canvasId] = v8Canvas
        unnamedCanvas.remove(v8Canvas)

    }

    @Synchronized
    fun clearAll() {
        canvasMap.clear()
        unnamedCanvas.clear()
    }


}
