/*
 * Shows one image banner on the recommend page through data binding, and ties it to tracking and
 * link opening. Each bind sets the banner on the binding, wires the info area's click to open the
 * link, and posts an exposure report. When a version-limit image exists, it also loads that image
 * to extract a palette and paints a gradient behind the media container. Tracking data exists only
 * when the view's root class is RecommendFragment; otherwise exposure is skipped and the click
 * opens the link with null tracking. Companion helpers take the holder explicitly and call its
 * private builders.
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
import com.dalsalor.yiyuan.databinding.ItemRecommendImageBannerBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams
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

class BannerImageViewHolder(
    parent: ViewGroup
) : BannerHolder {


    /**
     * Inflated once per holder without attaching to the parent; getView hands this root to the
     * banner.
     */
    val binding = ItemRecommendImageBannerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )

    override fun getView(): View {
        return binding.root
    }

    override fun bindData(
        data: RecomTopResult.BannerListBean,
        recommendListAdapter: RecommendListAdapter,
        positionInList: Int
    ) {
        binding.banner = data
        // The listener captures this bind's data and position, replacing any listener set by an
        // earlier bind.
        binding.infoLayout.setOnClickListener { onBannerClick(data, this, positionInList, recommendListAdapter) }
        // Posted so the exposure report runs after this bind has returned.
        binding.root.post {
            reportBannerExposure(this, data, positionInList)
        }

        //双背景
        if (StringUtils2.isNotEmpty(data.versionLimitImage)) {
            // The image is loaded only for its palette; the bitmap itself is never shown, and the
            // result becomes mediaContainer's background.
            Glide.with(binding.coverImage)
                .asBitmap()
                .load(data.versionLimitImage)
                .into(PaletteTarget({ _, palette ->
                    val gradientDrawable = createBackgroundDrawable(this, palette)
                    binding.mediaContainer.background = gradientDrawable
                }))
        }
        // Applies the binding variable immediately instead of on the next frame, so the bound
        // views are current when the holder is shown.
        binding.executePendingBindings()
    }

    override fun release() {
    }

    private fun buildTrackData(
        view: View,
        data: RecomTopResult.BannerListBean,
        position: Int
    ): TrackData? {
        val findRootViewClass = TrackParams.findRootViewClass(view)
        // Outside RecommendFragment no tracking data is built, and null is returned.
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
            // The muted swatch colour is passed to ColorAdjuster with two lambdas. One maps v to
            // 60 + 0.4v for saturation and the other maps v to 20 + 0.3v; for example, v = 50
            // gives 80 and 35.
            val muted = ColorAdjuster.adjustColor(mutedSwatch.rgb, saturation = { 60 + it * 0.4f }) { 20 + it * 0.3f }

            // Runs top to bottom from the adjusted colour at alpha 1 of 255 (nearly transparent)
            // to the adjusted colour itself, so the colour fades in downward.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(ColorUtils.setAlphaComponent(muted, 1), muted)
            )
            return gradientDrawable
        } else {
           // A null palette, or one with no muted swatch, falls back to the fixed two-colour
           // gradient.
           return createDefaultGradient()
       }
    }

    private fun createDefaultGradient(): Drawable {
        // Both colours come from resources, so this fallback is identical for every banner.
        val defaultGradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ResExpFun.getColor(R.color.color_0016151a),
                ResExpFun.getColor(R.color.color_09090a)
            )
        )
        return defaultGradientDrawable
    }

    companion object {
        private fun reportBannerExposure(
            holder: BannerImageViewHolder,
            data: RecomTopResult.BannerListBean,
            position: Int
        ) {
            val trackData = holder.buildTrackData(holder.binding.root, data, position)
            if (trackData != null) {
                // Link, game name and game OS are sent only when linkType is 2; for any other type
                // they are null.
                val xlink = if (data.linkType == 2) data.jumpUrl else null
                val xgamename = if (data.linkType == 2) data.gamename else null
                val xgame = if (data.linkType == 2) data.gameOs else null
                holder.binding.root.markViewImpression2(trackData, xlink = xlink, xgame = xgame, xgamename = xgamename)
            }
        }

        /**
         * Passes the palette through to the holder's private gradient builder.
         */
        private fun createBackgroundDrawable(holder: BannerImageViewHolder, palette: Palette?): Drawable {
            return holder.createGradientDrawable(palette)
        }
        private fun onBannerClick(
            bean: RecomTopResult.BannerListBean,
            holder: BannerImageViewHolder,
            positionInList: Int,
            recommendListAdapter: RecommendListAdapter
        ) {
            //埋点
            GGSMD.homeBannerExposure(bean)
            // Tracking data is null outside RecommendFragment, and openLink receives it either
            // way.
            val trackData = holder.buildTrackData(holder.binding.root, bean, positionInList)
            recommendListAdapter.openLink(bean.linkType, bean.jumpUrl, bean.subjectType, GrowingData.generateBannerData(bean.id.toString(), bean.title), trackData)

            // A game click is posted only for linkType 2 with a non-empty jumpUrl, after the link
            // has been opened.
            if (bean.linkType == 2 && StringUtils2.isNotEmpty(bean.jumpUrl)) {
                RecommendBannerPostHelper.postGameClick(bean.id, bean.gameId)
            }
        }
    }
}
