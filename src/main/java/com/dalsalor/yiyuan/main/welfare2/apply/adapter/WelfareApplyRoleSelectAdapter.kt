/*
 * Lists a user's roles for picking one, and marks the row matching the role passed in at
 * construction. Tapping a row reports that role through onRoleSelect.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalsalor.yiyuan.bean.welfare2.WelfareAccountRoleBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyRoleSelectBinding
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.WelfareApplyRoleSelectViewHolder
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

/**
 * 角色选择Adapter
 */
class WelfareApplyRoleSelectAdapter(
    private val selectedRole: WelfareAccountRoleBean?,
    private val onRoleSelect: (WelfareAccountRoleBean) -> Unit
) : ListAdapter<WelfareAccountRoleBean, WelfareApplyRoleSelectViewHolder>(CommonDiffCallback()) {

    override fun onBindViewHolder(holder: WelfareApplyRoleSelectViewHolder, position: Int) {
        val item = getItem(position)
        // A row is marked when isSameRole matches it against selectedRole. If selectedRole is
        // null, the check is false, so no row is marked. Because selectedRole is a private val,
        // changing which row is marked requires a new adapter.
        holder.bind(item, selectedRole?.isSameRole(item) == true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WelfareApplyRoleSelectViewHolder {
        val binding = ItemWelfareApplyRoleSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WelfareApplyRoleSelectViewHolder(binding, onRoleSelect)
    }
}
