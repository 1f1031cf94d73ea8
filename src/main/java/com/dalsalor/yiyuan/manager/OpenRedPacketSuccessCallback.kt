/*
 * Adapts a success callback to a suspended open-red-packet call by resuming with the received
 * model as is; resuming an already resumed continuation throws IllegalStateException.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class OpenRedPacketSuccessCallback(private val continuation: CancellableContinuation<BaseDataModel<RecEnvelopeResultBean>?>) :
    (BaseDataModel<RecEnvelopeResultBean>) -> Unit {
    override fun invoke(it: BaseDataModel<RecEnvelopeResultBean>) =
        continuation.resume(it)
}
