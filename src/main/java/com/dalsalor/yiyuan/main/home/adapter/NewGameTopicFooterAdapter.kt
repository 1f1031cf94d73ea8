/*
 * Footer for a paged list: it shows a spinner while loading and a "no more" tip once the end is
 * reached. displayLoadStateAsItem decides whether the footer row exists at all, and
 * onBindViewHolder then toggles between its two views.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemNewGameTopicFooterBinding
import com.mixiyou.xunwang7.R

class NewGameTopicFooterAdapter :
    LoadStateAdapter<NewGameTopicFooterAdapter.Holder>() {

    class Holder(val binding: ItemNewGameTopicFooterBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The row appears while loading, or when idle with the end reached; errors, and idle states
     * with more pages to come, show no footer.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return (loadState is LoadState.NotLoading &&
                loadState.endOfPaginationReached) ||
                loadState is LoadState.Loading
    }

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        // NotLoading only gets here with endOfPaginationReached set, so it means there is nothing
        // more to load.
        holder.binding.vgNoMore.root.visibility =
            if (loadState is LoadState.NotLoading) View.VISIBLE else View.GONE
        holder.binding.pbLoading.visibility =
            if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.binding.vgNoMore.tipsText.text =
            holder.binding.root.context.getString(R.string.new_game_module_footer_tips)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) : Holder {
        return Holder(
            ItemNewGameTopicFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
