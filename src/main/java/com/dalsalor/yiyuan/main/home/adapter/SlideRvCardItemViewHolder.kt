/*
 * Holds the inflated slide-card binding so the adapter can rebind its fields for each position.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemSlideCardContentBinding

class SlideRvCardItemViewHolder(val binding: ItemSlideCardContentBinding) : RecyclerView.ViewHolder(binding.root) {

}
