/*
 * Contract for deciding touch interception, toggling touch handling, dispatching events and
 * posting tasks.
 */
package app.ui.input

import android.view.MotionEvent

interface TouchInterceptor {
    fun shouldInterceptTouch(ev: MotionEvent?): Boolean
    fun setTouchEnabled(enabled: Boolean)
    fun dispatchTouchEvent(ev: MotionEvent?, consume: Boolean): Boolean
    fun postTouchTask(task: Runnable)
}
