/*
 * Dialog base, styled by default with customDialog_1, that creates its binding lazily through
 * createBinding and installs the binding root as content during onCreate.
 */
package com.dalsalor.yiyuan.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import com.mixiyou.xunwang7.R

abstract class BaseDialog<B : ViewDataBinding> constructor(
    context: Context,
    @StyleRes
    theme: Int = R.style.customDialog_1
) : Dialog(context, theme) , BindingFactory<B> {

    val binding : B by lazy { createBinding() }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
