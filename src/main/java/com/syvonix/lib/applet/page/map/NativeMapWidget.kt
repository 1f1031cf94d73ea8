/*
 * Hosts a native map inside an embedded page widget. When the surface appears, it learns the map
 * provider, asks the map layout to insert the map, and hooks draw callbacks so each redraw
 * reattaches the stored surface. Touches come in through onTouchEvent, are rebuilt and scaled, and
 * are then passed to the view tagged with mapId. The callbacks share mapView, mapProvider and
 * skipNextDraw, and release clears them when the surface or the widget goes away.
 */
package com.syvonix.lib.applet.page.map

import android.graphics.Canvas
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.syvonix.lib.applet.i.digest.LicenseDigest
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.embedded.BaseEmbeddedPage
import com.syvonix.lib.applet.page.embedded.EmbeddedManager
import com.syvonix.lib.applet.sdk.event.handler.FinEventHandler
import com.syvonix.lib.applet.sdk.event.helper.EventHelper
import com.syvonix.lib.applet.widget.OnDrawListenLayout
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget
import org.json.JSONObject

class NativeMapWidget(
    pageCore: PageView2,
    params: Map<String, String>,
    widget: IEmbeddedWidget
) : BaseEmbeddedPage(pageCore, params, widget), ViewTreeObserver.OnDrawListener {

    /**
     * Inner map view that draw() paints onto the widget canvas; it stays null until a draw
     * callback finds it under the tagged container.
     */
    private var mapView: View? = null
    private var viewTreeObserver: ViewTreeObserver? = null
    private var skipNextDraw: Boolean = false
    /**
     * Set only by the customGetUsingMap handler; "baidu" changes the touch path and "tencent"
     * delays map insertion.
     */
    private var mapProvider: String? = null

    /**
     * Read from params on first access; a missing "map-id" entry makes the !! throw
     * NullPointerException.
     */
    private val mapIdLazy = lazy { params["map-id"]!! }
    private val mapId: String
        get() = mapIdLazy.value

    override fun handleTouch(event: MotionEvent) =
        pageCore.mapLayout.findViewWithTag<ViewGroup>(mapId)?.run {
            getChildAt(0)?.run {
                // Baidu nests the real view one level deeper, so the first child's first child
                // receives the events.
                val realMapView = if (mapProvider == "baidu") {
                    (this as? ViewGroup)?.getChildAt(0)
                } else {
                    this
                }
                realMapView?.run {
                    val baidu = mapProvider == "baidu"
                    // For baidu the dispatch is posted to the UI thread and true is reported at
                    // once; other providers dispatch synchronously and return the view's answer. A
                    // missing container or child yields false.
                    if (baidu) {
                        activity.runOnUiThread {
                            dispatchTouchEvent(event)
                        }
                    }
                    baidu || dispatchTouchEvent(event)
                }
            }
        } ?: false

    // Rebuilds the event with renumbered pointer ids and scales it into the map's coordinates
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            val pointerCount = event.pointerCount
            // Pointer ids are replaced by their index, so they always run from 0 to
            // pointerCount-1.
            val pointerProperties = Array(pointerCount) {
                MotionEvent.PointerProperties().apply {
                    event.getPointerProperties(it, this)
                    id = it
                }
            }
            val pointerCoords = Array(pointerCount) {
                MotionEvent.PointerCoords().apply {
                    event.getPointerCoords(it, this)
                }
            }
            // When the pointer going down or up sits at index 0, the action is rewritten to name
            // index 1; every other action passes through unchanged.
            val action = if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN && event.actionIndex == 0) {
                261 // ACTION_POINTER_DOWN for pointer index 1
            } else if (event.actionMasked == MotionEvent.ACTION_POINTER_UP && event.actionIndex == 0) {
                262 // ACTION_POINTER_UP for pointer index 1
            } else {
                event.action
            }
            return MotionEvent.obtain(
                event.downTime, event.eventTime, action, pointerCount, pointerProperties, pointerCoords,
                event.metaState, event.buttonState, event.xPrecision, event.yPrecision, event.deviceId, event.edgeFlags,
                event.source, event.flags
            ).apply {
                val matrix = Matrix()
                // Divides by the page scale: with scale() 2, a touch at x 300 becomes x 150 in the
                // map view.
                matrix.setScale(1 / scale(), 1 / scale())
                transform(matrix)
            }.let {
                handleTouch(it)
            }
        } else {
            return false
        }
    }

    override fun draw(canvas: Canvas) {
        // An exception from the map's draw is printed and swallowed, so it does not escape the
        // widget's draw.
        try {
            mapView?.draw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSurfaceCreated(surface: Surface?) {
        super.onSurfaceCreated(surface)
        embeddedManager.putSurface(mapId, surface)
        val mapEventHandler = object : FinEventHandler {
            override fun customInvoke(event: String, param: Any?): Any? {
                // A non-String param resets the provider to null.
                mapProvider = param as? String
                return null
            }
        }
        val map = params["map"]
        EventHelper.instance.subscribe(
            "customGetUsingMap", map, mapEventHandler,
            LicenseDigest.signEvent("customGetUsingMap", map)
        )
        val action = Runnable {
            pageCore.mapLayout.dispatchEvent("insertNativeMap", params["data"], null)
            val json = JSONObject().put("viewId", mapId)
            pageCore.subscribeEvent(EmbeddedManager.eventName(mapId), json.toString())
            // Without a surface under the view key, the draw listener is never installed.
            embeddedManager.getSurface(EmbeddedManager.viewKey(mapId)) ?: return@Runnable
            pageCore.mapLayout.findViewWithTag<ViewGroup>(mapId)?.getChildAt(0)?.run {
                if (this is OnDrawListenLayout) {
                    this.setOnDrawListener(object : OnDrawListenLayout.OnDrawListener {
                        override fun onDraw(canvas: Canvas) {
                            if (mapView == null) {
                                // The first draw caches the layout's first child as mapView; both
                                // branches then reattach the surface.
                                mapView = (this@run as ViewGroup).getChildAt(0)
                                refreshSurface()
                            } else {
                                refreshSurface()
                            }
                        }
                    })
                }
            }
        }
        // mapProvider is read right after subscribing, so the choice uses whatever value it holds
        // at this moment.
        if (mapProvider == "tencent") {
            handler.postDelayed(action, 100)
        } else {
            activity.runOnUiThread(action)
        }
    }

    private fun refreshSurface() {
        val s = embeddedManager.getSurface(EmbeddedManager.viewKey(mapId)) ?: return
        attachSurface(s)
    }

    override fun onDraw() {
        // Skips one callback after each refresh: with draws 1, 2 and 3, the surface is refreshed
        // on 1 and 3.
        if (skipNextDraw) {
            skipNextDraw = false
            return
        }

        if (mapView == null) {
            // Looks two levels under the tagged container for the map view.
            mapView = pageCore.mapLayout.findViewWithTag<ViewGroup>(mapId)?.run {
                (getChildAt(0) as? ViewGroup)?.getChildAt(0)
            }
            refreshSurface()
            skipNextDraw = true
        } else {
            refreshSurface()
            skipNextDraw = true
        }
    }

    override fun onSurfaceDestroyed(surface: Surface?) {
        super.onSurfaceDestroyed(surface)
        // release can run both here and from onDestroy; the second call repeats the same null
        // writes and listener removal.
        release()
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    private fun release() {
        embeddedManager.putSurface(mapId, null)
        mapView = null
        // Falls back to the page's observer when the stored one is no longer alive.
        viewTreeObserver?.run {
            if (isAlive) {
                removeOnDrawListener(this@NativeMapWidget)
            } else {
                pageCore.viewTreeObserver.removeOnDrawListener(this@NativeMapWidget)
            }
        }
    }

}
