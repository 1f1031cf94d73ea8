/*
 * Reports a drag gesture to one listener. The down event goes out from dispatchTouchEvent before
 * any child sees it. Once movement passes the paging touch slop, the layout takes the gesture from
 * its children, and each later event that reaches onTouchEvent is reported too.
 */
package com.dalsalor.common.view

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * 可滑动触发回调的容器
 */
class DraggableLayout(
        context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val touchSlop: Int = ViewConfiguration.get(context).scaledPagingTouchSlop
    /**
     * Set on each ACTION_DOWN and never moved afterwards, so the slop is measured from where the
     * gesture started.
     */
    private var lastTouchPoint = PointF(0f, 0f)

    var onDraggingEventListener: OnDraggingEventListener? = null

    /**
     * 超出阈值，可以触发距离判断
     */
    private fun isBeyondTouchSlop(ev: MotionEvent): Boolean {
        // Either axis is enough on its own. For example, with a slop of 16 px and down at
        // (100,100), a move to (105,116) passes because dy is 16.
        return (abs(ev.x - lastTouchPoint.x) >= touchSlop
                || abs(ev.y - lastTouchPoint.y) >= touchSlop)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == ACTION_DOWN) {
            onDraggingEventListener?.let { it(ev) }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            ACTION_DOWN -> {
                lastTouchPoint = PointF(ev.x, ev.y)
            }
            ACTION_MOVE -> {
                if (isBeyondTouchSlop(ev)) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action != ACTION_DOWN) {
            onDraggingEventListener?.let { it(ev) }
        }
        // DOWN is not reported here because dispatchTouchEvent already reported it. Claiming DOWN
        // keeps the later events of the gesture coming here when no child takes them.
        return super.onTouchEvent(ev) || ev.action == ACTION_DOWN
    }

    interface OnDraggingEventListener : (MotionEvent) -> Unit
}
