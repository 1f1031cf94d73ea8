/*
 * Binds an award section: an optional limit line, optional award text, and an optional nested list
 * of award tiers drawn by a child adapter. Each optional part sets its visibility both ways, so a
 * recycled holder shows nothing left over from an earlier bind.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailAwardBean
import com.dalsalor.yiyuan.custom.refresh.BanScrollLinearLayoutManager
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailAwardBinding
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.WelfareDetailAwardListAdapter

class WelfareDetailAwardViewHolder(
    val binding: ItemWelfareDetailAwardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The holder creates this adapter once and reuses it on every bind; submitList replaces its
     * contents.
     */
    val awardListAdapter = WelfareDetailAwardListAdapter()

    fun bindAward(data: WelfareDetailAwardBean) {
        binding.tvWelfareLimit.text = data.limit
        binding.tvWelfareLimit.isVisible = data.limit.isNotEmpty()

        binding.tvAwardContent.text = data.awardContent
        binding.tvAwardContent.isVisible = data.awardContent.isNotEmpty()

        if (data.awardList.isNotEmpty()) {
            binding.groupAwardList.isVisible = true
            binding.tvAwardListHeader.text = data.awardHeader
            // A new layout manager is created on each bind that shows the list.
            binding.rvAwardList.layoutManager = BanScrollLinearLayoutManager(binding.root.context)
            binding.rvAwardList.adapter = awardListAdapter
            awardListAdapter.submitList(data.awardList)
        } else {
            // An empty list hides the whole group, header included.
            binding.groupAwardList.isVisible = false
        }
    }

}
