/*
 * Supplies the footer row for a paging list and hands the row's retry tap to the wrapped paging
 * adapter, whose current item count decides whether the row shows at all; binding is left to the
 * footer view holder.
 */
package com.dalsalor.yiyuan.custom.paging

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter

import com.dalsalor.yiyuan.databinding.ItemPagingFooterBinding

class PagingLoadingFooterAdapter(private val adapter: PagingDataAdapter<*, *>) : LoadStateAdapter<PagingLoadingFooterViewHolder>() {

    /**
     * Loading always shows the row, but an error or a finished list shows it only when items
     * exist, so a first load that fails on an empty list shows no footer.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return when(loadState) {
            is LoadState.Loading -> true
            is LoadState.Error -> {
                adapter.itemCount > 0
            }
            is LoadState.NotLoading -> {
                adapter.itemCount > 0 && loadState.endOfPaginationReached
            }
        }
    }

    override fun onBindViewHolder(holder: PagingLoadingFooterViewHolder, loadState: LoadState) {
        holder.bindLoadState(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): PagingLoadingFooterViewHolder {
        val binding = ItemPagingFooterBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)

        return PagingLoadingFooterViewHolder(binding) {
            adapter.retry()
        }
    }
}
