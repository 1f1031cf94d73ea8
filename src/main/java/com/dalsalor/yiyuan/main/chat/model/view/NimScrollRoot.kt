/*
 * Linear layout whose scroll offset follows a private Scroller.
 */
package com.dalsalor.yiyuan.main.chat.model.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.Scroller

class NimScrollRoot @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val scroller = Scroller(context)

    override fun computeScroll() {
        super.computeScroll()
        // While the scroller is still running, it jumps to the current position and invalidates,
        // so computeScroll runs again on the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            invalidate()
        }
    }
}
