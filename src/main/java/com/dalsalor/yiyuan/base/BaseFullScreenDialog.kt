/*
 * Dialog base that, after the parent onCreate sets the binding content, widens the window to match
 * its parent and lets height wrap content.
 */
package com.dalsalor.yiyuan.base

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import com.mixiyou.xunwang7.R

abstract class BaseFullScreenDialog<B : ViewDataBinding> constructor(
    context: Context,
    @StyleRes
    theme: Int = R.style.customDialog_1
): BaseDialog<B>(context, theme) {

    fun setFullScreenWindow() {
        // The attributes are reassigned so the window applies the new size; with no window nothing
        // changes.
        window?.attributes = window?.attributes?.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreenWindow()
    }
}
