/*
 * Resumes a suspended user id lookup with the model the request returned.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Continuation is contravariant, so a continuation typed with a nullable model also fits here, and
 * one continuation can serve both callbacks.
 */
internal class GetUserIdByAcidSuccessCallback(
    private val continuation: Continuation<BaseDataModel<String>>
) : (BaseDataModel<String>) -> Unit {
    override fun invoke(baseModel: BaseDataModel<String>) {
        continuation.resume(baseModel)
    }
}
