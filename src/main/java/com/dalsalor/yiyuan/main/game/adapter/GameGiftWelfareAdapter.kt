/*
 * Shows a list of gift welfare beans in a RecyclerView. Each row inflates its own item binding and
 * wraps it in a GameGiftViewHolder, and on bind the holder gets the bean at its position plus the
 * one shared click listener.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.GiftClickListener
import com.dalsalor.yiyuan.bean.game.GiftWelfareBean
import com.dalsalor.yiyuan.databinding.LayoutGameGiftItemBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameGiftViewHolder

class GameGiftWelfareAdapter(
    private var dataList: ArrayList<GiftWelfareBean>,
    var listener: GiftClickListener
) :
    RecyclerView.Adapter<GameGiftViewHolder>() {
    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: GameGiftViewHolder, position: Int) {
        holder.bind(
            dataList[position],
            listener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameGiftViewHolder {
        val binding = LayoutGameGiftItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameGiftViewHolder(binding)
    }
}
