/*
 * Adapter for a discover-section list of games that shows at most the first ten entries of
 * dataList. Each NewGameDetailBean is bound together with the section's DiscoverTypeBean.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.bean.game.NewGameDetailBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBodyGameBinding
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.DiscoverBodyGameViewHolder

class DiscoverBodyGameAdapter(private val dataList: ArrayList<Any>,
                              private val typeBean: DiscoverTypeBean
) :
    RecyclerView.Adapter<DiscoverBodyGameViewHolder>() {
    override fun getItemCount(): Int {
        // Caps the row count: 15 entries give 10 rows, and 6 entries give 6 rows.
        return if (dataList.size > 10) 10 else dataList.size
    }
    override fun onBindViewHolder(holder: DiscoverBodyGameViewHolder, position: Int) {
        dataList[position].let {
            if (it is NewGameDetailBean) {
                holder.bind(it, typeBean)
                // Applies the binding immediately, so the row is laid out with its data in this
                // frame rather than after the pending bindings run.
                holder.binding.executePendingBindings()
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverBodyGameViewHolder {
        val binding = LayoutDiscoverBodyGameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DiscoverBodyGameViewHolder(
            binding
        )
    }
}
