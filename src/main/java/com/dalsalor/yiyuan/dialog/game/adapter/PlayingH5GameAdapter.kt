/*
 * Lists the H5 games in play with two actions per row. A tap on the row calls onItemClick, and the
 * close button, wired in the holder, calls onCloseClick. setNewData swaps in a whole new list and
 * redraws every row.
 */
package com.dalsalor.yiyuan.dialog.game.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.PlayingH5GameBean
import com.dalsalor.yiyuan.databinding.ItemPlayingH5GameBinding
import com.dalsalor.yiyuan.dialog.game.viewholder.PlayingH5GameViewHolder

class PlayingH5GameAdapter(
    var data: List<PlayingH5GameBean>,
    private val onItemClick: (data: PlayingH5GameBean) -> Unit,
    private val onCloseClick: (data: PlayingH5GameBean) -> Unit) : RecyclerView.Adapter<PlayingH5GameViewHolder>() {


    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: PlayingH5GameViewHolder, position: Int) {
        holder.bindData(data[position],onCloseClick)
        holder.binding.root.setOnClickListener {
            // Reads the item at the position captured when the row was bound.
            onItemClick(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayingH5GameViewHolder = PlayingH5GameViewHolder(
        ItemPlayingH5GameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * Replaces the list reference and rebinds every row without computing item-level changes, so
     * scroll position is kept but no per-item animations run.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(data: List<PlayingH5GameBean>){
        this.data = data
        notifyDataSetChanged()
    }
}
