package com.dalsalor.yiyuan.custom.dkplayer.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import com.dalsalor.yiyuan.databinding.YiyuanLayoutPrepareViewBinding
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView

/**
 * The player's cover: the thumbnail with a play button while idle, a spinner while preparing; it
 * hides once the video plays, pauses, buffers, ends or fails.
 */
class PrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    private val binding = YiyuanLayoutPrepareViewBinding.inflate(LayoutInflater.from(context), this, true)

    val thumbView: ImageView
        get() = binding.thumb

    override fun attach(controlWrapper: ControlWrapper) {}

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_START_ABORT -> {
                bringToFront()
                visibility = VISIBLE
                binding.loading.visibility = GONE
                binding.startPlay.visibility = VISIBLE
                binding.thumb.visibility = VISIBLE
            }
            VideoView.STATE_PREPARING -> {
                bringToFront()
                visibility = VISIBLE
                binding.startPlay.visibility = GONE
                binding.loading.visibility = VISIBLE
            }
            VideoView.STATE_PREPARED -> {}
            else -> visibility = GONE
        }
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
