package com.dalsalor.yiyuan.main.chat.model.receive

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment
import org.simple.eventbus.EventBus
import app.common.SafeToastUtils

/**
 * Builds the chat tip text for a team or super-team notification. It returns null for
 * non-notification messages, for other attachment types, and for notification types that are not
 * in the active table.
 */
suspend fun ReceiverUtil.getNotificationContent(message: IMMessage): String? {
    if (message.msgType != MsgTypeEnum.notification) {
        return null
    }
    val attachment = message.attachment
    if (attachment !is NotificationAttachment) {
        return null
    }
    var tip = ""

    // 以下为各类通知类型
    val notificationTypes: Array<NotificationType>
    // Super teams and normal teams have separate type tables, but each branch below reads the
    // chosen table by position. Both tables must therefore list their types in the same order:
    // indexes 0 through 10.
    if (message.sessionType == SessionTypeEnum.SUPER_TEAM) {
        notificationTypes = getSuperTeamNotificationTypes()
    } else {
        notificationTypes = getTeamNotificationTypes()
    }
    // Positions matter here, not only membership. An index of -1 means the type is not handled.
    val index = notificationTypes.lastIndexOf(attachment.type)
    if (index < 0) {
        return null
    }
    val notificationType = notificationTypes[index]

    // Indexes 0 and 1 both produce the same welcome text.
    if (notificationType == notificationTypes[0] || notificationType == notificationTypes[1]) { // 邀请成员
        val changeAttachment = message.attachment as MemberChangeAttachment
        tip = "欢迎" + getNicknamesSuspend(changeAttachment.targets) + "进群"
    } else if (notificationType == notificationTypes[2]) { // 添加管理员
        val changeAttachment = message.attachment as MemberChangeAttachment
        val userInfo = getUserInfoSuspend(message.fromAccount)
        tip = getFromNameStatic(userInfo, message) + "添加" + getNicknamesSuspend(changeAttachment.targets) +
                "为群" + getManagerTypeStatic(message, changeAttachment.targets)
    } else if (notificationType == notificationTypes[3]) { // 踢人通知
        val changeAttachment = message.attachment as MemberChangeAttachment
        val userInfo = getUserInfoSuspend(message.fromAccount)
        tip = getFromNameStatic(userInfo, message) + "把" + getNicknamesSuspend(changeAttachment.targets) + "踢出群"
    } else if (notificationType == notificationTypes[4]) { // 设置群主
        val changeAttachment = message.attachment as MemberChangeAttachment
        val userInfo = getUserInfoSuspend(message.fromAccount)
        tip = getFromNameStatic(userInfo, message) + "把" + getNicknamesSuspend(changeAttachment.targets) + "设置为圈主"
    } else if (notificationType == notificationTypes[5]) { // 有成员通过群邀请函加入群
        val changeAttachment = message.attachment as MemberChangeAttachment
        tip = "欢迎" + getNicknamesSuspend(changeAttachment.targets) + "进群"
    } else if (notificationType == notificationTypes[6]) { // 管理员移除管理员身份
        val changeAttachment = message.attachment as MemberChangeAttachment
        val userInfo = getUserInfoSuspend(message.fromAccount)
        tip = getFromNameStatic(userInfo, message) + "移除" + getNicknamesSuspend(changeAttachment.targets) +
                "的" + getManagerTypeStatic(message, changeAttachment.targets) + "身份"
    } else if (notificationType == notificationTypes[7]) { // 群解散
        val userInfo = getUserInfoSuspend(message.fromAccount)
        tip = getFromNameStatic(userInfo, message)
        // The toast and the leave-room broadcast run while the tip is being built, so these side
        // effects happen each time this notification is rendered.
        SafeToastUtils.showAppToastSafe("${tip}解散群")
        // 广播关闭 群聊List
        EventBus.getDefault().post("", "nim_leave_room")
        tip += "解散了群聊"
    } else if (notificationType == notificationTypes[8]) { // 主动退群
        val userInfo = getUserInfoSuspend(message.fromAccount)
        tip = getFromNameStatic(userInfo, message) + "退出群"
    } else if (notificationType == notificationTypes[9]) { // 禁言、解禁通知
        val muteAttachment = message.attachment as MuteMemberAttachment
        // This falls back to the admin label when the sender's info is unavailable or belongs to
        // someone else. Only the current account is shown as "you".
        var who = "管理员"
        val userInfo = getUserInfoSuspend(message.fromAccount)
        if (userInfo != null) {
            if (userInfo.account == getCurrentAccount()) { // 自己
                who = "你"
            }
        }
        if (muteAttachment.isMute) { // 禁言
            tip = getNicknamesSuspend(muteAttachment.targets) + "被$who" + "禁言"
        } else { // 解禁
            tip = getNicknamesSuspend(muteAttachment.targets) + "被$who" + "解除禁言"
        }
    } else if (notificationType == notificationTypes[10]) { // 管理员更新群信息通知
        val updateAttachment = message.attachment as UpdateTeamAttachment
        // Team-info updates return their own text directly and skip the shared tip.
        return getUpdateTeamTextStatic(message.fromAccount, updateAttachment)
    }

    return tip
}
