/*
 * Shows KitBean tool entries as rows by overriding the inflateBinding and bindItem hooks of
 * MVVMBaseQuickAdapter, starting from an empty ArrayList.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.KitBean
import com.dalsalor.yiyuan.databinding.NimItemKitBinding

/**
 * 工具和应用
 */
class KitAdapter protected constructor() : MVVMBaseQuickAdapter<KitBean, MVVMBaseViewHolder<NimItemKitBinding>>(ArrayList()){
    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return NimItemKitBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<NimItemKitBinding>, item: KitBean) {
        // The whole bean goes to the data-binding layout, which fills the row from it.
        holder.binding.setKitBean(item)
    }
}
