/*
 * Adapter for the bottom part of a discover section. It shows up to four GameTagBean entries from
 * an untyped list and checks each element's type at bind time.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBottomGameBinding
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.DiscoverBottomGameViewHolder

class DiscoverBottomGameAdapter(private val dataList: List<*>) :
    RecyclerView.Adapter<DiscoverBottomGameViewHolder>() {
    override fun getItemCount(): Int {
        // With 7 entries only 4 rows appear; with 2 entries, 2 rows appear.
        return if (dataList.size < 4) dataList.size else 4
    }
    override fun onBindViewHolder(holder: DiscoverBottomGameViewHolder, position: Int) {
        dataList[position].let {
            if (it is GameTagBean) {
                holder.bind(it)
                // Forces pending data-binding changes to apply now, so a recycled row shows the
                // new tag before it is measured.
                holder.binding.executePendingBindings()
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiscoverBottomGameViewHolder {
        val binding = LayoutDiscoverBottomGameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DiscoverBottomGameViewHolder(
            binding
        )
    }
}
