package com.dalsalor.yiyuan.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A plain RecyclerView holder that keeps the item's binding. */
open class CommonVH<B : ViewBinding>(@JvmField val binding: B) : RecyclerView.ViewHolder(binding.root) {
    val mbinding: B get() = binding
}
