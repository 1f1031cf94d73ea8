/*
 * Shows slide cards in a RecyclerView, and each bind fills a reused binding with one dataList
 * entry's image and titles, sets a click handler and posts an impression task. A click opens the
 * card's link. For orgType 0 it also reports the click and calls listen with section fields from
 * resultBean. Both the click and the impression take track data from buildTrackData, which is
 * chosen by the fragment hosting the view, and cardBean supplies the home-page names.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.details.RecommendResultBean.SlideCardListBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.ItemSlideCardContentBinding
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment
import com.dalsalor.yiyuan.main.download.tracker.helper.findRootViewClass
import com.dalsalor.yiyuan.main.download.tracker.helper.findTrackValue
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import app.common.JumpKit
import listener.CardClickListener

class SlideRvCardItemAdapter(
    var context: Context,
    var dataList: ArrayList<SlideCardListBean>,
    var resultBean: RecommendResultBean,
    var showNewTitle: Boolean,
    var listen: CardClickListener? = null,
    var orgType: Int = 0,
    val cardBean: RecommendResultBean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder creates only this holder type.
        val viewHolder = holder as SlideRvCardItemViewHolder
        val binding = viewHolder.binding

        val recommendResultBean = dataList[position]

        binding.iconUrl = recommendResultBean.img
        binding.subtitle = recommendResultBean.mainTitle
        binding.name = recommendResultBean.subTitle
        binding.expanded = showNewTitle

        // Replaces any listener left from an earlier bind of the same holder, and uses the
        // position captured at this bind.
        binding.cardContainer.setOnClickListener {

            val trackData = buildTrackData(it, position)

            JumpKit.jumpByLinkType(context, recommendResultBean.linkType, recommendResultBean.jumpurl, -1, GrowingData.createCardData(recommendResultBean.cardId.toString(), recommendResultBean.subTitle.toString(), 13), trackData)
            if (orgType == 0) {
                GGSMD.reportSlideCardClick(recommendResultBean.cardId,recommendResultBean.subTitle,recommendResultBean.jumpurl,recommendResultBean.jumpurl,recommendResultBean.linkType,recommendResultBean.jumpurl)
                listen?.onCardClick(
                    resultBean.type,
                    resultBean.keyId,
                    resultBean.title,
                    recommendResultBean.cardId.toString(),
                    recommendResultBean.jumpurl,
                    recommendResultBean.linkType,
                    "",""
                )
            }
        }

        // 卡片曝光埋点
        binding.viewCentre.post {

            // This is posted again on each bind, so a holder that is rebound queues one impression
            // call per bind.
            var gameId: String? = null

            var gameName: String? = null

            var downloadId: String? = null

            // Only linkType 2 reports jumpurl as the game id and gameOs as the game name.
            if(recommendResultBean.linkType == 2){
                gameId = recommendResultBean.jumpurl
                gameName = recommendResultBean.gameOs
            }

            // No impression is marked when the host fragment is neither of the two known classes.
            buildTrackData(binding.viewCentre, position)?.let{
                binding.viewCentre.markViewImpression2(it,gameId = gameId, downloadId = downloadId,gameName = gameName)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated against parent without attaching, so the view gets the parent's layout params
        // and RecyclerView adds it itself.
        val inflate = ItemSlideCardContentBinding.inflate(LayoutInflater.from(context), parent, false)
        return SlideRvCardItemViewHolder(inflate)
    }

    /**
     * Reads the tab title and id through findTrackValue and picks the track by the host class. For
     * example, at position 2 under RecommendFragment it yields a download track with cardBean's
     * title, keyId and type, index 2 and the tab values. Under ChoiceGameFragment it yields a
     * launch track with category defaults and index 2 only. Under any other host it yields null.
     */
    private fun buildTrackData(view: View, position: Int): TrackData? {
        // A non-String value here throws ClassCastException, while null passes through.
        val tabTitle = view.findTrackValue("load_source_1_name") as String?
        val tabId = view.findTrackValue("load_source_1_id") as String?
        val rootFragment = view.findRootViewClass()

        when (rootFragment) {
            RecommendFragment::class.java -> {
                //首页
                return TrackData.FACTORY.createDownloadTrack()
                    .withDefaults()
                    .setName(cardBean.title)
                    .setId(cardBean.keyId.toString())
                    .setType(cardBean.type.toString())
                    .setIndex(position)
                    .setTabTitle(tabTitle)
                    .setTabId(tabId)
            }
            ChoiceGameFragment::class.java -> {
                //游戏子分类页
                return TrackData.FACTORY.createLaunchTrack()
                    .withCategoryDefaults()
                    .setIndex(position)
            }
            else -> {
                return null
            }
        }
    }

}
