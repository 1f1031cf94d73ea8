/*
 * Shows a list of H5 games as icons in a RecyclerView, loading each icon image and passing the
 * tapped game to the callback given at construction. setNewData replaces the whole list and
 * redraws every row.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader2
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.game.PlayingH5GameBean
import com.dalsalor.yiyuan.databinding.ItemPlayingIconBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.FloatGameIconViewHolder

class FloatGameIconAdapter(
    data: List<PlayingH5GameBean>,
    onItemClick: (PlayingH5GameBean) -> Unit
) :
    RecyclerView.Adapter<FloatGameIconViewHolder>() {

    private var gameList: List<PlayingH5GameBean> = data
    private val itemClickListener: (PlayingH5GameBean) -> Unit = onItemClick

    override fun getItemCount(): Int = gameList.size

    override fun onBindViewHolder(holder: FloatGameIconViewHolder, position: Int) {
        val context = BTApp.getContext()
        ImageLoader2.loadImage(context, holder.binding.iconImage, gameList[position].gameIcon)
        holder.binding.root.setOnClickListener {
            // Reads the list when the tap happens, using the position captured at bind time. After
            // setNewData every row is rebound, so the index points into the new list.
            itemClickListener(gameList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FloatGameIconViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPlayingIconBinding.inflate(inflater, parent, false)
        return FloatGameIconViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(data: List<PlayingH5GameBean>) {
        this.gameList = data
        // Redraws all rows because no per-item difference is computed.
        notifyDataSetChanged()
    }
}
