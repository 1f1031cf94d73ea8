/*
 * Shows one free-text field of the apply form with its title, hint, length limit and limit tip.
 * Every edit is sent as a string to onCustomInputChanged. bind sets the view from the bean, while
 * the watcher reports changes back out.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyCustomInputBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyCustomInputBinding

/**
 * 福利申请：自定义输入 ViewHolder
 * @param onCustomInputChanged 当自定义输入框的值改变时调用
 */
class WelfareApplyCustomInputViewHolder(
    private val binding: ItemWelfareApplyCustomInputBinding,
    private val onCustomInputChanged: (String?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The watcher is added once per holder. Adding it in bind would stack a new watcher on every
     * rebind.
     */
    init {
        binding.etCustomInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This also fires when bind calls setText, so a rebind with new content reports that
            // content back through the callback.
            override fun afterTextChanged(s: Editable?) {
                onCustomInputChanged(s?.toString())
            }
        })
    }

    fun bind(data: WelfareApplyCustomInputBean) {
        binding.tvCustomInputTitle.text = data.title
        binding.tvCustomInputTitle.isEnabled = data.enable
        // Text that already matches is left alone. Setting it again would move the cursor and fire
        // the watcher for no change.
        if (data.content != binding.etCustomInput.text.toString()) {
            binding.etCustomInput.setText(data.content)
        }
        binding.etCustomInput.hint = data.hint
        // The filter array is replaced on each bind, so a recycled field takes the current bean's
        // limit.
        binding.etCustomInput.filters = arrayOf(InputFilter.LengthFilter(data.maxInputLength))
        binding.etCustomInput.isEnabled = data.enable
        binding.tvCustomInputLimit.text = data.inputLimitTips
        // The limit tip shows only while the field can be edited.
        binding.tvCustomInputLimit.visibility = if (data.enable) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
