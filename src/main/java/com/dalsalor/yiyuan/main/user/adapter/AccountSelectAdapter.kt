/*
 * Turns a list of SmallAccountBean into rows for choosing an account. The shared base adapter
 * calls inflateBinding to create each row and bindItem to fill it.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.databinding.ItemAccountSelectBinding

class AccountSelectAdapter(data: ArrayList<SmallAccountBean>) :
    MVVMBaseQuickAdapter<SmallAccountBean, MVVMBaseViewHolder<ItemAccountSelectBinding>>(data) {

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemAccountSelectBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemAccountSelectBinding>,
        item: SmallAccountBean
    ) {
        holder.binding.account = item
        // Runs the data binding at once, so a reused row shows its new account on this frame and
        // not one frame later.
        holder.binding.executePendingBindings()
    }

}
