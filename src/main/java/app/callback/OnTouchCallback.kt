/*
 * Touch contract in which setTouchListener accepts another OnTouchCallback, and both the touch and
 * the intercept methods answer each MotionEvent with a Boolean.
 */
package app.callback

import android.view.MotionEvent

interface OnTouchCallback {

    /** 设置触摸监听。  */
    fun setTouchListener(listener: OnTouchCallback)

    /** 触摸屏幕。  */
    fun onTouch(event: MotionEvent): Boolean

    /** 拦截触摸屏幕。  */
    fun onInterceptTouch(event: MotionEvent): Boolean


}
