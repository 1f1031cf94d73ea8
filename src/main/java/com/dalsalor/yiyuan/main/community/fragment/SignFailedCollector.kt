package com.dalsalor.yiyuan.main.community.fragment

import app.common.SafeToastUtils

/**
 * Shows a sign-in failure message as a toast when it is collected.
 */
class SignFailedCollector(message: String) {
    init {
        SafeToastUtils.showAppToastSafe(message)
    }
}
