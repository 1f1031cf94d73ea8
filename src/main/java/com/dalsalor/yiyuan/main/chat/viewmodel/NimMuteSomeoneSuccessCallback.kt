/*
 * Resumes a suspended mute request with its response.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.ApiResponse2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class NimMuteSomeoneSuccessCallback(
    private val continuation: Continuation<ApiResponse2?>
) : (ApiResponse2) -> Unit {

    /**
     * Always resumes with a non-null response, because the parameter cannot be null.
     */
    override fun invoke(baseModel: ApiResponse2) {
        continuation.resume(baseModel)
    }

}
