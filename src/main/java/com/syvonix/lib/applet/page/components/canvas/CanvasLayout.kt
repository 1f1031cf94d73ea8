/*
 * Places native canvas views in this frame layout in answer to page calls that carry JSON
 * parameters and a callback id. Insert, update and remove each parse the JSON into CanvasParams
 * and act on the child whose tag equals canvasId. They then report success through the PageView2
 * callback handler, so initWith must run first, since pageCore is lateinit. The activity's
 * CanvasManager creates and destroys the canvases and tags each new view with its id.
 */
package com.syvonix.lib.applet.page.components.canvas

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.api.apiOkString
import com.syvonix.lib.applet.model.CanvasParams
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.support.dp2pixels
import com.syvonix.lib.applet.support.justAs
import com.syvonix.lib.applet.support.orZero
import com.syvonix.lib.applet.widget.BaseView
import com.google.gson.Gson

class CanvasLayout : BaseView {

    private val gson = Gson()

    private lateinit var pageCore: PageView2

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initWith(pageCore: PageView2) {
        this.pageCore = pageCore
    }

    /**
     * Returns without any callback if params is null or fails to parse.
     */
    fun insertCanvas(params: String?, callbackId: String?) {
        FLog.d(TAG, "insertCanvas params=$params")
        if (params == null) {
            return
        }
        val res = try {
            gson.fromJson(params, CanvasParams::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
            return
        }
        val position = res.position
        val view = CanvasManager.obtain(context.justAs()).createCanvas(res.canvasId.orEmpty(), res.type)
        // Each size and offset goes through dp2pixels and is truncated by toInt. A missing value
        // becomes 0 through orZero, so an absent height gives a view of zero height.
        val lp = FrameLayout.LayoutParams(position.width?.dp2pixels(context).orZero().toInt(), position.height?.dp2pixels(context).orZero().toInt())
        lp.leftMargin = position.left?.dp2pixels(context).orZero().toInt()
        lp.topMargin = position.top?.dp2pixels(context).orZero().toInt()
        addView(view, lp)
        pageCore.invokeCallbackHandler(callbackId, apiOkString("insertCanvas"))
    }

    fun removeCanvas(params: String?, callbackId: String?) {
        if (params == null) {
            return
        }
        val res = try {
            gson.fromJson(params, CanvasParams::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
            return
        }
        // This finds the view because createCanvas set its tag to canvasId. If no child matches,
        // nothing is destroyed and no callback is sent.
        val target = findViewWithTag<View>(res.canvasId)
        if (target != null) {
            CanvasManager.obtain(context.justAs()).destroyCanvas(res.canvasId.orEmpty())
            removeView(target)
            pageCore.invokeCallbackHandler(callbackId, apiOkString("removeCanvas"))
        }
    }

    fun updateCanvas(params: String?, callbackId: String?) {
        FLog.d(TAG, "updateCanvas params=$params")
        if (params == null) {
            return
        }
        val res = try {
            gson.fromJson(params, CanvasParams::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
            return
        }
        val target = findViewWithTag<View>(res.canvasId)
        if (target != null) {
            val position = res.position
            // The cast holds for views added by insertCanvas, which used FrameLayout.LayoutParams.
            // The params are changed in place, so requestLayout is needed for them to take effect.
            val lp = target.layoutParams as FrameLayout.LayoutParams
            lp.width = position.width?.dp2pixels(context).orZero().toInt()
            lp.height = position.height?.dp2pixels(context).orZero().toInt()
            lp.leftMargin = position.left?.dp2pixels(context).orZero().toInt()
            lp.topMargin = position.top?.dp2pixels(context).orZero().toInt()
            target.requestLayout()
            pageCore.invokeCallbackHandler(callbackId, apiOkString("updateCanvas"))
        }
    }

    companion object {
        private const val TAG = "CanvasLayout"
    }

}
