package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 简单的 Observer 借口实现类, 维持与 Function1 一致的行为.
 * @param function 承载的方法,在 Observer.onChanged 方法被调用时触发.
 */
class FunctionDelegateObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*> = function

    /**
     * Equality depends on the wrapped function, so two wrappers of the same lambda are equal and
     * removing an observer can match a different wrapper instance.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the same delegate that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
