/*
 * Drives the message list of a team chat room: it keeps the in-memory message list that the
 * RecyclerView adapter renders, fills it from history pages and from live observer callbacks, and
 * routes taps and long-press actions to the input model, dialogs and NIM services. Registering
 * through observeIMMessage(true) starts the flow: the recent-contact query reads the session's
 * unread count and triggers the one-time history load, whose callback prepends each page at index
 * 0 and moves the query anchor to the oldest message. Live and self-sent messages are appended to
 * the same list, so entityList, unShowList and sysUnShowList are state shared by the observers,
 * the adapter and the action handlers. Mute state lives in the view model's muteVisible flag, and
 * one countdown timer at a time updates the disabled input text. The constructor builds the views
 * before wiring clicks and listeners, and observeIMMessage(false) together with release() undo the
 * registrations and the timer.
 */
package com.dalsalor.yiyuan.main.chat.model

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.collection.arrayMapOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.common.AppConstants
import app.common.SafeToastUtils
import app.game.GameInfoHelper
import app.nim.message.ImMessageService
import app.nim.message.SessionServiceFactory
import app.nim.message.SuperTeamRepository
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.recyclerview.CenterLayoutManager
import com.dalsalor.yiyuan.bean.chart.AitPriorityBean
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.MessageUserBean
import com.dalsalor.yiyuan.bean.chart.ReplayBean
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.EmojiImgAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.LocalTitleLevelAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.RedEnvelopeMsgAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.RedPacketAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.WikiIndividualAttachment
import com.dalsalor.yiyuan.bean.wiki.WikiData
import com.dalsalor.yiyuan.databinding.ActNimChartRoomV2Binding
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.nim.NimConfirmDialog
import com.dalsalor.yiyuan.dialog.nim.NimMuteTimeDialog
import com.dalsalor.yiyuan.dialog.nim.NimReportDialog
import com.dalsalor.yiyuan.main.chat.activity.NimViewBigImageActivity
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.chat.fragment.ChatRoomFragment
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.CommunityViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.MessageBaseViewHolder
import com.dalsalor.yiyuan.main.chat.helper.LoadingFullDialogHelper
import com.dalsalor.yiyuan.main.chat.helper.NimEmojiReplyManager
import com.dalsalor.yiyuan.main.chat.helper.NimTipsHelper
import com.dalsalor.yiyuan.main.chat.helper.NimVoteHelper
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.helper.MessageHelper
import com.dalsalor.yiyuan.main.chat.model.helper.MessageListPanelHelper
import com.dalsalor.yiyuan.main.chat.model.helper.MessageOperationHelper
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.NotifyMessageManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.ReplyEmojiPopupManager
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TaskUtils
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navbar.KeyboardUtils
import org.simple.eventbus.EventBus

/**
 * tid is the id every incoming message's sessionId is compared against and the team id passed to
 * member, mute and history calls; accId is the account whose own mute state and visibility rules
 * are checked. When imMsg is null, no receive or revoke observer is registered and the history
 * calls get a null service.
 */
class ChartReceiverModel(
    private val nimRoomId: String,
    private val tid: String,
    private val accId: String,
    private var actBinding: ActNimChartRoomV2Binding,
    var fragment: Fragment,
    private var mViewModel: ChartRoomViewModel,
    private var chartInputModel: ChartInputModel,
    private var imMsg: ImMessageService?,
    private val aitPriorityBean: AitPriorityBean?,
    val sessionType: Int,
    val isVisitor: Boolean,
    private val groupInfo: EnterChartBean.DataList,
    private val follow: Boolean
) {
    /**
     * Log tag used by the history coroutine's error handler.
     */
    private val TAG = "ChartReceiverModel"

    /** 消息列表 */
    val messageListView: RecyclerView = actBinding.messageListView
    /**
     * Page size of every history query after the first one, and of every pull through
     * pullMessageHistory.
     */
    private val msgLoadPageCount = 20
    /**
     * Only passed on to NimTipsHelper.showTips, together with the first-load size.
     */
    private val msgAitDefaultCount = 7

    /** 是否首次加载历史消息 */
    private var AllHistoryMsg = true
    /**
     * Read only in the load-more callback, where true together with isAitAllowed being false
     * selects queryMessages over queryHistoryNow.
     */
    private var isRead = true
    /**
     * Size of the first history query on the queryHistoryMessages path, selected while
     * AllHistoryMsg is still true.
     */
    private val msgFirstLoadCount = 100

    /**
     * Guard for loadHistoryOnce, so repeated recent-contact updates start the history load and
     * register the load-more listener just once; resetHistoryState clears it.
     */
    private var isOnce = false

    /** 右下角箭头点击的上报类型 */
    private var endPos = 0

    /** 禁言倒计时 */
    private var countDownTimer: CountDownTimer? = null

    /** 头衔主页入口 */
    private var levelHead = false

    /**
     * Reply type passed to baseReplyLogic for every long-press reply on a non-community holder;
     * nothing shown here changes it from 0.
     */
    private var replyType = 0
    /**
     * The latest history-page coroutine, cancelled when a newer page arrives and in release().
     */
    private var job: Job? = null
    lateinit var msgAdapter: MessageAdapter
    lateinit var msgLayoutAdapter: LinearLayoutManager

    /** 查询历史消息的锚点 */
    private var anchor: IMMessage? = null

    /** 未读消息总数量 */
    private var unReadTotalCount = 0

    /** 会话里未读消息数量 */
    private var sessionUnReadCount = 0

    /** 箭头点击后滚动到的位置 */
    private var layoutPosition = 0

    /** 消息数据 */
    private val entityList: ArrayList<IMMessage> by lazy { ArrayList() }

    /**
     * Reply type used when the replied message is shown by a CommunityViewHolder or reached
     * through onReplyClick.
     */
    private val communityReplyType = 1

    /** 隐藏消息 */
    private val unShowList = ArrayList<String>()

    /** 已撤回消息 */
    private val sysUnShowList = ArrayList<String>()

    /**
     * Lazy, because imMsg's type decides it: a SuperTeamRepository selects SUPER_TEAM, every other
     * value, null included, selects Team. Used for the empty anchor message and the title tip
     * message.
     */
    private val imMessageSessionType: SessionTypeEnum by lazy {
        if (imMsg is SuperTeamRepository) {
            SessionTypeEnum.SUPER_TEAM
        } else {
            SessionTypeEnum.Team
        }
    }

    /** 头衔入口消息*/
    private val tipsMessage2: IMMessage by lazy {
        // Built once on first use, so showLevelTip always inserts this same instance and its
        // contains() check stops a second insertion.
        MessageBuilder.createCustomMessage(
            tid,
            imMessageSessionType,
            "[头衔主页入口提示]",
            LocalTitleLevelAttachment()
        )
    }

    /**
     * initViews must run first because it assigns the lateinit msgAdapter, which initClick and
     * initListen both use. The observers declared below this block are not yet initialized here,
     * so none of these calls may touch them.
     */
    init {
        initViews()
        initClick()
        initListen()
        QuestionHelper.instance.init()
        // Clears state left by an earlier room: the receiver helper and the static @-mention map.
        ReceiverUtil.getInstance().reset()
        AitManager.aitMap.clear()
    }

    /**
     * 消息撤回
     */
    private val revokeObserver =
        Observer<RevokeMsgNotification> { notification ->
            if (notification == null || notification.message == null) return@Observer
            // Finds the revoked message in the local list by isTheSame; a revoke for a message not
            // loaded here is ignored.
            val message = notification.message
            val item = entityList.firstOrNull { it.isTheSame(message) } ?: return@Observer
            msgAdapter.removeMessage(item)
            // Posts the revoke tip for the removed item before its serverId is recorded, then the
            // adapter refreshes rows that quote this serverId.
            NimManager.getInstance().sendRevokeTip(imMsg, item, fragment.viewLifecycleOwner.lifecycleScope, tid)
            // sysUnShowList collects revoked serverIds; NotifyMessageManager.handleRevokedReplay
            // reads it when later messages quote one of them.
            sysUnShowList.add(message.serverId.toString())
            msgAdapter.refreshRevokedItems(item.serverId.toString(), messageListView)
        }

    /** 自己发送消息的观察者 */
    private val sendMessageObserver = object : ReceiverUtil.SendMessageObserver() {
        // Own sends take the same path as revoked-reply handling and list insertion
        // (handleIncomingMessage), then the title tip check, then the community reply state.
        override fun onSendMessage(message: IMMessage) {
            super.onSendMessage(message)
            handleIncomingMessage(message)
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                showLevelTip()
            }
            // Runs for every sent message; only outgoing community attachments whose state is not
            // 10 change the input's reply state.
            undateCommunityMessage(message)
        }
    }

    /**
     * 消息接收
     */
    private val messageObserver = Observer<List<IMMessage>> { messages ->
        if (messages != null && messages.isNotEmpty()) {
            // Collects the accepted messages of this batch; despite its name it holds every
            // message that will be shown, not only mute notices.
            val muteMessage = ArrayList<IMMessage>(messages.size)
            var updateScroll = true
            var hasNewMessage = false
            for (msg in messages) {
                // Runs before the session check, so community messages of other sessions still
                // reach the input model.
                undateCommunityMessage(msg)
                if (!isSessionMessage(msg)) {
                    continue
                }
                // Messages the receiver helper hides for this account or listed in unShowList
                // never enter the list.
                if (ReceiverUtil.getInstance().shouldHideMessage(msg, accId, unShowList)) {
                    continue
                }
                Log.d("crash_ ", "messageObserver --> fragment:$fragment ")
                ReceiverUtil.getInstance().processRedEnvelopeMessage(fragment.requireActivity(), msg)
                // A displayable notification is accepted and sets updateScroll false when it is a
                // tip. Any other non-notification message is accepted with updateScroll true, and
                // a notification that is not displayable is dropped. updateScroll ends with the
                // value of the last accepted message, e.g. a text then a tip gives false.
                if (ReceiverUtil.getInstance().isDisplayNotification(msg)) {
                    updateScroll = msg.msgType != MsgTypeEnum.tip
                    muteMessage.add(msg)
                    hasNewMessage = true
                } else if (msg.msgType != MsgTypeEnum.notification) {
                    updateScroll = true
                    muteMessage.add(msg)
                    hasNewMessage = true
                }
            }
            // Nothing accepted (all foreign, hidden or non-displayable) means no list change and
            // no unread update.
            if (muteMessage.isEmpty()) return@Observer

            // 消息按时间排序
            muteMessage.sortWith(Comparator { o1, o2 -> o1.time.compareTo(o2.time) })
            for (msg in muteMessage) {
                // Each message is checked against sysUnShowList and the current list before it is
                // added, so quotes of revoked messages are handled first.
                NotifyMessageManager.instance.handleRevokedReplay(msg, sysUnShowList, entityList, messageListView, msgAdapter)
            }
            entityList.addAll(muteMessage)
            if (hasNewMessage) {
                // The whole list is re-sorted after the append, so the insertion positions below
                // are taken from the sorted order, as list index plus one.
                ReceiverUtil.getInstance().sortMessages(entityList)
                appendMessages(muteMessage)
                for (msg in muteMessage) {
                    msgAdapter.notifyItemInserted(entityList.indexOf(msg) + 1)
                }
                // Deferred until the fragment view is resumed; the load-more state is reset only
                // then.
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    msgAdapter.loadMoreFinished()
                }
                // Receives the full raw batch, including messages skipped above, not just the
                // accepted ones.
                ReceiverUtil.getInstance().refreshAdapterOnTeamChange(messages, msgAdapter)
            }
            // The accepted batch drives scrolling or the unread badge; entityList is non-empty
            // here, which updateUnreadState relies on.
            updateUnreadState(updateScroll, muteMessage)
        }
    }

    /** 历史消息回调 */
    private val getHistoryCallback = object : RequestCallbackWrapper<List<IMMessage>>() {
        override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
            AppLogUtil.logDebug(
                "NimManager",
                " getHistoryCallback -->  code:" + code + " exception:" + exception?.message + " result:" + (result?.size
                    ?: -1)
            )
            // A result arriving after the fragment view is gone is dropped, because the view
            // lifecycle scope is needed below.
            if (result != null && fragment.view != null) {
                // Cancelling the previous page job means only the newest result is processed when
                // two pages arrive close together.
                job?.cancel()
                // A failure inside this block is logged and loading more is re-enabled.
                job = fragment.viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, e ->
                    AppLogUtil.logError(TAG, "history page error = $e")
                    msgAdapter.loadMoreFinished()
                }) {
                    // Copied so the filtering below can mutate it without touching the SDK's list.
                    val messages = ArrayList<IMMessage>(result)
                    attachPendingMessage(messages)
                    // On the first load also drops notifications that are not member
                    // notifications, besides the usual hidden ones.
                    removeHiddenMessages(messages, AllHistoryMsg)
                    removeDuplicateMessages(messages)
                    if (messages.isNotEmpty()) {
                        // The oldest message of this page becomes the anchor, so the next
                        // load-more asks for messages before it.
                        anchor = messages[0]
                        // Older pages go in front of the current list, keeping newer live messages
                        // after them.
                        addMessages(messages, 0)
                        msgAdapter.notifyDataSetChanged()
                    }
                    // The first completed load, even an empty one, scrolls to the newest message,
                    // shows tips and looks for unanswered questions once. Later pages keep the
                    // current scroll position.
                    if (AllHistoryMsg) {
                        AllHistoryMsg = false
                        scrollToBottom()
                        setShowTips()
                        startFilterQuestion()
                    }
                    msgAdapter.loadMoreFinished()
                }
            }
        }
    }

    /** 清空历史消息通知 */
    private val listener = object : MessageListPanelHelper.Listener {
        override fun onMessage(message: String?) {
            entityList.clear()
            msgAdapter.notifyDataSetChanged()
            SafeToastUtils.showResToast(R.string.string_clean_history)
            EventBus.getDefault().post("1", "nim_clear_record")
        }
    }

    /**
     * 处理事件
     */
    fun initClick() {
        // Captured by the listener object, so this value survives between clicks and debounces
        // quoted-message taps to one per 500 ms.
        var lastClickTime = 0L
        msgAdapter.setOnMessageClickListener(object : MessageAdapter.OnMessageClickListener {
            override fun onReplyClick(message: IMMessage, holder: MessageBaseViewHolder<*>) {
                val url = holder.userBean?.url ?: ""
                // Taps on the reply control always use the community reply type and replay state
                // 2.
                baseReplyLogic(message, communityReplyType, url, 2)
            }

            /** 点击引用的消息 */
            override fun onReplayMessageClick(message: IMMessage) {
                if (isMuted()) return

                // Only messages that carry a replay_message JSON extension can be opened; anything
                // else returns silently.
                val extension = message.remoteExtension ?: return
                val msgStr = extension["replay_message"] ?: return

                val bean = GsonUtils.fromJsonString(msgStr as String, ReplayBean::class.java) ?: return
                // The debounce check comes after parsing, and lastClickTime is only updated once
                // the target is found and not deleted.
                if (System.currentTimeMillis() - lastClickTime < 500L) return

                val messageByUuid2 = entityList.firstOrNull { it.serverId.toString() == bean.replayMessageId }
                // A quoted message not in the loaded list counts as deleted, so taps on quotes of
                // unloaded messages do nothing.
                if (messageByUuid2?.isDeleted ?: true) return

                lastClickTime = System.currentTimeMillis()
                // Text quotes open their linkUrl in the web page when one exists; other text
                // quotes do nothing.
                if (bean.isText()) {
                    if (!TextUtils.isEmpty(bean.linkUrl)) {
                        WebActivity.jump(fragment.requireActivity(), bean.linkUrl, forwardCoordinate3())
                    }
                    return
                }
                //图片处理
                val imgUrl = if (!TextUtils.isEmpty(bean.imgDetailUrl)) {
                    bean.imgDetailUrl
                } else {
                    bean.imgContent
                }
                NimViewBigImageActivity.startWithUrl(fragment.requireActivity(), imgUrl!!)
            }

            /** 长按头像@ */
            override fun onHeadLongClick(message: IMMessage) {
                // Muted users cannot add mentions; the static AitManager limit is checked before
                // any lookup.
                if (isMuted()) return
                if (!AitManager.canAddMember()) {
                    SafeToastUtils.showAppToastSafe("@人数已达上限")
                    return
                }
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(message.fromAccount)
                        ?: return@launch
                    // Stops silently when the user or the team member record cannot be found.
                    val memberInfo = getMemberInfo(tid, userInfo) ?: return@launch
                    chartInputModel.onAtMemberListener(memberInfo, true)
                }
            }

            /** 引用消息 */
            override fun onAnswerClick(message: IMMessage, replayImgUrl: String) {
                // Sets replay state 2 before filling the reply, the reverse of baseReplyLogic,
                // then adds the author as a mention and reports the answer click.
                chartInputModel.setReplayState(2, message)
                chartInputModel.clickReplay(message, 0, replayImgUrl, true)
                autoAddAit(message)
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    QuestionHelper.instance.reportAnswerClick(message)
                }
            }

            override fun onCloseInput() {
                setInputEnabled(false)
            }

            override fun onHeadClick(message: IMMessage, userBean: MessageUserBean) {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // HeadClickHandler is built with this model and invoked as a function inside
                    // the view scope.
                    HeadClickHandler(this@ChartReceiverModel, message, userBean)()
                }
            }

            /** 游戏详情 */
            override fun onGameClick(message: IMMessage) {
                try {
                    // Only messages GameInfoHelper recognises as game info open the game page; a
                    // null gameId does nothing and any exception is logged.
                    if (GameInfoHelper.isGameInfo(message)) {
                        val id = GameInfoHelper.getGameInfo(message)?.gameId
                        val trackData = forwardCoordinate3()
                        if (id != null) {
                            GameInfoActivity.jump(
                                fragment.requireActivity(),
                                id,
                                trackData
                            )
                        }
                    }
                } catch (e: Exception) {
                    AppLogUtil.logError("----ChartReceiverModel-----", "文本跳转类型转换错误 = $e")
                }
            }

            /** 通知消息 */
            override fun onLookMoreClick(message: IMMessage) {
                // Expands grouped join notices in place, using the shared list and adapter.
                ReceiverUtil.getInstance().lookMoreJoinMessages(message, entityList, msgAdapter)
            }

            /** 滚到底部 */
            override fun onScrollToBottom() {
                scrollToBottom()
            }

            /** 长按事件 */
            override fun onMessageLongClick(message: IMMessage, holder: MessageBaseViewHolder<*>) {
                // Long-press actions require a bound phone, then real-name auth, then not being
                // muted, checked in that order; each check may show its own prompt.
                if (!NimManager.getInstance().checkPhoneBound(fragment.requireActivity())) {
                    return
                }
                if (!NimManager.getInstance().checkRealNameAuth(fragment.requireActivity())) {
                    return
                }
                if (!isMuted()) {
                    showMorePop(message, holder)
                }
            }
        })
    }

    /**
     * 初始化监听
     */
    fun initListen() {
        // <------ 问答相关 ------>
        QuestionHelper.instance.setSelectListener {
            // Adapter positions are list index plus the adapter's header count; messages no longer
            // in the list are skipped.
            if (entityList.indexOf(it) >= 0) {
                msgAdapter.notifyItemChanged(entityList.indexOf(it) + msgAdapter.headerCount)
            }
        }
        QuestionHelper.instance.setSendListener {
            if (entityList.indexOf(it) >= 0) {
                // The send callback refreshes the row inside the view scope, unlike the select
                // callback, which refreshes directly.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    msgAdapter.notifyItemChanged(entityList.indexOf(it) + msgAdapter.headerCount)
                }
            }
        }
        // <------ 群组 ------>
        GroupSessionManager.getInstance().membersLiveData.observe(fragment.viewLifecycleOwner) { list ->
            msgAdapter.refreshVisibleItems(messageListView)
            // Only the own account's record whose mute flag differs from the current UI state
            // changes anything. Newly muted loads the remaining time; unmuted hides the mute bar
            // and stops the countdown.
            for (member in list) {
                if (member.isTeamMember && member.account == accId && isMuted() != member.isMuted) {
                    if (member.isMuted) {
                        loadMuteTime(tid)
                        continue
                    }
                    mViewModel.muteVisible.set(false)
                    cancelCountDown()
                }
            }
        }
    }

    /**
     * 只加载1次
     */
    fun loadHistoryOnce() {
        // Called from updateRecentContacts for each matching contact record, so the guard is what
        // keeps it to one initial query.
        if (isOnce) return
        isOnce = true
        queryMessages()
        msgAdapter.addLoadMoreListener(messageListView, object : MessageAdapter.LoadMoreListener {
            override fun onLoadMore() {
                // isAitAllowed set elsewhere forces one server pull via queryHistoryNow and is
                // reset, so later load-mores return to queryMessages.
                if (isRead && !NimManager.getInstance().isAitAllowed) {
                    queryMessages()
                } else {
                    NimManager.getInstance().isAitAllowed = false
                    queryHistoryNow()
                }
            }
        })
    }

    /** 禁言 */
    fun onMuteUpdate(opType: Int, muteTime: Long) {
        // Only opType 1 with a positive duration in seconds mutes; other operations are ignored
        // here.
        if (opType == 1 && muteTime > 0L) {
            applyMuteDuration(muteTime)
        }
    }

    private fun updateRecentContacts(messages: List<RecentContact?>?) {
        if (messages != null) {
            for (r in messages) {
                // A record counts only when it is a team session for this tid; its unread count is
                // stored for the tips, the server count is cleared and history loading starts.
                if (r != null && GroupSessionManager.getInstance().isTeamSession(r.sessionType) && r.contactId == tid) {
                    sessionUnReadCount = r.unreadCount
                    AppLogUtil.logDebug("NimManager", "未读消息数：" + r.unreadCount)
                    imMsg?.clearUnreadCount(tid)
                    loadHistoryOnce()
                }
            }
        }
    }

    /**
     * 初始化页面
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initViews() {
        // Tapping the page background restores the input panel to its default state.
        binding@ actBinding.root.setOnClickListener { setInputEnabled() }
        val recyclerView: RecyclerView = actBinding.messageListView
        // Change animations are turned off so the frequent notifyItemChanged calls redraw rows
        // without a flash.
        if (recyclerView.itemAnimator is SimpleItemAnimator) {
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // The layout manager is also kept in msgLayoutAdapter; the adapter shares entityList and
        // unShowList with this model.
        val manager = CenterLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
        msgAdapter = MessageAdapter(fragment, entityList, unShowList)
        msgLayoutAdapter = manager
        recyclerView.layoutManager = manager
        recyclerView.adapter = msgAdapter
        recyclerView.requestDisallowInterceptTouchEvent(true)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops at the bottom the new-message badge hides; every idle state
                // also resets the load-more flag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(1)) {
                        mViewModel.redPointVisible.set(false)
                    }
                    msgAdapter.loadMoreFinished()
                }
                // Dragging the list while the input panel is open refreshes the panel switch.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && chartInputModel.isInputPanelActive()) {
                    chartInputModel.refreshPanelSwitch()
                }
            }
        })
        //监听 - 向下的箭头滚动
        actBinding.titleText.setOnClickListener {
            // Reports remind click type 3, hides the badge and scrolls to the adapter's message
            // count.
            GGSMD.trackRemindClick(3, NimManager.getInstance().roomId, NimManager.getInstance().roomName)
            mViewModel.redPointVisible.set(false)
            messageListView.smoothScrollToPosition(msgAdapter.messageSize)
        }
    }

    val isScrolledToEnd: Boolean
        get() {
            // Compares the last fully visible position with the last message: with 50 messages,
            // position 49 or beyond counts as the end.
            val layoutManager = messageListView.layoutManager as LinearLayoutManager
            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            return lastVisibleItemPosition >= msgAdapter.messageSize - 1
        }

    /** Group name and id as the tracking reports take them (im_name, im_id). */

    // The names the split-out handlers (ChartReceiverModel*.kt, *Coroutine.kt, *Handler.kt) use.
    val viewModel: ChartRoomViewModel get() = mViewModel
    val binding: ActNimChartRoomV2Binding get() = actBinding
    val inputModel: ChartInputModel get() = chartInputModel
    val onAtMemberListener: GamersCircleActivity.OnAtMemberListener get() = chartInputModel
    val refreshLayout: RecyclerView get() = messageListView
    val messages: ArrayList<IMMessage> get() = entityList
    val teamId: String get() = tid
    val accountId: String get() = accId
    val pageSize: Int get() = msgLoadPageCount
    val largePageSize: Int get() = msgFirstLoadCount
    /**
     * Stored only through setLatestLoaded and read through isLatestLoaded; nothing in this class
     * reads it otherwise.
     */
    private var latestLoaded = false
    val isLatestLoaded: Boolean get() = latestLoaded
    fun setLatestLoaded(loaded: Boolean) { latestLoaded = loaded }
    val isLoadAllHistory: Boolean get() = AllHistoryMsg
    fun setLoadAllHistory(all: Boolean) { AllHistoryMsg = all }
    val sessionUnreadCount: Int get() = sessionUnReadCount
    fun setSessionUnreadCount(count: Int) { sessionUnReadCount = count }
    fun setLevelTipPending(pending: Boolean) { levelHead = pending }
    /** The anchor the next older history page is queried from. */
    fun setEmptyMessage(message: IMMessage?) { anchor = message }
    /** Only the first history load of a visit skips the page-size check again. */
    fun resetHistoryState() { isOnce = false }
    fun buildMemberInfo(teamId: String, userInfo: NimUserInfo) = getMemberInfo(teamId, userInfo)
    fun filterDuplicateMessagesForward(list: ArrayList<IMMessage>) = removeDuplicateMessages(list)
    fun removeSystemMessagesForward(list: ArrayList<IMMessage>, firstLoad: Boolean) = removeHiddenMessages(list, firstLoad)
    fun attachPendingMessageForward(list: ArrayList<IMMessage>) = attachPendingMessage(list)
    fun addMessagesForward(list: List<IMMessage>, pos: Int) = addMessages(list, pos)
    fun showTipsForward() = setShowTips()
    fun startFilterQuestionForward() = startFilterQuestion()
    suspend fun getHotCommentForward(teamId: String, sessionType: Int) = fetchHotComment(teamId, sessionType)
    suspend fun sendWikiMessageForward() = sendWikiMessage()
    suspend fun getEmojiReplyMessageForward(list: ArrayList<IMMessage>) = fetchEmojiReplies(list)
    fun checkTeamMemberAndSendForward(message: IMMessage) = checkTeamMemberAndSend(message)
    fun applyMuteDurationForward(muteTime: Long) = applyMuteDuration(muteTime)
    suspend fun onMuteFinished(time: Long, model: ChartReceiverModel) = startCountDownFinishCoroutine(time, model)

    /**
     * Read from NimManager on each access: loginAccountToken returns the room name and
     * loginAccountId the room id.
     */
    val loginAccountToken: String get() = getRoomName()
    val loginAccountId: String get() = getRoomId()

    /** The room's game bar was closed: the list keeps its latest message in view. */
    fun onGameBarClosed() = scrollToBottom()

    /** Entered at the group chat (an enter model other than 0 and 1, see PreEnterRoomInfo), the list starts at its latest message. */
    fun handleEnterModel(item: EnterChartBean.DataList, enterModel: Int) {
        // Only the room this model belongs to reacts; enter models 0 and 1 keep the current
        // position.
        if (item.tid == tid && enterModel != 0 && enterModel != 1) scrollToBottom()
    }

    /** The room's game changed: the new game's wiki message is inserted. */
    fun refreshGameInfo() {
        fragment.viewLifecycleOwner.lifecycleScope.launch { sendWikiMessage() }
    }

    /** While the room is on screen its messages don't count as unread. */
    fun setForeground(foreground: Boolean) {
        imMsg?.setChattingAccount(if (foreground) tid else null, SessionServiceFactory.toSessionType(sessionType))
    }

    fun getRoomId(): String {
        return NimManager.getInstance().roomId
    }

    fun getRoomName(): String {
        return NimManager.getInstance().roomName
    }

    /**
     * 刷新输入面板
     */
    fun setInputEnabled(enabled: Boolean = true) {
        chartInputModel.refreshPanelSwitch(enabled)
    }

    /** 是否被禁言 */
    private fun isMuted(): Boolean {
        // An unset flag counts as not muted.
        return mViewModel.muteVisible.get() ?: false
    }

    /** 红包消息 */
    fun isRedEnvelope(message: IMMessage): Boolean {
        // Both red envelope attachment types count; fetchEmojiReplies skips these messages.
        return message.attachment is RedEnvelopeMsgAttachment || message.attachment is RedPacketAttachment
    }

    fun getMemberInfo(tid: String, userInfo: NimUserInfo): MemberInfo? {
        // Returns null when the account is not a member of the team; the two empty strings are
        // passed through as given.
        val member = GroupSessionManager.getInstance().queryTeamMember(imMsg, tid, userInfo.account) ?: return null
        return MemberInfo(
            tid,
            userInfo.account,
            userInfo.name,
            "",
            userInfo,
            member.memberType,
            member.nick,
            ""
        )
    }

    /**
     *  检测是否仍是群成员并移出群
     */
    private fun checkTeamMemberAndSend(msg: IMMessage) {
        val anyAccountId = msg.fromAccount
        // The message service is chosen from the message's own session type, and membership is
        // checked before anyone is removed.
        val s = SessionServiceFactory.createMessageService(msg.sessionType.value)
        val teamMember = s?.queryTeamMemberBlock(tid, anyAccountId)
        // A missing record counts as not a member, so the user sees the toast and no removal is
        // sent.
        if (teamMember?.isTeamMember != true) {
            SafeToastUtils.showAppToastSafe("用户已不在圈内，无法操作")
            return
        }
        NimManager.getInstance().removeTeamMembers(
            SessionServiceFactory.createMessageService(msg.sessionType.value),
            tid,
            arrayListOf(anyAccountId),
            KickOutCallback()
        )
    }

    /**
     * 清除消息 刷新页面
     */
    fun clearMessages() {
        entityList.clear()
        // Guards the notify so the call is harmless while msgAdapter is still unassigned.
        if (::msgAdapter.isInitialized) {
            msgAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 查询消息
     */
    private fun queryMessages() {
        // Without an anchor, an empty message stamped with the current time makes the first query
        // start from now.
        if (anchor == null) {
            anchor = MessageBuilder.createEmptyMessage(tid, imMessageSessionType, System.currentTimeMillis())
        }
        // The queryHistoryMessages path is used only when the query mode is not 1, the room is not
        // followed and NimManager is not in the foreground state; it takes 100 messages on the
        // first load and 20 later. Every other case pulls 20 through pullMessageHistory.
        if (AppConstants.historyQueryMode != 1 && !follow && !NimManager.getInstance().isForeground) {
            ReceiverUtil.getInstance().queryHistoryMessages(
                imMsg,
                if (AllHistoryMsg) msgFirstLoadCount else msgLoadPageCount, anchor, getHistoryCallback
            )
        } else {
            ReceiverUtil.getInstance().pullMessageHistory(imMsg, anchor, 0L, msgLoadPageCount, getHistoryCallback)
        }
    }

    /**
     * 历史消息
     */
    private fun queryHistoryNow() {
        // Always takes the pullMessageHistory path with the normal page size, whatever the
        // first-load state.
        if (anchor == null) {
            anchor = MessageBuilder.createEmptyMessage(tid, imMessageSessionType, System.currentTimeMillis())
        }
        ReceiverUtil.getInstance().pullMessageHistory(imMsg, anchor, 0L, msgLoadPageCount, getHistoryCallback)
    }

    /** 注册或注销消息观察者 */
    fun observeIMMessage(activity: ComponentActivity, register: Boolean) {
        Log.d("crash_ ", "observeIMMessage --> imMsg:$imMsg")
        // Revoke and receive observers need the service; the recent-contact query, which starts
        // history loading, runs only on registration.
        imMsg?.let { h ->
            h.observeRevokeMessage(revokeObserver, register)
            Log.d("crash_ ", "observeIMMessage --> fragment:$fragment messageObserver:$messageObserver register:$register ")
            h.observeReceiveMessage(messageObserver, register)
            if (register) {
                activity.lifecycleScope.launch {
                    updateRecentContacts(h.queryRecentContacts2())
                }
            }
        }

        // The send observer and the clear-history listener are toggled even when imMsg is null.
        ReceiverUtil.getInstance().setObserver(sendMessageObserver, register)
        MessageListPanelHelper.getInstance().registerListener(listener, register)
    }

    /** 自己发送的消息上屏 */
    private fun handleIncomingMessage(msg: IMMessage) {
        // Messages of other sessions are ignored, even though the send observer sees them.
        if (msg.sessionId != tid) {
            return
        }
        NotifyMessageManager.instance.handleRevokedReplay(msg, sysUnShowList, entityList, messageListView, msgAdapter)
        addMessage(msg)
        msgAdapter.notifyItemInserted(msgAdapter.itemCount)
        // Image messages scroll inside a launched coroutine on the activity scope; other types
        // scroll at once.
        if (msg.msgType.value == MsgTypeEnum.image.value) {
            scrollToBottom(true)
        } else {
            scrollToBottom()
        }
        msgAdapter.loadMoreFinished()
    }

    /** 去掉已在列表中的消息 */
    private fun removeDuplicateMessages(list: ArrayList<IMMessage>) {
        // Only during the first load and only when live messages already filled the list are page
        // entries matched by isTheSame and dropped.
        if (AllHistoryMsg && entityList.size > 0) {
            list.removeAll { message -> entityList.any { item -> item.isTheSame(message) } }
        }
    }

    /** 举报 */
    private fun showReportDialog(message: IMMessage) {
        val activity = fragment.requireActivity()
        val onDialogListener = object : NimReportDialog.OnReportClickListener {
            override fun onReportClick(typeId: Int) {
                GGSMD.trackImReportClick(typeId)
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // The chosen report type is passed to ReportMessageHandler, run in the view
                    // scope.
                    ReportMessageHandler(message, this@ChartReceiverModel, typeId)()
                }
            }
        }
        val nimReportDialog = NimReportDialog(activity, onDialogListener)
        nimReportDialog.show()
    }

    /** 获取百科数据 */
    private suspend fun fetchWikiData(): WikiData? {
        // No room id means no wiki request and no wiki message.
        if (!StringUtils2.isNotEmpty(NimManager.getInstance().roomId)) return null
        // First entry into the game room is sent as 1, else 0; a null response or data ends the
        // insert.
        return mViewModel.getWikiPopup(
            NimManager.getInstance().roomId,
            if (groupInfo.firstEnterGameRoom) 1 else 0,
            groupInfo.gameId
        )?.data
    }

    /** 插入本地百科消息 */
    private suspend fun sendWikiMessage() {
        val wikiData = fetchWikiData() ?: return
        val sessionTypeEnum = SessionServiceFactory.toSessionType(sessionType)
        val wikiAttachment = WikiIndividualAttachment(wikiData)
        val config = CustomMessageConfig()
        // The local wiki message is excluded from unread counting, which updateUnreadCount honours
        // through the same config flag.
        config.enableUnreadCount = false
        val tipsMessage = MessageBuilder.createCustomMessage(tid, sessionTypeEnum, "", wikiAttachment, config)
        // The message appears as sent by the wiki's sender account, and NimManager keeps the wiki
        // id and title for later posts.
        tipsMessage.fromAccount = wikiData.sendUserAccId
        val service = NIMClient.getService(MsgService::class.java)
        service.insertLocalMessage(tipsMessage, wikiData.sendUserAccId)
        NimManager.getInstance().wikiPostData.baikeId = wikiData.id
        NimManager.getInstance().wikiPostData.baikeTitle = wikiData.title ?: ""
    }

    /** 热帖数据，插入本地消息 */
    private suspend fun fetchHotComment(teamId: String, sessionType: Int) {
        // Requests the hot comment for the given team; no data means no local message is inserted.
        val hotCommentApi = BTApp.getInstances().httpServerKt.getHotComments(BasePresenter.setGetParams(arrayMapOf<String, Any>("tid" to teamId)))
        val hotComment = hotCommentApi.data ?: return
        val tipsMessage = MessageBuilder.createCustomMessage(
            teamId,
            SessionServiceFactory.toSessionType(sessionType),
            "",
            CommunityAttachment(
                hotComment.leftHorn,
                hotComment.title,
                hotComment.desc,
                hotComment.img,
                hotComment.link,
                hotComment.nimName,
                hotComment.group,
                hotComment.groupPrefix,
                hotComment.groupSuffix,
                hotComment.commentId,
                hotComment.shareUserId,
                3,
                hotComment.voteInfo,
                "",
                hotComment.state,
                "",
                "",
                hotComment.rightHorn,
                hotComment.imageNum,
                hotComment.linkMsgType,
                hotComment.topicType,
                GsonUtils.toJson(hotComment.topicImgList),
                hotComment.messageId,
                hotComment.shareUserNickname,
            ),
            CustomMessageConfig().apply { enableUnreadCount = false })
        // Shown as sent by the comment's sharer and kept out of unread counts like the wiki
        // message.
        tipsMessage.fromAccount = hotComment.shareUserAccId
        NIMClient.getService(MsgService::class.java)
            .insertLocalMessage(tipsMessage, hotComment.shareUserAccId)
    }

    /**
     * 拉取消息的表情回复
     */
    private suspend fun fetchEmojiReplies(targetResult: ArrayList<IMMessage>) {
        // Skipped entirely while NimManager reports the foreground state; red envelope messages
        // are never queried.
        if (NimManager.getInstance().isForeground) return
        val list = mutableListOf<IMMessage>()
        targetResult.forEach {
            if (!isRedEnvelope(it)) list.add(it)
        }
        val queryList = list.map { MessageHelper.getMessageId(it) }
        if (queryList.isEmpty()) return
        val result = NimEmojiReplyManager.getInstance().getEmojiReplyMessage(queryList)
        // Each returned reply is cached, and one Unit posted to the vote helper's live data asks
        // observers to refresh.
        if (result.isSuccess && result.dataList.isNotEmpty()) {
            result.dataList.forEach {
                NimEmojiReplyManager.getInstance().cacheReply(it)
            }
            NimVoteHelper.instance.refreshLiveData.postValue(Unit)
        }
    }

    /** 刷新问答消息 */
    private fun startFilterQuestion() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Only question messages in the current list are sent; an empty result ends the
            // coroutine without a request.
            val list = QuestionHelper.instance.filterQuestions(entityList)
            if (list.isEmpty()) return@launch
            val uuidList = ArrayList<String>()
            for (message in list) {
                uuidList.add(message.uuid)
            }
            val result = mViewModel.nimQuestionAnswerCount(uuidList)
            if (result != null) {
                // Code 0 with data updates answer counts and the question rows; any other code
                // shows the server message, and a null result shows the system error.
                if (result.code == 0 && result.dataList.isNotEmpty()) {
                    QuestionHelper.instance.setQuestionAnswerCount(fragment.requireActivity(), list, result.dataList)
                    msgAdapter.type12Refresh(list)
                } else {
                    SafeToastUtils.showAppToastSafe(result.message)
                }
            } else {
                SafeToastUtils.showResToast(R.string.string_system_error)
            }
        }
    }

    /**
     *  信息撤回
     */
    private fun revokeMessage(message: IMMessage, isManager: Boolean) {
        // Managers send their own account as managerId; others send an empty string.
        val managerId = if (isManager) accId else ""
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val revokeResult = mViewModel.nimRevokeMessage(message, 1, message.fromAccount, managerId)
            // Code -1 is a system error and 0 a success that removes the row and records its
            // serverId like a received revoke; any other code shows the server's message.
            when (revokeResult.code) {
                -1 -> {
                    SafeToastUtils.showResToast(R.string.string_system_error)
                }
                0 -> {
                    SafeToastUtils.showResToast(R.string.string_revoke_success)
                    sysUnShowList.add(message.serverId.toString())
                    msgAdapter.removeMessage(message)
                    msgAdapter.refreshRevokedItems(message.serverId.toString(), messageListView)
                }
                else -> {
                    SafeToastUtils.showAppToastSafe(revokeResult.message)
                }
            }
        }
    }

    /**
     *  自己发出的社区消息，状态不为10时设置引用
     */
    private fun undateCommunityMessage(message: IMMessage) {
        val attachment = message.attachment
        // Matches custom community messages sent by this user whose state is not 10.
        if (message.msgType == MsgTypeEnum.custom && attachment is CommunityAttachment
            && message.direct == MsgDirectionEnum.Out && attachment.state != 10
        ) {
            chartInputModel.clickReplay(message, 1, "", false)
        }
    }

    /**
     *  消息添加
     */
    fun addMessage(message: IMMessage) {
        entityList.add(message)
    }

    /**
     *  消息集体添加
     */
    private fun addMessages(muteMessage: List<IMMessage>, pos: Int) {
        // Position -1 appends; any other value inserts the list at that index.
        if (pos != -1) {
            entityList.addAll(pos, muteMessage)
        } else {
            entityList.addAll(muteMessage)
        }
    }

    /**
     *  底部滚动
     */
    fun scrollToBottom(issueFaceBottom: Boolean = false) {
        // Stops any fling first so the jump to the last adapter item is not overridden.
        messageListView.stopScroll()
        val layoutManager = messageListView.layoutManager
        if (layoutManager != null && layoutManager is LinearLayoutManager) {
            if (issueFaceBottom) {
                fragment.requireActivity().lifecycleScope.launch {
                    layoutManager.scrollToPosition(msgAdapter.itemCount - 1)
                }
            } else {
                layoutManager.scrollToPosition(msgAdapter.itemCount - 1)
            }
        }
        // After 200 ms, if the list can still scroll down, for example because rows grew after
        // layout, it jumps to the message count position.
        TaskUtils.postDelayed2ExecuteCheck({
            if (messageListView.canScrollVertically(1)) {
                messageListView.scrollToPosition(msgAdapter.messageSize)
            }
        }, 200L)
    }

    /**
     * 自动添加@
     */
    private fun autoAddAit(msg: IMMessage) {
        // The author is added as a mention only while the static mention limit allows, and
        // silently skipped otherwise.
        if (AitManager.canAddMember()) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(msg.fromAccount)
                    ?: return@launch
                val memberInfo = getMemberInfo(tid, userInfo) ?: return@launch
                chartInputModel.onAtMemberListener(memberInfo, true)
            }
        }
    }

    /** 回复消息 */
    private fun baseReplyLogic(msg: IMMessage, type: Int, url: String, replayType: Int) {
        // Closes both popups and scrolls down before the reply is filled; the replay state is set
        // afterwards in a coroutine.
        MessageOperationHelper.dismissPopup()
        ReplyEmojiPopupManager.getInstance().dismiss()
        scrollToBottom()
        chartInputModel.clickReplay(msg, type, url, true)
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            chartInputModel.setReplayState(replayType, msg)
        }
    }

    /**
     *  取消计时器 计时器置空
     */
    /** Stops the mute countdown and the history job; the room's message observers are removed by observeIMMessage(false). */
    fun release() {
        cancelCountDown()
        job?.cancel()
    }

    /** On leaving the room (nim_leave_room) the model stops listening and releases its work. */
    fun leaveRoom() {
        observeIMMessage(fragment.requireActivity(), false)
        release()
    }

    /** Sends a message built outside the input bar (a picked image); once sent, the send observers list it. */
    fun sendMessage(message: IMMessage) = NimManager.getInstance().sendMessage(fragment.requireActivity(), message,
        com.dalsalor.yiyuan.main.chat.fragment.SendMessageCallback(message, fragment as ChatRoomFragment))

    /**
     * Nulling the field lets startCountDown and the member observer call this freely whether or
     * not a timer runs.
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /** 点击右下角箭头 */
    fun handleScrollButton() {
        // endPos 0 to 3 map to remind click types 1, 2, 4 and 5, with 2 also reporting the emoji
        // prompt click; other values report nothing. The scroll to layoutPosition happens in every
        // case.
        when (endPos) {
            0 -> NimManager.getInstance().let {
                GGSMD.trackRemindClick(
                    1,
                    it.roomId,
                    it.roomName
                )
            }

            1 -> NimManager.getInstance().let {
                GGSMD.trackRemindClick(
                    2,
                    it.roomId,
                    it.roomName
                )
            }

            2 -> NimManager.getInstance().let {
                GGSMD.reportEmojiPromptClick(it.roomName, it.roomId)
                GGSMD.trackRemindClick(
                    4,
                    it.roomId,
                    it.roomName
                )
            }

            3 -> NimManager.getInstance().let {
                GGSMD.trackRemindClick(
                    5,
                    it.roomId,
                    it.roomName
                )
            }
        }
        messageListView.smoothScrollToPosition(layoutPosition)
    }

    /** 头衔主页入口 */
    fun showLevelTip() {
        val vGroup = chartInputModel.groupInfo
        // Requires the group's first entry of the day (value 1) and the pending flag from
        // setLevelTipPending; the tip is appended at the end.
        if (vGroup != null && vGroup.todayFirstEnterRoom == 1 && levelHead) {
            if (!msgAdapter.messages.contains(tipsMessage2)) {
                val message = tipsMessage2
                addMessage(message)
                msgAdapter.notifyItemInserted(msgAdapter.itemCount)
                GGSMD.reportMessageTitlePromptExposure()
            }
        }
    }

    /** 右下角箭头类型 */
    fun setUnReadArrow(pos2: Int) {
        // Read only by handleScrollButton to choose the report type.
        endPos = pos2
    }

    /** 是否是当前群的消息 */
    fun isSessionMessage(msg: IMMessage): Boolean {
        // A message belongs here only when its sessionId equals tid and its session type is a team
        // session.
        return msg.sessionId == tid &&
                GroupSessionManager.getInstance().isTeamSession(msg.sessionType) &&
                msg.sessionId != null
    }

    /** 处理消息未读数 */
    fun updateUnreadCount(messages: List<IMMessage>) {
        // Visitors never get an unread counter or badge.
        if (isVisitor) {
            return
        }
        val visible = mViewModel.redPointVisible.get() ?: false
        var count = 0
        // Only messages whose config enables unread counting are counted, so local wiki and
        // hot-comment messages are skipped.
        for (o in messages) {
            if (o.config.enableUnreadCount) {
                count++
            }
        }
        // With the badge showing the count accumulates, otherwise it restarts: badge at 3 plus 2
        // countable gives 5 and "5条消息"; no badge and 2 countable gives 2 and shows it.
        if (visible) {
            unReadTotalCount += count
        } else {
            unReadTotalCount = count
        }
        // The remind page view is reported only when the badge appears from hidden and reporting
        // is enabled.
        if (!visible && unReadTotalCount > 0 && AppConstants.remindReportEnabled) {
            GGSMD.trackRemindPageview(3, NimManager.getInstance().roomId, NimManager.getInstance().roomName)
        }
        // 设置未读数
        mViewModel.getUnreadText().set(unReadTotalCount.toString() + "条消息")
        // 设置红圆点
        mViewModel.redPointVisible.set(unReadTotalCount > 0)
    }

    /** 添加待加入的消息 */
    private fun attachPendingMessage(messages: ArrayList<IMMessage>) {
        val pendingMessage = NimManager.getInstance().pendingMessage
        // A pending message is used only when it belongs to the current session; it is added once,
        // if no page entry has its uuid, and then cleared.
        if (pendingMessage != null && pendingMessage.sessionId == NimManager.getInstance().currentSessionId) {
            var found = false
            for (msg in messages) {
                if (msg.uuid == pendingMessage.uuid) {
                    found = true
                    break
                }
            }
            if (!found) {
                messages.add(pendingMessage)
            }
            NimManager.getInstance().pendingMessage = null
        }
    }

    /** 获取禁言时间 */
    private fun loadMuteTime(teamId: String) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val nimTeamMemberBean = mViewModel.getMuteInfo(teamId)
            if (nimTeamMemberBean != null) {
                // A positive remaining time applies the mute; a null response or zero leaves the
                // UI as it is.
                if (nimTeamMemberBean.data.muteTime > 0L) {
                    applyMuteDuration(nimTeamMemberBean.data.muteTime)
                }
            }
        }
    }

    /** 处理消息未读状态*/
    fun updateUnreadState(newMessage: Boolean, messages: List<IMMessage>) {
        val isMessageListAtEnd = isScrolledToEnd
        // Precondition: entityList is not empty; the only caller here invokes it right after
        // appending accepted messages.
        val lastMessage = entityList[entityList.size - 1]
        if (isSessionMessage(lastMessage)) {
            // At the bottom the list follows new messages; otherwise non-chatroom sessions with
            // scroll-worthy messages update the badge.
            if (isMessageListAtEnd) {
                scrollToBottom()
            } else if (lastMessage.sessionType != SessionTypeEnum.ChatRoom && newMessage) {
                updateUnreadCount(messages)
            }
        }
    }

    /** 箭头点击后滚动到的位置 */
    fun setMsgLayoutManagerNoop(noop: Int) {
        this.layoutPosition = noop
    }

    /** 文本复制 */
    private fun copyToClipboard(text: String) {
        try {
            // Any failure while copying is printed and no toast is shown.
            val systemService = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)
            val clipboard = systemService as ClipboardManager
            val clip = ClipData.newPlainText("Label", text)
            clipboard.setPrimaryClip(clip)
            SafeToastUtils.showAppToastSafe("已复制")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 长按消息的更多操作 */
    private fun showMorePop(msg: IMMessage, holder: MessageBaseViewHolder<*>) {
        // The event is posted before the popup opens; each action below closes the popups it
        // needs.
        EventBus.getDefault().post("", "chart_room_top_height")
        MessageOperationHelper.showMoreOperation(
            imMsg,
            msg,
            holder,
            tid,
            nimRoomId,
            accId,
            getRoomName(),
            object : MessageActionListener {
                /** 移出圈子 */
                override fun kickOut() {
                    // Kicking out asks for confirmation first; RecallDialogListener does the
                    // membership check and removal.
                    MessageOperationHelper.dismissPopup()
                    ReplyEmojiPopupManager.getInstance().dismiss()
                    val activity = fragment.requireActivity()
                    val onDialogListener = RecallDialogListener(this@ChartReceiverModel, msg)
                    val string = fragment.getString(R.string.string_confirm_kick_out)
                    NimConfirmDialog(activity, onDialogListener, string).show()
                }

                /** 禁言或解除禁言 */
                override fun shutUp() {
                    MessageOperationHelper.dismissPopup()
                    ReplyEmojiPopupManager.getInstance().dismiss()
                    // A member already muted in the team gets the unmute confirmation; anyone else
                    // gets the duration dialog.
                    if (ReceiverUtil.getInstance().isMutedInTeam(imMsg, tid, msg.fromAccount)) {
                        setUserMutedInTeam(msg)
                    } else {
                        showShutUpDialog(msg.fromAccount)
                    }
                }

                override fun reply() {
                    val contentUrl: String = holder.userBean?.url ?: ""
                    // Community holders reply with the community type, others with replyType; both
                    // use replay state 1.
                    if (holder is CommunityViewHolder) {
                        baseReplyLogic(msg, communityReplyType, contentUrl, 1)
                        return
                    }
                    baseReplyLogic(msg, replyType, contentUrl, 1)
                }

                override fun copy() {
                    GGSMD.reportImCopyClick()
                    copyToClipboard(msg.content)
                    MessageOperationHelper.dismissPopup()
                    ReplyEmojiPopupManager.getInstance().dismiss()
                }

                /** 添加到表情 */
                override fun collect() {
                    MessageOperationHelper.dismissPopup()
                    ReplyEmojiPopupManager.getInstance().dismiss()
                    val attachment = msg.attachment
                    // Emoji attachments with data are added by emoji id through the view model;
                    // image attachments with a URL go through addImgLibCoroutine once resumed.
                    // Both show the loading dialog first.
                    if (attachment is EmojiImgAttachment) {
                        attachment.data?.let {
                            LoadingFullDialogHelper.getInstance().showLoading(fragment.requireActivity())
                            mViewModel.addEmojiToSelfEmoji(it.emojiId)
                        }
                    } else if (attachment is ImageAttachment && StringUtils2.isNotEmpty(attachment.url)) {
                        LoadingFullDialogHelper.getInstance().showLoading(fragment.requireActivity())
                        fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            addImgLibCoroutine(this@ChartReceiverModel, attachment)
                        }
                    }
                }

                override fun delete() {
                    MessageOperationHelper.dismissPopup()
                    ReplyEmojiPopupManager.getInstance().dismiss()
                    GGSMD.reportImDeleteClick()
                    deleteMessageTap(msg)
                }

                override fun report() {
                    MessageOperationHelper.dismissPopup()
                    ReplyEmojiPopupManager.getInstance().dismiss()
                    showReportDialog(msg)
                    KeyboardUtils.hideSoftInput(fragment.requireActivity())
                }

                override fun recall() {
                    // Manager status is read before the popup closes and decides whether this
                    // account is sent as managerId.
                    val isManager = ReceiverUtil.getInstance()
                        .isTeamManager(tid, accId, msg.sessionType.value)
                    MessageOperationHelper.dismissPopup()
                    GGSMD.reportImRevokeClick()
                    revokeMessage(msg, isManager)
                    ReplyEmojiPopupManager.getInstance().dismiss()
                }
            })
    }

    private fun forwardCoordinate3(): TrackData {
        // Each jump gets a fresh, empty tracking record.
        return TrackData.newTrack().build()
    }

    /** 设置禁言时间*/
    private fun applyMuteDuration(muteTime: Long) {
        // Closes popups, resets the input panel and shows the mute bar before choosing the text.
        MessageOperationHelper.dismissPopup()
        ReplyEmojiPopupManager.getInstance().dismiss()
        setInputEnabled()
        mViewModel.muteVisible.set(true)
        // Durations are in seconds: 31,536,000 (365 days) or more shows the permanent text with no
        // timer; 90 starts a 90,000 ms countdown.
        if (muteTime >= 365 * 24 * 60 * 60L) {
            actBinding.includeInputBar.tvInputDisabled.text = "永久禁言中"
        } else {
            startCountDown(muteTime * 1000)
        }
    }

    private fun deleteMessageTap(message: IMMessage) {
        NimManager.getInstance().deleteMessageSelf(imMsg, message, object : RequestCallback<Long> {
            override fun onSuccess(param: Long?) {
                SafeToastUtils.showResToast(R.string.string_delete_success)
                // The row is removed only after the service reports success; failures show a
                // toast, with the code when one is given.
                msgAdapter.removeMessage(message)
            }

            override fun onFailed(code: Int) {
                SafeToastUtils.showAppToastSafe(fragment.getString(R.string.string_delete_fail) + code)
            }

            override fun onException(exception: Throwable?) {
                SafeToastUtils.showResToast(R.string.string_delete_fail)
            }
        })
    }

    /** 禁言弹窗 */
    private fun showShutUpDialog(imAccId: String) {
        val activity = fragment.requireActivity()
        // The chosen duration and reason are passed with this model to shutUpCoroutine in the view
        // scope.
        val mMuteTimeDialog = NimMuteTimeDialog(activity) { muteTime: Long, reason: String ->
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                shutUpCoroutine(muteTime, this@ChartReceiverModel, imAccId, reason)
            }
        }
        mMuteTimeDialog.show()
    }

    /** 移除不需要显示的消息 */
    private fun removeHiddenMessages(list: ArrayList<IMMessage>, firstLoad: Boolean) {
        val removeList = ArrayList<IMMessage>()
        for (message in list) {
            // A message is removed by the first matching rule: a non-displayable notification; on
            // the first load any notification that is not a member notification; or a message
            // hidden for this account or listed in unShowList.
            if (!ReceiverUtil.getInstance().isDisplayNotification(message) && message.msgType == MsgTypeEnum.notification) {
                removeList.add(message)
                continue
            }
            if (firstLoad && !ReceiverUtil.getInstance().isMemberNotification(message) && message.msgType == MsgTypeEnum.notification) {
                removeList.add(message)
                continue
            }
            if (ReceiverUtil.getInstance().shouldHideMessage(message, accId, unShowList)) {
                removeList.add(message)
            }
        }
        // Removal is deferred to one removeAll so the loop does not change the list it walks.
        list.removeAll(removeList)
    }

    /** 确认解除禁言 */
    private fun setUserMutedInTeam(message: IMMessage) {
        val string = fragment.getString(R.string.string_confirm_not_shut_up)
        val activity = fragment.requireActivity()
        val onDialogListener = object : OKDialog.ClickListener {
            // In this confirmation the negative callback performs the unmute and the positive one
            // does nothing.
            override fun onNegative() {
                setUserMute(message, false)
            }

            override fun onPositive() {}
        }
        NimConfirmDialog(activity, onDialogListener, string).show()
    }

    /**  设置禁言*/
    private fun setUserMute(message: IMMessage, mute: Boolean) {
        val targetAccId = message.fromAccount
        // The mute flag and the sender's account go to NimManager.addTeamMember; results show
        // toasts only and do not change local state.
        NimManager.getInstance().addTeamMember(imMsg, tid, targetAccId, mute, object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                SafeToastUtils.showResToast(R.string.string_operate_success)
            }

            override fun onFailed(code: Int) {
                SafeToastUtils.showAppToastSafe(fragment.getString(R.string.string_operate_fail) + code)
            }

            override fun onException(exception: Throwable?) {
                exception?.printStackTrace()
                SafeToastUtils.showResToast(R.string.string_operate_system_fail)
            }
        })
    }

    /** 把新消息与已有消息一起交给 ReceiverUtil */
    fun appendMessages(messages: List<IMMessage>) {
        // A new list of the current messages plus the given ones is cached, so entityList itself
        // is left unchanged.
        val list = ArrayList<IMMessage>(entityList)
        list.addAll(messages)
        ReceiverUtil.getInstance().cacheMessages(list)
    }

    private fun setShowTips() {
        // Passes the stored session unread count, the first-load size and the mention default
        // together with the shared message list.
        NimTipsHelper.getInstance().showTips(
            this, tid, entityList, sessionUnReadCount,
            accId, msgFirstLoadCount, msgAitDefaultCount, mViewModel, aitPriorityBean
        )
    }

    /** 禁言倒计时*/
    fun startCountDown(duration: Long) {
        // Any running timer is cancelled first, so only one countdown updates the text at a time.
        cancelCountDown()
        val timer = object : CountDownTimer(duration, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks every second with whole seconds left: a 90,000 ms timer shows about "禁言中
                // 90s" down to 1s before onFinish hides the mute bar.
                actBinding.includeInputBar.tvInputDisabled.text = "禁言中 " + millisUntilFinished / 1000 + "s"
            }

            override fun onFinish() {
                mViewModel.muteVisible.set(false)
            }
        }
        countDownTimer = timer
        timer.start()
    }

    /**
     * Listener for the kick-out confirmation; its negative callback runs the membership check and
     * removal, the positive one does nothing.
     */
    private class RecallDialogListener(
        val model: ChartReceiverModel,
        val message: IMMessage,
    ) : OKDialog.ClickListener {
        override fun onNegative() {
            model.checkTeamMemberAndSend(message)
        }

        override fun onPositive() {}
    }

    /** 移出圈子的回调 */
    private class KickOutCallback : RequestCallback<Void> {
        override fun onSuccess(param: Void?) {
            SafeToastUtils.showResToast(R.string.string_operate_success)
        }

        override fun onFailed(code: Int) {
            SafeToastUtils.showResToast(R.string.string_operate_fail)
        }

        override fun onException(exception: Throwable?) {
            exception?.printStackTrace()
            SafeToastUtils.showResToast(R.string.string_operate_system_fail)
        }
    }
}
