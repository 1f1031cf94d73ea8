/*
 * Looks up the sender's user info, builds a team member entry from it and passes that entry to the
 * input model as an @ mention.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.common.SafeToastUtils

suspend fun ChartReceiverModel.autoAddAit(message: IMMessage) {
    val ret = ReceiverUtil.getInstance().getUserInfoSuspend(message.fromAccount) ?.let {
        buildMemberInfo(teamId, it)?.let { memberInfo ->
            inputModel.onAtMemberListener(memberInfo, true)
        }
    }
    // ret is null when any step in the chain yields null, so the user sees an error toast.
    if (ret == null) {
        SafeToastUtils.showResToast(R.string.string_error_long_click_ait)
    }
}
