/*
 * Keeps a horizontally scrolling RecyclerView's drags from being taken by its parent unless the
 * drag is clearly vertical. On each touch event it sets the parent's disallow-intercept flag
 * before normal dispatch, so the decision is made again on every move.
 */
package com.dalsalor.yiyuan.custom.gameinfo

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.utils.DensityUtils
import kotlin.math.abs

class HorizontalScrollRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    /**
     * Amount in pixels by which vertical travel must exceed horizontal travel before the parent
     * may take over.
     */
    private val touchSlop: Int = DensityUtils.dp2px(context, 10)

    private var downX = 0
    private var downY = 0

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x.toInt()
                    downY = ev.y.toInt()
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val moveX = ev.x.toInt()
                    val moveY = ev.y.toInt()
                    val dealtX = abs(moveX - downX)
                    val dealtY = abs(moveY - downY)
                    // Example: with touchSlop 30 px, dx 5 and dy 40 gives 35 > 30, so the parent
                    // may intercept. With dx 20 and dy 40 the gap is 20, so the list keeps the
                    // drag.
                    if (dealtX < dealtY && abs(dealtY - dealtX) > touchSlop) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                else -> {
                    // Up, cancel and other actions release the parent.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
