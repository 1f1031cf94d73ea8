/*
 * Binds NewMessageDetailBean entries into item_message_assistant rows through setMessageDetail,
 * with LoadMoreModule mixed in. The row binding is created through DataBindingUtil from the layout
 * resource rather than the generated class's inflate method, and the call is typed so it still
 * yields an ItemMessageAssistantBinding.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.databinding.ItemMessageAssistantBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mixiyou.xunwang7.R

class MessageAssistantAdapter(
    data: ArrayList<NewMessageDetailBean>
) : MVVMBaseQuickAdapter<NewMessageDetailBean, MVVMBaseViewHolder<ItemMessageAssistantBinding>>(data),
    LoadMoreModule {


    /**
     * The parent is passed to inflate without attaching, so the row's root layout params are
     * applied.
     */
    override fun inflateBinding(parent: ViewGroup): ViewBinding =
        DataBindingUtil.inflate<ItemMessageAssistantBinding>(
            LayoutInflater.from(parent.context), R.layout.item_message_assistant, parent, false
        )

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemMessageAssistantBinding>,
        item: NewMessageDetailBean
    ) {
        holder.binding.setMessageDetail(item)
        // Applies pending binding changes at once, so the recycled row shows this item's detail
        // before layout.
        holder.binding.executePendingBindings()
    }
}
