package com.dalsalor.yiyuan.custom.dkplayer.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import com.dalsalor.yiyuan.databinding.YiyuanPlayerLayoutCompleteViewBinding
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView
import com.mixiyou.xunwang7.R

/**
 * Shown when playback has finished: the replay button starts the video again from the beginning,
 * the exit button leaves full screen.
 */
class CompleteView(context: Context) : IControlComponent {

    private val binding = YiyuanPlayerLayoutCompleteViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.yiyuan_player_layout_complete_view, null))
    private var controlWrapper: ControlWrapper? = null
    private var replayListener: (() -> Unit)? = null

    init {
        binding.root.visibility = View.GONE
        binding.statusBtn.setOnClickListener {
            controlWrapper?.replay(true)
            replayListener?.invoke()
        }
        binding.stopFullscreen.setOnClickListener {
            controlWrapper?.let { if (it.isFullScreen) it.stopFullScreen() }
        }
    }

    fun setOnReplayClickListener(listener: () -> Unit) {
        replayListener = listener
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = binding.root

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            binding.root.visibility = View.VISIBLE
            binding.root.bringToFront()
            binding.stopFullscreen.visibility =
                if (controlWrapper?.isFullScreen == true) View.VISIBLE else View.GONE
        } else {
            binding.root.visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        binding.stopFullscreen.visibility =
            if (playerState == VideoView.PLAYER_FULL_SCREEN) View.VISIBLE else View.GONE
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
