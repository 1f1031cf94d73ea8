/*
 * Renders a notification or tip message row in the chat list. A tip message shows its raw content.
 * Any other message gets its text from a coroutine launched in the scope passed in, unless
 * look-more is shown, in which case a fixed string and a click handler that calls onLookMoreClick
 * take its place. contentJob keeps the pending load so that rebinding a recycled holder cancels it
 * first, and an old message's text cannot land in the reused row.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import com.dalsalor.yiyuan.databinding.NimNotificationItemBinding
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * 消息体
 */
class NotificationViewHolder(notificationBinding: NimNotificationItemBinding) : BaseViewHolder(notificationBinding) {

    val notificationBinding: NimNotificationItemBinding = notificationBinding

    private var contentJob: Job? = null

    fun bind(
        message: IMMessage,
        scope: CoroutineScope,
        context: Context,
        listener: MessageAdapter.OnMessageClickListener?
    ) {

        // Reset before anything else, because the previous message's job and click handler would
        // otherwise survive into this bind.
        contentJob?.cancel()
        contentJob = null
        notificationBinding.contentText.setOnClickListener(null)

        // 是否需要显示时间
        notificationBinding.showTime = ReceiverUtil.getInstance().shouldShowTime(message)
        notificationBinding.timeText.text = ReceiverUtil.getInstance().formatTime(message.time)

        // 如果是tips类型消息，则只直接返回内容信息
        if (message.msgType == MsgTypeEnum.tip) {
            // 只获取通知文本内容显示，不做额外拼接处理
            notificationBinding.contentText.text = message.content
        } else {
            // 是否显示查看多人
            notificationBinding.moreJoin = ReceiverUtil.getInstance().isMoreJoinMessage(message)

            // 判断是否是提示类
            notificationBinding.goneMessage = ReceiverUtil.getInstance().isGoneMessage(message)

            // No load starts when look-more is visible, because the fixed text set below would be
            // overwritten by the async result.
            contentJob = if (notificationBinding.lookMoreVisible) null else scope.launch {
                val content = ReceiverUtil.getInstance().getNotificationContent(message)
                // If this job was cancelled by a rebind while the content was being fetched,
                // ensureActive throws CancellationException here, so the stale text is never
                // written.
                ensureActive()
                notificationBinding.contentText.text = content
            }

            // 需要显示“查看更多”时
            if (notificationBinding.lookMoreVisible) {
                // The listener is only set in this branch; it is cleared at the start of bind.
                notificationBinding.contentText.setOnClickListener {
                    listener?.onLookMoreClick(message)
                }
                // 不显示时间
                notificationBinding.showTime = false
                notificationBinding.contentText.text = context.getString(R.string.string_nim_look_more)
            }

        }
    }

}
