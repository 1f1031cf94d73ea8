/*
 * Shows one game role with its role and server names and a selection mark. It reports the role to
 * the caller when the row is tapped.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.welfare2.WelfareAccountRoleBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyRoleSelectBinding

/**
 * 福利申请：我的信息中选择角色的 ViewHolder
 * @param binding 对应的 binding
 * @param onRoleSelect 当角色被选择时的回调，让外部处理具体选择后逻辑
 */
class WelfareApplyRoleSelectViewHolder(
    private val binding: ItemWelfareApplyRoleSelectBinding,
    private val onRoleSelect: (WelfareAccountRoleBean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * 绑定角色
     */
    fun bind(data: WelfareAccountRoleBean, isSelect: Boolean) {
        binding.tvRoleName.text = data.roleName
        binding.tvServerName.text = data.serverName

        // 选中状态处理
        binding.ivSelect.isSelected = isSelect
        // The holder only reports the tap. The caller decides the new selection and rebinds with
        // isSelect.
        binding.layoutRole.setOnClickListener { onRoleSelect(data) }
    }

}
