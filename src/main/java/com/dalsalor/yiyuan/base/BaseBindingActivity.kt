/*
 * Activity base that builds its view binding lazily and sets its root as content before
 * super.onCreate, so the view is attached before the parent class's onCreate runs.
 */
package com.dalsalor.yiyuan.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseBindingActivity<B : ViewBinding> : BaseActivity(),BindingFactory<B> {
    @Suppress("PropertyName")
    val binding: B by lazy { createBinding() }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }
    abstract override fun createBinding(): B

    abstract override fun initViewProperty()

    abstract override fun initData()
}
