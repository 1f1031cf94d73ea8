/*
 * Shows one paging load state in the footer layout: the spinner only while loading, a message for
 * each state, and a click handler that calls the supplied retry only after an error.
 */
package com.dalsalor.yiyuan.custom.paging

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.ItemPagingFooterBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

open class PagingLoadingFooterViewHolder(
    val binding: ItemPagingFooterBinding,
    val retry: () -> Unit): RecyclerView.ViewHolder(binding.root) {


    open fun bindLoadState(loadState: LoadState) {
        binding.loadingPb.isVisible = loadState is LoadState.Loading
        binding.messageText.text = when(loadState) {
            is LoadState.Loading -> ResExpFun.getString(R.string.loading)
            is LoadState.Error -> {
                "加载失败，点击重试"
            }
            is LoadState.NotLoading -> ResExpFun.getString(R.string.string_not_more)
        }

        if (loadState is LoadState.Error) {
            binding.root.setOnClickListener {
                retry()
            }
        } else {
            // Clearing matters because holders are reused, and a row bound after an error would
            // otherwise still retry on tap.
            binding.root.setOnClickListener(null)
        }
    }
}
