/*
 * Watches touches before the children handle them. A press in the left tenth of the width arms the
 * gesture. A release more than three tenths of the width to its right then closes the page, or
 * hands the gesture to the intercept callback. Move events are ignored; only the down and up
 * positions count.
 */
package com.syvonix.lib.applet.support.swipeback

import android.content.Context
import android.view.MotionEvent
import com.syvonix.lib.applet.main.AppletContainer2

/**
 * A page that closes when swiped from its left edge to the right. The page may take the gesture
 * for itself through its [SwipeBackInterceptCallback].
 */
abstract class SwipeBackLayout(context: Context) : AppletContainer2(context) {

    interface SwipeBackInterceptCallback {
        fun onSwipeBackIntercepted()

        fun shouldInterceptSwipeBack(): Boolean
    }

    private var interceptCallback: SwipeBackInterceptCallback? = null
    private var enableGesture = true
    /**
     * -1 means that no gesture is armed.
     */
    private var downX = -1f

    fun setSwipeBackInterceptCallback(callback: SwipeBackInterceptCallback?) {
        interceptCallback = callback
    }

    open fun setEnableGesture(enable: Boolean) {
        enableGesture = enable
    }

    open fun canSwipeBack(): Boolean = enableGesture

    /** Called when a swipe closes the page. */
    open fun onSwipeBack() {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = if (ev.x < width * EDGE) ev.x else -1f
            MotionEvent.ACTION_UP -> {
                // With a width of 1000, a press at x 80 and a release at x 420 move 340, which is
                // over 300, so the swipe counts. A press at x 150 never arms the gesture.
                if (downX >= 0 && ev.x - downX > width * DISTANCE && canSwipeBack()) {
                    val callback = interceptCallback
                    if (callback != null && callback.shouldInterceptSwipeBack()) {
                        callback.onSwipeBackIntercepted()
                    } else {
                        onSwipeBack()
                    }
                    downX = -1f
                    // Returning true takes the up event away from the children.
                    return true
                }
                downX = -1f
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    private companion object {
        const val EDGE = 0.1f
        const val DISTANCE = 0.3f
    }
}
