/*
 * Works together with the class comment below: each ACTION_DOWN stores its start point in
 * onInterceptTouchEvent. A later ACTION_MOVE is taken over as soon as it passes the touch slop
 * along either axis from that point, and any other event goes to the normal ViewPager logic.
 */
package com.dalsalor.yiyuan.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that keeps its parent from intercepting touches and takes over any move beyond the paging touch slop.
 */
class ExpandViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f


    init {
        // Paging touch slop in pixels, scaled for the display density.
        touchSlop = ViewConfiguration.get(context).scaledPagingTouchSlop
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //禁止父控件拦截事件
            requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
        }
        if (ev.action == MotionEvent.ACTION_MOVE) {
            val dX = ev.x
            val dY = ev.y
            //任一方向移动超过阈值时拦截
            if (Math.abs(dX - downX) > touchSlop || Math.abs(dY - downY) > touchSlop) {
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

}
