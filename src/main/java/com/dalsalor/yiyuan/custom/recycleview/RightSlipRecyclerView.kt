/*
 * List that keeps its touch gestures from the parent unless a move is clearly vertical, and can
 * pass touches to a set of bounce and over-scroll state objects. Construction reads the bounce
 * switch from XML, builds the three states around this view and starts in the idle one. Touch
 * handling then forwards moves to the current state's onTouch and other non-down actions to its
 * onInterceptTouch, before normal scrolling.
 */
package com.dalsalor.yiyuan.custom.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.utils.DensityUtils

import app.callback.OnFloatResultCallback
import app.callback.OnTouchCallback

import state.BounceBackState
import state.IdleState
import state.OverScrollingState
import state.StartAttrs

class RightSlipRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    var mVelocity = 0f
    private var downX = 0
    private var downY = 0
    private var overScrollListener: OnFloatResultCallback? = null
    val mStartAttr = StartAttrs()
    private var touchSlop = 0
    private var bounceEnabled = false
    var mBounceBackState: BounceBackState? = null
    var mOverScrollingState: OverScrollingState? = null
    var mIdleState: IdleState? = null
    var mCurrentState: OnTouchCallback? = null

    companion object {

    }

    init {
        // Slop of 10dp in pixels, the margin by which vertical travel must beat horizontal travel
        // before the parent may take the gesture.
        touchSlop = DensityUtils.dp2px(context, 10)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.right_slip_recyclerview_style
        )
        // Index 0 is the first attribute of the styleable; without it bounce stays off and the
        // state objects get no touches.
        bounceEnabled = typedArray.getBoolean(0, false)
        typedArray.recycle()
        mBounceBackState = BounceBackState(this)
        mOverScrollingState = OverScrollingState(this)
        mIdleState = IdleState(this)
        mCurrentState = mIdleState
        init()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(ev != null){
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x.toInt()
                    downY = ev.y.toInt()
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val diffX = Math.abs(ev.x.toInt() - downX)
                    val diffY = Math.abs(ev.y.toInt() - downY)
                    // For example, with a 30px slop, a move 5px across and 40px down gives 40 > 5
                    // and 35 > 30, so the parent may intercept.
                    if (diffY > diffX && Math.abs(diffY - diffX) > touchSlop) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                else -> parent.requestDisallowInterceptTouchEvent(false)
            }
        }


        return super.dispatchTouchEvent(ev)
    }

    private fun init() {}

    private fun reset(){

    }

    fun getOverScrollListener(): OnFloatResultCallback? {
        return overScrollListener
    }

    fun setOverScrollListener(listener: OnFloatResultCallback) {
        overScrollListener = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        reset()
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (bounceEnabled) {
            if (e != null) {
                when(e.action){
                    MotionEvent.ACTION_DOWN -> {

                    }
                    MotionEvent.ACTION_MOVE -> {
                        mCurrentState?.onTouch(e)
                    }
                    else -> {
                        mCurrentState?.onInterceptTouch(e)
                    }
                }
            }

        }
        // State callbacks run before the normal RecyclerView handling, whose result is always
        // returned.
        return super.onTouchEvent(e)
    }
}
