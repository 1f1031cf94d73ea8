/*
 * Wraps a (T) -> Unit lambda as a LiveData Observer whose equality follows the wrapped function.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * 简单的 Observer 借口实现类, 维持与 Function1 一致的行为.
 * @param function 承载的方法,在 Observer.onChanged 方法被调用时触发.
 */
class FunctionDelegateObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function.invoke(t)
    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate; hashCode hashes
     * that same delegate to match.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode() = (getFunctionDelegate() as Any).hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
