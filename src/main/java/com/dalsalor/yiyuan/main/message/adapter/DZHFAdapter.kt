/*
 * Shows MessageBean.Data.Page.Result entries as ItemDzhfBinding rows, inflated with the act
 * activity, and passes a tapped row's entry to the call callback. LoadMoreModule is mixed in for
 * paged loading.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.databinding.ItemDzhfBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class DZHFAdapter(
    val act: Activity,
    data: ArrayList<MessageBean.Data.Page.Result>,
    val call: (MessageBean.Data.Page.Result) -> Unit,
) : MVVMBaseQuickAdapter<MessageBean.Data.Page.Result, MVVMBaseViewHolder<ItemDzhfBinding>>(data), LoadMoreModule {

    override fun inflateBinding(parent: ViewGroup): ViewBinding =
        ItemDzhfBinding.inflate(LayoutInflater.from(act), parent, false)

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemDzhfBinding>,
        item: MessageBean.Data.Page.Result
    ) {
        holder.binding.result = item
        // The listener is set again on every bind and replaces the old one, so a recycled row
        // reports the entry it now shows rather than an earlier one.
        holder.binding.root.setOnClickListener {
            call(item)
        }

        holder.binding.executePendingBindings()
    }
}
