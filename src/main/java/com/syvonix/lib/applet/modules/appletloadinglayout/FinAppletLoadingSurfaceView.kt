/*
 * Draws a looping loading indicator on its own translucent surface: a fixed rounded-rectangle
 * outline with a dot bitmap that travels around it. The outline, its PathMeasure and the bitmap
 * are built once in init. Surface callbacks start and stop a loop passed to doAsync, which keeps
 * computing an eased progress and calling drawFrame. The running flag is shared between that loop
 * and the main-thread code. stopAnimation clears it only through a posted Runnable, and a later
 * startAnimation can cancel that Runnable before it runs.
 */
package com.syvonix.lib.applet.modules.appletloadinglayout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.support.doAsync
import com.syvonix.lib.applet.support.dipToPx

internal class FinAppletLoadingSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback {

    /**
     * Created lazily and reused by the animation loop to ease each lap's linear progress.
     */
    private val interpolator by lazy {
        FastOutSlowInInterpolator()
    }

    private val paint: Paint
    private var pendingRunnable: Runnable? = null
    /**
     * Position along the track as a fraction from 0 to 1, written by the loop just before each
     * drawFrame that reads it.
     */
    private var progress = 0f

    /**
     * Volatile because the loop reads it on every pass, while startAnimation and the posted stop
     * Runnable write it.
     */
    @Volatile
    private var running = false

    /**
     * Preferred size, set to 84 through dipToPx, used by onMeasure unless the parent dictates an
     * exact size; the track is laid out inside it.
     */
    private val contentWidth: Int
    private val contentHeight: Int
    private val path: Path
    private val pathMeasure: PathMeasure
    private val pathLength: Float
    private val pos: FloatArray
    private val tan: FloatArray
    private val dotBitmap: Bitmap

    private var holder: SurfaceHolder? = null

    init {
        // The surface is drawn above the window and made translucent, so pixels cleared outside
        // the outline show what lies beneath.
        setZOrderOnTop(true)
        holder = getHolder()?.apply {
            setFormat(PixelFormat.TRANSLUCENT)
            addCallback(this@FinAppletLoadingSurfaceView)
        }

        // The outline is inset by gap plus half the stroke width so the stroke stays inside the
        // content box; corners use contentCornerRadius.
        val strokeWidth = context.dipToPx(1f).toFloat()
        val halfStrokeWidth = strokeWidth / 2
        val contentCornerRadius = context.dipToPx(7f)

        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        @ColorInt val strokeColor = ContextCompat.getColor(context, R.color.color_ebeced)
        paint.color = strokeColor

        contentWidth = context.dipToPx(84f)
        contentHeight = context.dipToPx(84f)
        val gap = context.dipToPx(10f)

        // Rounded-rectangle track that the dot travels along
        path = Path()
        // Starts on the top edge just after the top-left corner and goes clockwise. Each straight
        // edge is followed by a quadratic corner whose control point is the rectangle's corner,
        // and the path ends back at the start.
        path.moveTo(
            0f + gap + halfStrokeWidth + contentCornerRadius,
            0f + gap + halfStrokeWidth
        )
        path.lineTo(
            contentWidth - gap - halfStrokeWidth - contentCornerRadius,
            0f + gap + halfStrokeWidth
        )
        path.quadTo(
            contentWidth - gap - halfStrokeWidth,
            0f + gap + halfStrokeWidth,
            contentWidth - gap - halfStrokeWidth,
            0f + gap + halfStrokeWidth + contentCornerRadius
        )
        path.lineTo(
            contentWidth - gap - halfStrokeWidth,
            contentHeight - gap - halfStrokeWidth - contentCornerRadius
        )
        path.quadTo(
            contentWidth - gap - halfStrokeWidth,
            contentHeight - gap - halfStrokeWidth,
            contentWidth - gap - halfStrokeWidth - contentCornerRadius,
            contentHeight - gap - halfStrokeWidth
        )
        path.lineTo(
            0f + gap + halfStrokeWidth + contentCornerRadius,
            contentHeight - gap - halfStrokeWidth
        )
        path.quadTo(
            0f + gap + halfStrokeWidth,
            contentHeight - gap - halfStrokeWidth,
            0f + gap + halfStrokeWidth,
            contentHeight - gap - halfStrokeWidth - contentCornerRadius
        )
        path.lineTo(
            0f + gap + halfStrokeWidth,
            0f + gap + halfStrokeWidth + contentCornerRadius
        )
        path.quadTo(
            0f + gap + halfStrokeWidth,
            0f + gap + halfStrokeWidth,
            0f + gap + halfStrokeWidth + contentCornerRadius,
            0f + gap + halfStrokeWidth
        )

        // forceClosed is false, but the path already returns to its start point, so the measured
        // length covers one full lap.
        pathMeasure = PathMeasure()
        pathMeasure.setPath(path, false)
        pathLength = pathMeasure.length
        pos = FloatArray(2)
        tan = FloatArray(2)

        dotBitmap = BitmapFactory.decodeResource(resources, R.drawable.fin_applet_ic_applet_loading_dot)
    }

    /**
     * EXACTLY uses the parent's size, AT_MOST caps contentHeight by that size, and any other mode
     * uses contentHeight; an AT_MOST limit smaller than contentHeight yields the limit.
     */
    private fun measureHeight(heightMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val size = MeasureSpec.getSize(heightMeasureSpec)
        return when (mode) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> minOf(contentHeight, size)
            MeasureSpec.UNSPECIFIED -> contentHeight
            else -> contentHeight
        }
    }

    /**
     * Wipes the surface to transparent in one locked frame. A null canvas or a failed lock skips
     * the frame, and a failed post is only logged.
     */
    private fun clearSurface() {
        val canvas: Canvas
        try {
            canvas = holder?.lockCanvas() ?: return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        try {
            holder?.unlockCanvasAndPost(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun measureWidth(widthMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val size = MeasureSpec.getSize(widthMeasureSpec)
        return when (mode) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> minOf(contentWidth, size)
            MeasureSpec.UNSPECIFIED -> contentWidth
            else -> contentWidth
        }
    }

    /**
     * Renders one frame: clear, stroke the outline, then place the dot at the current progress.
     */
    private fun drawFrame() {
        val canvas: Canvas
        try {
            canvas = holder?.lockCanvas() ?: return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        canvas.drawPath(path, paint)

        // A progress of 0.5 puts the dot halfway round the lap, at the right end of the bottom
        // edge, given the clockwise start near the top-left.
        val distance = pathLength * progress
        pathMeasure.getPosTan(distance, pos, tan)
        // Subtracting half the bitmap size centres the dot on the track point; width / 2 is
        // integer division done before the float subtraction.
        val left = pos[0] - dotBitmap.width / 2
        val top = pos[1] - dotBitmap.height / 2
        canvas.drawBitmap(dotBitmap, left, top, paint)

        try {
            holder?.unlockCanvasAndPost(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only one loop runs at a time. A call made while running only cancels any queued stop and
     * returns.
     */
    private fun startAnimation() {
        // A queued stop is cancelled and the old loop keeps running, so a quick stop-then-start
        // does not leave the surface cleared.
        pendingRunnable?.let {
            removeCallbacks(it)
            pendingRunnable = null
        }
        if (running) {
            return
        }
        running = true
        // The loop adds no delay of its own between frames and ends once running is false.
        doAsync {
            var lastFrameTime = System.currentTimeMillis()
            // One lap of the track takes 1200 ms, then the timer restarts
            while (running) {
                val now = System.currentTimeMillis()
                val delta = now - lastFrameTime
                // Elapsed time since the lap began, as a fraction of 1200 ms; 600 ms gives 0.5
                // before easing.
                progress = delta / 1200f
                if (progress >= 1f) {
                    progress = 1f
                    // At or past 1200 ms the frame is drawn at the lap's end and the lap start is
                    // reset, so the next pass begins near 0.
                    lastFrameTime = System.currentTimeMillis()
                }
                // Easing is applied after clamping, so the dot speeds up and slows down within
                // each lap.
                progress = interpolator.getInterpolation(progress)
                drawFrame()
            }
        }
    }

    /**
     * Defers the stop to a posted Runnable, and ignores the call if a stop is already queued or
     * nothing is running.
     */
    private fun stopAnimation() {
        if (pendingRunnable != null) {
            return
        }
        if (!running) {
            return
        }
        // pendingRunnable is reset last, so stopAnimation can queue a stop again only after this
        // one has finished.
        pendingRunnable = Runnable {
            running = false
            clearSurface()
            pendingRunnable = null
        }
        post(pendingRunnable)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = measureWidth(widthMeasureSpec)
        val height = measureHeight(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /**
     * Only GONE stops the loop. Becoming shown again does not start it here; starting happens in
     * surfaceCreated.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.GONE) {
            stopAnimation()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    /**
     * A surface created while the view is not shown leaves the animation stopped.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (!isShown) {
            return
        }
        startAnimation()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        stopAnimation()
    }
}
