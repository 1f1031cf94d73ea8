/*
 * Shared helper for the group chat list, reached through one lazily created instance. It looks up
 * users, nicknames, member roles and mute state through the NIM UserService and the session's
 * ImMessageService, and builds the tip text for team notifications. It also keeps per-list state:
 * shouldShowTime, isMoreJoinMessage and isGoneMessage only answer for the list last given to
 * cacheMessages, and reset clears that state. History queries pass their pages on oldest first.
 * createViewHolder turns the adapter's view types, which carry a direction offset, into row
 * holders.
 */
package com.dalsalor.yiyuan.main.chat.model.receive

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.SafeToastUtils
import app.nim.message.ImMessageService
import app.nim.message.SessionServiceFactory
import com.dalsalor.yiyuan.bean.chart.GroupItemBean
import com.dalsalor.yiyuan.bean.chart.ManagerType
import com.dalsalor.yiyuan.bean.chart.attachment.CustomAttachParser
import com.dalsalor.yiyuan.bean.chart.attachment.CustomAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.RedEnvelopeMsgAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.RedPacketAttachment
import com.dalsalor.yiyuan.databinding.ItemTitleLevelEntranceBinding
import com.dalsalor.yiyuan.databinding.LayoutTopicNoticeBinding
import com.dalsalor.yiyuan.databinding.NimFetchMoreItemBinding
import com.dalsalor.yiyuan.databinding.NimGoneItemBinding
import com.dalsalor.yiyuan.databinding.NimItemBottomSpaceBinding
import com.dalsalor.yiyuan.databinding.NimItemUserinfoLeftBinding
import com.dalsalor.yiyuan.databinding.NimItemUserinfoRightBinding
import com.dalsalor.yiyuan.databinding.NimNotificationItemBinding
import com.dalsalor.yiyuan.databinding.RedEnvelopeMsgItemBinding
import com.dalsalor.yiyuan.main.chat.adapter.GameAttachViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.chat.adapter.TitleLevelEntranceHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.BottomSpaceHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.CommunityViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.EmojiImgViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.FetchMoreViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.GoneViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ImgViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.LinkMsgHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.LinkViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NotificationViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.RedEnvelopeMsgHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.RedPacketViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.RichTextHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.TextViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.TopicNoticeViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.TopicViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.UndefViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.WikiIndividualViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.WikiLinkViewHolder
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import org.simple.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * What the group chat list needs about messages: user and member lookups, which messages and
 * notifications show (and how), history paging in display order (oldest first), collapsing runs of
 * join notices, and the observers of messages this app sends.
 */
class ReceiverUtil {

    companion object {
        /**
         * getInstance, getInstanceLazy and instance all read this one lazy, so they return the
         * same object.
         */
        private val instanceLazy = lazy(ReceiverUtilInstanceLazy)

        @JvmStatic
        fun getInstance(): ReceiverUtil = instanceLazy.value

        @JvmStatic
        fun getInstanceLazy(): ReceiverUtil = instanceLazy.value

        @get:JvmName("instanceValue")
        val instance: ReceiverUtil
            get() = instanceLazy.value

        /** Two messages further apart than this get their own time line. */
        private const val SHOW_TIME_INTERVAL = 5 * 60 * 1000L

        /**
         * View types for rows that are not messages. A message row's type is its message or custom
         * type plus INCOMING_OFFSET or OUTGOING_OFFSET, which createViewHolder removes again.
         */
        private const val FETCH_MORE = 1001
        private const val GONE_VIEW_TYPE = 1002
        private const val PLACEHOLDER_VIEW_TYPE = 100000
        /**
         * An incoming row of type t has view type t + 1003, and an outgoing one t + 10004.
         */
        private const val INCOMING_OFFSET = 1003
        private const val OUTGOING_OFFSET = 10004
    }

    /** Hears about messages this app sent (or shared) so the chat can put them on screen. */
    interface MessageObserver {
        fun onSendMessage(message: IMMessage)
    }

    /**
     * Empty implementation, for observers that subclass it.
     */
    open class SendMessageObserver : MessageObserver {
        override fun onSendMessage(message: IMMessage) {
        }
    }

    interface UserInfoCallback {
        fun onSuccess(userInfo: NimUserInfo)

        /**
         * Does nothing by default. It is called instead of onSuccess when the account is null or
         * empty.
         */
        fun onEmpty() {
        }
    }

    /**
     * Registered send observers. setObserver adds each observer at most once.
     */
    private val observers = SendObserverArrayFactory()

    /** 显示时间的消息 */
    private val showTimeItems = ShowTimeItemsFactory()

    /** 折叠后首条（显示“查看更多”）的进群通知 */
    private val moreJoinItems = MoreJoinGroupArrayFactory()

    /** 折叠隐藏的进群通知 */
    private val goneJoinItems = GoneJoinNotificationArrayFactory()

    /** 已展开的进群通知（首条的 uuid） */
    private val expandedJoinItems = mutableSetOf<String>()

    /** 当前列表的消息 */
    private val cachedItems = ChangeItemsFactory()

    /**
     * Read from NimManager on every access, so it follows account changes.
     */
    val currentAccount: String?
        get() = NimManager.getInstance().getAccount()

    /**
     * Clears all five caches, including expandedJoinItems, which cacheMessages itself never
     * clears.
     */
    fun reset() {
        showTimeItems.clear()
        moreJoinItems.clear()
        goneJoinItems.clear()
        cachedItems.clear()
        expandedJoinItems.clear()
    }

    // ------------------------------------------------------------------ observers

    fun setObserver(observer: MessageObserver, register: Boolean) {
        if (register) {
            // The contains check stops an observer that registers twice from being notified twice.
            if (!observers.contains(observer)) observers.add(observer)
        } else {
            observers.remove(observer)
        }
    }

    fun notifyObservers(message: IMMessage) {
        // Loops over a copy, so an observer can unregister itself inside onSendMessage without
        // disturbing the loop.
        ArrayList(observers).forEach { it.onSendMessage(message) }
    }

    // ------------------------------------------------------------------ users and members

    fun getUserInfo(account: String?): NimUserInfo? {
        if (account.isNullOrEmpty()) return null
        return NIMClient.getService(UserService::class.java).getUserInfo(account)
    }

    suspend fun getUserInfoSuspend(account: String?): NimUserInfo? {
        if (account.isNullOrEmpty()) return null
        // A cached user returns at once. Only a cache miss goes to the server.
        getUserInfo(account)?.let { return it }
        // Suspends until ResumeUserInfoCallback resumes the coroutine with what the server fetch
        // returned.
        return suspendCancellableCoroutine { cont ->
            NIMClient.getService(UserService::class.java).fetchUserInfo(listOf(account))
                .setCallback(ResumeUserInfoCallback(cont, account))
        }
    }

    /**
     * Works in the same order as getUserInfoSuspend, but through callbacks. An empty account calls
     * onEmpty. A cached user calls onSuccess at once. Otherwise the result arrives through
     * UserInfoCallback2.
     */
    fun fetchUserInfoWithCallback(account: String?, callback: UserInfoCallback) {
        if (account.isNullOrEmpty()) {
            callback.onEmpty()
            return
        }
        val local = getUserInfo(account)
        if (local != null) {
            callback.onSuccess(local)
            return
        }
        NIMClient.getService(UserService::class.java).fetchUserInfo(listOf(account))
            .setCallback(UserInfoCallback2(account, callback))
    }

    /**
     * The account's nickname in the current group, or null when it has none.
     */
    fun getNickname(account: String?): String? {
        val nim = NimManager.getInstance()
        val tid = nim.getCurrentTid() ?: return null
        // Empty nicknames count as none, so callers fall back to the user name.
        return getTeamMember(tid, account, nim.sessionType)?.nickname?.takeIf { it.isNotEmpty() }
    }

    private suspend fun getNicknamesSuspend(accounts: List<String>?): String {
        // Each account is named by its group nickname, else its user name (fetched if needed),
        // else the raw account, and the names are joined with 、. For example, [a, b] where a has
        // only the name "A" and b has the nickname "B" gives "A、B". A null list gives "".
        return accounts.orEmpty().map { account ->
            getNickname(account) ?: getUserInfoSuspend(account)?.name ?: account
        }.joinToString("、")
    }

    private fun getFromNameStatic(userInfo: NimUserInfo?, message: IMMessage): String {
        // Falls back from the group nickname to the user name, then the message's nick, then the
        // account, and finally an empty string.
        return getNickname(message.fromAccount) ?: userInfo?.name ?: message.fromNick ?: message.fromAccount ?: ""
    }

    private fun getManagerTypeStatic(message: IMMessage, targets: List<String>?): String {
        // Only the first target's role is read. No targets, an unknown member or an extension that
        // does not parse all give 管理员.
        val account = targets?.firstOrNull() ?: return "管理员"
        val member = getTeamMember(message.sessionId, account, message.sessionType.value)
        return ManagerType.parseManagerType(member?.extension)?.desc ?: "管理员"
    }

    fun getTeamMember(tid: String?, account: String?, sessionType: Int): TeamMemberInfo? {
        if (tid.isNullOrEmpty() || account.isNullOrEmpty()) return null
        // An empty tid or account returns null without a query, as does a session type with no
        // service.
        return SessionServiceFactory.createMessageService(sessionType)?.queryTeamMemberBlock(tid, account)
    }

    /** 是否全员禁言 */
    fun isTeamMuted(tid: String?, sessionType: Int): Boolean {
        if (tid.isNullOrEmpty()) return false
        // A missing service or team counts as not muted.
        return SessionServiceFactory.createMessageService(sessionType)?.queryTeamBlock(tid)?.isAllMute == true
    }

    fun isMutedInTeam(imMsg: ImMessageService?, tid: String?, account: String?): Boolean =
        imMsg?.queryTeamMemberBlock(tid, account)?.isMuted == true

    /**
     * Muted in person, or a plain member of a group that is all muted.
     */
    fun isMutedMember(sessionType: Int, tid: String?, account: String?): Boolean {
        // An account that is not found as a member is never treated as muted.
        val member = getTeamMember(tid, account, sessionType) ?: return false
        if (member.isMuted) return true
        // All-mute only catches Normal members, so owners and managers are not muted by it.
        return member.type == TeamMemberType.Normal && isTeamMuted(tid, sessionType)
    }

    fun isTeamManager(tid: String?, account: String?, sessionType: Int): Boolean {
        val type = getTeamMember(tid, account, sessionType)?.type
        return type == TeamMemberType.Owner || type == TeamMemberType.Manager
    }

    /**
     * Whether the account has a manager identity (owner, manager) in the room's group.
     */
    fun isKol(sessionType: Int, tid: String?, account: String?): Boolean = isTeamManager(tid, account, sessionType)

    /**
     * Either test alone is enough: an Out direction, or a sender account equal to the current one.
     */
    fun isSelfMessage(message: IMMessage): Boolean =
        message.direct == MsgDirectionEnum.Out || (message.fromAccount != null && message.fromAccount == currentAccount)

    // ------------------------------------------------------------------ message kinds

    fun isCustomMessage(message: IMMessage): Boolean =
        message.msgType == MsgTypeEnum.custom && message.attachment is CustomAttachment

    /**
     * Returns -1 for any message whose attachment is not a CustomAttachment.
     */
    fun getCustomType(message: IMMessage): Int = (message.attachment as? CustomAttachment)?.type ?: -1

    /**
     * A message the chat can show as a message row: text, image or a known custom card.
     */
    fun isHiddenNotice(message: IMMessage): Boolean =
        message.msgType == MsgTypeEnum.text || message.msgType == MsgTypeEnum.image || isCustomMessage(message)

    /**
     * The order here matters. getNotificationContent branches on positions 0 to 10 of this array
     * and of the super-team array, which list the matching kinds in the same order.
     */
    private fun getTeamNotificationTypes(): Array<NotificationType> = arrayOf(
        NotificationType.InviteMember, NotificationType.PassTeamApply, NotificationType.AddTeamManager,
        NotificationType.KickMember, NotificationType.TransferOwner, NotificationType.AcceptInvite,
        NotificationType.RemoveTeamManager, NotificationType.DismissTeam, NotificationType.LeaveTeam,
        NotificationType.MuteTeamMember, NotificationType.UpdateTeam
    )

    private fun getSuperTeamNotificationTypes(): Array<NotificationType> = arrayOf(
        NotificationType.SUPER_TEAM_INVITE, NotificationType.SUPER_TEAM_APPLY_PASS,
        NotificationType.SUPER_TEAM_ADD_MANAGER, NotificationType.SUPER_TEAM_KICK,
        NotificationType.SUPER_TEAM_CHANGE_OWNER, NotificationType.SUPER_TEAM_INVITE_ACCEPT,
        NotificationType.SUPER_TEAM_REMOVE_MANAGER, NotificationType.SUPER_TEAM_DISMISS,
        NotificationType.SUPER_TEAM_LEAVE, NotificationType.SUPER_TEAM_MUTE_TLIST,
        NotificationType.SUPER_TEAM_UPDATE_T_INFO
    )

    private fun notificationType(message: IMMessage): NotificationType? =
        if (message.msgType == MsgTypeEnum.notification) (message.attachment as? NotificationAttachment)?.type else null

    /**
     * A team notification the chat shows as a tip line (a type it has text for), or any tip.
     */
    fun isDisplayNotification(message: IMMessage): Boolean {
        // Tips always show. Notifications show only when their type is in one of the two lists.
        if (message.msgType == MsgTypeEnum.tip) return true
        val type = notificationType(message) ?: return false
        return type in getTeamNotificationTypes() || type in getSuperTeamNotificationTypes()
    }

    /** 成员进出群的通知 */
    fun isMemberNotification(message: IMMessage): Boolean = notificationType(message) in setOf(
        NotificationType.InviteMember, NotificationType.PassTeamApply, NotificationType.AcceptInvite,
        NotificationType.SUPER_TEAM_INVITE, NotificationType.SUPER_TEAM_APPLY_PASS,
        NotificationType.SUPER_TEAM_INVITE_ACCEPT
    )

    private fun getUpdateTeamTextStatic(fromAccount: String?, attachment: UpdateTeamAttachment): String {
        val who = getNickname(fromAccount) ?: getUserInfo(fromAccount)?.name ?: fromAccount ?: ""
        // Without a field map, only a generic line is given. With a map, each field gives its own
        // clause, joined with ，in the map's order. For example, a rename to X plus an announcement
        // update gives "A将群名称更新为X，A更新了群公告".
        val fields = attachment.updatedFields ?: return who + "更新了群信息"
        return fields.entries.joinToString("，") { (field, value) ->
            when (field) {
                TeamFieldEnum.Name -> who + "将群名称更新为" + value
                TeamFieldEnum.Announcement -> who + "更新了群公告"
                TeamFieldEnum.Introduce -> who + "更新了群介绍"
                // Any value other than true reads as turning all-mute off.
                TeamFieldEnum.AllMute -> if (value == true) who + "开启了全员禁言" else who + "关闭了全员禁言"
                else -> who + "更新了群信息"
            }
        }
    }

    /**
     * Returns null for messages that are not notifications and for types missing from the
     * session's list. Otherwise it returns the tip text, suspending while names are fetched.
     */
    suspend fun getNotificationContent(message: IMMessage): String? {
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
        if (message.sessionType == SessionTypeEnum.SUPER_TEAM) {
            notificationTypes = getSuperTeamNotificationTypes()
        } else {
            notificationTypes = getTeamNotificationTypes()
        }
        // The type is looked up only in the list for this session kind, so a super-team type on a
        // plain team message returns null.
        val index = notificationTypes.lastIndexOf(attachment.type)
        if (index < 0) {
            return null
        }
        val notificationType = notificationTypes[index]

        // Positions 0 and 1 (invite, application passed) and position 5 (invite accepted) all
        // produce the same welcome line.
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
            // Besides building the text, a dismissal shows a toast and posts nim_leave_room on
            // EventBus, and it does so on every call for such a message.
            tip = getFromNameStatic(userInfo, message)
            SafeToastUtils.showAppToastSafe("${tip}解散群")
            // 广播关闭 群聊List
            EventBus.getDefault().post("", "nim_leave_room")
            tip += "解散了群聊"
        } else if (notificationType == notificationTypes[8]) { // 主动退群
            val userInfo = getUserInfoSuspend(message.fromAccount)
            tip = getFromNameStatic(userInfo, message) + "退出群"
        } else if (notificationType == notificationTypes[9]) { // 禁言、解禁通知
            val muteAttachment = message.attachment as MuteMemberAttachment
            // The actor is named 你 only when its user info belongs to the current account.
            // Otherwise, including when no user info comes back, it is 管理员.
            var who = "管理员"
            val userInfo = getUserInfoSuspend(message.fromAccount)
            if (userInfo != null) {
                if (userInfo.account == currentAccount) { // 自己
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
            // Returns straight away, because the team-info text is built without suspending.
            return getUpdateTeamTextStatic(message.fromAccount, updateAttachment)
        }

        return tip
    }

    /**
     * Hidden: a message the chat was told not to show (revoked ids kept by the chat).
     */
    fun shouldHideMessage(message: IMMessage, accId: String?, unShowList: List<String>): Boolean {
        // A message is hidden when either its server id, as a string, or its uuid is in
        // unShowList.
        return unShowList.contains(message.serverId.toString()) || unShowList.contains(message.uuid)
    }

    // ------------------------------------------------------------------ list order and time

    /** 按时间从旧到新排列 */
    fun sortMessages(list: MutableList<IMMessage>) {
        // The sort is stable, so messages with equal times keep their order.
        list.sortBy { it.time }
    }

    /**
     * Groups with the newest message first; groups without messages keep their order at the end.
     */
    fun sortGroupItems(groups: MutableList<GroupItemBean>) {
        groups.sortByDescending { it.recentContact?.time ?: 0L }
    }

    /**
     * Takes the chat's whole list: which rows show a time line, and runs of join notices that are
     * folded behind their first one.
     */
    fun cacheMessages(list: List<IMMessage>) {
        // cachedItems is also what processRedEnvelopeMessage scans later.
        cachedItems.clear()
        cachedItems.addAll(list)
        showTimeItems.clear()
        var last: IMMessage? = null
        for (message in list) {
            // The first message always gets a time line, and each later one only if it comes more
            // than five minutes after the one before. For example, with times 0, 4 and 10 minutes,
            // the first and third get a line (4 to 10 is 6 minutes) and the second does not.
            if (last == null || message.time - last.time > SHOW_TIME_INTERVAL) {
                showTimeItems[message.uuid] = message
            }
            last = message
        }
        // Fold heads that are no longer in the new list are dropped. Heads still present are kept.
        val expanded = moreJoinItems.filter { it.uuid !in list.map { m -> m.uuid } }
        moreJoinItems.removeAll(expanded)
        // Hidden notices are rebuilt on every call. expandedJoinItems persists, so a run the user
        // unfolded stays unfolded after the list reloads.
        goneJoinItems.clear()
        var runStart: IMMessage? = null
        // A run is a sequence of back-to-back member notices. Its first notice becomes the fold
        // head and every later notice is hidden, unless the head's uuid has been expanded. For
        // example, in J1 J2 J3 T J4, J1 is the head with J2 and J3 hidden, T ends the run, and J4
        // on its own is neither a head nor hidden.
        for (message in list) {
            if (isMemberNotification(message)) {
                if (runStart == null) {
                    runStart = message
                } else if (runStart.uuid !in expandedJoinItems) {
                    if (moreJoinItems.none { it.uuid == runStart!!.uuid }) moreJoinItems.add(runStart)
                    goneJoinItems.add(message)
                }
            } else {
                runStart = null
            }
        }
    }

    /**
     * Only answers for messages in the list last passed to cacheMessages.
     */
    fun shouldShowTime(message: IMMessage): Boolean = showTimeItems.containsKey(message.uuid)

    fun formatTime(time: Long): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val pattern = when {
            // A different year shows the full date, the same year but another day shows month and
            // day, and the same day shows only the time. Dates are compared in the device's
            // default time zone.
            now.get(Calendar.YEAR) != then.get(Calendar.YEAR) -> "yyyy-MM-dd HH:mm"
            now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR) -> "MM-dd HH:mm"
            else -> "HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }

    /** 折叠的进群通知中的首条 */
    fun isMoreJoinMessage(message: IMMessage): Boolean = moreJoinItems.any { it.uuid == message.uuid }

    /** 被折叠隐藏的进群通知 */
    fun isGoneMessage(message: IMMessage): Boolean = goneJoinItems.any { it.uuid == message.uuid }

    /**
     * Unfolds the join notices folded behind message.
     */
    fun lookMoreJoinMessages(message: IMMessage, entityList: List<IMMessage>, adapter: MessageAdapter) {
        // Dropping the head and recording its uuid keeps the run unfolded the next time
        // cacheMessages runs.
        moreJoinItems.removeAll { it.uuid == message.uuid }
        expandedJoinItems.add(message.uuid)
        val start = entityList.indexOfFirst { it.uuid == message.uuid }
        if (start >= 0) {
            for (i in start + 1 until entityList.size) {
                val next = entityList[i]
                // Unhides the notices right after the head, stopping at the first one that was not
                // hidden, which marks the end of the run.
                if (!goneJoinItems.removeAll { it.uuid == next.uuid }) break
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * New team notices (members, mute, team info) change what rows show, so the list is redrawn.
     */
    fun refreshAdapterOnTeamChange(messages: List<IMMessage>, adapter: MessageAdapter) {
        // Only a batch containing a notification re-runs cacheMessages, which replaces all cached
        // state with these messages.
        if (messages.any { it.msgType == MsgTypeEnum.notification }) {
            cacheMessages(messages)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Answers that arrived add one to their question's answer count.
     */
    suspend fun handleQuestionMessages(items: List<IMMessage>, adapter: MessageAdapter) {
        // The list is redrawn once after the loop, and only if some answer found its question.
        // Answers whose question is not found are skipped.
        var changed = false
        for (item in items) {
            if (!QuestionHelper.instance.isAnswerMessage(item)) continue
            val question = QuestionHelper.instance.findQuestionMessage(item) ?: continue
            QuestionHelper.instance.incrementAnswerCount(question)
            NimManager.getInstance().updateMessage(question)
            changed = true
        }
        if (changed) adapter.notifyDataSetChanged()
    }

    /**
     * A record that this account opened a red packet marks that packet message as received.
     */
    fun processRedEnvelopeMessage(activity: Activity, message: IMMessage) {
        val record = message.attachment as? RedEnvelopeMsgAttachment ?: return
        // Only records that name the current account as receiver count.
        if (record.receiverAccount.isNullOrEmpty() || record.receiverAccount != currentAccount) return
        for (item in cachedItems) {
            val packet = (item.attachment as? RedPacketAttachment)?.data ?: continue
            // Packet ids are compared as strings against the record's hbId. Every cached match
            // gets receiveStatus 1 and is saved through NimManager.updateMessage.
            if (packet.id.toString() == record.hbId) {
                packet.redEnvelopeBean?.receiveStatus = 1
                NimManager.getInstance().updateMessage(item)
            }
        }
    }

    // ------------------------------------------------------------------ history

    /**
     * Local history before anchor, oldest first.
     */
    fun queryHistoryMessages(
        imMsg: ImMessageService?, limit: Int, anchor: IMMessage?, callback: RequestCallbackWrapper<List<IMMessage>>
    ) {
        val service = imMsg ?: run {
            // With no service, the callback gets code 414 and no result, and no query is made.
            callback.onResult(414, null, null)
            return
        }
        // QUERY_OLD asks for up to limit messages older than anchor.
        service.queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, limit, true)
            .setCallback(OrderedHistoryCallback(callback))
    }

    /**
     * Server history before anchor, oldest first (the server answers newest first).
     */
    fun pullMessageHistory(
        imMsg: ImMessageService?, anchor: IMMessage?, toTime: Long, limit: Int,
        callback: RequestCallbackWrapper<List<IMMessage>>
    ) {
        val service = imMsg ?: run {
            callback.onResult(414, null, null)
            return
        }
        // Same 414 fallback and same ordering as queryHistoryMessages, but the page comes from the
        // server and toTime is passed along as the bound.
        service.pullMessageHistoryEx(anchor, toTime, limit, QueryDirectionEnum.QUERY_OLD, true)
            .setCallback(OrderedHistoryCallback(callback))
    }

    /** Hands a history page on in time order. */
    private class OrderedHistoryCallback(
        private val callback: RequestCallbackWrapper<List<IMMessage>>
    ) : RequestCallbackWrapper<MutableList<IMMessage>>() {
        override fun onResult(code: Int, result: MutableList<IMMessage>?, exception: Throwable?) {
            // Passes on a copy sorted by time, oldest first, whatever order the SDK used. A null
            // result stays null, and the code and exception pass through unchanged.
            callback.onResult(code, result?.sortedBy { it.time }, exception)
        }
    }

    // ------------------------------------------------------------------ rows

    /**
     * The row holder for a view type of MessageAdapter.getItemViewType.
     */
    fun createViewHolder(viewType: Int, parent: ViewGroup, context: Context): BaseViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            // The fixed view types are matched before offsets are removed, so they take priority
            // over any message type plus an offset that equals them.
            FETCH_MORE -> FetchMoreViewHolder(NimFetchMoreItemBinding.inflate(inflater, parent, false))
            GONE_VIEW_TYPE -> GoneViewHolder(NimGoneItemBinding.inflate(inflater, parent, false))
            PLACEHOLDER_VIEW_TYPE -> BottomSpaceHolder(NimItemBottomSpaceBinding.inflate(inflater, parent, false))
            MsgTypeEnum.tip.value, MsgTypeEnum.notification.value ->
                NotificationViewHolder(NimNotificationItemBinding.inflate(inflater, parent, false))
            CustomAttachParser.RED_ENVELOPE_MSG, CustomAttachParser.RED_ENVELOPE_COIN_MSG ->
                RedEnvelopeMsgHolder(RedEnvelopeMsgItemBinding.inflate(inflater, parent, false))
            CustomAttachParser.LEVEL_TITLE_ENTRANCE ->
                TitleLevelEntranceHolder(ItemTitleLevelEntranceBinding.inflate(inflater, parent, false))
            CustomAttachParser.MESSAGE_TRAN_TOPIC_TIPS ->
                TopicNoticeViewHolder(LayoutTopicNoticeBinding.inflate(inflater, parent, false))
            // View types 50 and 51 give an UndefViewHolder on the incoming and outgoing layouts.
            50 -> UndefViewHolder(NimItemUserinfoLeftBinding.inflate(inflater, parent, false))
            51 -> UndefViewHolder(NimItemUserinfoRightBinding.inflate(inflater, parent, false))
            else -> {
                // An incoming emoji or wiki card (types 70001, 70002) is above OUTGOING_OFFSET too.
                val outgoing = viewType >= OUTGOING_OFFSET && viewType - INCOMING_OFFSET !in setOf(
                    CustomAttachParser.ITEM_MESSAGE_IMG_EMOJI, CustomAttachParser.WIKI_INDIVIDUAL_TYPE)
                // An outgoing row gives back its type by removing 10004, and an incoming row by
                // removing 1003. For example, an incoming view type of 1503 maps back to type 500.
                val type = viewType - if (outgoing) OUTGOING_OFFSET else INCOMING_OFFSET
                if (outgoing) {
                    messageHolder(type, NimItemUserinfoRightBinding.inflate(inflater, parent, false))
                } else {
                    messageHolder(type, NimItemUserinfoLeftBinding.inflate(inflater, parent, false))
                }
            }
        }
    }

    /**
     * Any type with no holder of its own falls to UndefViewHolder. The binding, not the holder
     * class, decides which side the row is drawn on.
     */
    private fun <V : androidx.viewbinding.ViewBinding> messageHolder(type: Int, binding: V): BaseViewHolder = when (type) {
        MsgTypeEnum.text.value -> TextViewHolder(binding)
        MsgTypeEnum.image.value -> ImgViewHolder(binding)
        CustomAttachParser.LINK_TYPE -> LinkViewHolder(binding)
        CustomAttachParser.LINK_TYPE_GAME_INFO -> GameAttachViewHolder(binding)
        CustomAttachParser.COMMUNITY -> CommunityViewHolder(binding)
        CustomAttachParser.TOPIC_TYPE -> TopicViewHolder(binding)
        CustomAttachParser.LINK_TYPE_MESSAGE -> LinkMsgHolder(binding)
        CustomAttachParser.RICH_TEXT -> RichTextHolder(binding)
        CustomAttachParser.WIKI_TYPE -> WikiLinkViewHolder(binding)
        CustomAttachParser.ITEM_MESSAGE_IMG_EMOJI -> EmojiImgViewHolder(binding)
        CustomAttachParser.WIKI_INDIVIDUAL_TYPE -> WikiIndividualViewHolder(binding)
        CustomAttachParser.RED_PACKET, CustomAttachParser.RED_PACKET_COIN -> RedPacketViewHolder(binding)
        else -> UndefViewHolder(binding)
    }
}
