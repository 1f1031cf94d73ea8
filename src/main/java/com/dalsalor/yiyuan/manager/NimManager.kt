package com.dalsalor.yiyuan.manager

import android.app.Activity
import android.content.Context
import app.nim.message.ImMessageService
import app.nim.message.SessionServiceFactory
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.chart.attachment.CustomAttachParser
import com.dalsalor.yiyuan.bean.chart.attachment.RedPacketAttachment
import com.dalsalor.yiyuan.bean.chart.bean.RedPacketBean
import com.dalsalor.yiyuan.bean.collect.wiki.WikiPostData
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.enums.ChatGroupPromptType
import com.dalsalor.yiyuan.main.chat.helper.DisturbHelper
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.helper.MessageListPanelHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.user.activity.BindPhoneActivity
import com.dalsalor.yiyuan.nim.group.MyGroupListManager
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The app's NIM (group chat) session: SDK start, login with the accid/token the user data carries
 * (or the tourist account a room hands out), kick-out, the room being shown, and the message and
 * team calls the chat screens make.
 */
class NimManager {

    companion object {
        private val instanceLazy = lazy { NimManager() }

        @JvmStatic
        fun getInstance(): NimManager = instanceLazy.value

        @JvmStatic
        fun getInstanceLazy(): NimManager = instanceLazy.value

        @JvmStatic
        fun getSharedInstance(): NimManager = instanceLazy.value

        @get:JvmName("instanceValue")
        val instance: NimManager
            get() = instanceLazy.value

        val INSTANCE: NimManager
            get() = instanceLazy.value

        @JvmField
        val companion: Companion = this

        /**
         * Logs in again with the account of the last login attempt.
         */
        @JvmStatic
        fun retryLogin(manager: NimManager, context: Context) {
            val info = manager.lastLoginInfo ?: return
            AppLogUtil.log("NimManager", "retry login ${context.packageName}")
            manager.doLogin(info.account, info.token)
        }

        /**
         * Track data of pages opened from the chat room (the room's id and name).
         */
        @JvmStatic
        fun getTrackData(manager: NimManager): TrackData {
            return TrackData.FACTORY.newPageTrack()
                .build()
                .setName(manager.getRoomName())
                .setId(manager.getRoomId())
        }
    }

    interface KickOutListener {
        fun onKickOut()
    }

    interface LoginCallback {
        fun onSuccess()
    }

    interface SdkInitListener {
        fun initSuccess()
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var sdkInited = false
    private var loginCallback: LoginCallback? = null
    private var kickOutListener: KickOutListener? = null
    private var sdkInitListener: SdkInitListener? = null
    private var gameListener: ((Int, String?) -> Unit)? = null
    private var lastLoginInfo: LoginInfo? = null
    private var loginSyncBeginTime = 0L
    private var dataSyncCompleted = false
    private var temporaryLogin = false
    private var loggedAccount: String? = null
    private var disturbTids: Set<String> = emptySet()

    private var _tid: String? = null
    private var _sessionType: Int = SessionTypeEnum.Team.value
    private var _roomId: String = ""
    private var _roomName: String = ""
    private val _wikiPostData = WikiPostData()

    /** 从@消息进入时，下一次分页直接拉取 */
    var isAitAllowed = false

    /** 当前圈子的管理信息 */
    var communityManagerInfo: CommunityManagerBean? = null

    /** 分享到群后待插入当前会话的消息 */
    @set:JvmName("assignPendingMessage")
    var pendingMessage: IMMessage? = null

    fun setPendingMessage(message: IMMessage?) {
        pendingMessage = message
    }

    private val onlineStatusObserver = Observer<StatusCode> { status ->
        if (status == StatusCode.KICKOUT) {
            AppLogUtil.log("NimManager", "kick out: $loggedAccount")
            loggedAccount = null
            dataSyncCompleted = false
            kickOutListener?.onKickOut()
        }
    }

    // ------------------------------------------------------------------ room

    val tid: String?
        get() = _tid

    fun setTid(tid: String?) {
        _tid = tid
    }

    fun getCurrentTid(): String? = _tid

    val currentSessionId: String?
        @JvmName("currentSessionIdValue") get() = _tid

    fun getCurrentSessionId(): String? = _tid

    val sessionType: Int
        get() = _sessionType

    fun setSessionType(sessionType: Int) {
        _sessionType = sessionType
    }

    val roomId: String
        @JvmName("roomIdValue") get() = _roomId

    fun getRoomId(): String = _roomId

    fun setRoomId(roomId: String?) {
        _roomId = roomId ?: ""
    }

    val roomName: String
        @JvmName("roomNameValue") get() = _roomName

    fun getRoomName(): String = _roomName

    fun setRoomName(roomName: String?) {
        _roomName = roomName ?: ""
    }

    val chartRoomId: String
        get() = _roomId

    val chartRoomName: String
        get() = _roomName

    fun getCurrentRoomId(): String = _roomId

    fun getCurrentRoomName(): String = _roomName

    fun getImId(): String = _roomId

    fun getImName(): String = _roomName

    fun setRoomInfo(roomId: String?, roomName: String?) {
        setRoomId(roomId)
        setRoomName(roomName)
        _wikiPostData.groupId = _roomId
        _wikiPostData.groupName = _roomName
    }

    val wikiPostData: WikiPostData
        @JvmName("wikiPostDataValue") get() = _wikiPostData

    fun getWikiPostData(): WikiPostData = _wikiPostData

    fun setWikiGameInfo(gameId: Int, gameName: String?) {
        _wikiPostData.gameId = gameId
        _wikiPostData.gameName = gameName ?: ""
    }

    /**
     * The game of the room just entered; the game listener (if any) hears about it.
     */
    fun setGame(gameId: Int, gameName: String?) {
        setWikiGameInfo(gameId, gameName)
        gameListener?.invoke(gameId, gameName)
    }

    fun setGameListener(listener: ((Int, String?) -> Unit)?) {
        gameListener = listener
    }

    /**
     * True while the IM runs on a room's visitor account (a tourist login): its callers then skip
     * long presses, red packet dialogs, emoji replies, the own-account unread badge and the IM
     * re-login, and report the page view as a visitor's (GGSMD.reportCommunityPageView isVisitor).
     */
    val isForeground: Boolean
        @JvmName("isForegroundValue") get() = isForeground()

    fun isForeground(): Boolean = temporaryLogin

    // ------------------------------------------------------------------ sdk and login

    fun setLoginCallback(callback: LoginCallback?) {
        loginCallback = callback
    }

    fun getLoginCallback(): LoginCallback? = loginCallback

    fun setKickOutListener(listener: KickOutListener?) {
        kickOutListener = listener
    }

    fun setSdkInitListener(listener: SdkInitListener?) {
        sdkInitListener = listener
    }

    fun setTemporaryLogin(temporary: Boolean) {
        temporaryLogin = temporary
    }

    /** 是否为聊天室分配的游客账号登录 */
    val isTouristLogin: Boolean
        get() = temporaryLogin

    val account: String?
        @JvmName("accountValue") get() = loggedAccount

    fun getAccount(): String? = loggedAccount

    val accid: String?
        get() = loggedAccount

    val isLoggedIn: Boolean
        @JvmName("isLoggedInValue") get() = isLoggedIn()

    fun isLoggedIn(): Boolean = loggedAccount != null && NIMClient.getStatus() == StatusCode.LOGINED

    fun isDataSyncCompleted(): Boolean = dataSyncCompleted

    internal fun setDataSyncCompletedFor(completed: Boolean) {
        dataSyncCompleted = completed
    }

    internal fun getLoginSyncBeginTime(): Long = loginSyncBeginTime

    /**
     * Starts the SDK once (message parser, online-status observer), tells the init listener, and
     * logs in with the saved user account.
     */
    fun initNimSdk() {
        startSdk()
        sdkInitListener?.let {
            sdkInitListener = null
            it.initSuccess()
        }
        val user = UserManager.getInstance().getCurrentUserData() ?: return
        if (!user.accid.isNullOrEmpty() && !user.imToken.isNullOrEmpty() && !isLoggedIn()) {
            loginWithAccount(user.accid, user.imToken)
        }
    }

    private fun startSdk() {
        if (sdkInited) return
        sdkInited = true
        NIMClient.init(BTApp.getContext(), null, SDKOptions())
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(CustomAttachParser())
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(onlineStatusObserver, true)
    }

    /**
     * Logs in with the user's own IM account (from user/memberInfo/new).
     */
    fun loginWithAccount(accid: String?, token: String?) {
        login(accid, token)
    }

    /**
     * Logs in with accid/token; an account other than the user's own is a tourist login. When
     * that account is already logged in, the login callback hears at once.
     */
    fun login(accid: String?, token: String?) {
        if (accid.isNullOrEmpty() || token.isNullOrEmpty()) return
        startSdk()
        temporaryLogin = accid != UserManager.getInstance().getCurrentUserData()?.accid
        if (isLoggedIn() && accid == loggedAccount && dataSyncCompleted) {
            onLoginSuccess()
            return
        }
        doLogin(accid, token)
    }

    private fun doLogin(accid: String, token: String) {
        if (loggedAccount != null && loggedAccount != accid) logout()
        val info = LoginInfo(accid, token)
        lastLoginInfo = info
        loginSyncBeginTime = System.currentTimeMillis()
        NIMClient.getService(AuthService::class.java).login(info).setCallback(object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo?) {
                loggedAccount = accid
                scope.launch {
                    observerSync()
                    onLoginSuccess()
                }
            }

            override fun onFailed(code: Int) {
                AppLogUtil.log("NimManager", "login failed: $code")
                // Only a timeout or a server error is retried; a refused or unknown account is not.
                if (code == 408 || code >= 500) scope.launch { loginNimOnFailed(this@NimManager) }
            }

            override fun onException(exception: Throwable?) {
                AppLogUtil.log("NimManager", "login exception: ${exception?.message}")
                scope.launch { loginNimOnException(this@NimManager) }
            }
        })
    }

    fun logout() {
        NIMClient.getService(AuthService::class.java).logout()
        loggedAccount = null
        lastLoginInfo = null
        dataSyncCompleted = false
    }

    /**
     * Called when the user signs out of the app: the IM session goes with it.
     */
    fun logoutIfNotSynced() {
        temporaryLogin = false
        logout()
    }

    /**
     * Main-thread part of the login sync: the @-mention banner starts listening.
     */
    internal fun nimManagerSyncTask() {
        FloatNimTipsFloatManager.getInstance().init()
    }

    /**
     * Keeps the teams the account has set to do-not-disturb.
     */
    internal suspend fun setupDisturbFilterFor() {
        val me = loggedAccount ?: return
        disturbTids = MyGroupListManager.getInstance().getAllGroupTeams().keys
            .filter { DisturbHelper.getInstance().isDisturbed(me, it) }.toSet()
    }

    // ------------------------------------------------------------------ checks

    /**
     * A bound phone is needed to talk in a group; without one the bind page opens.
     */
    fun checkPhoneBound(activity: Activity): Boolean {
        val user = UserManager.getInstance().getCurrentUserData()
        if (user != null && !user.mobile.isNullOrEmpty()) return true
        BindPhoneActivity.jump(activity, "2", null)
        return false
    }

    /**
     * Real-name verification is needed to talk in a group; without it a dialog offers the
     * verification page.
     */
    fun checkRealNameAuth(activity: Activity): Boolean {
        val user = UserManager.getInstance().getCurrentUserData()
        if (user != null && user.isAuth) return true
        OKDialog(activity, NimVerifyDialogListener(null, activity, this)).apply {
            show()
            // The listener verifies on the negative button, as the other group dialogs confirm.
            getBinding().messageText.text = "实名认证后才能在群里发言"
            getBinding().negativeButton.text = "去认证"
            getBinding().positiveButton.text = "取消"
        }
        return false
    }

    /**
     * True when the user may not send in the current group: muted, or the whole group is muted
     * and the user is not its owner or a manager.
     */
    fun isSessionMuted(sessionType: Int): Boolean {
        val tid = _tid ?: return false
        val me = loggedAccount ?: return false
        val member = GroupSessionManager.getInstance()
            .getTeamMember(SessionServiceFactory.createMessageService(sessionType), tid, me) ?: return false
        if (member.isMuted) return true
        return ReceiverUtil.getInstance().isTeamMuted(tid, sessionType) &&
            member.type != TeamMemberType.Owner && member.type != TeamMemberType.Manager
    }

    /**
     * The user's badge image from the IM user extension ("image" unless "type" is 0).
     */
    fun getExtensionImage(extensionMap: Map<String, Any>?): String {
        if (extensionMap == null || extensionMap["type"] == 0) return ""
        return extensionMap["image"]?.toString() ?: ""
    }

    // ------------------------------------------------------------------ sessions

    val recentContacts: List<RecentContact>?
        get() = GroupSessionManager.getInstance().getRecentContacts()

    /**
     * The given team ids that have unread messages and are not set to do-not-disturb.
     */
    fun checkHasNewMessageList(tids: List<String>): List<String> {
        return GroupSessionManager.getInstance().getRecentContacts()
            .filter { it.contactId in tids && it.unreadCount > 0 && it.contactId !in disturbTids }
            .map { it.contactId }
    }

    /**
     * What the unread messages of a group (at most limit of them) are about.
     */
    suspend fun getUnReadType(recentContact: RecentContact, limit: Int): ChatGroupPromptType {
        val count = minOf(recentContact.unreadCount, limit)
        if (count <= 0) return ChatGroupPromptType.MSG
        val service = SessionServiceFactory.createMessageService(recentContact.sessionType.value)
            ?: return ChatGroupPromptType.UNREAD
        val anchor = MessageBuilder.createEmptyMessage(recentContact.contactId, recentContact.sessionType, 0)
        val recentMsgs: List<IMMessage> = suspendCancellableCoroutine { cont ->
            service.queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, count, false)
                .setCallback(object : RequestCallbackWrapper<MutableList<IMMessage>>() {
                    override fun onResult(code: Int, result: MutableList<IMMessage>?, exception: Throwable?) {
                        cont.resume(result ?: emptyList())
                    }
                })
        }
        val me = loggedAccount
        return when {
            me != null && recentMsgs.any { AitManager.isMentioned(it, me) && !AitManager.isMessageLooked(it) } ->
                ChatGroupPromptType.AIT
            recentMsgs.any { it.attachment is RedPacketAttachment } -> ChatGroupPromptType.RED_PACKAGE
            HasWikiAttachment(recentMsgs).invoke() -> ChatGroupPromptType.WIKI
            else -> ChatGroupPromptType.UNREAD
        }
    }

    /**
     * Stops showing the chat's session as the one being read.
     */
    fun removeSessionHandler(imMsg: ImMessageService) {
        imMsg.setChattingAccount(null, null)
    }

    // ------------------------------------------------------------------ messages

    fun createTextMessage(tid: String, sessionType: SessionTypeEnum, text: String): IMMessage =
        MessageBuilder.createTextMessage(tid, sessionType, text)

    fun createCustomMessage2(sessionId: String, sessionType: SessionTypeEnum, attachment: MsgAttachment): IMMessage =
        MessageBuilder.createCustomMessage(sessionId, sessionType, "", attachment)

    /**
     * Sends through the team or super-team service of the message's session.
     */
    fun sendMessage(context: Context, message: IMMessage, callback: RequestCallback<in Void>?) {
        val service = SessionServiceFactory.createMessageService(message.sessionType.value)
        scope.launch {
            val future = service?.sendMessage2(message, false)
            if (future == null) {
                AppLogUtil.log("NimManager", "no session service for ${context.packageName}")
                callback?.onFailed(414)
            } else {
                future.setCallback(callback)
            }
        }
    }

    suspend fun resendMessage(message: IMMessage): InvocationFuture<Void>? =
        SessionServiceFactory.createMessageService(message.sessionType.value)?.sendMessage2(message, true)

    fun sendRevokeTip(imMsg: ImMessageService?, message: IMMessage, scope: CoroutineScope, tid: String) {
        com.dalsalor.yiyuan.manager.sendRevokeTip(imMsg, tid, message, scope)
    }

    fun findMessageByUuid(sessionType: Int, uuid: String): IMMessage? =
        SessionServiceFactory.createMessageService(sessionType)?.queryMessageListByUuidBlock(listOf(uuid))?.firstOrNull()

    fun updateMessage(imMsg: ImMessageService?, message: IMMessage) {
        imMsg?.updateIMMessage(message)
    }

    fun updateMessage(message: IMMessage) {
        updateMessage(SessionServiceFactory.createMessageService(message.sessionType.value), message)
    }

    fun updateMessageStatus(message: IMMessage) {
        SessionServiceFactory.createMessageService(message.sessionType.value)?.updateIMMessageStatus(message)
    }

    /**
     * Deletes the message from the local history only.
     */
    fun deleteChattingHistory(message: IMMessage) {
        SessionServiceFactory.createMessageService(message.sessionType.value)?.deleteChattingHistory(message, false)
    }

    /**
     * Deletes the message for this account (local and server).
     */
    fun deleteMessageSelf(imMsg: ImMessageService?, message: IMMessage, callback: RequestCallback<Long>) {
        imMsg?.deleteMsgSelf(message, "")?.setCallback(callback)
    }

    fun clearChatHistory(imMsg: ImMessageService?, sessionId: String, sessionType: SessionTypeEnum) {
        imMsg?.clearChattingHistory(sessionId, sessionType, false)
        MessageListPanelHelper.getInstance().notifyListeners(sessionId)
    }

    /**
     * Writes the opened packet into the message's attachment and saves the message.
     */
    suspend fun refreshRedPackMessage(message: IMMessage?, redPacket: RedEnvelopeBean?) {
        val msg = message ?: return
        val attachment = msg.attachment as? RedPacketAttachment ?: return
        attachment.data?.redEnvelopeBean = redPacket
        msg.attachment = attachment
        updateMessage(msg)
    }

    /** Saves a red-packet message again after a grab, so the status written into its attachment is kept. */
    fun checkReplayMessage(message: IMMessage?) {
        val msg = message ?: return
        if (msg.attachment is RedPacketAttachment) updateMessage(msg)
    }

    // ------------------------------------------------------------------ teams

    fun quitTeam(imMsg: ImMessageService?, tid: String, callback: RequestCallback<Void>) {
        imMsg?.quitTeam(tid)?.setCallback(callback)
    }

    /**
     * Mutes (mute = true) or unmutes the member.
     */
    fun addTeamMember(
        imMsg: ImMessageService?, tid: String, account: String, mute: Boolean, callback: RequestCallback<Void>
    ) {
        imMsg?.muteTeamMembers2(tid, arrayListOf(account), mute)?.setCallback(callback)
    }

    fun removeTeamMembers(
        imMsg: ImMessageService?, tid: String, accounts: List<String>, callback: RequestCallback<Void>
    ) {
        imMsg?.removeMembers(tid, accounts)?.setCallback(callback)
    }

    /**
     * Opens the group chat of a game, or of a team when isTid is set (or the id is no number).
     */
    fun enterChat(gameId: String, activity: Activity, sourceType: NimEnterSourceType, needReserve: Boolean) {
        val numericId = gameId.toIntOrNull()
        val bean = if (needReserve || numericId == null) {
            JumpEnterBean.ofTid(gameId, 0, 2, sourceType)
        } else {
            JumpEnterBean.ofGameId(numericId, 0, 1, sourceType)
        }
        NimEnterHelper.jumpChat(activity, bean)
    }

    // ------------------------------------------------------------------ backend calls

    suspend fun getNimGameInfo(gameId: String): BaseDataModel<GameInfoResult.DataBean> =
        suspendCancellableCoroutine { cont ->
            val map = hashMapOf<String, Any>("gameId" to gameId)
            BTApp.getInstances().httpServer.getGameReserve(BasePresenter.buildGetParams(map))
                .subscribe({ cont.resume(it) }, { cont.resume(BaseDataModel.onFail(it.message)) })
        }

    suspend fun getRedPacketInfo(bean: RedPacketBean): BaseDataModel<RedEnvelopeBean>? =
        suspendCancellableCoroutine { cont ->
            val map = hashMapOf<String, Any>("id" to bean.id, "pollingId" to bean.pollingId)
            BTApp.getInstances().httpServer.getImHbDetail(BasePresenter.buildGetParams(map))
                .subscribe({ cont.resume(it) }, { cont.resume(null) })
        }

    suspend fun openRedPacket(id: Int, pollingId: String?): BaseDataModel<RecEnvelopeResultBean> {
        val model = suspendCancellableCoroutine<BaseDataModel<RecEnvelopeResultBean>?> { cont ->
            val map = hashMapOf<String, Any>("id" to id, "pollingId" to (pollingId ?: ""), "tid" to (_tid ?: ""))
            val success = OpenRedPacketSuccessCallback(cont)
            val failure = OpenRedPacketFailureCallback(cont)
            BTApp.getInstances().httpServer.receiveImHb(BasePresenter.buildPostBody(map))
                .subscribe({ success(it) }, { failure(it) })
        }
        return model ?: BaseDataModel.onFail()
    }

    suspend fun reserveGame(gameId: String): ReserveRusult {
        return try {
            BTApp.getInstances().httpServerKt.reserveGame(BasePresenter.buildGetParams(hashMapOf<String, Any>("gameId" to gameId)))
        } catch (e: Exception) {
            ReserveRusult(-1, e.message ?: "", 0)
        }
    }

    /**
     * Reports an @all sent in the current group.
     */
    fun reportAitAll() {
        val map = hashMapOf<String, Any>("tid" to (_tid ?: ""), "roomId" to _roomId)
        BTApp.getInstances().httpServer.reportAtAll(BasePresenter.buildPostBody(map))
            .subscribe({ ReportAitAllSuccessCallback(it) }, { ReportAitAllFailureCallback(it) })
    }

    fun reportWikiPopupClick(popId: Any?, wikiId: Any?) {
        val map = hashMapOf<String, Any>("popId" to (popId ?: ""), "id" to (wikiId ?: ""))
        BTApp.getInstances().httpServer.clickWikiPopUp(BasePresenter.buildPostBody(map))
            .subscribe({ }, { ReportAitAllFailureCallback(it) })
    }
}
