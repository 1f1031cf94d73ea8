/*
 * Binds one message-category row: a switch mirrors the bean's open flag, and a nested list of its
 * command items shows only while the switch is on and items exist. Toggling the switch writes the
 * flag back into the bean. It then sends the new state, code and command items through
 * MessageCenterHelper and recomputes visibility.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.message.MessageConfigBean
import com.dalsalor.yiyuan.databinding.ItemMessageSettingBinding
import com.dalsalor.yiyuan.main.message.helper.MessageCenterHelper
import com.dalsalor.yiyuan.utils.extension.initRecyclerView

class MessageSettingHolder(val binding: ItemMessageSettingBinding):RecyclerView.ViewHolder(binding.root) {
    
    fun bind(data:MessageConfigBean){
        binding.setConfig(data)
        
        // The listener is cleared before isChecked is set, so restoring state on a recycled row
        // does not fire the previous bean's listener and send an update.
        binding.switchButton.setOnCheckedChangeListener(null)
        binding.switchButton.isChecked=data.isOptionOn()
        
        binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (data.isOptionOn() != isChecked){
                data.open = if (isChecked) 1 else 0   // 更新Data的值
                //更新消息配置
                MessageCenterHelper.instance.updateMessageConfig(isChecked,data.code,data.commandItems)
                updateVisibility(isChecked,data)
            }
        }
        
        //更新列表visible
        updateVisibility(data.isOptionOn(),data)
    }

    fun bindSubList(bean: MessageConfigBean) {
        // Each call builds a new sub-adapter tied to this bean and submits its command items.
        val subAdapter = MessageSubSettingAdapter(bean)
        binding.rvSubSetting.initRecyclerView()
        binding.rvSubSetting.adapter = subAdapter
        subAdapter.submitList(bean.commandItems)
    }

    /**
     * Example: with b true and two command items, the line and sub-list show and the list is
     * bound. With b true and no items, or with b false, both are hidden.
     */
    fun updateVisibility(b: Boolean, bean: MessageConfigBean) {
        var visible:Boolean
        if (b){
            visible = bean.commandItems.isNotEmpty()
        }else{
            visible = false
        }
        binding.viewLine.visibility = if (visible) View.VISIBLE else View.GONE
        binding.rvSubSetting.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible){
            bindSubList(bean)
        }
    }
}
