package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemCommunityHeaderLayoutBinding

/**
 * The reply list's header when there are no replies yet: the title and the sort switch, with the
 * loading view hidden.
 */
class CommunityReplyEmptyHeadViewHolder(val binding: ItemCommunityHeaderLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(expanded: Boolean, sortClick: () -> Unit) {
        binding.loadingView.visibility = View.GONE
        binding.sortIcon.rotation = if (expanded) 180F else 0F
        binding.sortView.setOnClickListener { sortClick() }
    }
}
