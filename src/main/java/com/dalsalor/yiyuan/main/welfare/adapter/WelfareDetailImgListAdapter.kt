/*
 * Shows a list of image URLs, one row per string, by inflating the image item layout and handing
 * each URL to its binding.
 */
package com.dalsalor.yiyuan.main.welfare.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailImgBinding

class WelfareDetailImgListAdapter(imgData: ArrayList<String>) :
    MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemWelfareDetailImgBinding>>(imgData) {
    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        // The inflater comes from the adapter's own context rather than the parent's.
        return ItemWelfareDetailImgBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemWelfareDetailImgBinding>,
        item: String,
    ) {
        holder.binding.setImgUrl(item)
    }
}
