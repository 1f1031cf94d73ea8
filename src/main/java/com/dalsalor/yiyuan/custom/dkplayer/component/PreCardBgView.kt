/*
 * Cover image for the player, driven only by the controller's play-state callbacks. setThumbView
 * passes the URL to the data-bound layout. The wrapper, visibility, progress and lock callbacks
 * are ignored.
 */
package com.dalsalor.yiyuan.custom.dkplayer.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.dalsalor.yiyuan.databinding.VideoPrepareCardBgBinding
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent

class PreCardBgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    val binding = VideoPrepareCardBgBinding.inflate(LayoutInflater.from(context), this@PreCardBgView, true)

    fun setThumbView(url: String) {
        binding.setImageUrl(url)
    }

    override fun attach(controlWrapper: ControlWrapper) {
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    /**
     * States 0 and 1 show the cover and raise it above its siblings, and state 8 shows it without
     * raising it. States -1 and 3 to 7 hide it. Any other value leaves visibility unchanged.
     */
    override fun onPlayStateChanged(playState: Int) {
        when(playState) {
            -1, 3, 4, 5, 6, 7 -> {
                visibility = GONE
            }
            0 -> {
                visibility = View.VISIBLE
                bringToFront()
            }
            1 -> {
                bringToFront()
                visibility = View.VISIBLE
            }
            8 -> visibility = View.VISIBLE
        }
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
