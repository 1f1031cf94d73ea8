/*
 * Binds one game row of a recommended card list, where drawInfo flags decide whether the row draws
 * the card's top edge, its bottom edge or both. bind sets margins, then the background, then lets
 * the shared GameCardBinder fill the content and the click. Last, it records an impression whose
 * track data combines card fields with load-source values found on the view tree.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListContentBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.helper.GameCardBinder
import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R
import listener.CardClickListener

class RecommendGameListContentViewHolder(
    private val binding: ItemRecommendGameListContentBinding,
    private val gioListener: CardClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * 游戏卡片业务
     */
    private val gameHelper by lazy {
        // Lazy, so the position passed in is bindingAdapterPosition at the first bind and is not
        // read again on later binds.
        GameCardBinder(
            binding.layoutContentGame,
            gioListener,
            bindingAdapterPosition
        )
    }

    /**
     * 10dp and 16dp are converted to pixels once per holder and reused on every bind.
     */
    private val topMarginPx = DensityUtils.dp2px(binding.root.context, 10)

    private val bottomMarginPx = DensityUtils.dp2px(binding.root.context, 16)

    /**
     * 绑定数据
     */
    fun bind(data: RecommendResultBean.CardGameListBean) {
        updateMargins(data)
        updateBackground(data)
        gameHelper.bind(data)
        gameHelper.setClickListener(binding.layoutContent, data)

        markImpressionWithIndex(
            binding.root,
            buildTrackData(binding.root, data, position),
            null, data.gameId, data.gameName, data.gameOs
        )
    }

    /**
     * 构建埋点数据
     */
    private fun buildTrackData(
        view: View,
        data: RecommendResultBean.CardGameListBean,
        position: Int
    ): TrackData {
        // A missing or non-String value falls back to an empty string, so tabTitle and tabId are
        // never null.
        val loadSource1Name = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as? String ?: ""
        val loadSource1Id = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as? String ?: ""

        return TrackData.FACTORY.newCardTrack().clear()
            .name(data.cardName)
            .id(data.cardId.toString())
            .index(position)
            .type(data.cardType.toString())
            .tabTitle(loadSource1Name)
            .tabId(loadSource1Id)
    }

    /**
     * 更新背景
     */
    private fun updateBackground(
        data: RecommendResultBean.CardGameListBean,
    ) {
        // Both flags give a fully rounded white background, one flag rounds only that side, and
        // neither gives a plain white fill.
        binding.layoutContent.setBackgroundResource(
            if (data.drawInfo.needTop && data.drawInfo.needBottom) {
                R.drawable.bg_white_r14
            } else if (data.drawInfo.needTop) {
                R.drawable.bg_top_white_r14
            } else if (data.drawInfo.needBottom) {
                R.drawable.bg_bottom_white_r14
            } else {
                R.color.white
            }
        )
    }

    /**
     * 更新边距
     */
    private fun updateMargins(data: RecommendResultBean.CardGameListBean) {
        val lp = binding.layoutContent.layoutParams as ViewGroup.MarginLayoutParams
        // The outer top margin is 10dp only for a top-edge row without media, otherwise 0.
        lp.topMargin = if (data.drawInfo.needTop && !data.drawInfo.hasMedia) {
            topMarginPx
        } else {
            0
        }

        val itemLP = gameHelper.getCoverImage().layoutParams as ConstraintLayout.LayoutParams
        // Example: needTop true and needBottom false give the cover 16dp above and 10dp below.
        itemLP.topMargin = if (data.drawInfo.needTop) bottomMarginPx else topMarginPx
        itemLP.bottomMargin = if (data.drawInfo.needBottom) bottomMarginPx else topMarginPx
        // Assigning layoutParams back makes the view lay out again with the new cover margins.
        gameHelper.getCoverImage().layoutParams =itemLP
    }
}
