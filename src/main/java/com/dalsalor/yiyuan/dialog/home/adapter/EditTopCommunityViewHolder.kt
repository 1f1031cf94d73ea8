/*
 * Binds one top community to its row by setting the binding's community variable, for the slots of
 * EditTopCommunityAdapter that hold data.
 */
package com.dalsalor.yiyuan.dialog.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.databinding.ItemEditTopCommunityBinding

class EditTopCommunityViewHolder(val binding: ItemEditTopCommunityBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(topCommunityBean: TopCommunityBean) {
        binding.community = topCommunityBean
    }
}
