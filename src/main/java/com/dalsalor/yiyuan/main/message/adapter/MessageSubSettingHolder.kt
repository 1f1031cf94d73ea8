/*
 * Binds one command-item row with a switch. Toggling it sets the item's itemOpen and copies the
 * value onto the item with the same id in the parent's commandItems. It then sends the parent's
 * open state, code and full item list through MessageCenterHelper.
 */
package com.dalsalor.yiyuan.main.message.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.message.CommandItemBean
import com.dalsalor.yiyuan.bean.message.MessageConfigBean
import com.dalsalor.yiyuan.databinding.ItemSubMessageSettingBinding
import com.dalsalor.yiyuan.main.message.helper.MessageCenterHelper

class MessageSubSettingHolder(val binding: ItemSubMessageSettingBinding):RecyclerView.ViewHolder(binding.root) {
    
    fun bind(data:CommandItemBean,settingItem: MessageConfigBean){
        binding.setCommandItem(data)
        // Clearing the listener first stops the programmatic isChecked from firing a stale
        // listener on a recycled row.
        binding.switchButton.setOnCheckedChangeListener(null)
        binding.switchButton.isChecked=data.itemOpen == 1
        
        binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (data.isOptionOn() != isChecked){
                data.itemOpen = if (isChecked) 1 else 0   // 更新Data的值
                // Matched by id; if no item matches, only data changes before the update is sent.
                settingItem.commandItems.find {
                    it.id == data.id
                }?.itemOpen = if (isChecked) 1 else 0
                MessageCenterHelper.instance.updateMessageConfig(settingItem.open == 1,settingItem.code,settingItem.commandItems)
            }
        }
    }
}
