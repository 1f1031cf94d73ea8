package com.dalsalor.yiyuan.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Bubble container: a rounded rectangle with a small arrow under it (left, centred or right), pointing at the item
 * it magnifies. Its children are laid out above the arrow.
 */
class ArrowRectangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val arrowHeight = 6 * density
    private val radius = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
    private val rect = RectF()
    private val arrow = Path()
    private var arrowOffset = 1

    /** Where the arrow stands: 0 under the first item (left), 2 under the last (right), else centred. */
    fun setArrowOffset(offset: Int) {
        arrowOffset = offset
        invalidate()
    }

    init {
        setWillNotDraw(false)
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + arrowHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height - arrowHeight)
        canvas.drawRoundRect(rect, radius, radius, paint)
        val cx = when (arrowOffset) {
            0 -> radius + arrowHeight
            2 -> width - radius - arrowHeight
            else -> width / 2f
        }
        arrow.reset()
        arrow.moveTo(cx - arrowHeight, rect.bottom)
        arrow.lineTo(cx, height.toFloat())
        arrow.lineTo(cx + arrowHeight, rect.bottom)
        arrow.close()
        canvas.drawPath(arrow, paint)
        super.onDraw(canvas)
    }
}
