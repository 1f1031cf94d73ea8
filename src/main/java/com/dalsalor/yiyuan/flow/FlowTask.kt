/*
 * One step run by Flow; onResult returning true stops handling of later steps.
 */
package com.dalsalor.yiyuan.flow

import androidx.lifecycle.LifecycleCoroutineScope

interface FlowTask<T : Any> {

    suspend fun load(lifecycleScope: LifecycleCoroutineScope): T?

    suspend fun onResult(lifecycleScope: LifecycleCoroutineScope, data: T?): Boolean

    suspend fun showLoading(isStop: Boolean)
}
