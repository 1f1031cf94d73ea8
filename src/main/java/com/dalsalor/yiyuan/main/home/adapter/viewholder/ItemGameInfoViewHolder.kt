/*
 * Binds one game row of a recommendation ranking card through data binding, fills its tag labels
 * and icon, and records an impression after the row is posted. Impression tracking combines the
 * card-level RecommendResultBean given at construction with the row's adapter position.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.databinding.LayoutCardRecommendGameInfoBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

class ItemGameInfoViewHolder(val binding: LayoutCardRecommendGameInfoBinding, val recommendResultBean: RecommendResultBean) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("ResourceType")
    fun setIconResource(@DrawableRes resId : Int) {
        // A resId of 0 or less hides the icon with INVISIBLE, which keeps its space in the layout.
        if (resId <= 0) {
            binding.gameIcon.visibility = View.INVISIBLE
        } else {
            binding.gameIcon.visibility = View.VISIBLE
            binding.gameIcon.setImageResource(resId)
        }
    }

    fun bind(listBean : RecommendResultBean.RankCardChartsInfo.RankCardGameInfo) {
        binding.gameInfo = listBean
        NewTagBindingAdapter.getLazyInstance().setTextLabelViewGroup(binding.orderLayout, listBean.gameTagList, 2, 2, 3)
        binding.nameText.isSelected = true
        // Run in a post, so bindingAdapterPosition is read later than bind; if the holder is no
        // longer bound it returns NO_POSITION (-1).
        binding.root.post {
            val trackData = buildTrackData(binding.root, recommendResultBean, bindingAdapterPosition)
            binding.root.markViewImpression2(trackData, null, listBean.gameId, listBean.gameNamePrefix, listBean.gameOs)
        }
    }

    /**
     * keyId and type go in as string templates, so a null value becomes the text "null".
     */
    fun buildTrackData(view: View, result : RecommendResultBean, position : Int) : TrackData {
        val tabTitle = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val tabId = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?
        return TrackData.FACTORY.newTrack()
            .withSourceInfo()
            .setName(result.title)
            .setId("${result.keyId}")
            .setIndex(position)
            .setType("${result.type}")
            .setTabTitle(tabTitle)
            .setTabId(tabId)
    }
}
