/*
 * Draws an overlay over a VideoPlayer. It shows a still frame until video arrives, and turns the
 * control bars on and off on a tap. The visibility of the bars is a single flag; toggle flips it,
 * sets the alpha to match and tells the listener with the owning player's id. PlayerOptions decide
 * whether taps can show the bars, and applying them can hide bars that are already shown.
 */
package com.syvonix.lib.applet.media.video

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.syvonix.lib.applet.media.video.player.PlayerContext
import com.syvonix.lib.applet.model.PlayerOptions

/** The player's overlay: shows the poster or paused frame and toggles the control bars on a tap. */
@SuppressLint("ViewConstructor")
class VideoController(context: Context, private val player: VideoPlayer) : FrameLayout(context),
    PlayerContext.FrameListener {

    interface ControlsListener {
        fun onControlsToggle(playerId: String, show: Boolean)
    }

    /**
     * Added in the constructor, so it sits below any views added to the overlay later.
     */
    private val frameView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var listener: ControlsListener? = null
    private var options: PlayerOptions? = null
    /**
     * Starts false, so the first accepted tap shows the bars.
     */
    private var showing = false

    /**
     * Only ever 0 or 1, tracking showing.
     */
    var controlBarsAlpha = 0f
        private set

    fun isShowing() = showing

    fun setOnControlBarsToggleListener(listener: ControlsListener?) {
        this.listener = listener
    }

    fun setObjectFitMode(mode: String?) {
        // Any other value, including null, maps to FIT_CENTER.
        frameView.scaleType = when (mode) {
            "cover" -> ImageView.ScaleType.CENTER_CROP
            "fill" -> ImageView.ScaleType.FIT_XY
            else -> ImageView.ScaleType.FIT_CENTER
        }
    }

    fun applyOptions(options: PlayerOptions) {
        this.options = options
        refresh()
    }

    /** Hides the controls when the options turn them off. */
    fun refresh() {
        // This only hides. With options unset or controls on, nothing changes.
        if (options?.controls == false && showing) toggle()
    }

    override fun onFrame(frame: Bitmap?, playbackOrSource: String) {
        // post runs the bitmap change on the view's UI thread, so callers on other threads can use
        // this method. A null frame clears the image.
        post { frameView.setImageBitmap(frame) }
    }

    /** Drops the shown frame once video frames arrive. */
    fun clearFrame() {
        // The owning player calls this on every texture update; the check avoids resetting an
        // image that is already empty.
        if (frameView.drawable != null) frameView.setImageDrawable(null)
    }

    private fun toggle() {
        showing = !showing
        controlBarsAlpha = if (showing) 1f else 0f
        listener?.onControlsToggle(player.playerId, showing)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_UP toggles, and unset options count as controls on. Returning true claims
        // the gesture from its down event, so the up event is delivered here.
        if (event.action == MotionEvent.ACTION_UP && options?.controls != false) toggle()
        return true
    }
}
