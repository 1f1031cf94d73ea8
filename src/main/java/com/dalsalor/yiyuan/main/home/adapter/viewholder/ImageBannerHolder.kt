/*
 * Builds one image banner page for the recommend list and wires its tracking. bind fills the
 * layout's data binding and sets the bottom layout's click handler, and posts an impression
 * report. The click path and the impression path both call buildTrackData, which returns data only
 * when the view sits under RecommendFragment. A click goes through GGSMD.homeBannerClick first and
 * then to RecommendListAdapter.openLink, which gets the banner's link type, target, growing data
 * and tracking data.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter
import com.dalsalor.yiyuan.databinding.ItemRecommendImageNewBannerBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment

import banner.BannerHolder

class ImageBannerHolder(parent: ViewGroup) : BannerHolder {

    val viewBinding: ItemRecommendImageNewBannerBinding =
        ItemRecommendImageNewBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(data: RecomTopResult.BannerListBean, recommendListAdapter: RecommendListAdapter, position: Int) {
        viewBinding.bannerItem = data
        GameSuffixBindingAdapter.hideGameSuffix(viewBinding.titleText, data.gameNameSuffix)

        viewBinding.bottomLayout.setOnClickListener {
            GGSMD.homeBannerClick(data)
            // The tracking data is built when the click happens, not captured in bind, so it
            // reflects the view's tree at that moment. It is null outside RecommendFragment, and
            // openLink then receives null.
            val trackData = buildTrackData(viewBinding.root, data, position)
            recommendListAdapter.openLink(
                data.linkType,
                data.jumpUrl,
                data.subjectType,
                GrowingData.generateBannerData(data.id.toString(), data.title),
                trackData
            )
        }
        // post queues this to run after bind returns. If buildTrackData gives null, no impression
        // is marked.
        viewBinding.root.post {
            buildTrackData(viewBinding.root, data, position)?.also {
                var gameId: String? = null
                var gameName: String? = null
                var gamePlatform: String? = null
                // Game id, name and platform are sent only when linkType is 2, and jumpUrl then
                // serves as the game id. Other link types pass nulls.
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
        // Both casts need the stored track values to be String or null. Any other type throws
        // ClassCastException.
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

    override fun release() {

    }

    override fun getView(): View {
        return viewBinding.root
    }
}
