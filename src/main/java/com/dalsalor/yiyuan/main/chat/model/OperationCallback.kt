/*
 * Reports the result of a request that returns no value through toasts: success, failure with its
 * error code, or a system error after printing the exception.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.netease.nimlib.sdk.RequestCallback
import app.common.SafeToastUtils

class OperationCallback : RequestCallback<Void> {
    override fun onSuccess(param: Void?) {
        SafeToastUtils.showAppToastSafe("操作成功")
    }

    override fun onFailed(code: Int) {
        SafeToastUtils.showAppToastSafe("操作失败-$code")
    }

    override fun onException(exception: Throwable?) {
        exception?.printStackTrace()
        SafeToastUtils.showAppToastSafe("操作失败-系统错误")
    }
}
