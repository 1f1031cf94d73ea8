/*
 * Draws twelve rounded spokes around the view's centre. Each spoke's colour lies between
 * startColor and endColor, set by how far it trails a moving head index. An endless one-second
 * linear animator steps head from 0 to 12 and redraws on each step; start, stop and detaching from
 * the window run or cancel it.
 */
package com.syvonix.lib.applet.page.view.refresh

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.animation.LinearInterpolator

/** The spinning "chrysanthemum" loading mark: 12 spokes, the brightest one going round. */
class ChrysanthemumView(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private var startColor = Color.parseColor("#888888")
    private var endColor = Color.parseColor("#DDDDDD")
    private var head = 0
    private val animator = ValueAnimator.ofInt(0, SPOKES).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            // The value 12, reached at the end of each cycle, draws like 0 because onDraw takes
            // head modulo 12.
            head = it.animatedValue as Int
            invalidate()
        }
    }

    fun setColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        invalidate()
    }

    fun start() {
        // Guarded so that a second start does not restart the cycle from spoke 0.
        if (!animator.isStarted) animator.start()
    }

    fun stop() = animator.cancel()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the endless animator so that it stops invalidating a detached view.
        stop()
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height).toFloat()
        if (size <= 0f) return
        paint.strokeWidth = size / 12f
        val cx = width / 2f
        val cy = height / 2f
        for (i in 0 until SPOKES) {
            // Example: with head 3, spoke 3 gets fraction 0 (startColor), spoke 2 gets 1/12 and
            // spoke 4 gets 11/12, nearly endColor.
            val fraction = ((head - i + SPOKES) % SPOKES) / SPOKES.toFloat()
            paint.color = blend(startColor, endColor, fraction)
            canvas.save()
            canvas.rotate(i * 360f / SPOKES, cx, cy)
            // Example: size 48 gives a stroke of 4 and a spoke running from 20 to 12 pixels above
            // the centre.
            canvas.drawLine(cx, cy - size / 2f + paint.strokeWidth, cx, cy - size / 4f, paint)
            canvas.restore()
        }
    }

    private fun blend(from: Int, to: Int, f: Float): Int = Color.argb(
        (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f).toInt(),
        (Color.red(from) + (Color.red(to) - Color.red(from)) * f).toInt(),
        (Color.green(from) + (Color.green(to) - Color.green(from)) * f).toInt(),
        (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f).toInt()
    )

    private companion object {
        const val SPOKES = 12
    }
}
