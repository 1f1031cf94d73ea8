/*
 * Turns NestedScrollView's onScrollChanged into listener calls: the raw offsets twice, changes of
 * top position, and start and stop of movement, with the stop found by a posted Runnable. atTop
 * and scrolling hold the state between changes; both are touched only from onScrollChanged and the
 * posted Runnable, which run on the view's thread.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView that reports its scrolling to one listener: every offset change, whether it sits
 * at the top, and whether it is still moving (it counts as stopped 100 ms after the last change).
 */
class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * All four methods have empty defaults, so a listener overrides only what it needs. onScroll
     * and onScrollChanged get the same arguments on every change.
     */
    interface ScrollListener {
        fun onScroll(scrollView: NestedScrollView?, x: Int, y: Int, oldX: Int, oldY: Int) {}
        fun onScrollChanged(scrollView: NestedScrollView?, x: Int, y: Int, oldX: Int, oldY: Int) {}
        fun onTopChanged(isTop: Boolean) {}
        fun onScrollStateChanged(scrolling: Boolean) {}
    }

    private var listener: ScrollListener? = null
    /**
     * Starts true, so the first onTopChanged comes only when a scroll leaves the top, not for the
     * starting position.
     */
    private var atTop = true
    private var scrolling = false
    private val stopCheck = Runnable {
        scrolling = false
        listener?.onScrollStateChanged(false)
    }

    fun setScrollViewListener(listener: ScrollListener?) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // With no listener the method returns before atTop or scrolling change, so those keep
        // their last values until a listener is set.
        val currentListener = listener ?: return
        currentListener.onScroll(this, l, t, oldl, oldt)
        currentListener.onScrollChanged(this, l, t, oldl, oldt)
        val top = t <= 0
        if (top != atTop) {
            atTop = top
            currentListener.onTopChanged(top)
        }
        if (!scrolling) {
            scrolling = true
            currentListener.onScrollStateChanged(true)
        }
        // Each change reposts the stop check, so stop comes 100 ms after the last change. For
        // example, changes at 0, 60 and 130 ms give one start at 0 and one stop at 230 ms.
        removeCallbacks(stopCheck)
        postDelayed(stopCheck, 100)
    }
}
