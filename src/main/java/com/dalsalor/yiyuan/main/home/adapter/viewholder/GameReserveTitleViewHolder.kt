/*
 * Makes the item's generated binding public, so code that holds the holder can reach its views;
 * the holder adds no binding logic.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemGameReserveTitleBinding

class GameReserveTitleViewHolder(binding: ItemGameReserveTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    val binding: ItemGameReserveTitleBinding = binding

}
