/*
 * Awaits the deferred message and formats its content through the model. It returns null without
 * formatting when the message is null.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.Deferred

suspend fun resolveMessageText(
    model: MyViewModel,
    validMessage: Deferred<IMMessage?>
): CharSequence? {
    return validMessage.await()?.let { message -> model.formatMessageContent(message) }
}
