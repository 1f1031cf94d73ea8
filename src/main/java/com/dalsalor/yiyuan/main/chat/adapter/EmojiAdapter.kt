/*
 * Supplies the item layout and the per-item binding logic for default emoji beans to
 * MVVMBaseQuickAdapter.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.EmojiBean
import com.dalsalor.yiyuan.databinding.NimItemEmojiBinding

class EmojiAdapter(dataArray: java.util.ArrayList<EmojiBean>) : MVVMBaseQuickAdapter<EmojiBean, MVVMBaseViewHolder<NimItemEmojiBinding>>(dataArray) {

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        val binding =
            NimItemEmojiBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding
    }

    override fun bindItem(holder: MVVMBaseViewHolder<NimItemEmojiBinding>, item: EmojiBean) {
        // The text is a relative path built from the bean title. For example, a title of smile.png
        // gives emoji/default/smile.png.
        holder.binding.text = "emoji/default/"+item.title

    }

}
