package com.syvonix.lib.applet.media.video

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout
import com.syvonix.lib.applet.media.video.player.PlayerContext

/** The activity-wide layer over the pages that holds the fullscreen player and the floating (pip) player. */
class PlayerWindowView(context: Context) : FrameLayout(context) {

    var fullscreenPlayer: VideoPlayer? = null
        private set
    private var pipPlayer: VideoPlayer? = null
    private var pipContext: PlayerContext? = null

    val isPipShowing: Boolean get() = pipPlayer != null

    fun isPlayerAttached() = fullscreenPlayer != null || pipPlayer != null

    fun obtainFullscreenPlayer(): VideoPlayer = fullscreenPlayer ?: VideoPlayer(context).also {
        it.tag = "FullscreenPlayer"
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        fullscreenPlayer = it
    }

    fun removeFullscreenPlayer() {
        fullscreenPlayer?.let { removeView(it) }
        fullscreenPlayer = null
    }

    /** Shows [player]'s video in a floating window starting at [rect] (content-relative). */
    fun showPip(player: PlayerContext, rect: Rect) {
        hidePip()
        pipContext = player
        pipPlayer = VideoPlayer(context).also {
            it.restoreState(player.resolvePageId(), player.resolvePlayerId(), null)
            addView(it, LayoutParams(rect.width(), rect.height()).apply { leftMargin = rect.left; topMargin = rect.top })
            it.setSurfaceListener { surface -> player.setSurface(surface) }
        }
    }

    fun hidePip() {
        pipPlayer?.let { it.release(); removeView(it) }
        pipPlayer = null
        pipContext = null
    }

    /** Closes the floating window and pauses its video. */
    fun closePip() {
        pipContext?.pause()
        hidePip()
    }

    /** Keeps the floating window inside the screen after a rotation. */
    fun onScreenChanged() {
        val pip = pipPlayer ?: return
        post {
            (pip.layoutParams as LayoutParams).apply {
                leftMargin = leftMargin.coerceIn(0, maxOf(0, width - pip.width))
                topMargin = topMargin.coerceIn(0, maxOf(0, height - pip.height))
            }
            pip.requestLayout()
        }
    }
}
