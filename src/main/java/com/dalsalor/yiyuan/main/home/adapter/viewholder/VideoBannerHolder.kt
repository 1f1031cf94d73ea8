/*
 * Builds one banner page that can carry a video, and lets its owner play, pause and free that
 * video. bind stores the banner in bannerBean, which playVideo and pauseVideo read later. It also
 * sets the thumbnail for video banners, wires the click to GGSMD.homeBannerClick and
 * RecommendListAdapter.openLink, and posts an impression report. buildTrackData returns tracking
 * data only under RecommendFragment. release frees the player and detaches the root from its
 * parent.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter
import com.dalsalor.yiyuan.databinding.ItemRecommendVideoNewBannerBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment

import banner.BannerHolder

class VideoBannerHolder(parent: ViewGroup) : BannerHolder {

    val viewBinding: ItemRecommendVideoNewBannerBinding =
        ItemRecommendVideoNewBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    /**
     * This stays null until the first bind, and until then playVideo and pauseVideo do nothing.
     */
    private var bannerBean: RecomTopResult.BannerListBean? = null

    init {
        viewBinding.videoView
    }

    override fun bind(data: RecomTopResult.BannerListBean, recommendListAdapter: RecommendListAdapter, position: Int) {
        this.bannerBean = data
        viewBinding.banner = data
        GameSuffixBindingAdapter.hideGameSuffix(viewBinding.tvGameNameSuffix, data.gameNameSuffix)

        viewBinding.rlBannerFather.setOnClickListener {
            GGSMD.homeBannerClick(data)
            val trackData = buildTrackData(viewBinding.root, data, position)
            recommendListAdapter.openLink(
                data.linkType,
                data.jumpUrl,
                data.subjectType,
                GrowingData.generateBannerData(data.id.toString(), data.title),
                trackData
            )
        }
        // Only video banners get versionLimitVideoImg as a thumbnail. The video itself starts only
        // in playVideo.
        bannerBean?.also {
            if (it.isVideoBanner) {
                viewBinding.videoView.setThumb(it.versionLimitVideoImg)
            }
        }
        // Posted so the impression runs after bind returns. Game fields are filled only for
        // linkType 2, with jumpUrl as the game id.
        viewBinding.root.post {
            buildTrackData(viewBinding.root, data, position)?.also {
                var gameId: String? = null
                var gameName: String? = null
                var gamePlatform: String? = null
                if (data.linkType == 2) {
                    gameId = data.jumpUrl
                    gameName = data.gamename
                    gamePlatform = data.gameOs
                }
                markViewImpression(viewBinding.root, it, null, gameId, gameName, gamePlatform)
            }
        }
    }

    fun buildTrackData(view: View, data: RecomTopResult.BannerListBean, position: Int): TrackData? {
        // Both track values must be String or null, or the cast throws. A null result means no
        // tracking data for clicks or impressions.
        val loadSource1Name = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val loadSource1Id = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?
        return if (TrackParams.findRootViewClass(view) == RecommendFragment::class.java) {
            TrackData.create().withDefaults()
                .setName(data.title)
                .setId("${data.id}")
                .setIndex(position)
                .setTabTitle(loadSource1Name)
                .setTabId(loadSource1Id)
        } else {
            null
        }
    }

    fun playVideo() {
        bannerBean?.let {
            // The isPlaying check keeps repeated calls from restarting a video that is already
            // playing.
            if (it.isVideoBanner && !viewBinding.videoView.isPlaying) {
                viewBinding.videoView.playUrl(it.versionLimitVideo)
            }
        }
    }

    fun pauseVideo() {
        if (bannerBean?.isVideoBanner == true) {
            viewBinding.videoView.pause()
        }
    }

    /**
     * The player is released before the root is removed. Removal is skipped when the root has no
     * ViewGroup parent, so calling this on a detached view only frees the player.
     */
    override fun release() {
        viewBinding.videoView.release()
        if ((viewBinding.root.parent as? ViewGroup) != null) {
            (viewBinding.root.parent as ViewGroup).removeView(viewBinding.root)
        }
    }

    override fun getView(): View = viewBinding.root
}
