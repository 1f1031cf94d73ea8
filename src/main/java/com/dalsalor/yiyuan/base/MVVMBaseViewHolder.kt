package com.dalsalor.yiyuan.base

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 使用ViewBinding的[ViewHolder]；
 *
 * 主要用法参照[MVVMBaseQuickAdapter].
 */
class MVVMBaseViewHolder<D : ViewBinding>(var mBinding: D) : BaseViewHolder(mBinding.root) {
    // Renamed on the JVM: BaseViewHolder already has a getBinding() of its own.
    @get:JvmName("getViewBinding")
    val binding: D get() = mBinding
}
