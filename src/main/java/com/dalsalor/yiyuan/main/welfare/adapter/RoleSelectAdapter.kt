/*
 * Shows a list of roles, binding each RoleBean to its row through data binding.
 */
package com.dalsalor.yiyuan.main.welfare.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.welfare.RoleBean
import com.dalsalor.yiyuan.databinding.ItemRoleSelectBinding

class RoleSelectAdapter(data: ArrayList<RoleBean>): MVVMBaseQuickAdapter<RoleBean, MVVMBaseViewHolder<ItemRoleSelectBinding>>(data) {
    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemRoleSelectBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemRoleSelectBinding>, item: RoleBean) {
        holder.mBinding.setRole(item)
        // Applies the new role to the views right away instead of on the next frame, so a reused
        // row does not briefly show the previous role.
        holder.mBinding.executePendingBindings()
    }
}
