package com.syvonix.lib.applet.externallib.felipecsl.gifimageview.library

import android.content.Context
import android.graphics.Canvas
import android.graphics.Movie
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that can also play a GIF given as bytes: [setGif], then [startGif] starts it and [stopGif]
 * stops it (back to a plain image view). Decoding uses the platform's GIF movie decoder.
 */
@Suppress("DEPRECATION")
class GifImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var movie: Movie? = null
    private var startTime = 0L
    private var playing = false

    val gifWidth: Int
        get() = movie?.width() ?: 0

    val gifHeight: Int
        get() = movie?.height() ?: 0

    fun setGif(bytes: ByteArray?) {
        movie = bytes?.let { Movie.decodeByteArray(it, 0, it.size) }
        startTime = 0
        requestLayout()
        invalidate()
    }

    /** Starts the animation. */
    fun startGif() {
        playing = movie != null
        startTime = 0
        invalidate()
    }

    /** Stops the animation and drops the GIF. */
    fun stopGif() {
        playing = false
        movie = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val m = movie
        if (m == null || !playing || m.width() == 0 || m.height() == 0) {
            super.onDraw(canvas)
            return
        }
        val now = SystemClock.uptimeMillis()
        if (startTime == 0L) startTime = now
        val duration = if (m.duration() > 0) m.duration() else 1000
        m.setTime(((now - startTime) % duration).toInt())
        canvas.save()
        canvas.scale(width.toFloat() / m.width(), height.toFloat() / m.height())
        m.draw(canvas, 0f, 0f)
        canvas.restore()
        postInvalidateOnAnimation()
    }
}
