/*
 * Header row for a paged list that shows headerText only after a load has finished. The row is
 * kept in every load state and is hidden by visibility, not by removing the item.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemRecenOpenServerHeaderBinding

class NewGameTopicHeaderAdapter :
    LoadStateAdapter<NewGameTopicHeaderAdapter.HeaderViewHolder>() {

    class HeaderViewHolder(val binding: ItemRecenOpenServerHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Changing this does not rebind by itself; the new text shows on the next bind.
     */
    var headerText: String? = null

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // Always true so the header slot exists in every state; onBindViewHolder hides it when
        // needed.
        return true
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, loadState: LoadState) {
        // The header is hidden while loading or on error, and also when the text is null or empty.
        val shouldShow = loadState is LoadState.NotLoading && !headerText.isNullOrEmpty()
        holder.binding.root.visibility = if (shouldShow) View.VISIBLE else View.GONE
        holder.binding.tvHeader.text = headerText
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): HeaderViewHolder {
        return HeaderViewHolder(ItemRecenOpenServerHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
