/*
 * Bridges a user-info request callback to a suspended coroutine, resuming it with the user whose
 * account matches, or with null.
 */
package com.dalsalor.yiyuan.main.chat.model.receive

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeUserInfoCallback(
    private val continuation: Continuation<NimUserInfo?>,
    private val account: String
) : RequestCallback<List<NimUserInfo>?> {

    override fun onSuccess(param: List<NimUserInfo>?) {
        if (!param.isNullOrEmpty()) {
            // An unmatched account also yields null; with duplicates the first match wins.
            continuation.resume(param.firstOrNull { userInfo -> userInfo.account == account })
        } else {
            continuation.resume(null)
        }
    }

    /**
     * Errors resume with null too, so they look the same as a missing user.
     */
    override fun onFailed(code: Int) {
        continuation.resume(null)
    }

    override fun onException(exception: Throwable?) {
        continuation.resume(null)
    }

}
