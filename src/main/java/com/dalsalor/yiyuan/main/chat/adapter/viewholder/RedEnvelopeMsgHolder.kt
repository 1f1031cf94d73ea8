/*
 * Renders a one-line notice in a chat that someone opened a red envelope, worded by whether the
 * current account is the receiver, the sender, both or neither. bind hides the row first and shows
 * it only once the message has an attachment of this type, a session id and both envelope ids. The
 * closing words of the notice become a DetailsClickSpan, which opens RedEnvelopeDetailsActivity
 * for that envelope and reports the click. LinkMovementMethod on the content text is what lets
 * that span receive taps.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.attachment.RedEnvelopeMsgAttachment
import com.dalsalor.yiyuan.databinding.RedEnvelopeMsgItemBinding
import com.dalsalor.yiyuan.main.chat.activity.RedEnvelopeDetailsActivity
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * @description: 红包消息类
 */
class RedEnvelopeMsgHolder(msgItemBinding: RedEnvelopeMsgItemBinding) :
    BaseViewHolder(msgItemBinding) {

    /**
     * Kept with its concrete type so bind can reach timeText and contentText.
     */
    var msgItemBinding: RedEnvelopeMsgItemBinding = msgItemBinding

    fun bind(message: IMMessage, activity: ComponentActivity) {

        // Hidden first so that a recycled row stays hidden on any early return below.
        msgItemBinding.root.visibility = View.GONE

        // Messages with any other attachment type leave the row hidden.
        val envelopeMsgAttachment = message.attachment as? RedEnvelopeMsgAttachment ?: return
        // 缺少会话或红包信息的消息不显示
        if (message.sessionId.isEmpty() || envelopeMsgAttachment.hbId.isNullOrEmpty() || envelopeMsgAttachment.pollingId.isNullOrEmpty()) return

        // shouldShowTime decides visibility, but the formatted time is written either way.
        msgItemBinding.timeText.visibility = if (ReceiverUtil.instance.shouldShowTime(message)) View.VISIBLE else View.GONE
        msgItemBinding.timeText.text = ReceiverUtil.instance.formatTime(message.time)

        binding.root.visibility = View.VISIBLE

        // 获取当前登录用户的account
        val spanText = if (envelopeMsgAttachment.receiverAccount == ReceiverUtil.instance.currentAccount) {
            // Receiver and sender are the same account: someone opened their own envelope.
            if (envelopeMsgAttachment.receiverAccount == envelopeMsgAttachment.senderAccount) {
                // 自己领取了自己的红包
                SpannableStringBuilder("你领取了自己发的红包")
            } else {
                SpannableStringBuilder("你领取了${envelopeMsgAttachment.senderName}的红包")
            }
        } else if (envelopeMsgAttachment.senderAccount == ReceiverUtil.instance.currentAccount) {
            SpannableStringBuilder("${envelopeMsgAttachment.receiverName}领取了你的红包")
        } else {
            SpannableStringBuilder("${envelopeMsgAttachment.receiverName}领取了${envelopeMsgAttachment.senderName}的红包")
        }
        // Every variant ends in 红包, so the last two characters become the tappable link, for
        // example the final two of "你领取了自己发的红包".
        spanText.setSpan(DetailsClickSpan(activity, message, envelopeMsgAttachment), spanText.length - 2, spanText.length, 0)
        msgItemBinding.contentText.movementMethod = LinkMovementMethod.getInstance() // 必须这行才响应

        msgItemBinding.contentText.setText(spanText, TextView.BufferType.SPANNABLE)
    }

    class DetailsClickSpan(private val activity: ComponentActivity, private val message: IMMessage,
        private val attachment: RedEnvelopeMsgAttachment) : ClickableSpan() {
        override fun onClick(widget: View) {
            // A tid from NimManager takes priority. The message's own session id is used only when
            // tid is null.
            val sessionId = NimManager.INSTANCE.tid ?: message.sessionId
            // bind attaches this span only after checking that hbId and pollingId are non-empty.
            RedEnvelopeDetailsActivity.start(activity, sessionId,
                attachment.hbId!!, attachment.pollingId!!)

            // 上报点击
            GGSMD.redEnvelopeMessageClick(NimManager.INSTANCE.tid ?: message.sessionId,
                NimManager.INSTANCE.roomName, attachment.hbId, attachment.pollingId)
        }

        /**
         * Keeps the link colour but drops the underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            ds.isUnderlineText = false
            ds.color = ResExpFun.getColor(R.color.color_ff6b6b)
        }

    }

}
