/*
 * Fills ItemMessageCenterBinding rows from MessageCenterBean entries through setMessageCenter;
 * unlike the other message adapters here, it does not mix in LoadMoreModule.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.MessageCenterBean
import com.dalsalor.yiyuan.databinding.ItemMessageCenterBinding

class MessageCenterAdapter(
    data: ArrayList<MessageCenterBean>
) : MVVMBaseQuickAdapter<MessageCenterBean, MVVMBaseViewHolder<ItemMessageCenterBinding>>(data) {


    override fun inflateBinding(parent: ViewGroup): ViewBinding =
        ItemMessageCenterBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemMessageCenterBinding>,
        item: MessageCenterBean
    ) {
        holder.binding.setMessageCenter(item)
        // Runs the pending bindings immediately, so the row reflects this entry before it is
        // drawn.
        holder.binding.executePendingBindings()
    }
}
