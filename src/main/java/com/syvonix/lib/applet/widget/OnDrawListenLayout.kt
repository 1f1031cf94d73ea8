/*
 * A FrameLayout that passes its canvas to an optional listener on every dispatchDraw, so outside
 * code can paint over the layout's children.
 */
package com.syvonix.lib.applet.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

open class OnDrawListenLayout : FrameLayout {

    private var onDrawListener: OnDrawListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    public override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so anything the listener draws lands on top of them.
        super.dispatchDraw(canvas)
        onDrawListener?.onDraw(canvas)
    }

    fun setOnDrawListener(onDrawListener: OnDrawListener?) {
        this.onDrawListener = onDrawListener
    }

    interface OnDrawListener {
        fun onDraw(canvas: Canvas)
    }

}
