/*
 * Abstract base for X5 embedded widget clients that paint a native view onto a Surface supplied by
 * the web view and receive that view's touches. The surface arrives through onSurfaceCreated or
 * attachSurface, and onSurfaceDestroyed clears it. drawClient locks the surface, runs the
 * subclass's draw and posts the result. Touches are rescaled by density and queued to handleTouch
 * on the main thread, and onDestroy drops any queued work.
 */
package com.syvonix.lib.applet.page.embedded

import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.Surface
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.support.getDensity
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClient

abstract class BaseEmbeddedPage(
    val pageCore: PageView2,
    val params: Map<String, String>,
    widget: IEmbeddedWidget
) : IEmbeddedWidgetClient {

    companion object {
        private const val TAG = "AbsEmbeddedWidgetClient"
    }

    val activity: FinAppHomeActivity = pageCore.activity
    val density by lazy { getDensity(activity) }
    /**
     * The Lazy object is kept itself so that onDestroy can check isInitialized and avoid creating
     * a Handler only to clear it.
     */
    private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }
    val handler by handlerLazy
    val embeddedManager: EmbeddedManager
        get() = pageCore.embeddedManager
    private var surface: Surface? = null

    /**
     * Draws once onto the given surface, or onto the stored one when none is passed. It returns
     * true only if a canvas was locked and draw ran. It returns false when there is no valid
     * surface or when locking threw.
     */
    fun drawClient(surface: Surface? = null): Boolean {
        var setup: Surface? = surface
        if (setup == null) {
            setup = this@BaseEmbeddedPage.surface
        }
        if (setup != null && setup.isValid) {
            val canvas = try {
                setup.lockCanvas(null)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (canvas != null) {
                draw(canvas)
                // The surface is checked again because it can become invalid while draw runs.
                if (setup.isValid) {
                    try {
                        setup.unlockCanvasAndPost(canvas)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Returns true even when the post was skipped or threw, because draw has already
                // run.
                return true
            }
        }
        return false
    }

    /** The factor touches were scaled by on the way here (1 / density); dividing by it gives screen pixels. */
    fun scale(): Float = 1f / density

    /** Draws onto [surface] from now on, and once right away. */
    fun attachSurface(surface: Surface) {
        this.surface = surface
        drawClient(surface)
    }

    override fun onActive() {
        FLog.d(TAG, "onActive(${hashCode()})")
    }

    override fun onDeactive() {
        FLog.d(TAG, "onDeactive(${hashCode()})")
    }

    override fun onDestroy() {
        FLog.d(TAG, "onDestroy(${hashCode()})")
        if (handlerLazy.isInitialized()) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    override fun onRectChanged(rect: Rect?) {
        FLog.d(TAG, "onRectChanged(${hashCode()}) rect: $rect")
    }

    override fun onRequestRedraw() {
        FLog.d(TAG, "onRequestRedraw(${hashCode()})")
    }

    override fun onSurfaceCreated(surface: Surface?) {
        FLog.d(TAG, "onSurfaceCreated(${hashCode()}) surface: $surface")
        // Only stores the surface: nothing is drawn until drawClient or attachSurface is called.
        this.surface = surface
    }

    override fun onSurfaceDestroyed(surface: Surface?) {
        FLog.d(TAG, "onSurfaceDestroyed(${hashCode()}) surface: $surface")
        this.surface = null
    }

    /**
     * Copies the event with x and y divided by density, so x 300 at density 3 becomes 100.
     * handleTouch runs later on the main thread, and its result is never reported back: this
     * method always returns false.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // Scale the touch coordinates down by the screen density before handing them on
            val eventReal = MotionEvent.obtain(
                event.downTime,
                event.eventTime,
                event.action,
                event.x / density,
                event.y / density,
                event.pressure,
                event.size,
                event.metaState,
                event.xPrecision,
                event.yPrecision,
                event.deviceId,
                event.edgeFlags
            )
            handler.post { handleTouch(eventReal) }
        }
        return false
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        FLog.d(TAG, "onVisibilityChanged(${hashCode()}) isVisible: $isVisible")
    }

    abstract fun handleTouch(event: MotionEvent): Boolean

    /**
     * Draw something onto the Canvas
     */
    abstract fun draw(canvas: Canvas)
}
