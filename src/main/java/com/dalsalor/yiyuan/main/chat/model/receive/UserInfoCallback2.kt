/*
 * Relays a user-info lookup to a ReceiverUtil.UserInfoCallback: matching users go to onSuccess,
 * while failures and exceptions go to onEmpty.
 */
package com.dalsalor.yiyuan.main.chat.model.receive

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

class UserInfoCallback2(val account: String, val callback: ReceiverUtil.UserInfoCallback) : RequestCallback<List<NimUserInfo>?> {

    override fun onSuccess(param: List<NimUserInfo>?) {
        // A null, empty or unmatched list triggers no callback, and each duplicate match calls
        // onSuccess again.
        if (!param.isNullOrEmpty()) {
            param.forEach { userInfo ->
                if (userInfo.account == account) {
                    callback.onSuccess(userInfo)
                }
            }
        }
    }

    override fun onFailed(code: Int) {
        callback.onEmpty()
    }

    override fun onException(exception: Throwable?) {
        callback.onEmpty()
    }

}
