/*
 * Shows a flat list of WelfareAwardBean rows, all with one layout. onCreateViewHolder inflates the
 * award list item binding, and onBindViewHolder passes the bean at each position to the holder's
 * bindAward.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.yiyuan.bean.welfare2.WelfareAwardBean
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailAwardListBinding
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder.WelfareDetailAwardListViewHolder
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

/**
 * With a single view type, every row reuses the same holder class. Updates arrive through
 * submitList and are compared with CommonDiffCallback.
 */
class WelfareDetailAwardListAdapter : ListAdapter<WelfareAwardBean, WelfareDetailAwardListViewHolder>(CommonDiffCallback()) {

    override fun onBindViewHolder(holder: WelfareDetailAwardListViewHolder, position: Int) {
        holder.bindAward(getItem(position))
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WelfareDetailAwardListViewHolder {
        val binding = ItemWelfareDetailAwardListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return WelfareDetailAwardListViewHolder(binding)
    }
}
