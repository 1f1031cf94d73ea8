package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function.invoke(t)
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    /**
     * Hash and equality both use the wrapped lambda, so two wrappers of the same function match
     * when an observer is removed.
     */
    override fun hashCode() = (functionDelegate as Any).hashCode()
    override val functionDelegate = function
}
