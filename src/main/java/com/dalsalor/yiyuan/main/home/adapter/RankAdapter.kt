/*
 * Lays out a ranking list as an optional tips header (present only when rankingDesc is non-empty),
 * then one row per data entry, then a footer that is always the last row. getItemCount,
 * getItemViewType and onBindViewHolder each derive the header offset from rankingDesc, so all
 * three shift together when it changes.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.databinding.ItemRankGameBinding
import com.dalsalor.yiyuan.databinding.LayoutRankFooterBinding
import com.dalsalor.yiyuan.databinding.LayoutRankHeadTipsBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RankFooterViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RankHeadViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RankViewHolder
import com.dalsalor.yiyuan.utils.StringUtils2

class RankAdapter(
    val fragment: Fragment,
    var rankingDesc: String,
    var data:ArrayList<RankListBean.DataPage.Result>,
    var tagId: Int,
    var gameTagId: Int,
    var tagName: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemType = 0
    val footerType = 1
    val headType = 2

    // 底部状态
    private var footerStatus = 2
    // 是否要展示空视图状态
    private var emptyEnabled = true

    /**
     * For example, three entries with a description give 5 rows: header 0, entries 1–3 and footer
     * 4; without a description there are 4 rows.
     */
    override fun getItemCount(): Int {
        return if(StringUtils2.isNotEmpty(rankingDesc)){
            data.size+2
        }else{
            data.size+1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if(StringUtils2.isNotEmpty(rankingDesc) && position==0){
            headType
        }else{
            // The last position is the footer, even when data is empty and the footer is the only
            // row.
            if(position + 1 >= itemCount) {
                footerType
            } else {
                itemType
            }
        }
    }

    fun setFooterStatus(status: Int) {
        // An unchanged status returns early, and otherwise only the footer row is notified.
        if (status == footerStatus) {
            return
        }

        footerStatus = status
        notifyItemChanged(itemCount - 1)
    }

    fun setEmptyEnabled(enabled: Boolean) {
        emptyEnabled = enabled
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is RankHeadViewHolder){
            holder.bindTips(rankingDesc)
        }else if(holder is RankViewHolder) {
            // The header shifts data by one: with a description, row 1 binds data[0].
            val index = if(StringUtils2.isNotEmpty(rankingDesc)) position -1 else position
            // 位置与数据不一致时不绑定
            if (index >= 0 && index < data.size) {
                holder.bind(fragment, tagId, tagName, index, data[index])
            }
        }else if(holder is RankFooterViewHolder){
            // The first footer bind with empty data clears emptyEnabled, so false is passed from
            // then on until setEmptyEnabled(true) sets it again.
            if(emptyEnabled && data.isEmpty()){
                emptyEnabled = false
            }
            // The last argument is true only for a positive gameTagId.
            holder.bindFooter(gameTagId, tagName,footerStatus, "暂无数据~", emptyEnabled, gameTagId > 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than head or footer inflates a game row.
        if(viewType==headType){
            val binding = LayoutRankHeadTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RankHeadViewHolder(binding)
        }else if(viewType==footerType){
            val binding = LayoutRankFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RankFooterViewHolder(binding)
        }else{
            val binding = ItemRankGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RankViewHolder(binding)
        }
    }
}
