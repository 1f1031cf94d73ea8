/*
 * Waits five seconds, then has NimManager retry login using the application context.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.app.BTApp
import kotlinx.coroutines.delay

internal suspend fun loginNimOnException(nimManager: NimManager) {
    delay(5000)
    NimManager.retryLogin(nimManager, BTApp.getContext())
}
