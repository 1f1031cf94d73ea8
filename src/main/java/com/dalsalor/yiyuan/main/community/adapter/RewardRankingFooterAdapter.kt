/*
 * Supplies the footer row for the reward ranking paged list, shown only after the last page has
 * loaded.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemRewardRankingFooterBinding

class RewardRankingFooterAdapter:LoadStateAdapter<RewardRankingFooterAdapter.Holder>() {
    class Holder(val binding:ItemRewardRankingFooterBinding):RecyclerView.ViewHolder(binding.root)
    /**
     * The footer exists only when loading has finished and the end of pagination was reached.
     * While loading, on error, or with pages left, LoadStateAdapter removes the item.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return loadState is LoadState.NotLoading && loadState.endOfPaginationReached
    }

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        // The item exists only in the NotLoading state, so this keeps the root visible whenever it
        // is bound.
        holder.binding.root.isVisible = loadState is LoadState.NotLoading
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder {
        val binding = ItemRewardRankingFooterBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return Holder(binding)
    }

}
