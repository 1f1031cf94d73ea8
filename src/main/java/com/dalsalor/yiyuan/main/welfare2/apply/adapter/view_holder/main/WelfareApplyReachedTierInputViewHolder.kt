/*
 * Binds one editable tier row; each edit is reported as a copy of the bound bean with the current
 * text, found through the input's tag set in bindData.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import android.text.InputFilter
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierInputBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyReachedTierInputBinding

class WelfareApplyReachedTierInputViewHolder(
    private val binding: ItemWelfareApplyReachedTierInputBinding,
    private val onTierInputChanged: (WelfareApplyReachedTierInputBean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Kept out of recycling, so this holder's input and listener stay with one row.
        setIsRecyclable(false)
        binding.etInput.addTextChangedListener(
            afterTextChanged = { editable ->
                // 当前绑定的数据保存在输入框的tag中
                val tag = binding.etInput.tag as? WelfareApplyReachedTierInputBean
                tag?.let {
                    onTierInputChanged(
                        it.copy(content = editable?.toString() ?: "")
                    )
                }
            }
        )
    }

    fun bindData(data: WelfareApplyReachedTierInputBean) {
        // Set before setText so the callback that setText triggers reports this bean; while the
        // tag is null, edits report nothing.
        binding.etInput.tag = data
        binding.tvTier.text = data.tier
        binding.tvInputTitle.text = data.inputTitle
        if (data.content != binding.etInput.text.toString()) {
            binding.etInput.setText(data.content)
        }
        binding.etInput.hint = data.inputTips
        // Applied after setText, so bound content is checked only against the previous bind's
        // limit.
        binding.etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(data.inputLimit))
        binding.tvInputLimitTips.text = data.inputLimitTips
    }
}
