/*
 * Each invoke supplies a new, empty mutable list of Unit continuations.
 */
package com.dalsalor.yiyuan.manager

import kotlin.coroutines.Continuation

internal object WaitNimDataSyncContinuations : () -> MutableList<Continuation<Unit>> {
    override fun invoke(): MutableList<Continuation<Unit>> = mutableListOf()
}
