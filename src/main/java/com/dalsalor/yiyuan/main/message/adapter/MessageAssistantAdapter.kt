package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.databinding.ItemMessageAssistantBinding
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Adapter for message detail entries with load-more support, one binding row per entry.
 */
class MessageAssistantAdapter(
    data: ArrayList<NewMessageDetailBean>
) : MVVMBaseQuickAdapter<NewMessageDetailBean, MVVMBaseViewHolder<ItemMessageAssistantBinding>>(data),
    LoadMoreModule {


    /**
     * No parent is passed to inflate, so the row's root layout params from the parent are not
     * applied.
     */
    override fun inflateBinding(parent: ViewGroup): ViewBinding =
        ItemMessageAssistantBinding.inflate(
            LayoutInflater.from(parent.context)
        )

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemMessageAssistantBinding>,
        item: NewMessageDetailBean
    ) {
        holder.binding.setMessageDetail(item)
        holder.binding.executePendingBindings()
    }
}
