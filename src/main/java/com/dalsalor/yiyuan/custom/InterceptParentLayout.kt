package com.dalsalor.yiyuan.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dalsalor.yiyuan.utils.AppLogUtil
import kotlin.math.abs

/**
 * LinearLayout that asks the registered root to stop intercepting on every touch unless interception is allowed, and records the
 * horizontal distance moved since the last down.
 */
class InterceptParentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    //是否允许拦截
    private var allowIntercept  =false
    private var rootView : ViewGroup? = null


    private var downX = 0f
    private var deltaX : Float = 0f
    override fun dispatchTouchEvent(ev:MotionEvent?): Boolean {
        // Applied to every event according to allowIntercept.
        rootView?.requestDisallowInterceptTouchEvent(!allowIntercept)
        when(ev?.action){
            MotionEvent.ACTION_DOWN-> {
                AppLogUtil.logError("TAG" ,  "点击》：ev.y:${ev.y}ev.x:${ev.x}")
                //记录点击位置
                downX = ev.x
            }
            MotionEvent.ACTION_MOVE-> {
                AppLogUtil.logError("TAG" ,  "上下滑动》：ev.y:${ev.y}ev.x:${ev.x}")
                //记录位置差异
                deltaX = abs(ev.x-downX)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setAllowIntercept(allow: Boolean) {
        // Read by dispatchTouchEvent on each event.
        allowIntercept = allow
    }


    fun setRoot(root: ViewGroup){
        this.rootView = root
    }

}
