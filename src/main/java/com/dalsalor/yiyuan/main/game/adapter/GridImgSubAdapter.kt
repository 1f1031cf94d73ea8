/*
 * Shows image URLs in a grid and opens the image reader on a tap. bindItem hands the URL to the
 * row binding and attaches a click listener that launches ImageReaderActivity with the tapped
 * position and the whole list.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.ItemImgBinding
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import java.util.ArrayList

/**
 * 九宫格展示图片列表
 *
 */
class GridImgSubAdapter(private val dataSet: ArrayList<String>) :
    MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemImgBinding>>(dataSet) {
    override fun inflateBinding(parent: ViewGroup): ViewBinding =
        ItemImgBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(holder: MVVMBaseViewHolder<ItemImgBinding>, item: String) {
        holder.binding.setImageUrl(item)
        // The position is read when the tap happens, so it reflects the row's current place in the
        // adapter.
        holder.binding.imageView.setOnClickListener { v ->
            ImageReaderActivity.launch(context, holder.bindingAdapterPosition, dataSet)
        }
    }
}
