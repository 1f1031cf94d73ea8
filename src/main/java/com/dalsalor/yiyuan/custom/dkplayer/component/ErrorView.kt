package com.dalsalor.yiyuan.custom.dkplayer.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import com.dalsalor.yiyuan.databinding.YiyuanPlayerLayoutErrorViewBinding
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView
import com.mixiyou.xunwang7.R

/**
 * Shown when the video fails to play; retry replays it from where it stopped.
 */
class ErrorView(context: Context) : IControlComponent {

    private val binding = YiyuanPlayerLayoutErrorViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.yiyuan_player_layout_error_view, null))
    private var controlWrapper: ControlWrapper? = null

    init {
        binding.root.visibility = View.GONE
        binding.btnRetry.setOnClickListener {
            binding.root.visibility = View.GONE
            controlWrapper?.replay(false)
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = binding.root

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_ERROR) {
            binding.root.bringToFront()
            binding.root.visibility = View.VISIBLE
        } else if (playState == VideoView.STATE_IDLE) {
            binding.root.visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
