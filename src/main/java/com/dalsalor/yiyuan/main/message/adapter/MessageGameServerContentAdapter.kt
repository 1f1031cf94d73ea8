/*
 * Fills ItemGameServerContentBinding rows from GameServerItemContent entries through setContent.
 * MessageGameServerAdapter builds one of these per outer row from the parsed templateMsg list and
 * sets its own item click listener on it.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.GameServerItemContent
import com.dalsalor.yiyuan.databinding.ItemGameServerContentBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class MessageGameServerContentAdapter(
    data: ArrayList<GameServerItemContent>
) : MVVMBaseQuickAdapter<GameServerItemContent, MVVMBaseViewHolder<ItemGameServerContentBinding>>(data), LoadMoreModule {

    override fun inflateBinding(parent: ViewGroup): ViewBinding =
        ItemGameServerContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemGameServerContentBinding>,
        item: GameServerItemContent
    ) {
        holder.binding.setContent(item)
        // Binds immediately, so the inner row has its final size before the outer row is laid out.
        holder.binding.executePendingBindings()
    }
}
