/*
 * Shows TagJumpBean items as tag rows through the shared quick-adapter base, which starts with an
 * empty list. inflateBinding supplies the tag item binding, and bindItem fills each row.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.personal.TagJumpBean
import com.dalsalor.yiyuan.databinding.ItemPersonalTagBinding

class PersonalTagBeanAdapter protected constructor() :
    MVVMBaseQuickAdapter<TagJumpBean, MVVMBaseViewHolder<ItemPersonalTagBinding>>(arrayListOf()) {

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemPersonalTagBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemPersonalTagBinding>, item: TagJumpBean) {
        // The displayed tag text comes from the item's picture field.
        holder.binding.setTagText(item.picture)
    }
}
