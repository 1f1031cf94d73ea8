/*
 * For a logged-in user, opens the group chat of the selected community when the new-message view
 * is tapped. It then hides the new-message label and reports the click with the community's IDs
 * and a prompt code.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.enums.ChatGroupPromptType
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.SafeNumberParser
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * 新消息 点击事件监听器
 */
class NewMsgEnterClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: CommunityForumFragment
) : View.OnClickListener {

    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        // Throttle example: with intervalMillis 500 and the last handled tap at 1000 ms, a tap at
        // 1400 ms is dropped because 400 is not above 500. A tap at 1600 ms is handled. Checkable
        // views skip this check.
        val now = System.currentTimeMillis()
        // 判断点击间隔是否足够大, 或 targetView 是可勾选的控件
        if (now - targetView.lastClickTime > intervalMillis || targetView is Checkable) {
            targetView.lastClickTime = now
            val frameLayout = targetView as FrameLayout
            if (!AccountUtils.requireLogin(fragment.requireContext())) return

            // 获取选中的 TopCommunityBean
            val bean = fragment.getSelectedTopCommunity() ?: return
            // 跳转聊天
            NimEnterHelper.jumpChat(
                fragment.requireContext(),
                JumpEnterBean.ofTid(
                    bean.tid, 0, 2,
                    NimEnterSourceType.OTHER
                )
            )

            // The label is hidden only after the jump. It stays visible when login or the selected
            // community is missing.
            fragment.binding.tvNewMsg.visibility = View.GONE
            VdsAgent.onSetViewVisibility(fragment.binding.tvNewMsg, View.GONE)

            // The value is read once, at click time. If it is null, or its first element is not
            // AT, MSG or ALL, the else branch below is taken.
            val chatGroupPromptType = fragment.topViewModel.unReadPromptLiveData.value
            // 上报点击消息的 communityId, gameId, circleId, roomId
            GGSMD.reportCommunityImClick(
                bean.communityId,
                bean.gameId,
                bean.circleId,
                bean.roomId,
                when (chatGroupPromptType?.first) {
                    ChatGroupPromptType.AT -> 3
                    ChatGroupPromptType.MSG -> 2
                    ChatGroupPromptType.ALL -> 4
                    else -> if (!StringUtils2.isEmpty(chatGroupPromptType?.second))
                        // In that case the code comes from parsing the second element with
                        // SafeNumberParser.toInt. An empty second element reports 0.
                        SafeNumberParser.toInt(chatGroupPromptType?.second ?: 0) else 0
                }
            )

        }
    }

}
