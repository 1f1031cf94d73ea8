package com.syvonix.lib.applet.media.video

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.widget.TextView
import java.io.File

/**
 * The view a video plays in: a TextureView whose surface is handed to the player context, the
 * controller overlay on top, and danmu lines drifting across.
 */
class VideoPlayer(context: Context) : VideoPlayerBase(context) {

    var pageId = -1
        private set
    var playerId = ""
        private set
    private var sameLayer = false
    private var fullscreen = false
    private val textureView = TextureView(context)
    private var surface: Surface? = null
    private var surfaceListener: ((Surface) -> Unit)? = null
    private var danmuEnabled = false

    val renderer = Renderer()
    val controller = VideoController(context, this)

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(controller, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) {
                Surface(st).also { surface = it; surfaceListener?.invoke(it) }
            }

            override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) = renderer.applyFit()

            override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
                surface?.release()
                surface = null
                return true
            }

            override fun onSurfaceTextureUpdated(st: SurfaceTexture) {
                controller.clearFrame()
                frameCallback?.onFrameAvailable()
            }
        }
    }

    fun renderer() = renderer

    fun controls() = controller

    fun isSameLayer() = sameLayer

    fun setSameLayer(sameLayer: Boolean) {
        this.sameLayer = sameLayer
    }

    fun setFullscreen(fullscreen: Boolean) {
        this.fullscreen = fullscreen
    }

    /** [listener] gets the view's surface now if it exists, and every new one later. */
    fun setSurfaceListener(listener: (Surface) -> Unit) {
        surfaceListener = listener
        surface?.let(listener)
    }

    fun requestSurface(listener: (Surface) -> Unit) = setSurfaceListener(listener)

    /** Takes over a player: its ids, and the frame to show until video frames arrive. */
    fun restoreState(pageId: Int, playerId: String, frame: Bitmap?) {
        this.pageId = pageId
        this.playerId = playerId
        controller.onFrame(frame, "restore")
    }

    /** Stops feeding the player and returns the last frame shown. */
    fun release(): Bitmap? {
        surfaceListener = null
        return textureView.bitmap
    }

    /** Hands the current frame, saved as a JPEG in the cache, with its size; success false when there is none. */
    fun capture(callback: (Bitmap?, File?, Uri?, Int, Int, Boolean) -> Unit) {
        val bitmap = textureView.bitmap ?: return callback(null, null, null, 0, 0, false)
        val file = File(context.cacheDir, "capture_${System.currentTimeMillis()}.jpg")
        val ok = runCatching { file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) } }.getOrDefault(false)
        callback(bitmap, file.takeIf { ok }, if (ok) Uri.fromFile(file) else null, bitmap.width, bitmap.height, ok)
    }

    /** Draws the current frame scaled onto [canvas] (same-layer rendering). */
    fun drawVideoFrame(canvas: Canvas) {
        textureView.bitmap?.let { canvas.drawBitmap(it, null, Rect(0, 0, canvas.width, canvas.height), null) }
    }

    fun setDanmuEnable(enable: Boolean) {
        danmuEnabled = enable
    }

    /** Sends one danmu line from right to left over the video. */
    fun sendDanmu(text: String, color: String) {
        if (!danmuEnabled) return
        val line = TextView(context).apply {
            this.text = text
            setTextColor(runCatching { Color.parseColor(color) }.getOrDefault(Color.WHITE))
        }
        addView(line, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = (Math.random() * height / 2).toInt() })
        ObjectAnimator.ofFloat(line, "translationX", width.toFloat(), -width.toFloat()).apply {
            duration = 6000
            doOnEnd { removeView(line) }
            start()
        }
    }

    private fun ObjectAnimator.doOnEnd(action: () -> Unit) = addListener(object : android.animation.AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) = action()
    })

    inner class Renderer {
        private var videoWidth = 0
        private var videoHeight = 0
        private var fitMode: String? = null

        /** Renders into an outside surface (a same-layer widget's) instead of the view's own. */
        fun setSurface(surface: Surface) {
            surfaceListener?.invoke(surface)
        }

        fun release() {
            surface?.let { surfaceListener?.invoke(it) }
        }

        fun getSnapshot(): Bitmap? = textureView.bitmap

        fun setObjectFitMode(mode: String?) {
            fitMode = mode
            applyFit()
        }

        fun videoSize(width: Int, height: Int) {
            videoWidth = width
            videoHeight = height
            applyFit()
        }

        /** contain (default) keeps the whole video, cover fills the view cropping, fill stretches. */
        internal fun applyFit() {
            val w = textureView.width.toFloat()
            val h = textureView.height.toFloat()
            val matrix = Matrix()
            if (videoWidth > 0 && videoHeight > 0 && w > 0 && h > 0 && fitMode != "fill") {
                val sx = w / videoWidth
                val sy = h / videoHeight
                val s = if (fitMode == "cover") maxOf(sx, sy) else minOf(sx, sy)
                matrix.setScale(videoWidth * s / w, videoHeight * s / h, w / 2, h / 2)
            }
            textureView.setTransform(matrix)
        }
    }
}
