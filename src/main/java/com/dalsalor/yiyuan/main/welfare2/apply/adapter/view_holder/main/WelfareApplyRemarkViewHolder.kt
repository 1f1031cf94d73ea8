/*
 * Binds the remark input and reports every text change, possibly null, to onRemarkInputChanged.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyRemarkBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyRemarkBinding

class WelfareApplyRemarkViewHolder(
    private val binding: ItemWelfareApplyRemarkBinding,
    private val onRemarkInputChanged: (String?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.etRemarkInput.addTextChangedListener(afterTextChanged = {
            onRemarkInputChanged(it?.toString())
        })
    }

    fun bindData(data: WelfareApplyRemarkBean) {
        // setText also fires the change listener, so it runs only when the bean differs from what
        // is shown, avoiding a redundant callback and a cursor reset.
        if (data.remark != binding.etRemarkInput.text?.toString()) {
            binding.etRemarkInput.setText(data.remark)
        }
    }
}
