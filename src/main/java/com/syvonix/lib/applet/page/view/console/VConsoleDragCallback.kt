/*
 * Lets a ViewDragHelper move only the console's button, clamping each drag to the console with a
 * small overshoot past the edges and keeping it inside the vertical band held in visibleTop and
 * visibleBottom. Each new position is written back into the button's layout params so it survives
 * the next layout pass.
 */
package com.syvonix.lib.applet.page.view.console

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import kotlin.math.max
import kotlin.math.min

class VConsoleDragCallback(private val console: VConsoleView) : ViewDragHelper.Callback() {
    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        return child == console.vConsoleBtn
    }

    /**
     * Any non-zero range lets ViewDragHelper start a drag on this axis. The actual limits come
     * from the clamp methods below.
     */
    override fun getViewHorizontalDragRange(child: View): Int {
        return 1
    }

    override fun getViewVerticalDragRange(child: View): Int {
        return 1
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        // Example: console height 1000, button 48, visibleBottom 0, minEdgeMargin 10, edgeMargin
        // 15 gives 1000-48-max(-10,15)=937 as the lowest top.
        val bottom = console.height - child.height - max(console.visibleBottom - console.minEdgeMargin, console.edgeMargin)
        val minTop = -console.minEdgeMargin + console.visibleTop
        return max(minTop, min(top, bottom))
    }

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        val right = console.width - child.width + console.minEdgeMargin
        val minLeft = -console.minEdgeMargin
        return max(minLeft, min(left, right))
    }

    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
        if (changedView == console.vConsoleBtn) {
            // Store the dragged position in the layout params so it survives the next layout pass
            val lp = console.vConsoleBtn.layoutParams as FrameLayout.LayoutParams
            lp.gravity = Gravity.BOTTOM
            lp.leftMargin = console.vConsoleBtn.left
            lp.bottomMargin = console.height - console.vConsoleBtn.bottom
        }
    }
}
