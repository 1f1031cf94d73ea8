/*
 * A FrameLayout that, when interceptTouch is on, takes over the up or cancel event of any gesture
 * that ended within a 20dp slop of its down point, so the children never receive that release and
 * no click fires on them. The down event records the start point, and the release is checked on
 * each axis. With the flag off, every event goes to FrameLayout's default handling.
 */
package com.dalsalor.yiyuan.main.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.dalsalor.yiyuan.utils.DensityUtils
import kotlin.math.abs

/**
 * 开启拦截后，手指抬起或取消时若移动距离未超过阈值，则拦截该事件，子 view 收不到点击
 */
class InterceptChildClickLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 是否拦截子 view 的点击，默认不拦截
     */
    var interceptTouch: Boolean = false

    private var downX = 0f
    private var downY = 0f
    private val touchSlop = DensityUtils.dpToPx(context, 20).toFloat()

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!interceptTouch)
            return super.onInterceptTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                return super.onInterceptTouchEvent(event)
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // The check is per axis with a 20dp slop. A 30dp horizontal drag falls back to the
                // default so the child still gets the release, while a 5dp tap returns true and is
                // taken over.
                return if (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop)
                    super.onInterceptTouchEvent(event)
                else
                    true
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
