/*
 * Binds each GameAccountsBean into an ItemRoleNameBinding row and marks as selected only the row
 * whose item is at the last position.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.GameAccountsBean
import com.dalsalor.yiyuan.databinding.ItemRoleNameBinding
import java.util.ArrayList

class AccountRoleAdapter(data: ArrayList<GameAccountsBean>):  MVVMBaseQuickAdapter<GameAccountsBean, MVVMBaseViewHolder<ItemRoleNameBinding>>(data) {
    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        val binding = ItemRoleNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemRoleNameBinding>, item: GameAccountsBean) {
        holder.binding.setAccount(item)
        // With three accounts, the third row gets selected true and the first two get false.
        holder.binding.setSelected(getItemPosition(item) == itemCount - 1)
        // Applies both bound values at once instead of waiting for the next frame.
        holder.binding.executePendingBindings()
    }
}
