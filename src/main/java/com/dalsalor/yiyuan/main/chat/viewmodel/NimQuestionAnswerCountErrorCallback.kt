/*
 * Resumes a suspended answer count request with null when loading the list model fails.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.chart.AnswerCountBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class NimQuestionAnswerCountErrorCallback(
    private val continuation: Continuation<BaseDataListModel<AnswerCountBean>?>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // No empty list is substituted, so callers must handle null.
        continuation.resume(null)
    }
}
