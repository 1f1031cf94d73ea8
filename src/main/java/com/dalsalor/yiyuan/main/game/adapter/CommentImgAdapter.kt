/*
 * Shows the picture slots of a comment. Each string item is an image URL, the marker "uploading"
 * for a slot still uploading, or empty. Clicks on a slot's photo, add icon or close icon are
 * forwarded to a CommentImgListener set through setClickListener.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.ItemCommentAddImgBinding
import com.mixiyou.xunwang7.R
import java.util.ArrayList

class CommentImgAdapter(imgData: ArrayList<String>) :
    MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemCommentAddImgBinding>>(imgData) {
    private var clickListener: CommentImgListener? = null
    override fun bindItem(holder: MVVMBaseViewHolder<ItemCommentAddImgBinding>, item: String) {
        // A non-empty item turns add mode on, and "uploading" shows the ic_loading drawable
        // instead of setting a URL; an empty item turns add mode off.
        if (item.isNotEmpty()){
            holder.binding.setAddMode(true)
            if (item != "uploading"){
                holder.binding.setImageUrl(item)
            }else{
                holder.binding.photoView.setImageResource(R.drawable.ic_loading)
            }
        }else{
            holder.binding.setAddMode(false)
        }
        // adapterPosition is read at click time, so after an earlier slot is deleted the reported
        // index matches the current list. Clicks before setClickListener do nothing.
        holder.binding.photoView.setOnClickListener {
            clickListener?.onPreview(holder.adapterPosition)
        }
        holder.binding.addIcon.setOnClickListener {
            clickListener?.onAddImage()
        }
        holder.binding.closeIcon.setOnClickListener {
            clickListener?.onDelete(holder.adapterPosition)
        }
    }

    fun setClickListener(click: CommentImgListener){
        this.clickListener = click
    }

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemCommentAddImgBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    interface CommentImgListener{
        fun onPreview(position: Int)
        fun onDelete(position: Int)
        fun onAddImage()
    }
}
