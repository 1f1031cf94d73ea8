/*
 * Lists RankListBean.DataPage.Result entries for a tag with one trailing footer row, so the count
 * is always the data size plus one. View types split the positions. Game rows go to
 * GameInfoRankTagGameViewHolder, and the final footer goes to RankFooterViewHolder, which receives
 * footerState, hasMore and a fixed message.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.databinding.GameInfoRankTagGameItemBinding
import com.dalsalor.yiyuan.databinding.LayoutRankFooterBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoRankTagGameViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RankFooterViewHolder
import java.util.ArrayList

/**
 * data is held by reference, not copied, so changes to the caller's list appear on the next bind
 * but need their own notify calls.
 */
class TagRankGameListAdapter(
    private var data: ArrayList<RankListBean.DataPage.Result>,
    private var tagId: String,
    private var tagName: String,
    private var activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var dataViewType = 0
    private val footerViewType = 1

    private var footerState = 1

    fun setFooterState(state: Int) {
        // Repeating the current state does nothing; a new state rebinds only position itemCount -
        // 1, which is the footer.
        if (footerState == state) return

        footerState = state
        notifyItemChanged(itemCount - 1)
    }

    var hasMore: Boolean = true

    override fun getItemCount(): Int {
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position + 1 >= itemCount) footerViewType else dataViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is on the holder's class. data[position] is read only for game holders, which
        // are only created for positions below data.size.
        when (holder) {
            is GameInfoRankTagGameViewHolder -> {
                holder.bind(activity, tagId, tagName, position, data[position])
            }

            is RankFooterViewHolder -> {
                holder.bindFooter(
                    0,
                    "",
                    footerState,
                    "暂无数据~",
                    hasMore,
                    false
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == footerViewType) {
            return RankFooterViewHolder(
                LayoutRankFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return GameInfoRankTagGameViewHolder(
            GameInfoRankTagGameItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
