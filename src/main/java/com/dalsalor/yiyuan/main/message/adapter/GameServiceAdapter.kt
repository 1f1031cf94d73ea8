/*
 * Declares a list adapter for OfficialItemBean rows that starts on an empty list and inflates
 * ItemOfficialBinding with the parent's context.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.OfficialItemBean
import com.dalsalor.yiyuan.databinding.ItemOfficialBinding

class GameServiceAdapter protected constructor() : MVVMBaseQuickAdapter<OfficialItemBean, MVVMBaseViewHolder<ItemOfficialBinding>>(arrayListOf()) {

    /**
     * Inflates without attaching to the parent, so the RecyclerView stays in charge of adding the
     * row.
     */
    override fun inflateBinding(parent: ViewGroup): ViewBinding =
        ItemOfficialBinding.inflate(LayoutInflater.from(parent.context), parent, false)


    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemOfficialBinding>,
        item: OfficialItemBean
    ) {
    }
}
