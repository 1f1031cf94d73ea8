/*
 * Fills a comment management row by loading the icon with Glide and setting the label text. It
 * also makes a tap on the row call the listener method chosen by the bean's type.
 */
package com.dalsalor.yiyuan.dialog.game.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.callback.CommentManagerListener
import com.dalsalor.yiyuan.bean.game.CommentManagerBean
import com.dalsalor.yiyuan.databinding.LayoutCommentManagerItemBinding
import com.bumptech.glide.Glide

class CommentManagerViewHolder(var binding: LayoutCommentManagerItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(bean: CommentManagerBean, listener: CommentManagerListener) {
        // Glide ties this load to the icon view, so a rebind to another bean replaces the pending
        // request.
        Glide.with(binding.icon).load(bean.managerIcon).into(binding.icon)
        binding.nameText.text = bean.managerString
        // The listener goes on the row's root view, so a tap anywhere in the row
        // triggers it.
        binding.root.setOnClickListener {
            // Type 0 calls onClickTypeZero and type 1 calls onClickTypeOne. Any other type makes
            // the tap do nothing.
            when(bean.type){
                0->{
                    listener.onClickTypeZero()
                }
                1->{
                    listener.onClickTypeOne()
                }
            }
        }
    }
}
