/*
 * Play button overlay for the player controller. A tap toggles playback through the wrapper the
 * controller hands over in attach, then notifies an optional listener. Until attach runs, a tap
 * reaches only the listener. The inflated layout is returned from getView, shown only in play
 * state 4 and gone in every other state.
 */
package com.dalsalor.yiyuan.custom.dkplayer.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import com.dalsalor.yiyuan.databinding.ViewPauseBinding
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent

class PauseView(context: Context) : IControlComponent {
    interface PauseViewListener{
        fun onPauseClicked()
    }
    private var controlWrapper: ControlWrapper? = null
    private val binding: ViewPauseBinding = ViewPauseBinding.inflate(LayoutInflater.from(context))

    /**
     * Only one listener is kept; setting another replaces it.
     */
    private var pauseListener: PauseViewListener? = null

    init {
        binding.startIcon.setOnClickListener(::onButtonClick)
    }

    private fun onButtonClick(view: View) {
         controlWrapper?.togglePlay()
        pauseListener?.onPauseClicked()
    }

    fun setPauseViewListener(pauseListener: PauseViewListener) {
        this.pauseListener = pauseListener
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return binding.root
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun onPlayStateChanged(playState: Int) {
        // State 4 also raises the overlay above its siblings; any later state hides it again.
        when (playState) {
            4 -> {
                binding.root.apply {
                    bringToFront()
                    visibility = View.VISIBLE
                }
            }

            else -> {
                binding.root.visibility = View.GONE
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }
}
