/*
 * Places a shared video player view inside a banner item and forwards the player's events to an
 * OnPageActionCallback. setData stores the player and sizes the card. It then attaches and
 * configures the player only when the container does not already show it, and otherwise just
 * resets it.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.callback.OnPageActionCallback
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.databinding.ItemGameInfoNewBannerVideoBinding
import com.dueeeke.videoplayer.player.VideoViewManager
import com.dueeeke.videoplayer.util.PlayerUtils
import video.VideoClickListener

class GameInfoVideoBannerViewHolder(val binding: ItemGameInfoNewBannerVideoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by every setData call, null included, and read-only outside this class.
     */
    var playerView: YiYuanPlayerView? = null
        private set

    fun setData(index:Int ,player: YiYuanPlayerView?, headImg: String, videoUrl: String,
                height:Int,
                onItemEventListener: OnPageActionCallback?) {
        playerView = player
        binding.bannerCard.layoutParams.height = height
        // A null player with an existing child also enters this branch but leaves that child in
        // place.
        if (binding.containerVideo.childCount == 0 || binding.containerVideo.getChildAt(0) != player) {
            if (player != null) {
                binding.containerVideo.removeAllViews()
                binding.containerVideo.addView(player)
            }
            player?.showControls()
            // 4 is the mobile network type reported by PlayerUtils
            val autoPlay = (PlayerUtils.getNetworkType(binding.root.context) != 4
                    || VideoViewManager.instance().playOnMobileNetwork()) && index == 0
            // Only index 0 can autoplay: on a non-mobile network it gets true, on mobile only if
            // mobile playback is allowed, and any other index gets false.
            player?.playVideo(videoUrl, autoPlay)
            player?.setThumbView(headImg)
            player?.setActionListener(object : VideoClickListener {

                override fun onClickPlay() {
                }

                // A restart click maps to onHide and any other click, including null, to
                // onSure.
                override fun onClickVideo(isRestart: Boolean?) {
                    if (isRestart == true) {
                        onItemEventListener?.onHide()
                    } else {
                        onItemEventListener?.onSure()
                    }
                }
            })
            player?.setSoundBtnClickListener {
                onItemEventListener?.onCancel()
            }
            player?.setFullscreenBtnClickListener {
                onItemEventListener?.onReset()
            }
            // Position and duration are narrowed to Int before being passed on as a range.
            // The player reports (duration, position).
            player?.progressListener = { videoDuration, videoPos ->
                onItemEventListener?.onLiveSuccess(
                    videoPos,
                    videoDuration
                )
            }
        } else {
            // The same player is already attached with its listeners, so it is only reset.
            player?.resetPlayer()
        }
    }

}
