/*
 * No-op exit callback, for exits that need no user feedback.
 */
package com.dalsalor.yiyuan.utils.cloud

import app.callback2.ExitCallback

/**
 * 无弹窗退出云机
 */
class CloudSilentExitListener: ExitCallback {
    override fun onError(message: String) {

    }

    override fun exitSuccess() {

    }
}
