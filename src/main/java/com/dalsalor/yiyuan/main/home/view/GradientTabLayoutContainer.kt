/*
 * Fades the right edge of each child to transparent over a band fadeWidth wide. The band is 20 dp
 * unless the first GradientGroup attribute overrides it. onSizeChanged builds a gradient mask for
 * that band. drawChild then draws each child into its own offscreen layer and erases the band with
 * the mask.
 */
package com.dalsalor.yiyuan.main.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.utils.extension.DimensionUtils

class GradientTabLayoutContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val maskPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        // DST_OUT keeps what is already drawn in proportion to one minus the mask alpha. An opaque
        // mask pixel erases the content, and a transparent one leaves it untouched.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    private var fadeWidth = DimensionUtils.dpToPx(20, context).toFloat()
    private val fadeRect = RectF()
    private val fadeColor = Color.WHITE // 渐变终点颜色

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.GradientGroup)
        // Index 0 is the first attribute of the GradientGroup styleable. If it is absent, the 20
        // dp default stays.
        fadeWidth = array.getDimension(
            0,
            fadeWidth
        )
        array.recycle()
    }

    fun Float.clamp(min: Float, max: Float): Float {
        return coerceAtLeast(min).coerceAtMost(max)
    }

    /** 按比例设置颜色的 alpha */
    fun Int.alphaColor(percent: Float): Int {
        // Percent is clamped to 0..1 first. For example, 0.8 gives alpha (0.8 * 255).toInt() =
        // 204, with the colour's RGB kept.
        val a = percent.clamp(0f, 1f)
        val r = Color.red(this)
        val g = Color.green(this)
        val b = Color.blue(this)
        return Color.argb((a * 255).toInt(), r, g, b)
    }

    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        // The offscreen layer confines the DST_OUT erase to this child's pixels. Without it, the
        // mask would also cut into whatever lies behind the container.
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        val more = super.drawChild(canvas, child, drawingTime)

        canvas.drawRect(fadeRect, maskPaint)

        canvas.restoreToCount(saveCount)
        return more
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The band covers the last fadeWidth pixels. For example, a width of 300 px with a
        // fadeWidth of 60 gives a band from 240 to 300.
        val left = width - fadeWidth
        val top = 0f
        val right = width.toFloat()
        val bottom = height.toFloat()

        // 三段渐变 alpha
        val c0 = fadeColor.alphaColor(0f)
        val c1 = fadeColor.alphaColor(0.8f)
        val c2 = fadeColor

        // At the band's left edge the mask alpha is 0, so content shows fully. At 40% across it is
        // 0.8, so 20% shows. At the right edge it is full, so the content is erased.
        maskPaint.shader = LinearGradient(
            left, top,
            right, top,
            intArrayOf(c0, c1, c2),
            floatArrayOf(0f, 0.4f, 1f),
            Shader.TileMode.CLAMP
        )

        fadeRect.set(left, top, right, bottom)
    }
}
