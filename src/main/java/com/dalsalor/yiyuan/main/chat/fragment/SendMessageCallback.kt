/*
 * Receives the outcome of sending a chat message. On success, it notifies ReceiverUtil observers
 * with the sent message and reports a tracking event with the account, the current session id, and
 * the image URL for image messages. On failure, it shows a team-mute toast if the fragment's jump
 * bean has a tid whose team is muted for the session type. Otherwise it shows a generic error
 * toast with the numeric code appended, and an exception shows a system-error toast.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.common.SafeToastUtils

class SendMessageCallback(private val message: IMMessage,
                          private val fragment: ChatRoomFragment) : RequestCallback<Void?> {

    override fun onSuccess(param: Void?) {
        ReceiverUtil.getInstance().notifyObservers(message)

        // 图片消息带上图片地址，其他消息为空串
        val attachment: MsgAttachment? = message.attachment
        val url = (attachment as? ImageAttachment)?.url ?: ""
        GGSMD.trackImageSendSuccess(
            NimManager.getInstance().account,
            NimManager.getInstance().currentSessionId,
            url
        )
    }

    override fun onFailed(code: Int) {
        // A missing jump bean or tid skips the mute check and falls through to the generic error
        // toast.
        val tid = ChatRoomFragment.getJumpBeanOf(fragment)?.tid
        if (tid != null
                && ReceiverUtil.getInstance().isTeamMuted(
                    tid, ChatRoomFragment.getSessionTypeOf(fragment)))
        {
            SafeToastUtils.showAppToastSafe(fragment.getString(R.string.string_group_away_mute))
        } else {
            // The code is appended as plain text, for example the error string followed by 408.
            SafeToastUtils.showAppToastSafe(fragment.getString(R.string.string_nim_code_error) + code)
        }
    }

    override fun onException(exception: Throwable?) {
        SafeToastUtils.showAppToastSafe(fragment.getString(R.string.string_nim_system_error))
    }
}
