/*
 * Resumes a suspended answer count request with the list model it returned.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.chart.AnswerCountBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Its continuation is typed nullable, so the same one can be handed to the error callback.
 */
internal class NimQuestionAnswerCountSuccessCallback(
    private val continuation: Continuation<BaseDataListModel<AnswerCountBean>?>
) : (BaseDataListModel<AnswerCountBean>) -> Unit {
    override fun invoke(baseModel: BaseDataListModel<AnswerCountBean>) {
        continuation.resume(baseModel)
    }
}
