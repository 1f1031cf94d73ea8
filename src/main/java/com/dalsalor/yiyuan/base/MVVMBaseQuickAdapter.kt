/*
 * Bridges BaseQuickAdapter to ViewBinding: creating a default view holder inflates a binding
 * through inflateBinding and wraps it in MVVMBaseViewHolder, while each convert call just forwards
 * to bindItem.
 */
package com.dalsalor.yiyuan.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 集成ViewBinding的QuickAdapter.
 *
 * 使用此库，只需继承此类，在[inflateBinding]中创建ViewBinding，并实现 bindItem 即可使用.
 */
abstract class MVVMBaseQuickAdapter<T, VH : BaseViewHolder>(data:ArrayList<T> ) : BaseQuickAdapter<T, VH>(0, data) {

     /**
      * Overwritten on every holder creation, and reading it before the first creation throws.
      */
     lateinit var mBinding : ViewBinding

    /**
     * 创建ViewBinding
     */
    abstract fun inflateBinding(parent: ViewGroup): ViewBinding

    abstract fun bindItem(holder:VH , item:T)

    override fun convert(holder: VH, item: T) { bindItem(holder, item) }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        mBinding = inflateBinding(parent)
        return MVVMBaseViewHolder(mBinding) as VH
    }

}
