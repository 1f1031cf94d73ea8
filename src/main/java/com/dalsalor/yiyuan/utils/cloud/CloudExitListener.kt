/*
 * Turns a cloud exit result into app feedback: success runs callSuccess, error toasts the SDK
 * message, and both log under the owning listener's tag.
 */
package com.dalsalor.yiyuan.utils.cloud

import app.callback2.ExitCallback
import com.dalsalor.yiyuan.utils.LogUtils
import app.common.SafeToastUtils

/**
 * 退出云机监听
 */
class CloudExitListener(
    private val callSuccess: () -> Unit,
    private val listener: CloudMessageListener,
    private val message: String
): ExitCallback {
    override fun onError(message: String) {
        SafeToastUtils.showAppToastSafe(message)
        LogUtils.logError(listener.logTag,"退出云机成功, message = $message")
    }

    override fun exitSuccess() {
        callSuccess.invoke()
        LogUtils.logError(listener.logTag,"退出云机成功, message = $message")
    }
}
