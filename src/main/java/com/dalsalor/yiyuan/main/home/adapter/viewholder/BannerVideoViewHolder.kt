/*
 * Shows one video banner on the recommend page and controls its playback. bindData stores the
 * banner in bannerData, sets it on the binding, and wires the click area. It also gives the video
 * view a thumbnail for video banners, posts an exposure report and paints a palette-derived
 * gradient behind the blur view. playVideo and stopVideo act only on the last bound banner and
 * only when it is a video banner, so calling them before any bind does nothing. release frees the
 * video view and detaches the root from its parent. Tracking, gradient and click rules match
 * BannerImageViewHolder.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import banner.BannerHolder
import app.color.ColorAdjuster
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.ItemRecommendVideoBannerBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.helper.RecommendBannerPostHelper
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R
import app.image.loader.PaletteTarget

/**
 * 推荐页banner ViewHolder
 *
 */
class BannerVideoViewHolder(
    parent: ViewGroup
) : BannerHolder {

    /**
     * Inflated once without attaching to a parent, so adding the root to a parent is left to the
     * banner code.
     */
    val binding = ItemRecommendVideoBannerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )

    /**
     * The last bound banner. It stays null until the first bindData, and until then playVideo and
     * stopVideo do nothing.
     */
    private var bannerData: RecomTopResult.BannerListBean? = null

    override fun getView(): View {
        return binding.root
    }

    override fun bindData(
        data: RecomTopResult.BannerListBean,
        recommendListAdapter: RecommendListAdapter,
        positionInList: Int
    ) {
        bannerData = data

        binding.banner = data
        // The whole rlBannerFather view opens the link, using this bind's data and position.
        binding.rlBannerFather.setOnClickListener { onBannerClick(data, this, positionInList, recommendListAdapter) }
        bannerData?.let {
            // Only video banners get a thumbnail, taken from versionLimitVideoImg.
            if (it.isVideoBanner()) {
                binding.videoView.setThumb(it.versionLimitVideoImg)
            }
        }
        binding.root.post {
            reportBannerExposure(this, data, positionInList)
        }

        // The same versionLimitVideoImg feeds both the thumbnail and the palette, so the gradient
        // takes its colours from the thumbnail image.
        if (StringUtils2.isNotEmpty(data.versionLimitVideoImg)) {
            Glide.with(binding.viewBlur)
                .asBitmap()
                .load(data.versionLimitVideoImg)
                .into(PaletteTarget({ bitmap, palette ->
                    val gradientDrawable = createBackgroundDrawable(this, palette)
                    // The gradient goes on viewBlur, the same view the load is tied to; the loaded
                    // bitmap itself is not displayed.
                    binding.viewBlur.background = gradientDrawable
                }))
        }
    }

    override fun release() {
        // The player is released first. The root is then pulled out of its parent so it can be
        // added to another parent without the "child already has a parent" error.
        binding.videoView.release()
        // A root with no parent, or whose parent is not a ViewGroup, is left where it is.
        binding.root.parent?.let { parent ->
            if (parent is ViewGroup) {
                parent.removeView(binding.root)
            }
        }
    }

    private fun buildTrackData(
        view: View,
        data: RecomTopResult.BannerListBean,
        position: Int
    ): TrackData? {
        val findRootViewClass = TrackParams.findRootViewClass(view)
        // Tracking data exists only when the root view class is RecommendFragment. Elsewhere null
        // is returned and no exposure is reported.
        if (findRootViewClass != RecommendFragment::class.java) {
            return null
        }
        val tabTitle = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val tabId = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?

        val trackData = TrackData.FACTORY.newTrack()
            .asBanner()
            .setName(data.title)
            .setId(data.id.toString())
            .setIndex(position)
            .setTabTitle(tabTitle)
            .setTabId(tabId)
        return trackData
    }

    private fun createGradientDrawable(palette: Palette?): Drawable {
        val mutedSwatch = palette?.mutedSwatch
        if (mutedSwatch != null) {
            // Same colour mapping as the image banner: v becomes 60 + 0.4v and 20 + 0.3v, so for
            // example v = 100 gives 100 and 50.
            val muted = ColorAdjuster.adjustColor(mutedSwatch.rgb, saturation = { 60 + it * 0.4f }) { 20 + it * 0.3f }

            // Fades from the adjusted colour at alpha 1 of 255 at the top to the full colour at
            // the bottom.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(ColorUtils.setAlphaComponent(muted, 1), muted)
            )
            return gradientDrawable
        } else {
            // Used when there is no palette or the palette has no muted swatch.
            return createDefaultGradient()
        }
    }

    private fun createDefaultGradient(): Drawable {
        val defaultGradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ResExpFun.getColor(R.color.color_0016151a),
                ResExpFun.getColor(R.color.color_09090a)
            )
        )
        return defaultGradientDrawable
    }

    // 停止视频播放
    fun stopVideo() {
        // Only video banners are paused; for other banners, or before any bind, this does nothing.
        bannerData?.let {
            if (it.isVideoBanner()) {
                binding.videoView.pause()
            }
        }
    }

    fun playVideo() {
        bannerData?.let {
            if (it.isVideoBanner()) {
                // Skipped while already playing, so repeated calls do not restart playback from
                // the URL.
                if (binding.videoView.isPlaying.not()) {
                    // Playback uses versionLimitVideo, while the thumbnail and gradient come from
                    // versionLimitVideoImg.
                    binding.videoView.playUrl(it.versionLimitVideo)
                }
            }
        }
    }

    companion object {
        private fun reportBannerExposure(
            holder: BannerVideoViewHolder,
            data: RecomTopResult.BannerListBean,
            position: Int
        ) {
            val trackData = holder.buildTrackData(holder.binding.root, data, position)
            if (trackData != null) {
                // Link, game name and game OS go into the impression only for linkType 2;
                // otherwise they are null.
                val xlink = if (data.linkType == 2) data.jumpUrl else null
                val xgamename = if (data.linkType == 2) data.gamename else null
                val xgame = if (data.linkType == 2) data.gameOs else null
                holder.binding.root.markViewImpression2(trackData, xlink = xlink, xgamename = xgamename, xgame = xgame)
            }
        }

        private fun createBackgroundDrawable(holder: BannerVideoViewHolder, palette: Palette?): Drawable {
            return holder.createGradientDrawable(palette)
        }

        private fun onBannerClick(
            bean: RecomTopResult.BannerListBean,
            holder: BannerVideoViewHolder,
            positionInList: Int,
            recommendListAdapter: RecommendListAdapter
        ) {
            //埋点
            GGSMD.homeBannerExposure(bean)
            // The GGSMD report is sent on click, before the link opens. Tracking data may be null
            // outside RecommendFragment.
            val trackData = holder.buildTrackData(holder.binding.root, bean, positionInList)
            recommendListAdapter.openLink(bean.linkType, bean.jumpUrl, bean.subjectType, GrowingData.generateBannerData(bean.id.toString(), bean.title), trackData)

            // A game click is posted only when linkType is 2 and jumpUrl is non-empty.
            if (bean.linkType == 2 && StringUtils2.isNotEmpty(bean.jumpUrl)) {
                RecommendBannerPostHelper.postGameClick(bean.id, bean.gameId)
            }
        }
    }
}
