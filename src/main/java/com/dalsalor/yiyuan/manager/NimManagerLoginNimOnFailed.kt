/*
 * Pauses five seconds, then asks NimManager to retry login with the application context.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.app.BTApp
import kotlinx.coroutines.delay

internal suspend fun loginNimOnFailed(nimManager: NimManager) {
    delay(5000)
    NimManager.retryLogin(nimManager, BTApp.getContext())
}
