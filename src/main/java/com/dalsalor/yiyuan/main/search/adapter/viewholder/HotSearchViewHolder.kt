/*
 * Only holds the binding, exposed publicly so callers can fill its views.
 */
package com.dalsalor.yiyuan.main.search.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemHotSearchBinding

class HotSearchViewHolder(val binding: ItemHotSearchBinding) :
    RecyclerView.ViewHolder(binding.root)
