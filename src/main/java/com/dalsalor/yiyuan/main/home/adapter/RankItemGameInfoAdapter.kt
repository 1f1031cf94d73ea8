/*
 * Binds a list of ranked games into the rows of one rank card. Each row is inflated from a layout
 * and handed to ItemGameInfoViewHolder along with the shared recommendation result. While binding,
 * an optional selector can supply an icon resource for each position. An optional click callback
 * receives the row view, the game and the position.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.details.RecommendResultBean.RankCardChartsInfo.RankCardGameInfo
import com.dalsalor.yiyuan.databinding.LayoutCardRecommendGameInfoBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.ItemGameInfoViewHolder
import com.mixiyou.xunwang7.R

class RankItemGameInfoAdapter(
    private val gameList: List<RankCardGameInfo>,
    private val recommendResult: RecommendResultBean
) : RecyclerView.Adapter<ItemGameInfoViewHolder>() {
   

    /**
     * item 图标资源 id 的选择器
     */
    var itemIdSelector: ((position: Int, item: RankCardGameInfo) -> Int?)? = null

    /**
     * 点击事件
     */
    var itemClickListener: ((itemView: View, item: RankCardGameInfo, position: Int) -> Unit)? = null

    override fun getItemCount(): Int = gameList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemGameInfoViewHolder {
        // Inflates without attaching to the parent, then wraps the inflated root in the generated
        // view binding.
        val binding = LayoutCardRecommendGameInfoBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_card_recommend_game_info, parent, false)
        )
        return ItemGameInfoViewHolder(binding,recommendResult)
    }
    override fun onBindViewHolder(holder: ItemGameInfoViewHolder, position: Int) {
        val gameInfo = gameList[position]
        holder.bind(gameInfo)
        // Runs after holder.bind, so an icon set here is applied last for the row.
        itemIdSelector?.invoke(position, gameInfo)?.let {
            holder.setIconResource(it)
        }

        // The click listener is set again on every bind, so a recycled holder reports its current
        // game and position. itemClickListener is read at click time, so replacing it later still
        // takes effect.
        holder.binding.root.setOnClickListener {
            itemClickListener?.invoke(it, gameInfo, position)
        }
    }
}
