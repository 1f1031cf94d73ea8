/*
 * Awaits the deferred message, then looks up its sender's user info by fromAccount through
 * ReceiverUtil. It returns null without any lookup when the message is null.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlinx.coroutines.Deferred

suspend fun resolveUserInfo(validMessage: Deferred<IMMessage?>): NimUserInfo? {
    return validMessage.await()?.let { message -> ReceiverUtil.getInstance().getUserInfoSuspend(message.fromAccount) }
}
