/*
 * Card view that plays a banner video, muted, over a cover image. startPlayback escapes the URL
 * and asks AppCache's cache for the address to give the player. It then starts the player with the
 * chosen looping, registers the cover as a controller component, and adds the player to the
 * container if it is not there yet. The player and its controller are created once per card and
 * paired in init. Pause, scale type and the state listener are passed straight to the player.
 */
package com.dalsalor.yiyuan.custom.dkplayer.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.cache.AppCache
import com.dueeeke.videoplayer.player.VideoView
import com.dalsalor.yiyuan.databinding.LayoutBannerCardVideoViewBinding
import com.dalsalor.yiyuan.utils.TaskUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mixiyou.xunwang7.R
import java.net.URLEncoder

class BannerCardVideoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : FrameLayout(context, attributeSet, defaultStyle) {

    /**
     * Inflated into this view; its container holds the player and its preCardBg is the cover
     * component.
     */
    val binding = LayoutBannerCardVideoViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val videoController = BannerVideoController(context)
    private val playerView = BannerPlayerView(context)

    init {
        // The controller's orientation handling is switched off, and the controller is bound to
        // the player before any playback can start.
        videoController.setEnableOrientation(false)
        playerView.setVideoController(videoController)
    }

    private fun setVideoBackground(url: String?){
        if(url.isNullOrEmpty()) return
        val bgDrawable = context.getDrawable(R.drawable.ic_loading_placeholder)
        playerView.setBackGroundDrawable(bgDrawable)
        binding.container.background = bgDrawable

        Glide.with(context)
            .load(url)
            .listener(object: RequestListener<Drawable>{
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    TaskUtils.post2{
                        playerView.setBackGroundDrawable(resource)
                        binding.container.background = resource
                    }
                    return false
                }

            }).submit()

    }

    val isPlaying: Boolean get() = playerView.isPlaying

    /**
     * Emptying the container also removes the player view, so the next startPlayback finds no
     * parent and adds the player back.
     */
    fun release(){
        playerView.releasePlayer()
        binding.container.removeAllViews()
    }

    fun pause() {
        playerView.pause()
    }

    /**
     * 只是用来播放视频，无背景图，不循环播放
     */
    fun playUrl(url: String){
        // Looping is off here, while a direct startPlayback call loops by default.
        startPlayback(url, isLooping = false)
    }

    /** Full-screen ad videos (splash, home): played once, like [playUrl]. */
    fun setVideoUrl(url: String) = playUrl(url)

    fun setDataSource(url: String) = playUrl(url)

    /**
     * @param url 视频链接
     * @param isLooping 是否开启循环播放
     */
    fun startPlayback(url: String, isLooping: Boolean = true) {
        // Everything is encoded, then : / ? = & and % are restored, so the URL keeps its structure
        // while spaces and other characters are escaped. For example, "a/b c%20.mp4" becomes
        // "a/b+c%20.mp4". %25 is restored last, so an escape already in the input stays as it was.
        val encodedUrl = URLEncoder.encode(url, "UTF-8")
            .replace("%3A", ":")
            .replace("%2F", "/")
            .replace("%3F", "?")
            .replace("%3D", "=")
            .replace("%26", "&")
            .replace("%25", "%")
        // The player opens the address returned for the encoded URL, not the URL itself.
        val proxyPath = AppCache.instance.cache.getProxyUrl(encodedUrl)

        // The player does not request audio focus itself, and playback is muted right after start.
        playerView.setEnableAudioFocus(false)
        playerView.setUrl(proxyPath)
        playerView.setLooping(isLooping)
        playerView.start()
        playerView.setMute(true)

        // 将封面组件加入控制器
        videoController.addControlComponent(binding.preCardBg, true)

        // The player is added only once, at index 0 beneath the container's other children; later
        // calls reuse it where it is.
        if(playerView.parent == null) binding.container.addView(playerView, 0)
    }

    fun setThumb(url: String) {
        binding.preCardBg.setThumbView(url)
    }

    fun setScaleType(type: Int){
        playerView.setScreenScaleType(type)
    }

    /**
     * 监听播放状态变化
     */
    fun setStateChangeListener(listener: VideoView.OnStateChangeListener?){
        // A null listener is ignored, so nothing is passed to the player.
        if (listener != null) playerView.setOnStateChangeListener(listener)
    }
}
