/*
 * Starts all task loads concurrently, then walks the tasks in list order, awaiting each result and
 * passing it to that task's onResult until one returns true.
 */
package com.dalsalor.yiyuan.flow

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class Flow(private val lifecycleScope: LifecycleCoroutineScope, tasks: List<FlowTask<out Any>>) {

    /**
     * The cast holds because each task's load result only ever goes back to that same task's
     * onResult.
     */
    @Suppress("UNCHECKED_CAST")
    private val tasks: List<FlowTask<Any>> = tasks as List<FlowTask<Any>>

    /**
     * Registered under the exception-handler key, so a failure in any load or callback ends the
     * flow and is only printed.
     */
    private class FlowExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    fun start() {
        lifecycleScope.launch(FlowExceptionHandler(CoroutineExceptionHandler)) {
            val deferredLoads = tasks.map {
                return@map async {
                    return@async it.load(lifecycleScope)
                }
            }
            // Once true, later tasks get showLoading(true) and their started loads are never
            // awaited.
            var isStop = false
            tasks.forEachIndexed { index, flowTask ->
                flowTask.showLoading(isStop)
                if (!isStop) {
                    val data = deferredLoads[index].await()
                    isStop = flowTask.onResult(lifecycleScope, data)
                }
            }
        }
    }
}
