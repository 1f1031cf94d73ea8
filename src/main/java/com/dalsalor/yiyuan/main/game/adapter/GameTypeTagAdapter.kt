/*
 * Fills a list of game category tags, one string per row, through the MVVMBaseQuickAdapter hooks:
 * inflateBinding creates an ItemGameTypeTagBinding row and bindItem writes the string into it.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.ItemGameTypeTagBinding
import java.util.ArrayList

/**
 * 游戏分类标签列表
 *
 */
class GameTypeTagAdapter(data: ArrayList<String>) : MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemGameTypeTagBinding>>(data) {
    override fun inflateBinding(parent: ViewGroup): ViewBinding =
        ItemGameTypeTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bindItem(holder: MVVMBaseViewHolder<ItemGameTypeTagBinding>, content: String) {
        // The string is shown as it is, with no formatting.
        holder.binding.tagLabel.text = content
    }
}
