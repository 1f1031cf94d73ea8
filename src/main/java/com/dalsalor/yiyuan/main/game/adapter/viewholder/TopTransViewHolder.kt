/*
 * Binds one user row: puts the DownUserInfo on the data binding and loads its headImg into the
 * image view with Glide, using the row's context.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.DownUserInfo
import com.dalsalor.yiyuan.databinding.LayoutTransRecyclerViewItemBinding
import com.bumptech.glide.Glide

class TopTransViewHolder(var binding : LayoutTransRecyclerViewItemBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: DownUserInfo){
        binding.setUserInfo(bean)
        Glide.with(binding.root.context).load(bean.headImg).into(binding.image)
    }
}
