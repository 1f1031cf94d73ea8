/*
 * Renders a red-packet chat attachment in the message row and turns a tap on it into a request for
 * the packet's current details. bindAttachContent picks one of two layouts by redPackStateType,
 * fills it and attaches a RedPacketClickListener. The listener throttles taps, fetches info
 * through NimManager on the activity's lifecycleScope, writes the result back into the attachment
 * and opens OpenRedPacketDialog through openRedPacket. The content layout is inflated into
 * groupContainer once and reused on every rebind, so values set by one bind stay until a later
 * bind overwrites them.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.chart.attachment.RedPacketAttachment
import com.dalsalor.yiyuan.bean.chart.report.ImMessageLinkReporter
import com.dalsalor.yiyuan.databinding.NimItemRedPacketBinding
import com.dalsalor.yiyuan.dialog.nim.OpenRedPacketDialog
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ToastExt
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.launch
import navbar.KeyboardUtils

class RedPacketViewHolder<V : ViewBinding>(messageBinding: V) : BaseAttachViewHolder<V>(messageBinding) {

    /**
     * Inflated on first access and attached to groupContainer, so later binds of a recycled holder
     * reuse the same views instead of adding more.
     */
    private val contentBinding by lazy {
        NimItemRedPacketBinding.inflate(
            LayoutInflater.from(messageBinding.root.context),
            groupContainer,
            true
        )
    }

    override fun bindAttachContent(message: IMMessage) {
        // A non-red-packet attachment leaves the row untouched, and a null data field likewise
        // skips all content binding.
        val attachment = message.attachment as? RedPacketAttachment ?: return
        contentLayout?.setBackgroundResource(R.drawable.shape_white_r10)
        attachment.data?.let {
            // State 0 shows only clAppoint and state 1 only clRedPacket; any other value hides
            // both, though the else branch still fills and wires clRedPacket.
            contentBinding.clAppoint.isVisible = it.redPackStateType == 0
            contentBinding.clRedPacket.isVisible = it.redPackStateType == 1

            if (it.redPackStateType == 0) {
                contentBinding.tvContent.text = it.redPackContent
                contentBinding.ivAwardIcon.setImageDrawable(
                    when(it.awardType) {
                        0 -> ResExpFun.getDrawable(R.drawable.integral_min_icon)
                        1 -> ResExpFun.getDrawable(R.drawable.bond_of_money_min_icon)
                        else -> ResExpFun.getDrawable(R.drawable.icon_red_pack_msg_mini_coin)
                    }
                )
                bindClickListener(
                    contentBinding.clAppoint,
                    contentBinding.root.context,
                    message
                )
            }else {
                // Resets the action to its default disabled label so a recycled row keeps no
                // status from an earlier message when redEnvelopeBean is null.
                contentBinding.clAction.isEnabled = false
                contentBinding.tvAction.text = "查看详情"
                contentBinding.tvName.text = it.redPackName
                contentBinding.tvCondition.text = it.redPackCondition
                contentBinding.ivStatusIcon.setImageDrawable(when(it.awardType) {
                    0 -> ResExpFun.getDrawable(R.drawable.icon_red_packet_integral1)
                    1 -> ResExpFun.getDrawable(R.drawable.icon_red_packet_voucher1)
                    else -> ResExpFun.getDrawable(R.drawable.icon_red_pack_msg_coin)
                })

                // The envelope is only present after a click has stored it; only then does it
                // refine the action label and enabled state.
                it.redEnvelopeBean?.apply {
                    updateRedEnvelopeStatus(this)
                }

                bindClickListener(
                    contentBinding.clRedPacket,
                    contentBinding.root.context,
                    message
                )
            }
        }
    }

    private fun bindClickListener(view: View, context: Context, message: IMMessage) {
        val attachment = message.attachment as? RedPacketAttachment ?: return
        // Each bind replaces the listener, so it captures the current message and attachment; the
        // same view serves as both the throttle key and the keyboard target.
        view.setOnClickListener(
            RedPacketClickListener(
                view,
                800,
                context,
                view,
                attachment,
                message,
                this
            )
        )
    }

    private fun updateRedEnvelopeStatus(redEnvelopeBean: RedEnvelopeBean) {
        // Checks run in priority order, so receiveStatus 1 together with status 5 shows the
        // received label, not the expired one.
        contentBinding.tvAction.text =
            if (redEnvelopeBean.receiveStatus == 1) "已领取"
            else if (redEnvelopeBean.status == 5) "已过期"
            else if (redEnvelopeBean.status == 4) "已结束"
            else if (redEnvelopeBean.status == 3) "已被领完"
            else "查看详情"
        // Enabled exactly when a label other than the default is shown: status 3, 4 or 5, or
        // receiveStatus 1.
        contentBinding.clAction.isEnabled = redEnvelopeBean.status == 4
                || redEnvelopeBean.status == 3
                || redEnvelopeBean.status == 5
                || redEnvelopeBean.receiveStatus == 1
    }

    private fun openRedPacket(redEnvelopeBean: RedEnvelopeBean, context: Context, message: IMMessage) {
        // Marks the dialog source on the bean before the dialog is shown.
        redEnvelopeBean.openFormSource = 2
        OpenRedPacketDialog.show(context, redEnvelopeBean, message)
    }

    /**
     * Returns false for every red-packet message, opting this holder out of replies.
     */
    override fun isReplyEnabled(): Boolean {
        return false
    }

    // Ignores repeated clicks within throttleMillis unless the view is Checkable.
    private class RedPacketClickListener(
        private val clickView: View,
        private val throttleMillis: Long,
        private val context: Context,
        private val targetView: View,
        private val attachment: RedPacketAttachment,
        private val message: IMMessage,
        private val holder: RedPacketViewHolder<*>
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            val last = clickView.getLastClickTime()
            // With throttleMillis 800, a tap at 1000 ms followed by one at 1500 ms is dropped (500
            // <= 800). Because the last time is not updated on a drop, a tap at 1900 ms passes
            // (900 > 800).
            if (now - last <= throttleMillis && clickView !is Checkable) return
            clickView.setLastClickTime(now)
            // The request runs in the activity's lifecycleScope, so it is cancelled with the
            // activity. If no activity is found, no request is made, but the click time has
            // already been recorded.
            ContextExt.getActivity(context)?.lifecycleScope?.launch {
                val bean = attachment.data ?: return@launch
                val redPacketInfo = NimManager.getInstance().getRedPacketInfo(bean)
                // A null result ends silently, with no toast and no report.
                if (redPacketInfo != null) {
                    if (redPacketInfo.isSuccess) {
                        // Caches the fetched envelope in the attachment and reassigns it to the
                        // message, so the next bind can show its status.
                        attachment.data?.let {
                            it.redEnvelopeBean = redPacketInfo.data
                            message.attachment = attachment
                        }
                        redPacketInfo.data?.let {
                            holder.openRedPacket(it, holder.contentBinding.root.context, message)
                        }
                        // Only state-1 messages are written back through updateMessage.
                        if (bean.redPackStateType == 1) {
                            NimManager.getInstance().updateMessage(message)
                        }
                    } else {
                        ToastExt.showToast(redPacketInfo.message)
                    }
                    // Counts the click for both successful and failed responses.
                    ImMessageLinkReporter.reportClickCount(message)
                }
            }
            // Runs as soon as the coroutine is launched, not after the request finishes.
            KeyboardUtils.hideKeyboard(targetView)
        }
    }
}
