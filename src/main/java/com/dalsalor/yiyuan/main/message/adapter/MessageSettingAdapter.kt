/*
 * Lists message settings with a ListAdapter, whose CommonDiffCallback decides which rows change
 * when a new list is submitted. Each row is bound by passing its MessageConfigBean to
 * MessageSettingHolder.bind.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.yiyuan.bean.message.MessageConfigBean
import com.dalsalor.yiyuan.databinding.ItemMessageSettingBinding
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

class MessageSettingAdapter: ListAdapter<MessageConfigBean, MessageSettingHolder>(CommonDiffCallback<MessageConfigBean>()) {
    override fun onBindViewHolder(holder: MessageSettingHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageSettingHolder {
        return MessageSettingHolder(ItemMessageSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
