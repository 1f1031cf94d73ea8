/*
 * Contract for objects that build a ViewBinding of type B on request.
 */
package com.dalsalor.yiyuan.base

import androidx.viewbinding.ViewBinding

/**
 * [ViewBinding]工厂
 */
interface BindingFactory<B : ViewBinding> {
    fun createBinding(): B
}
