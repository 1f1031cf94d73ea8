/*
 * Binds the role name row: typed text goes to onRoleInputChanged, and the select control calls
 * selectRole.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyRoleBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyRoleBinding

class WelfareApplyRoleViewHolder(
    private val binding: ItemWelfareApplyRoleBinding,
    private val onRoleInputChanged: (String?) -> Unit,
    private val selectRole: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.etRoleInput.addTextChangedListener(afterTextChanged = {
            onRoleInputChanged(it?.toString())
        })
        binding.selectRole.setOnClickListener {
            selectRole()
        }
    }

    fun bindData(data: WelfareApplyRoleBean) {
        // Skipping equal text avoids setText re-firing the listener with an unchanged value.
        if (data.roleName != binding.etRoleInput.text?.toString()) {
            binding.etRoleInput.setText(data.roleName)
        }
        // When inputEnable is false the field is locked, and the hint points the user to selection
        // instead of typing.
        binding.etRoleInput.isEnabled = data.inputEnable
        binding.etRoleInput.hint = if (data.inputEnable) {
            "请输入角色名"
        } else {
            "请选择角色名"
        }
    }
}
