/*
 * Builds the floating banner view for a red envelope notification. Each call sends a view-tracking
 * event, inflates and binds the reward layout, loads the author icon, and wires the enter button.
 * A tap does nothing while the manager reports foreground; otherwise it dismisses the banner,
 * reports the click and opens the team chat from the current activity.
 */
package com.dalsalor.yiyuan.manager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeMsgBean
import com.dalsalor.yiyuan.databinding.LayoutGlobalRewardBinding
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.utils.ActivityStackUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class RedEnvelopeNotificationView(
    val message: Any,
    val manager: NimManager
) : Function3<ViewGroup, GlobalNotificationManager.Notification, CoroutineScope, View> {
    override fun invoke(
        parent: ViewGroup,
        notification: GlobalNotificationManager.Notification,
        coroutineScope: CoroutineScope
    ): View {
        // 打点
        GlobalScope.launch {
            // Tracking runs in GlobalScope, so cancelling the notification's scope does not stop
            // it.
            manager.reportRedEnvelopeTeamBanner(message)
        }
        val layoutRewardBinding = LayoutGlobalRewardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        layoutRewardBinding.setRedEnvelope(message as RedEnvelopeMsgBean)
        // Icon loading uses the passed scope and stops when that scope is cancelled.
        coroutineScope.launch {
            resolveDisplayLabel(layoutRewardBinding, message)
        }
        layoutRewardBinding.btnEnter.setOnClickListener {
            if (manager.isForeground()) {
                return@setOnClickListener
            }
            // Dismissal comes before the tid check, so a message without a tid still closes the
            // banner but opens nothing.
            notification.dismiss()
            // 不在前台才跳转
            val tid = message.tid ?: return@setOnClickListener
            // 通知埋点
            GlobalScope.launch {
                manager.handleGlobalRewardClick(message, tid)
            }
            // 进入聊天
            val activity = ActivityStackUtils.getCurrentActivity() ?: return@setOnClickListener
            // No chat opens when there is no current activity, though the click is still reported.
            manager.enterChat(
                tid, activity,
                NimEnterSourceType.FLOAT_NIM_MESSAGE, true
            )
        }
        return layoutRewardBinding.root
    }
}
