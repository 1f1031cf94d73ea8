/*
 * Shows a fixed network-error toast for any throwable, ignoring its details.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import app.common.SafeToastUtils

internal object CommentPraiseErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        SafeToastUtils.showAppToastSafe("网络异常！")
    }

}
