/*
 * Tracks how fast a touch drag moves vertically on this RecyclerView and exposes whether that
 * speed is below 2000 pixels per second. A VelocityTracker is obtained or cleared when a gesture
 * starts in onInterceptTouchEvent. It is then fed each move in onTouchEvent and recycled when the
 * gesture ends or is cancelled. So measuring relies on the down event passing through interception
 * first. Every event is still handed on to RecyclerView's own handling.
 */
package com.dalsalor.yiyuan.main.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

open class MessVelocityRecyclerView : RecyclerView {

    protected var velocityTracker: VelocityTracker? = null

    private var maxFlingVelocity = 0

    /**
     * Limit in pixels per second, the same units asked for by computeCurrentVelocity(1000, ...).
     */
    private val velocityThreshold = 2000

    // 纵向速度低于阈值时为 true
    var slowScroll = true
        private set

    constructor(context: Context) : super(context) {
        initMaxFlingVelocity()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initMaxFlingVelocity()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        initMaxFlingVelocity()
    }


    /** Shown and at least partly on screen. */
    fun isVisibleOnScreen(): Boolean = isShown && getGlobalVisibleRect(Rect())

    private fun initMaxFlingVelocity() {
        val configuration = ViewConfiguration.get(context)
        // The platform's scaled maximum fling velocity is used as the cap when computing speed, so
        // measured speeds are clamped to it.
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        ev.run {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    // Reusing an existing tracker with clear() drops samples left from an earlier
                    // gesture that never ended with up or cancel.
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain()
                    } else {
                        velocityTracker?.clear()
                    }
                    velocityTracker?.addMovement(ev)

                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.run {
                    addMovement(ev)
                    computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    // For example, an upward drag at -2500 px/s gives an abs value of 2500, so
                    // slowScroll becomes false; it keeps its last value after the gesture ends.
                    slowScroll = abs(yVelocity) < velocityThreshold
                }

            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.let {
                    it.recycle()
                }
                // Clearing the reference after recycle stops later move events from feeding a
                // released tracker until the next down obtains one.
                velocityTracker = null
            }
        }

        return super.onTouchEvent(ev)
    }

}
