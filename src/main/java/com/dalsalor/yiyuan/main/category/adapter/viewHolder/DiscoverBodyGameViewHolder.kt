/*
 * Binds one game card in the discover body. The game bean goes to the layout through data binding,
 * and a single TrackData built from the card type is shared by the click handler and a deferred
 * impression mark.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.bean.game.NewGameDetailBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBodyGameBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.AppUtils2

class DiscoverBodyGameViewHolder(
    val binding: LayoutDiscoverBodyGameBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dataBean: NewGameDetailBean, typeBean: DiscoverTypeBean) {
        // 1、绑定数据
        binding.gameDetail = dataBean

        // 2、埋点
        val trackData = buildTrackData(bindingAdapterPosition, typeBean)
        // trackData is built once per bind, using the adapter position at that moment. Both the
        // click handler and the impression reuse it.
        binding.root.setOnClickListener {
            GameInfoActivity.jump(binding.root.context, dataBean.gameId, trackData)
            GGSMD.trackDiscoverCardTypeClick(AppUtils2.getCartTypeTitle(typeBean), typeBean.title, typeBean.cartId)
        }

        // Posting the impression through the view's message queue makes it run after bind has
        // returned, not during it.
        binding.root.post {
            binding.root.markViewImpression2(
                trackData,
                null,
                dataBean.gameId.toString(),
                dataBean.gameName,
                dataBean.gameOs.toString()
            )
        }
    }

    /**
     * 构建游戏卡片的基础轨迹数据。
     *
     * @param position 在列表中的索引位置。
     * @param typeBean 发现页卡片类型数据。
     * @return 返回拼装好基础参数的 [TrackData]，供后续事件上下文（点击、曝光）使用。
     */
    private fun buildTrackData(position: Int, typeBean: DiscoverTypeBean): TrackData {
        // The tab title is fixed to the discover tab, while both the tab id and the item id come
        // from the card's cartId.
        return TrackData.FACTORY.create()
            .withDefaults()
            .setIndex(position)
            .setTabTitle("发现")
            .setTabId(typeBean.cartId)
            .setName(AppUtils2.getCartTypeTitle(typeBean))
            .setId(typeBean.cartId)
    }
}
