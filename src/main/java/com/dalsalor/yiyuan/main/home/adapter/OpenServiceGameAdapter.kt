/*
 * Binds a fixed list of OpenServiceGameData to a RecyclerView: each holder wraps a freshly
 * inflated ItemOpenServiceGameBinding, and binding hands the item at that position, plus the
 * optional click listener, to OpenServiceGameViewHolder.bind.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.game.OpenServiceGameData
import com.dalsalor.yiyuan.databinding.ItemOpenServiceGameBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.OpenServiceGameViewHolder

import listener.CardClickListener

class OpenServiceGameAdapter(
    private var data: List<OpenServiceGameData>,
    private var clickListener: CardClickListener?
): RecyclerView.Adapter<OpenServiceGameViewHolder>() {
    override fun getItemCount(): Int = data.size
    override fun onBindViewHolder(holder: OpenServiceGameViewHolder, position: Int) {
        holder.bind(bean = data[position], listener = clickListener)
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OpenServiceGameViewHolder {
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        val binding = ItemOpenServiceGameBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return OpenServiceGameViewHolder(binding)
    }
}
