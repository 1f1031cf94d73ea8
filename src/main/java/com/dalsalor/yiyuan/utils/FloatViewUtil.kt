/*
 * Shows one draggable floating view in the app's window through WindowManager. attachView builds
 * the layout params, places the view 17dp from the left and 219dp above the screen bottom, and
 * adds it, removing any previous one. It then installs the touch listener. Dragging moves lp, and
 * releasing snaps the view to a side edge. A release within 200ms of the press also fires the
 * click listener. detachView removes the view and drops the WindowManager reference.
 */
package com.dalsalor.yiyuan.utils

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.dalsalor.yiyuan.app.BTApp
import kotlin.LazyThreadSafetyMode

class FloatViewUtil {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FloatViewUtil() }
    }

    private var clickListener: FloatClickListener? = null
    private var windowManager: WindowManager? = null
    /**
     * Set only by attachView before the view is added. enableDrag returns early without a view, so
     * the touch listener never reads lp unassigned.
     */
    lateinit var lp: WindowManager.LayoutParams
    private var floatView: View? = null
    private var lastTouchTime = 0L

    fun attachView(view: View, context: Context) {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        lp = WindowManager.LayoutParams()
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION
        // Not focusable leaves key input with the activity window. Not touch modal lets touches
        // outside the view reach the windows behind it.
        lp.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        lp.gravity = Gravity.START or Gravity.TOP
        lp.x = DensityUtils.dpToPx(17, context)
        lp.format = PixelFormat.RGBA_8888
        lp.y = DensityUtils.screenHeight(context) - DensityUtils.dpToPx(219, context)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // A view that already has a parent cannot be added to the window, so this fails before any
        // removal or add.
        if (view.parent != null) {
            throw RuntimeException("悬浮视图已存放父ViewGroup")
        }
        if (floatView != null) {
            windowManager?.removeView(floatView)
        }
        floatView = view
        windowManager?.addView(floatView, lp)
        enableDrag()
    }

    fun detachView() {
        if (floatView != null) {
            windowManager?.removeView(floatView)
        }
        floatView = null
        windowManager = null
    }

    @SuppressLint("ClickableViewAccessibility")
    fun enableDrag() {
        if (floatView == null || windowManager == null) {
            return
        }
        floatView?.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> lastTouchTime = System.currentTimeMillis()
                MotionEvent.ACTION_MOVE -> {
                    // Centres the view on the finger. rawX and rawY are screen coordinates, and
                    // the status bar height is taken off y.
                    lp.x = event.rawX.toInt() - floatView!!.measuredWidth / 2
                    lp.y = event.rawY.toInt() - floatView!!.measuredHeight / 2 - BTApp.getStatusBarHeight(floatView!!.context)
                    windowManager!!.updateViewLayout(floatView, lp)
                }

                MotionEvent.ACTION_UP -> {
                    // The snap runs on every release, so a tap also animates toward an edge. Any
                    // gesture shorter than 200ms, even one that moved, counts as a click.
                    snapToEdge()
                    //抬起时间减去按下时间作为判定标准，小于200毫秒算点击
                    if (System.currentTimeMillis() - lastTouchTime < 200) {
                        clickListener?.onClick()
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the view's own touch and click
            // handling still runs.
            false
        }
    }

    fun setFloatClickListener(floatClickListener: FloatClickListener) {
        clickListener = floatClickListener
    }

    fun showFloat(view: View, context: Context) = attachView(view, context)
    fun dismissFloat() = detachView()
    fun setOnFloatClick(listener: FloatClickListener) = setFloatClickListener(listener)

    fun snapToEdge() {
        val layoutParams = floatView?.layoutParams as WindowManager.LayoutParams
        val screenWidth: Int = DensityUtils.screenWidth(floatView?.context)
        // Picks a side by the view's x. On a 1080px screen, x=400 goes to 0 and x=700 goes to
        // 1080, with the move animating after a 200ms delay.
        val targetX = if (layoutParams.x < screenWidth / 2) {
            0
        } else {
            DensityUtils.screenWidth(floatView?.context)
        }
        val valueAnimator = ValueAnimator.ofInt(layoutParams.x, targetX)
        valueAnimator.addUpdateListener { animation ->
            layoutParams.x = animation.animatedValue as Int
            windowManager?.updateViewLayout(floatView, layoutParams)
        }
        valueAnimator.startDelay = 200
        valueAnimator.start()
    }

    interface FloatClickListener {
        fun onClick()
    }

}
