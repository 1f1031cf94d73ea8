/*
 * Lists CategoryGameBean rows for a tag, followed by one footer row. The footer is always the last
 * position, so itemCount is the data size plus one. getItemViewType, onCreateViewHolder and
 * onBindViewHolder route the footer to RankFooterViewHolder and all earlier positions to
 * GameInfoTagGameViewHolder. The footer's state and hasMore are read only when the footer is
 * bound.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.databinding.GameInfoTagGameItemBinding
import com.dalsalor.yiyuan.databinding.LayoutRankFooterBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoTagGameViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RankFooterViewHolder
import java.util.ArrayList

class TagGameListAdapter(
    private var data: ArrayList<CategoryGameBean>,
    private var tagId: String,
    private var tagName: String,
    private var activity: Activity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var dataViewType = 0
    private val footerViewType = 1

    private var footerState = 1

    fun setFooterState(state: Int) {
        // An unchanged value returns early, so the footer is not rebound for nothing; otherwise
        // only the last position is refreshed.
        if (footerState == state) return

        footerState = state
        notifyItemChanged(itemCount - 1)
    }

    /**
     * Setting this does not notify the adapter; the new value shows the next time the footer is
     * bound.
     */
    var hasMore: Boolean = true

    override fun getItemCount(): Int {
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 games, itemCount is 4 and position 3 is the footer; with no games, the footer
        // alone sits at position 0.
        return if (position + 1 >= itemCount) footerViewType else dataViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GameInfoTagGameViewHolder -> {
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
        return GameInfoTagGameViewHolder(
            GameInfoTagGameItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
