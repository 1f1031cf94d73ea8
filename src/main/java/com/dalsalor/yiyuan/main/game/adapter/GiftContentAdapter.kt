/*
 * Shows gift contents as icon-and-text cells sized so three fit across the screen. Each bind
 * recomputes the cell width, loads the icon with Glide and sets the text from the item at that
 * position.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.GameReserveGiftInfo
import com.dalsalor.yiyuan.databinding.ItemGiftContentBinding
import com.dalsalor.yiyuan.utils.DensityUtils as ScreenUtils
import com.bumptech.glide.Glide

/**
 * 礼包内容集合
 *
 */
class GiftContentAdapter(
    private val items: List<GameReserveGiftInfo.ContentExtendList>
) : RecyclerView.Adapter<GiftContentAdapter.Holder>() {

    class Holder(val binding: ItemGiftContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // three items per row, minus 72dp of horizontal spacing
        val size = (ScreenUtils.screenWidth(holder.binding.root.context) - ScreenUtils.dpToPx(holder.binding.root.context, 72)) / 3
        // The width is written into the existing layout params on every bind, so recycled cells
        // get it too. For example, if screenWidth gives 1080 and dpToPx gives 216, each cell is
        // (1080 - 216) / 3 = 288 px wide.
        holder.binding.root.layoutParams.width = size

        val item = items[position]
        Glide.with(holder.binding.root.context).load(item.giftIconExtend).into(holder.binding.giftIcon)
        holder.binding.giftContent.text = item.giftContentExtend
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemGiftContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

}
