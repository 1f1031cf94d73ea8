/*
 * Binds MessageBean.Data.Page.Result entries into ItemMessageBinding rows through the generated
 * setMessageResult setter, with LoadMoreModule mixed in for paged loading; unlike DZHFAdapter it
 * sets no click handling of its own.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.databinding.ItemMessageBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class MessageAdapter(
    data: ArrayList<MessageBean.Data.Page.Result>
) : MVVMBaseQuickAdapter<MessageBean.Data.Page.Result, MVVMBaseViewHolder<ItemMessageBinding>>(data), LoadMoreModule {


    override fun inflateBinding(parent: ViewGroup): ViewBinding =
        ItemMessageBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemMessageBinding>,
        item: MessageBean.Data.Page.Result
    ) {
        holder.binding.setMessageResult(item)
        // Forces the binding to apply now instead of on the next frame, so a recycled row is
        // measured with the new entry's values.
        holder.binding.executePendingBindings()
    }


}
