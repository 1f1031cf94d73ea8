/*
 * Backs the personal-center reviews list, with one comment row per result and a trailing footer
 * row whose state is set through setFootState. getItemViewType marks the last position as the
 * footer, and onCreateViewHolder builds the matching holder. onBindViewHolder either shows the
 * footer state or binds the comment, with a placeholder flag that is true only for the last row
 * while hasMore is set.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult
import com.dalsalor.yiyuan.databinding.ItemPersonalCommentBinding
import com.dalsalor.yiyuan.databinding.LayoutPersonalFootBinding
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalCommentViewHolder
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalFootViewHolder

import java.util.ArrayList

/**
 * 个人中心 评价列表 adapter
 */
class PersonalCommentAdapter(
    private var dataList: ArrayList<PersonalPublishCommentResult>,
    private val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val commentViewType = 1
    private val footViewType = 2
    /**
     * Stays 0 until setFootState first changes it, and each change rebinds only the footer row.
     */
    private var footState  = 0
    private var hasMore  = false

    override fun getItemCount(): Int {
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position + 1 >= itemCount) {
            footViewType
        } else {
            commentViewType
        }
    }

    fun setFootState(state : Int) {
        if (state == footState) return
        footState = state
        notifyItemChanged(itemCount - 1)
    }

    fun setHasMore(hasMore: Boolean) {
        // Nothing is notified here, so rows that are already bound keep their old placeholder flag
        // until they are rebound.
        this.hasMore = hasMore
    }

    /**
     * 是否需要底边占位view
     */
    private fun needPlacePosition(position: Int): Boolean {
        // For example, 10 comments with hasMore true flag only position 9.
        return if (dataList.isNotEmpty() && hasMore) {
            position == dataList.size - 1
        } else {
            false
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PersonalFootViewHolder) {
            holder.showFooterState(footState, "暂无评价内容~")
        } else if (holder is PersonalCommentViewHolder) {
            if (dataList.isNotEmpty()) {
                holder.bind(dataList[position], needPlacePosition(position))
            }
            // Applies the data-binding changes now, so the row is measured with its new content in
            // this layout pass.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every view type except the footer becomes a comment row, and each comment row also gets
        // the lifecycle scope.
        if (viewType == footViewType) {
            val binding = LayoutPersonalFootBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PersonalFootViewHolder(binding)
        } else {
            val binding = ItemPersonalCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PersonalCommentViewHolder(binding, lifecycleScope)
        }
    }
}
