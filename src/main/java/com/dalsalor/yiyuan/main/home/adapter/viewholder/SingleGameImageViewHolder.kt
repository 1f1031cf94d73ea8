/*
 * Binds a single-game card that shows one image. RecommendCardHelper fills the shared card fields,
 * and the first entry of gameImageCardList becomes the data-binding item. Its cardImg is loaded
 * into actImage, and an impression is posted for tracking.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import listener.CardClickListener
import card.RecommendCardHelper
import com.dalsalor.yiyuan.bean.details.GameImageCardListBean
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemOneGameAllImageBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.GlideErrorLoadEngine

class SingleGameImageViewHolder(var binding: ItemOneGameAllImageBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(recommendResultBean: RecommendResultBean, listener: CardClickListener?) {
        RecommendCardHelper.bindCard(binding.root, recommendResultBean, listener)
        // Same first item as the let below, kept nullable so tracking can still run with null game
        // fields.
        val bean = recommendResultBean.gameImageCardList?.getOrNull(0)
        // With a missing or empty list nothing here runs, so the item and image are left as they
        // were.
        recommendResultBean.gameImageCardList?.getOrNull(0)?.let { item ->
            binding.gameImageCard = item
            GlideErrorLoadEngine.instance.loadImageWithWidth(itemView.context, item.cardImg, 1, binding.actImage)
        }
        // Deferred with post, so the adapter position used in the tag is the one current when the
        // runnable runs.
        binding.root.post {
            trackImageExposure(this, recommendResultBean, bean)
        }
    }

    private fun trackImageExposure(holder: SingleGameImageViewHolder, recommendResultBean: RecommendResultBean, bean: GameImageCardListBean?) {
        val trackData = holder.buildTrackData(holder.itemView, recommendResultBean)
        // Class name plus adapter position, e.g. SingleGameImageViewHolder0 for position 0.
        val tag = "${SingleGameImageViewHolder::class.java.simpleName}${holder.bindingAdapterPosition}"
        markViewImpression2(
            holder.binding.root,
            trackData,
            tag,
            bean?.gameId,
            bean?.gameName,
            bean?.gameOs
        )
    }

    private fun buildTrackData(view: View, data: RecommendResultBean): TrackData {
        // Null results pass through as null, and the index is fixed at 0.
        val tabTitle = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val tabId = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?
        return TrackData.urlTrackData()
            .create()
            .setName(data.title)
            .setId(data.keyId.toString())
            .setIndex(0)
            .setType(data.type.toString())
            .setTabTitle(tabTitle)
            .setTabId(tabId)
    }
}
