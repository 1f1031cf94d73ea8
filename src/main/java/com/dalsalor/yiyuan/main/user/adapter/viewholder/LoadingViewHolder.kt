/*
 * Shows the footer of a paged list. setLoadingState shows the progress bar with the loading string
 * for state 1, hides it with the no-more string for state 2, and leaves the views unchanged for
 * any other value.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemLoadingBinding
import com.mixiyou.xunwang7.R

class LoadingViewHolder(private val binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * 控制加载状态
     */
    fun setLoadingState(state: Int) {
        when (state) {
            LOADING_STATE_LOADING -> {
                binding.progressBar.isVisible = true
                binding.statusText.text = itemView.context.getString(R.string.string_loading)
            }
            LOADING_STATE_END -> {
                binding.progressBar.isVisible = false
                binding.statusText.text = itemView.context.getString(R.string.string_not_more)
            }
        }
    }

    companion object {
        private const val LOADING_STATE_LOADING = 1
        private const val LOADING_STATE_END = 2
    }
}
