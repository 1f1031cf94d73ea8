package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyBean
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import app.common.SafeToastUtils

fun WelfareApplyViewModel.submitAssistanceWelfareApply(params: Map<String, Any>) {
    viewModelScope.launch {
        val httpServerKt = BTApp.getInstances().httpServerKt
        // Any exception from building the params or from the request itself, but cancellation,
        // becomes null here, so it ends in the generic toast below.
        val resp = runCatching {
            BasePresenter.setPostParams(params).run {
                httpServerKt.applyGameWelfare(this)
            }

        }.onFailure { if (it is CancellationException) throw it }.getOrNull()

        // A thrown request, a failed response or missing data all toast and stop here, except for
        // code 1050, which is handled below even without data.
        if (resp == null || (resp.code != 1050 && (resp.isFail || resp.data == null))) {
            SafeToastUtils.safeShowToast(resp?.message ?: "发生错误")
            return@launch
        }

        when (resp.code) {
            0 -> {
                getApplyResultEvents().emit(resp.getData()!!)
            }
            // 1050: the request is answered with an empty apply result
            1050 -> {
                getApplyResultEvents().emit(WelfareApplyBean())
            }
            else -> {
                SafeToastUtils.safeShowToast(resp.message ?: "发生错误")
            }
        }
    }
}
