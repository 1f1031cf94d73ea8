/*
 * Adapter for a row of page indicators. Each holder gets the total count, its own position and the
 * selected position, and updateIndicator draws it from those three values.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.AdapterPlayGameIndicatorBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.PlayingIndicatorHolder

class PlayGameIndicatorAdapter(var data: List<Any>) :
    RecyclerView.Adapter<PlayingIndicatorHolder>() {
    /**
     * Index of the highlighted item. It starts at the first item.
     */
    private var selectedPosition :Int = 0

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: PlayingIndicatorHolder, position: Int) {

        holder.updateIndicator(data.size, position, selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayingIndicatorHolder {
        val binding = AdapterPlayGameIndicatorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlayingIndicatorHolder(binding)
    }

    fun setSelectedPosition(position:Int){
        this.selectedPosition = position

        // Every holder is rebound, because both the previously selected item and the newly
        // selected item must redraw.
        notifyDataSetChanged()
    }
}
