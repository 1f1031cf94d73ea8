/*
 * Makes ClickableSpans inside a TextView respond to taps while every other touch goes to
 * ScrollingMovementMethod. On a down or up event it maps the touch point onto the text layout,
 * finds the character offset there, and checks for a ClickableSpan at that offset. If one is
 * found, it consumes the event and calls onClick only on the up event. The companion object hands
 * out one shared, lazily created instance.
 */
package com.dalsalor.yiyuan.main.community.helper

import android.text.Spannable
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * 让 TextView 中的 ClickableSpan 可点击，其余触摸交给滚动处理
 */
class ClickableSpanMovementMethod : ScrollingMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP ||
            action == MotionEvent.ACTION_DOWN
        ) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Subtracting padding and adding scroll turns view coordinates into layout
            // coordinates. For example, x=50 with 10 left padding and scrollX 20 gives 60.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // Using the same start and end returns the spans that cover that single offset. If
            // several overlap, only the first one is clicked.
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget)
                }
                // Down is consumed as well as up, so neither half of a tap on a link reaches the
                // scrolling superclass.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        private var mInstance: ClickableSpanMovementMethod? = null
        /**
         * The instance is created on the first read and reused after that.
         */
        val instance: ClickableSpanMovementMethod? get() {
            if (mInstance == null) {
                mInstance = ClickableSpanMovementMethod()
            }
            return mInstance
        }
    }
}
