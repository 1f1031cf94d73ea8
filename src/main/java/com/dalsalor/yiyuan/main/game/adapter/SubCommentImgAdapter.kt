/*
 * Shows a sub-comment's image strings, each with a delete button, and forwards taps to an optional
 * OnImageActionListener. The entry uploading is a marker: it gets a loading drawable instead of
 * being passed to setContent.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.ItemSubCommentAddImgBinding
import com.mixiyou.xunwang7.R
import java.util.ArrayList

class SubCommentImgAdapter(imgData: ArrayList<String>) :
    MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemSubCommentAddImgBinding>>(imgData) {

    var clickListener: OnImageActionListener? = null

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemSubCommentAddImgBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemSubCommentAddImgBinding>,
        item: String
    ) {
        holder.binding.setShowDeleteButton(true)
        // Only the exact string uploading is treated as pending; every other value goes to
        // setContent.
        if (item != "uploading") {
            holder.binding.setContent(item)
        } else {
            holder.binding.addImage.setImageResource(R.drawable.ic_loading)
        }
        // adapterPosition is read at tap time, not bind time, so it follows later moves and
        // removals. With no listener set, taps do nothing.
        holder.binding.addImage.setOnClickListener {
            clickListener?.onImageClick(holder.adapterPosition)
        }
        holder.binding.deleteImage.setOnClickListener {
            clickListener?.onDeleteClick(holder.adapterPosition)
        }
    }

    /**
     * This sets the same field as assigning clickListener directly; a later call replaces the
     * earlier listener.
     */
    fun setOnImageActionListener(click: OnImageActionListener) {
        clickListener = click
    }

    interface OnImageActionListener {
        fun onImageClick(position: Int)
        fun onDeleteClick(position: Int)
    }
}
