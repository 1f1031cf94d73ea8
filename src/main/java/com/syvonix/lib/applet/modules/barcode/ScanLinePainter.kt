/*
 * Draws a glowing, lens-shaped scan line on a Canvas. The constructor's radius sets two blur
 * filters. updateShader stores the size and builds a faint-to-strong-to-faint horizontal gradient.
 * setLeft and setTop set the offset, setAlpha fades both paints together, and draw traces the
 * path. draw reads the width and height stored by updateShader, so that call must come first, or
 * the path collapses to a point.
 */
package com.syvonix.lib.applet.modules.barcode

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader

/**
 * 扫描线绘制器
 */
class ScanLinePainter(radius: Float) {
    private val path = Path()
    private val paint = Paint()
    private val glowPaint = Paint()
    /**
     * The three colors share one RGB and differ only in alpha.
     */
    private val colorFaint = Color.argb(0x3F, 0x5D, 0x74, 0xD4)
    private val colorMid = Color.argb(0xBD, 0x5D, 0x74, 0xD4)
    private val colorSolid = Color.argb(0xFF, 0x5D, 0x74, 0xD4)
    private var width: Int = 0
    private var height: Int = 0
    private var top: Int = 0
    private var left: Int = 0

    init {
        paint.isAntiAlias = true
        // SOLID keeps the shape opaque and blurs around it; the glow paint uses OUTER at double
        // the radius, so it draws only a wider halo.
        paint.maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.SOLID)
        glowPaint.isAntiAlias = true
        glowPaint.color = colorSolid
        glowPaint.maskFilter = BlurMaskFilter(radius * 2, BlurMaskFilter.Blur.OUTER)
    }

    fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        glowPaint.alpha = alpha
    }

    fun updateShader(width: Int, height: Int) {
        // The gradient is rebuilt only when the size changes.
        if (this.width == width && this.height == height) {
            return
        }
        this.width = width
        this.height = height
        paint.shader = LinearGradient(
            0f, height.toFloat() / 2, width.toFloat(), height.toFloat() / 2, intArrayOf(
                colorFaint,
                colorMid,
                colorFaint
            ), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
        )
    }

    fun draw(canvas: Canvas) {
        path.reset()
        // With left=0, top=0, width=200, height=10, the path runs from (10,5) to (190,5) with
        // control point (100,0), then back with control point (100,10), giving a thin lens.
        path.moveTo(left + height.toFloat(), top + height.toFloat() / 2)
        path.cubicTo(
            left + height.toFloat(), top + height.toFloat() / 2, width.toFloat() / 2,
            top.toFloat(), left + width.toFloat() - height, top + height.toFloat() / 2
        )
        path.cubicTo(
            left + width.toFloat() - height, top + height.toFloat() / 2,
            width.toFloat() / 2, top + height.toFloat(), left + height.toFloat(), top + height.toFloat() / 2
        )

        // The glow is drawn first so the gradient line sits on top of it.
        canvas.drawPath(path, glowPaint)
        canvas.drawPath(path, paint)
    }

    fun setLeft(left: Int) {
        this.left = left
    }

    fun setTop(top: Int) {
        this.top = top
    }
}
