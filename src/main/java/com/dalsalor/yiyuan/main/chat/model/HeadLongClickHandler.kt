/*
 * Handles a long press on a sender's avatar. It loads the sender's user info, tracks the press,
 * and builds a team member entry that is passed to onAtMemberListener with true. If either the
 * user info or the member entry is null, it shows an error toast instead.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.common.SafeToastUtils

class HeadLongClickHandler(
    private val message: IMMessage,
    private val model: ChartReceiverModel
) {
    suspend operator fun invoke() {
        // This stays false unless the listener was called, so exactly one outcome happens: the
        // listener call or the toast.
        var isHandle = false
        val userInfo = ReceiverUtil.getInstanceLazy().getUserInfoSuspend(message.fromAccount)
        if (userInfo != null) {
            GGSMD.trackLongPressAvatarClick(
                model.loginAccountToken,
                model.loginAccountId,
                message.fromAccount,
                ReceiverUtil.getInstanceLazy().getNickname(userInfo.account) ?: userInfo.name
            )
            val memberInfo = model.buildMemberInfo(model.teamId, userInfo)
            if (memberInfo != null) {
                model.onAtMemberListener.onAtMemberListener(memberInfo, true)
                isHandle = true
            }
        }
        if (!isHandle) {
            SafeToastUtils.showResToast(R.string.string_error_long_click_ait)
        }
    }
}
