/*
 * Adapts an error callback to a suspended open-red-packet call: any throwable resumes the
 * continuation with a failed model built from its message, not an exception.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class OpenRedPacketFailureCallback(private val continuation: CancellableContinuation<BaseDataModel<RecEnvelopeResultBean>?>) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
        continuation.resume(BaseDataModel.onFail(error.message))
}
