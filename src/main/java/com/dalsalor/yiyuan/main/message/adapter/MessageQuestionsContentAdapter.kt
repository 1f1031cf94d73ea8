/*
 * Shows game Q&A messages in a list that can load more pages through LoadMoreModule. Each row's
 * binding is inflated without attaching it to the parent. The row is then bound to its message and
 * flushed at once with executePendingBindings, so a recycled row never briefly shows the previous
 * message.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.databinding.ItemGameQuestionsBinding
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 游戏问答适配器
 */
class MessageQuestionsContentAdapter(data: ArrayList<NewMessageDetailBean>) :
    MVVMBaseQuickAdapter<NewMessageDetailBean, MVVMBaseViewHolder<ItemGameQuestionsBinding>>(data), LoadMoreModule {
    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemGameQuestionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemGameQuestionsBinding>,
        item: NewMessageDetailBean
    ) {
        holder.mBinding.setMessage(item)
        holder.mBinding.executePendingBindings()
    }
}
