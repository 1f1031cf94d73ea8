/*
 * Lists sign-in and award entries for one community through a ListAdapter, so items arrive via
 * submitList and are diffed with CommonDiffCallback. Every row uses the same
 * CommunitySignAwardViewHolder, which also receives communityId and communityType.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalsalor.yiyuan.bean.community.CommunitySignAwardBean
import com.dalsalor.yiyuan.databinding.ItemCommunitySignAwardBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.CommunitySignAwardViewHolder
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

class CommunitySignAwardAdapter(private val communityId: Int, private val communityType: Int) :
    ListAdapter<CommunitySignAwardBean, CommunitySignAwardViewHolder>(CommonDiffCallback()) {

    companion object {
        const val SIGN = 0
        const val AWARD = 1
    }

    override fun getItemViewType(position: Int): Int {
        // An item with a non-null getGiftVo is AWARD and any other is SIGN; onCreateViewHolder
        // ignores the type, so it only keeps the two kinds in separate recycle pools.
        return if (getItem(position).getGiftVo != null) AWARD else SIGN
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunitySignAwardViewHolder {
        val root = ItemCommunitySignAwardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommunitySignAwardViewHolder(root, communityId, communityType)
    }

    override fun onBindViewHolder(holder: CommunitySignAwardViewHolder, position: Int) {

        holder.bind(getItem(position))
    }

}
