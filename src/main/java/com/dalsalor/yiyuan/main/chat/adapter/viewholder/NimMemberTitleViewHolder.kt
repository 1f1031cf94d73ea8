/*
 * Shows a member list section heading by copying the MemberTitle name into the title text; nothing
 * else in the row changes.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.MemberTitle
import com.dalsalor.yiyuan.databinding.NimItemGroupTitleBinding

class NimMemberTitleViewHolder(var binding: NimItemGroupTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(info: MemberTitle) {
        binding.titleText.text = info.name
    }
}
