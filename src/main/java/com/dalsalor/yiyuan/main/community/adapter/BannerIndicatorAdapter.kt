/*
 * Drives the dots under a banner carousel, one dot per Boolean in indicatorList, with true marking
 * the selected dot.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemCommunityBannerIndicatorBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BannerIndicatorViewHolder

/**
 * indicatorList is the caller's list, held by reference, so updateSelection changes it for the
 * caller too.
 */
class BannerIndicatorAdapter(private val indicatorList: MutableList<Boolean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return indicatorList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelection(selectedIndex: Int) {
        // At most one entry becomes true, and none if selectedIndex is out of range. For example,
        // size 3 and index 1 give [false, true, false]. Every dot is then rebound.
        indicatorList.forEachIndexed { index, _ ->
            indicatorList[index] = (index == selectedIndex)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BannerIndicatorViewHolder).binding.setIndicatorSelected(indicatorList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerIndicatorViewHolder(
            ItemCommunityBannerIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
