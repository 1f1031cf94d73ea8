package com.dalsalor.yiyuan.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container whose content fades out towards its top edge (chat messages scrolling under the
 * header).
 */
class EdgeTransparentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var fadeHeight = 24 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        shader = LinearGradient(0f, 0f, 0f, fadeHeight, 0xFF000000.toInt(), 0, Shader.TileMode.CLAMP)
    }

    /** Height of the fading edge in pixels; 0 draws no fade. */
    fun setDrawSize(size: Float) {
        fadeHeight = size
        if (size > 0) paint.shader = LinearGradient(0f, 0f, 0f, size, 0xFF000000.toInt(), 0, Shader.TileMode.CLAMP)
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        if (fadeHeight > 0) canvas.drawRect(0f, 0f, width.toFloat(), fadeHeight, paint)
        canvas.restoreToCount(layer)
    }
}
