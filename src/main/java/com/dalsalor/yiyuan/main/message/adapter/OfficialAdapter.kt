/*
 * Shows official message details in a load-more list, binding each row by setting the message on
 * its data binding.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.databinding.ItemOfficialBinding
import com.chad.library.adapter.base.module.LoadMoreModule

import java.util.ArrayList

class OfficialAdapter(data: ArrayList<NewMessageDetailBean>) :
    MVVMBaseQuickAdapter<NewMessageDetailBean,MVVMBaseViewHolder<ItemOfficialBinding>>(data),LoadMoreModule {


    override fun bindItem(holder: MVVMBaseViewHolder<ItemOfficialBinding>, item: NewMessageDetailBean) {
        holder.binding.setMessage(item)
        // Applies the binding at once, so the row shows the new message during this bind.
        holder.binding.executePendingBindings()
    }

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        // Inflated with parent for layout params but not attached, since RecyclerView adds the row
        // itself.
        return ItemOfficialBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }
}
