/*
 * A RecyclerView that claims horizontal drags for itself and reports press, release and stop
 * events to a SwipeClickListener. Every ACTION_DOWN passes through toggleSwipeMode, and ACTION_UP
 * calls onRelease while swiping is true. Interception is decided from the total travel since the
 * press. It also shares AppConstants.swipeSettled with other code to swallow taps for 700 ms after
 * a horizontal swipe.
 */
package com.dalsalor.yiyuan.custom.swipeview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import listener.SwipeClickListener
import app.common.AppConstants

open class NewSwipeRecycleView : RecyclerView {

    // 记录按下的 X, Y 坐标，在判断滑动方向时获取
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    // 滑动的阈值，超过这个值视为左右滑动
    private val SWIPE_THRESHOLD = 3f

    //最近一次横向滑动的时间
    private var lastClickTime = 0L

    private var clickListener: SwipeClickListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(
                context, attrs, defStyle
            ) {
        init()
    }

    fun init() {
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        when (ev.action) {
            // 按下的时候我们将按下的坐标记录下来
            MotionEvent.ACTION_DOWN -> {

                lastTouchY = ev.y
                lastTouchX = ev.x
                // Ancestors are barred from intercepting from the first event; a MOVE hands
                // control back to them only once vertical travel dominates.
                parent.requestDisallowInterceptTouchEvent(true)
                //按下时切换模式
                toggleSwipeMode()
                val now = System.currentTimeMillis()
                //横向滑动后700毫秒内的按下直接拦截
                if (!AppConstants.swipeSettled ) {
                    if (now - lastClickTime < 700) {
                        return true
                    }
                }
            }
            // 移动时比较横纵方向的位移，横向滑动超过阈值时拦截
            MotionEvent.ACTION_MOVE -> {
                val currentY = ev.y
                // lastTouchX and lastTouchY change only on DOWN, so dx and dy are the total travel
                // since the press.
                val dx = Math.abs(ev.x - lastTouchX)
                val dy = Math.abs(currentY - lastTouchY)

                // Horizontal travel wins when it beats vertical travel and exceeds 3 px. super
                // still sees the event, so RecyclerView's own touch state stays current.
                if (dy < dx && dx > SWIPE_THRESHOLD) {
                    lastClickTime = System.currentTimeMillis()
                    AppConstants.swipeSettled = false
                    parent.requestDisallowInterceptTouchEvent(true)
                    super.onInterceptTouchEvent(ev)
                    return true
                }
                if (dy > dx) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null)
            return super.onTouchEvent(ev)

        super.onTouchEvent(ev)
        // Always reports the event as consumed, so the rest of the gesture keeps arriving here.
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_UP -> {
                    // onRelease fires before the event is dispatched, ahead of the children and
                    // onTouchEvent.
                    if (swiping) {
                        clickListener?.run {
                            onRelease()
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    var swiping = false

    fun setUserClickListener(userClickListener: SwipeClickListener) {
        this.clickListener = userClickListener
    }

    //切换模式
    fun toggleSwipeMode() {
        // This class never sets isCardMode to true, so this branch runs only after other code sets
        // it, and each such press clears it.
        if (AppConstants.isCardMode) {//是卡片模式,换上上拉下拉的正常模式
            swiping = false
            AppConstants.isCardMode = false
            clickListener?.run {
                onStop()
            }
        } else {
            swiping = true
            clickListener?.run {
                onPress()
            }
        }
    }
}
