/*
 * Hosts a draggable "vConsole" button over a full-size FinWebView, which createWebView inserts
 * beneath it. The view intercepts touches only when the drag helper asks to. Callers report the
 * visible vertical band through setVisibleBounds, and the drag callback reads those fields to
 * clamp drags. With animate set, a posted pass pulls the button back into that band and shows it
 * unless the web view is visible. updateBtnPosition snaps the button back to bottom-end.
 */
package com.syvonix.lib.applet.page.view.console

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.customview.widget.ViewDragHelper
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.page.view.webview.FinWebView
import com.syvonix.lib.applet.support.viewDipToPx
import com.syvonix.lib.applet.support.viewDipToPxInt
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlin.math.max

class VConsoleView(context: Context) : FrameLayout(context) {

    val vConsoleBtn = TextView(context).apply {
        // The button starts hidden, and only the posted pass in setVisibleBounds makes it visible.
        visibility = View.INVISIBLE
        VdsAgent.onSetViewVisibility(this, View.INVISIBLE)
        setBackgroundResource(R.drawable.fin_applet_btn_console)
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        setTextColor(Color.WHITE)
        text = "vConsole"
    }
    internal val edgeMargin = viewDipToPxInt(15)
    internal val minEdgeMargin = viewDipToPx(10.5f).toInt()
    var vConsoleWebView: FinWebView? = null
    internal var visibleTop = 0
    internal var visibleBottom = 0
    private val dragHelper = ViewDragHelper.create(this, VConsoleDragCallback(this))

    init {
        val lp = LayoutParams(viewDipToPxInt(106), viewDipToPxInt(48))
        lp.gravity = Gravity.BOTTOM or Gravity.END
        lp.bottomMargin = edgeMargin
        addView(vConsoleBtn, lp)
    }

    fun createWebView(): FinWebView {
        val finWebView = FinWebView(context).apply {
            visibility = View.GONE
            VdsAgent.onSetViewVisibility(this, View.GONE)
            webView.setBackgroundColor(Color.TRANSPARENT)
        }
        vConsoleWebView = finWebView
        // Index 0 puts the web view below the button in both drawing and touch order.
        addView(finWebView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return vConsoleWebView!!
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { dragHelper.processTouchEvent(it) }
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return ev != null && dragHelper.shouldInterceptTouchEvent(ev)
    }

    fun setVisibleBounds(top: Int, bottom: Int, animate: Boolean) {
        visibleTop = top
        visibleBottom = bottom
        if (animate) {
            post {
                // A zero height means the view has not been laid out yet, so no adjustment is made
                // and the button stays hidden.
                val height = height
                if (height == 0) {
                    return@post
                }
                // Keep the button inside the visible area after the bounds changed
                val lp = vConsoleBtn.layoutParams as LayoutParams
                // Example: height 1000, top 100, button height 48, minEdgeMargin 10 gives
                // 1000-100-48+10=862. A larger bottom margin would push the button above the
                // visible top.
                val maxBottomMargin = height - top - vConsoleBtn.height + minEdgeMargin
                if (lp.bottomMargin > maxBottomMargin) {
                    // The margin never goes below edgeMargin, even when the band is too small to
                    // fit the button.
                    lp.bottomMargin = max(maxBottomMargin, edgeMargin)
                    vConsoleBtn.layoutParams = lp
                }
                if (vConsoleBtn.bottom > maxBottomMargin - bottom) {
                    lp.bottomMargin = max(visibleBottom - minEdgeMargin, edgeMargin)
                    vConsoleBtn.layoutParams = lp
                }
                if (vConsoleWebView?.visibility != View.VISIBLE) {
                    vConsoleBtn.visibility = View.VISIBLE
                    VdsAgent.onSetViewVisibility(vConsoleBtn, View.VISIBLE)
                }
            }
        }
    }

    fun updateBtnPosition() {
        val lp = vConsoleBtn.layoutParams as LayoutParams
        lp.gravity = Gravity.BOTTOM or Gravity.END
        // Example: visibleBottom 60, minEdgeMargin 10 and edgeMargin 15 give a margin of 50. With
        // visibleBottom 0 the margin falls back to 15.
        lp.bottomMargin = max(visibleBottom - minEdgeMargin, edgeMargin)
        vConsoleBtn.layoutParams = lp
    }
}
