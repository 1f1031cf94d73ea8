/*
 * Lists online users, starting from an empty ArrayList. inflateBinding provides the active-member
 * row layout, and bindItem passes each NimOnlineUserBean to the binding's user variable, which the
 * layout's binding expressions read.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserBean
import com.dalsalor.yiyuan.databinding.ItemNimActiveMemberBinding

class OnlineUserAdapter constructor() : MVVMBaseQuickAdapter<NimOnlineUserBean, MVVMBaseViewHolder<ItemNimActiveMemberBinding>>(ArrayList()) {

    override fun inflateBinding(
        parent: ViewGroup
    ): ViewBinding {
        return ItemNimActiveMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemNimActiveMemberBinding>, item: NimOnlineUserBean) {
        holder.mBinding.setUser(item)
    }

}
