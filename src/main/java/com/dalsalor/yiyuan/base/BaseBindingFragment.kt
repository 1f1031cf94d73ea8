/*
 * Fragment base that inflates its layout through DataBindingUtil, stores the result in mBinding,
 * and then calls initView followed by initData once the view exists.
 */
package com.dalsalor.yiyuan.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<B : ViewBinding> : BTBaseFragment() {


    lateinit var mBinding: B

    abstract fun getLayoutRes(): Int
    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // B must be the binding class generated for getLayoutRes(); the cast is not checked here,
        // so a mismatch surfaces only where mBinding is used as B.
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater,getLayoutRes(),container,false) as B
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()

}
