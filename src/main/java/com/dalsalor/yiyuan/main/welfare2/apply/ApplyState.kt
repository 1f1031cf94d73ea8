package com.dalsalor.yiyuan.main.welfare2.apply

import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyValidateBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * What became of an application: refused by the server's check, waiting for the same-day or the
 * named-server answer, or submitted.
 */
sealed class ApplyState {
    data class ValidateFailed(val result: WelfareApplyValidateBean) : ApplyState()
    object SingleDayApplied : ApplyState()
    data class NamingConfirm(val params: Map<String, Any>) : ApplyState()
    data class Submitted(val welfareId: Int) : ApplyState()
}

/**
 * Shows each application state on the apply page: the refusal, the question to ask, or the record.
 */
class ApplyStateCollector(
    private val scope: CoroutineScope,
    private val activity: WelfareApplyActivity,
) : FlowCollector<ApplyState> {
    override suspend fun emit(value: ApplyState) {
        when (value) {
            is ApplyState.ValidateFailed -> activity.showApplyValidateFailedDialog(value.result)
            ApplyState.SingleDayApplied -> activity.showApplyValidateConfigDialog()
            is ApplyState.NamingConfirm -> activity.showApplyCommitNamingDialog(value.params)
            is ApplyState.Submitted -> activity.jumpToDetailAndFinish(value.welfareId)
        }
    }
}
