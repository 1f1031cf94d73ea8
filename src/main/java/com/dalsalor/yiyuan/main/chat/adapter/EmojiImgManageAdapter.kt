/*
 * Lists collected emoji images for a management screen. The first entry is a fixed upload tile,
 * and the rest are images that can be selected, removed or moved up. Manage mode is adapter-wide
 * state that setManageMode changes before redrawing every row; bindItem combines it with each
 * bean's selected flag.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.databinding.ItemEmojiListMangerBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun.toResDrawable
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R

class EmojiImgManageAdapter(data: ArrayList<CollectEmojiBean>) : MVVMBaseQuickAdapter<CollectEmojiBean, MVVMBaseViewHolder<ItemEmojiListMangerBinding>>(data) {

    //是否处于管理状态
    private var manageMode = false

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemEmojiListMangerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemEmojiListMangerBinding>, item: CollectEmojiBean) {
        val binding = holder.binding

        // The position comes from searching data, not from the holder. If beans are equal, indexOf
        // returns the first match. Index 0 is drawn as the upload tile: never editable or
        // selected, with its image hidden and its own background.
        if (data.indexOf(item) == 0){
            binding.setEditable(false)
            binding.setSelectAll(false)
            binding.rootLayout.background = R.drawable.upload_emoji_empty_icon.toResDrawable()
            binding.ivImg.visibility = View.GONE
        }else{
            binding.ivImg.visibility = View.VISIBLE
            binding.rootLayout.background = R.drawable.shape_bg_manage_item_emoji.toResDrawable()
            binding.setEditable(manageMode)
            binding.setSelectAll(item.selected)

            Glide.with(binding.root.context).asBitmap()
                .placeholder(R.drawable.ic_loading_placeholder)
                .error(R.drawable.ic_loading_placeholder)
                .load(item.url).into(binding.ivImg)
        }
        holder.binding.executePendingBindings()
    }

    fun removeEmojis(selectEmojiBean: ArrayList<CollectEmojiBean>) {
        selectEmojiBean.forEach { collectEmojiBean ->
            remove(collectEmojiBean)
        }
    }

    /**
     * 设置是否处于管理状态
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setManageMode(manageMode : Boolean) {
        this.manageMode = manageMode
        notifyDataSetChanged()
    }

    /**
     * 移动到第一的位置
     */
    fun moveToTop(topList: ArrayList<CollectEmojiBean>) {
        if (topList.isEmpty()) return
        topList.forEach {
            remove(it)
        }
        // Moved items are removed and then reinserted at index 1, just after the upload tile,
        // keeping their order in topList. For example, moving C in [upload, A, B, C] gives
        // [upload, C, A, B].
        addData(1, topList)
    }

}
