package com.dalsalor.yiyuan.custom.dkplayer.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dueeeke.videoplayer.player.AbstractPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.player.VideoViewManager

/**
 * DKPlayer VideoView used by the app's players. Subclasses decide whether the mobile-data prompt
 * may stop playback; banner players play without it.
 */
open class VideoEnableSensorView<P : AbstractPlayer> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView<P>(context, attrs, defStyleAttr) {

    /** State listener whose callbacks are both optional. */
    interface StateChangeListener : OnStateChangeListener {
        override fun onPlayerStateChanged(playerState: Int) {}
        override fun onPlayStateChanged(playState: Int) {}
    }

    /** The container the render view and controller sit in. */
    val playerContainer: FrameLayout
        get() = mPlayerContainer

    /** Whether playing on mobile data first asks the user (the controller's net warning). */
    open fun shouldShowPrompt(): Boolean = true

    override fun startPlay(): Boolean {
        if (!shouldShowPrompt()) {
            val manager = VideoViewManager.instance()
            val previous = manager.playOnMobileNetwork()
            manager.setPlayOnMobileNetwork(true)
            return try {
                super.startPlay()
            } finally {
                manager.setPlayOnMobileNetwork(previous)
            }
        }
        return super.startPlay()
    }

    fun releasePlayer() {
        release()
    }
}
