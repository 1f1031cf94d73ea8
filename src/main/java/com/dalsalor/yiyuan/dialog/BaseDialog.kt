/*
 * Base dialog that builds its ViewBinding through createBinding and sets the binding's root as
 * content in onCreate, using the customDialog_1 theme unless another is given.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.BindingFactory
import com.mixiyou.xunwang7.R

abstract class BaseDialog<B : ViewBinding>(context: Context, theme: Int = R.style.customDialog_1) : Dialog(context, theme),
    BindingFactory<B> {
    /**
     * createBinding runs once, on first access, whether that is in onCreate or earlier in a
     * subclass.
     */
    protected val binding: B by lazy { createBinding() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
