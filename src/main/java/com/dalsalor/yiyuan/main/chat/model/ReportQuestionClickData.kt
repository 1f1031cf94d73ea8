/*
 * Looks up the message sender's user info and, if it is found, reports an answer click with the
 * current user's id and name, the message uuid and the sender.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.model.IMMessage

suspend fun reportQuestionClickData(
    model: ChartInputModel,
    message: IMMessage
) {
    ReceiverUtil.getInstance()
        .getUserInfoSuspend(message.fromAccount)
        ?.let {
            // The nickname from ReceiverUtil comes first, and the fetched user's name is used when
            // it is null.
            GGSMD.reportImAnswerClick(
                model.myAccountId,
                model.myAccountName,
                message.uuid,
                message.fromAccount,
                ReceiverUtil.getInstance().getNickname(message.fromAccount) ?: it.name
            )
        }
}
