/*
 * Turns touches into left or right swipe callbacks: the owning view passes each MotionEvent to
 * handleTouch, whose GestureDetector calls back onFling on this same listener.
 */
package com.dalsalor.yiyuan.custom.mediaplayer.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class SwipeGestureListener(context: Context, private val onSwipeLeft: () -> Unit, private val onSwipeRight: () -> Unit) : GestureDetector.SimpleOnGestureListener() {
    private val detector: GestureDetector = GestureDetector(context, this)

    fun handleTouch(event: MotionEvent): Boolean {
        return detector.onTouchEvent(event)
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (e1 == null) return false
        val deltaX = e2.x - e1.x
        val deltaY = e2.y - e1.y

        // A fling counts only when it is mostly horizontal and both its distance and its speed
        // exceed 100 pixels or pixels per second. For example, dx -150, dy 40 and vx -800 call
        // onSwipeRight.
        if (abs(deltaX) > abs(deltaY) && abs(deltaX) > 100 && abs(velocityX) > 100) {
            if (deltaX < 0) {
                onSwipeRight() // 从右向左滑动
            } else {
                onSwipeLeft() // 从左向右滑动
            }
            return true
        }
        return false
    }

    companion object
}
