/*
 * Shows the account choices as a list. Each row inflates its own item binding and passes its
 * UserAccountData, which may be null, to the layout's userAccount variable, so the layout decides
 * what is displayed.
 */
package com.dalsalor.yiyuan.main.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.databinding.ItemGameAccontBinding

class UserAccountAdapter(data: ArrayList<LoginData.UserAccountData?>) :
    MVVMBaseQuickAdapter<LoginData.UserAccountData?, MVVMBaseViewHolder<ItemGameAccontBinding>>(
        data
    ) {
    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        // Passing false leaves the row unattached, so the list can add it itself.
        return ItemGameAccontBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemGameAccontBinding>,
        item: LoginData.UserAccountData?
    ) {
        holder.binding.userAccount = item
    }
}
