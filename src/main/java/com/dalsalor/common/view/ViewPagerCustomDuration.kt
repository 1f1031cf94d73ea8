/*
 * Lets a ViewPager animate page changes with a fixed, configurable duration. During construction,
 * reflection swaps a scroller that ignores the requested duration into the pager's private
 * scroller field. setScrollDuration then adjusts that scroller.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class ViewPagerCustomDuration @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : ViewPager(context, attributes) {

    class DurationScroller @JvmOverloads constructor(
        context: Context?,
        interpolator: Interpolator? = null,
        flywheel: Boolean = false
    ): Scroller(context, interpolator, flywheel) {

        /**
         * In milliseconds, since it is passed straight to Scroller.startScroll.
         */
        private var duration = 500

        fun setDuration(duration: Int) {
            this.duration = duration
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, duration)
        }

        // 忽略传入的时长，统一使用自定义时长
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, this.duration)
        }
    }

    private val scroller by lazy {
        // First touched by injectScroller in init, so it exists before any scroll.
        DurationScroller(context, DecelerateInterpolator(), false)
    }

    init {
        injectScroller()
    }

    // 通过反射替换 ViewPager 内部的 Scroller
    private fun injectScroller() {
        try {
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            // If the field lookup fails, the exception is swallowed and the pager keeps its own
            // scroller, so later duration changes have no effect on paging.
            scrollerField.set(this, scroller)
        } catch (e: Exception) {

        }
    }


    fun setScrollDuration(duration: Long) {
        scroller.setDuration(duration.toInt())
    }
}
