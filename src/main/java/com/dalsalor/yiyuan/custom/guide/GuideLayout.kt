/*
 * Draws a full-size overlay that fills itself with backgroundColor and then clears one highlight
 * shape out of that fill, so the views beneath show through only in that shape. onDraw calls the
 * two drawing methods in that order. drawHighlight picks the shape from whichever public property
 * is set, in a fixed priority. Every touch is consumed, including touches on the cleared area.
 */
package com.dalsalor.yiyuan.custom.guide

import android.content.Context

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.widget.FrameLayout

class GuideLayout(context: Context) : FrameLayout(context) {

    private var  backgroundColor: Int = 0
    // Clears what it draws, so the highlight is cut out of the background.
    private val  paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    var rect: Rect? = null

    var circlePoint: PointF? = null

    var circleRadius: Float = 0f

    var roundRect: RectF? = null

    var roundRadius: Float = 0f

    init {
        // A FrameLayout skips its own drawing unless told otherwise, and the overlay is drawn in
        // onDraw.
        setWillNotDraw(false)
    }

    fun drawBackground(canvas: Canvas){
        canvas.drawColor(backgroundColor)
    }

    /**
     * Only one shape is cleared: rect wins over roundRect, which wins over circlePoint, because
     * each return inside apply leaves the whole method. A circle with a radius of 0 or less is
     * skipped.
     */
    fun drawHighlight(canvas: Canvas){
        rect?.apply {
            canvas.drawRect(this, paint)
            return
        }

        roundRect?.apply {
            canvas.drawRoundRect(this, roundRadius, roundRadius, paint)
            return
        }

        circlePoint?.apply {
            if (circleRadius > 0){
                canvas.drawCircle(x, y, circleRadius, paint)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 画属于自己的背景
        drawBackground(canvas)
        // 画挖出来的空
        drawHighlight(canvas)
    }

    // 此方法的存在，保证了，点击处于透明区域时，依然接收点击事件
    override fun onTouchEvent(event: MotionEvent?): Boolean = true
}
