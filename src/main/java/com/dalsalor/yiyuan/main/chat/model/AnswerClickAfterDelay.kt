/*
 * Waits 200 ms, then stores the message as the question helper's pending message.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.delay

suspend fun answerClickAfterDelay(message: IMMessage) {
    delay(200)
    QuestionHelper.instance.pendingMessage = message
}
