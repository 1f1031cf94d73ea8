/*
 * Shows the footer of the personal collection list in one of three states chosen by footState:
 * loading more, no more data, or empty with caller-supplied tips.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.LayoutPersonalFootBinding
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter

class PersonalFootViewHolder(
    var binding: LayoutPersonalFootBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun showFooterState(footState: Int, emptyTips: String) {

        // Both end lines are hidden first, so only the no-more-data state shows them. A footState
        // matching none of the three constants leaves the progress bar, empty image and text as
        // they were.
        binding.bottomLineFirst.visibility = View.GONE
        binding.bottomLineSecond.visibility = View.GONE

        if (footState == PersonalCollectAdapter.communityType) {
            binding.loadNextPageProgress.visibility = View.VISIBLE
            binding.ivEmpty.visibility = View.GONE
            binding.tvTips.text = "正在加载更多数据..."
        } else if (footState == PersonalCollectAdapter.gameType) {
            binding.loadNextPageProgress.visibility = View.GONE
            binding.ivEmpty.visibility = View.GONE
            binding.tvTips.text = "没有更多了~"
            binding.bottomLineFirst.visibility = View.VISIBLE
            binding.bottomLineSecond.visibility = View.VISIBLE
        } else if (footState == PersonalCollectAdapter.wikiType) {
            binding.ivEmpty.visibility = View.VISIBLE
            binding.loadNextPageProgress.visibility = View.GONE
            binding.tvTips.text = emptyTips
        }
    }

}
