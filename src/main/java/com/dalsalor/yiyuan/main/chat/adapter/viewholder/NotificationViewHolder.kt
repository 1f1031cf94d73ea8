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

    val binding8: NimNotificationItemBinding = notificationBinding

    private var contentJob: Job? = null

    fun bind(
        message: IMMessage,
        scope: CoroutineScope,
        context: Context,
        listener: MessageAdapter.OnMessageClickListener?
    ) {

        contentJob?.cancel()
        contentJob = null
        binding8.contentText.setOnClickListener(null)

        // 是否需要显示时间
        binding8.showTime = ReceiverUtil.getInstance().shouldShowTime(message)
        // The time text is set even when showTime is false, so a recycled row never keeps an old
        // time.
        binding8.timeText.text = ReceiverUtil.getInstance().formatTime(message.time)

        // 如果是tips类型消息，则只直接返回内容信息
        if (message.msgType == MsgTypeEnum.tip) {
            // 只获取通知文本内容显示，不做额外拼接处理
            binding8.contentText.text = message.content
        } else {
            // 是否显示查看多人
            binding8.moreJoin = ReceiverUtil.getInstance().isMoreJoinMessage(message)

            // 判断是否是提示类
            binding8.goneMessage = ReceiverUtil.getInstance().isGoneMessage(message)

            // The content is resolved inside the coroutine scope, so the text is set only when
            // that work finishes.
            contentJob = if (binding8.lookMoreVisible) null else scope.launch {
                val content = ReceiverUtil.getInstance().getNotificationContent(message)
                ensureActive()
                binding8.contentText.text = content
            }

            // 需要显示“查看更多”时
            if (binding8.lookMoreVisible) {
                // The listener is only set in this branch; it is cleared at the start of bind.
                binding8.contentText.setOnClickListener {
                    listener?.onLookMoreClick(message)
                }
                // 不显示时间
                binding8.showTime = false
                binding8.contentText.text = context.getString(R.string.string_nim_look_more)
            }

        }
    }

}
