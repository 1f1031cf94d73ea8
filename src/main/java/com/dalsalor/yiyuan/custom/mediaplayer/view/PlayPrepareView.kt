/*
 * Overlay that covers the player with a thumbnail, a start button and a loading spinner, and hides
 * or shows these parts as the player reports its state. setThumbView loads the image and remembers
 * its URL. setPlayManager then subscribes to the manager's playbackState and reloads that
 * remembered URL whenever the state returns to idle. The subscription is bound to the lifecycle of
 * the hosting activity, so the view's context must be an AppCompatActivity.
 */
package com.dalsalor.yiyuan.custom.mediaplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.dalsalor.yiyuan.custom.mediaplayer.CustomPlaybackState
import com.dalsalor.yiyuan.custom.mediaplayer.PlayerManager
import com.dalsalor.yiyuan.databinding.YiyuanLayoutPrepareViewBinding
import com.bumptech.glide.Glide

class PlayPrepareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached to this view on first access, so the child views exist
     * only once some member touches binding.
     */
    private val binding: YiyuanLayoutPrepareViewBinding by lazy {
        YiyuanLayoutPrepareViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val thumbView: ImageView?
        get() = binding.thumb

    private var thumbUrl: String? = ""

    fun setPlayManager(playerManager: PlayerManager) {

        val playbackState = playerManager.playbackState


        val observerAdapter = ObserverAdapter { state ->
            when (state) {
                // Idle restores the whole overlay: it reloads the thumbnail, shows the start
                // button and hides the spinner.
                CustomPlaybackState.STATE_IDLE -> {
                    Glide.with(context)
                        .load(thumbUrl)
                        .into(binding.thumb)
                    binding.parentLayout.visibility = VISIBLE
                    binding.loading.visibility = GONE
                    binding.startPlay.visibility = VISIBLE
                    binding.thumb.visibility = VISIBLE
                }
                // Loading swaps the start button for the spinner and leaves the overlay in place.
                CustomPlaybackState.LOADING -> {
                    binding.loading.visibility = VISIBLE
                    binding.startPlay.visibility = GONE
                }
                CustomPlaybackState.PLAYING -> {
                    binding.parentLayout.visibility = GONE
                    binding.loading.visibility = GONE
                }
                // Pause shows the start button again but does not touch parentLayout, so if the
                // previous state was PLAYING, parentLayout stays hidden.
                CustomPlaybackState.PAUSED -> {
                    binding.startPlay.visibility = VISIBLE
                    binding.loading.visibility = GONE
                }
                CustomPlaybackState.ERROR -> {
                    binding.parentLayout.visibility = GONE
                    binding.loading.visibility = GONE
                }
                CustomPlaybackState.ENDED -> {
                    binding.parentLayout.visibility = GONE
                    binding.loading.visibility = GONE

                }

                else -> {
                }
            }
        }

        // 注册观察者
        playbackState.observe(context as AppCompatActivity, observerAdapter)


        // The start button calls skipToPrevious on the manager rather than a play method.
        binding.startPlay.setOnClickListener {
            playerManager.skipToPrevious()
        }
    }

    fun setThumbView(url: String?) {
        Glide.with(context)
            .load(url)
            .into(binding.thumb)
        thumbUrl = url

    }

    private class ObserverAdapter(private val function: (CustomPlaybackState?) -> Unit) :
        Observer<CustomPlaybackState?> {

        override fun onChanged(state: CustomPlaybackState?) {
            function(state)
        }
    }
}
