/*
 * Binds the server row: typed text goes to onServerInputChanged, while inputEnable decides whether
 * the field accepts typing.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyServerBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyServerBinding

class WelfareApplyServerViewHolder(
    private val binding: ItemWelfareApplyServerBinding,
    private val onServerInputChanged: (String?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.etServerInput.addTextChangedListener(afterTextChanged = {
            onServerInputChanged(it?.toString())
        })
    }

    fun bindData(data: WelfareApplyServerBean) {
        // Guarded so rebinding with the text already shown does not fire the listener again.
        if (data.serverName != binding.etServerInput.text?.toString()) {
            binding.etServerInput.setText(data.serverName)
        }
        binding.etServerInput.isEnabled = data.inputEnable
        // The hint switches between a typing prompt and a selection prompt to match isEnabled.
        binding.etServerInput.hint = if (data.inputEnable) {
            "请输入所在区服"
        } else {
            "请选择所在区服"
        }
    }
}
