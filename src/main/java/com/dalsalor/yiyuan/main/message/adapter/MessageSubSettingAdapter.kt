/*
 * Lists the command items of one MessageConfigBean as sub-setting rows. submitList diffs the new
 * items against the old ones through CommonDiffCallback.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalsalor.yiyuan.bean.message.CommandItemBean
import com.dalsalor.yiyuan.bean.message.MessageConfigBean
import com.dalsalor.yiyuan.databinding.ItemSubMessageSettingBinding
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

class MessageSubSettingAdapter(val settingItem: MessageConfigBean) : ListAdapter<CommandItemBean, MessageSubSettingHolder>(CommonDiffCallback()) {

    override fun onBindViewHolder(holder: MessageSubSettingHolder, position: Int) {
        // Every row gets the same parent bean, so a toggle in any row can update that bean's items
        // and resend the whole configuration.
        holder.bind(getItem(position),settingItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageSubSettingHolder {
        return MessageSubSettingHolder(ItemSubMessageSettingBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
}
