/*
 * Lets a DWebView share drag gestures with a scrolling parent. On the first move past a small dead
 * zone, it classifies the drag as horizontal or vertical, and for vertical drags it asks the
 * parent not to intercept touch events. ACTION_DOWN records the start point and clears the
 * direction, while ACTION_UP or ACTION_CANCEL clears it and lets the parent intercept again. mType
 * remembers the last request, so repeated move events do not resend it.
 */
package com.dalsalor.yiyuan.main.web

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import wendu.dsbridge.DWebView

class ControlViewParentWebView : DWebView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    constructor(
        context: Context,
        attr: AttributeSet,
        defStyleAttr: Int) : super(context, attr)

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context,
        attr: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int) : super(context, attr)

    enum class Move {
        NON, VERTICAL, HORIZONTAL
    }

    private var oldX: Float = 0.0f
    private var oldY: Float = 0.0f

    /**
     * Starts at 0, becomes -1 after interception is disallowed and 1 after it is allowed again.
     * The guards in cancelParentScroll and startParentScroll use it to skip repeated requests.
     */
    private var mType: Int = 0

    private var moveType = Move.NON

    //不可点击parent的滑动事件
    fun cancelParentScroll() {
        if (mType < 0) return
        mType = -1
        super.requestDisallowInterceptTouchEvent(true)
    }

    //恢复parent的滑动事件
    fun startParentScroll() {
        if (mType > 0) return
        mType = 1
        super.requestDisallowInterceptTouchEvent(false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val eventAction = event.action
        when (eventAction) {
            MotionEvent.ACTION_DOWN -> {
                oldX = event.x
                oldY = event.y
                moveType = Move.NON
            }
            MotionEvent.ACTION_MOVE -> {
                //判断是横向滑动解锁parent滑动事件 ，竖向滑动屏蔽parent滑动事件
                when (moveType) {
                    ControlViewParentWebView.Move.NON -> {
                        val x = Math.abs(oldX - event.x)
                        val y = Math.abs(oldY - event.y)
                        //TODO 得到一个合适的界定值
                        if (x < 20 && y < 20) {
                            return super.onTouchEvent(event)
                        }
                        moveType = if (x > y) {
                            Move.HORIZONTAL
                        } else {
                            Move.VERTICAL
                        }
                    }
                    ControlViewParentWebView.Move.VERTICAL -> cancelParentScroll()
                    else -> {
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                moveType = Move.NON
                startParentScroll()
            }
        }

        return super.onTouchEvent(event)
    }
}
