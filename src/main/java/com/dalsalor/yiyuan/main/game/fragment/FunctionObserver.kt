/*
 * Wraps a lambda as a LiveData observer whose equality and hash follow the wrapped lambda. Two
 * wrappers of the same function therefore count as one observer.
 */
package com.dalsalor.yiyuan.main.game.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 视图模型观察者
 */
class FunctionObserver<T>(private val function: (T?) -> Unit): Observer<T?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any observer that also exposes a function delegate can compare equal to this one.
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        return functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: T?) {
        function.invoke(t)
    }
}
