/*
 * Passes login success on to the login callback, if one is set.
 */
package com.dalsalor.yiyuan.manager

internal fun NimManager.onLoginSuccess() {
    getLoginCallback()?.onSuccess()
}
