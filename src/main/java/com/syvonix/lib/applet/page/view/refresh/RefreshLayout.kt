/*
 * Stacks a header above one content view and slides both by a shared offset. A downward drag is
 * taken from the content only when the content cannot scroll further up, and it moves the offset
 * by half the finger's distance. On release the offset animates either to the header height, which
 * starts refreshing and calls the listener, or back to 0, which resets the header. autoRefresh
 * enters the same refreshing state from code, and finishRefresh animates back to 0. No drag is
 * intercepted while refreshing.
 */
package com.syvonix.lib.applet.page.view.refresh

import android.animation.ValueAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Pull-down-to-refresh around one content view: dragging the content down past the header's
 * height and letting go refreshes (the listener runs) until finishRefresh.
 */
internal class RefreshLayout(context: Context) : FrameLayout(context) {

    private var header: RefreshHeader = DefaultRefreshHeader(context)
    private var content: View? = null
    private var refreshing = false
    private var offset = 0
    private var downY = 0f
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var animator: ValueAnimator? = null

    /** Runs when a pull (or autoRefresh) starts refreshing. */
    var onRefreshListener: (() -> Unit)? = null

    init {
        addView(header as View, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun getHeader(): RefreshHeader = header

    fun setContent(view: View) {
        content?.let { removeView(it) }
        content = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun isRefreshing(): Boolean = refreshing

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // After layout the header is placed its own height above the offset, so at offset 0 a
        // 60-pixel header sits at -60, out of view.
        super.onLayout(changed, left, top, right, bottom)
        (header as View).translationY = (offset - header.getHeaderHeight()).toFloat()
        content?.translationY = offset.toFloat()
    }

    private fun moveTo(newOffset: Int, isDragging: Boolean) {
        offset = newOffset
        val headerHeight = header.getHeaderHeight()
        (header as View).translationY = (offset - headerHeight).toFloat()
        content?.translationY = offset.toFloat()
        // The fraction is the offset over the header height, for example 30/60 = 0.5, and it is 0
        // when the header has no height.
        header.onScroll(this, offset, if (headerHeight > 0) offset / headerHeight.toFloat() else 0f, isDragging)
    }

    private fun animateTo(target: Int, end: () -> Unit = {}) {
        // A running animation cancelled here still calls its onAnimationEnd, so its end action,
        // such as onReset, runs first.
        animator?.cancel()
        animator = ValueAnimator.ofInt(offset, target).apply {
            duration = 250L
            addUpdateListener { moveTo(it.animatedValue as Int, false) }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) = end()
            })
            start()
        }
    }

    /** Starts refreshing as if pulled; [animate] slides the header in. */
    fun autoRefresh(animate: Boolean) {
        if (refreshing || !isEnabled) return
        refreshing = true
        animator?.cancel()
        header.onPrepare(this)
        header.onRefresh(this)
        if (animate) animateTo(header.getHeaderHeight()) else moveTo(header.getHeaderHeight(), false)
        onRefreshListener?.invoke()
    }

    fun finishRefresh() {
        if (!refreshing) return
        refreshing = false
        header.onComplete(this, true)
        animateTo(0) { header.onReset(this) }
    }

    private fun canContentScrollUp(): Boolean = content?.canScrollVertically(-1) == true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled || refreshing) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!canContentScrollUp() && ev.y - downY > touchSlop) {
                dragging = true
                animator?.cancel()
                // Shifts the start point so the pull resumes from the current offset. With offset
                // 40, downY 100 and y 120, downY becomes 20 and the next move gives (120 - 20) / 2
                // = 50.
                downY -= offset * 2
                header.onPrepare(this)
            }
        }
        // Once dragging is true, the rest of the gesture goes to onTouchEvent.
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Half the finger's distance, kept between 0 and the header's max drag height,
                // which counts as at least 1.
                val pulled = ((event.y - downY) / 2).toInt().coerceIn(0, header.getMaxDragHeight().coerceAtLeast(1))
                moveTo(pulled, true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Example: with a 60-pixel header, releasing at 75 refreshes and settles at 60,
                // while releasing at 40 slides back to 0. A header of height 0 never refreshes.
                if (offset >= header.getHeaderHeight() && header.getHeaderHeight() > 0) {
                    refreshing = true
                    header.onRefresh(this)
                    animateTo(header.getHeaderHeight())
                    onRefreshListener?.invoke()
                } else {
                    animateTo(0) { header.onReset(this) }
                }
            }
        }
        return true
    }
}
