/*
 * Resumes a suspended user id lookup with null when the request fails.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetUserIdByAcidErrorCallback(
    private val continuation: Continuation<BaseDataModel<String>?>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The throwable is discarded, so callers see only null.
        continuation.resume(null)
    }
}
