/*
 * ViewPager whose paging can be turned off with setScrollable. Once setRoot has been called, it
 * asks that root not to intercept on every event it dispatches. With scrolling off, it never
 * intercepts, and it consumes the touches that reach it without paging. An
 * IllegalArgumentException thrown by ViewPager's touch handling is caught, printed, and reported
 * as not handled.
 */
package com.dalsalor.yiyuan.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

class CatchViewPage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var scrollable = true
    private var rootView : ViewGroup? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Repeated on every event, because a parent clears this request when it receives
        // ACTION_DOWN.
        rootView?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        try {
            if (!this.scrollable) {
                return false
            }

            return super.onInterceptTouchEvent(ev)
        } catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
            return false
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        try {
            if (!scrollable) {
                // Consuming the event keeps it from reaching the parents while super is skipped,
                // so no page drag starts.
                return true
            }
            return super.onTouchEvent(ev)
        }catch (exception: IllegalArgumentException){
            exception.printStackTrace()
        }
        return false
    }

    fun setRoot(root: ViewGroup){
        this.rootView = root
    }


    fun setScrollable(enable: Boolean) {
        this.scrollable = enable
    }

}
