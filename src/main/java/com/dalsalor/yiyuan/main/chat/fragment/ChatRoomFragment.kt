/*
 * Drives a group chat room screen. On first load with a logged-in account it asks the view model
 * for the room type, enters the room, and logs into NIM with the returned account and token. Only
 * after that login succeeds does it build the input and receiver models and fill the title,
 * history, background and game info. LiveData observers on ChartRoomViewModel drive the game card,
 * emoji panel, bottom navigator and online count, while lifecycle callbacks track online time and
 * notification filtering. onDestroyView releases the models, clears NimManager callbacks and
 * AppState, and restores the user's own NIM login after a tourist session.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.H5GameInfo as GameLaunchInfo
import com.dalsalor.yiyuan.base.WebJumpSource
import com.dalsalor.yiyuan.bean.GetImGameCardBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.AitPriorityBean
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserListBean
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeMsgBean
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.chart.emoji.ControlEmojiPagerBean
import com.dalsalor.yiyuan.bean.collect.OnLineTimeReportBean
import com.dalsalor.yiyuan.bean.collect.UserInNimBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.databinding.ActNimChartRoomV2Binding
import com.dalsalor.yiyuan.databinding.NimChartTopBinding
import com.dalsalor.yiyuan.dialog.share.adapter.viewModel.ManagerViewModel
import com.dalsalor.yiyuan.flow.Flow
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.chat.helper.LoadingFullDialogHelper
import com.dalsalor.yiyuan.main.chat.helper.NimVoteHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.model.ChartInputModel
import com.dalsalor.yiyuan.main.chat.model.ChartReceiverModel
import com.dalsalor.yiyuan.main.chat.model.helper.ChatMediaHelper
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.chat.task.CommunityNoticeTask
import com.dalsalor.yiyuan.main.chat.task.ShowWebDialogTask
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleViewModel
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.helper.GameExposureHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.web.WikiWebActivity
import com.dalsalor.yiyuan.manager.CollectBuriedPointManager
import com.dalsalor.yiyuan.manager.GlobalNotificationManager
import com.dalsalor.yiyuan.manager.NewAitMessageManager
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.RoomLeaveManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DownloadStatusUtils as BtnStateUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.main.chat.model.helper.MessageOperationHelper
import com.dalsalor.yiyuan.utils.RoomStayTimer
import com.dalsalor.yiyuan.utils.StringUtils2 as StringUtil
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ToastKit
import com.dalsalor.yiyuan.utils.extension.getRealPath
import com.dalsalor.yiyuan.utils.analytics.DownloadEntityFactory
import com.dalsalor.yiyuan.utils.analytics.PageParamsUtils
import com.dalsalor.yiyuan.utils.web.H5GameJumpHelper as H5GameHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.luck.picture.lib.basic.PictureSelector
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.mixiyou.xunwang7.R
import global.AppState
import com.dalsalor.yiyuan.utils.extension.ToastHelper as ToastUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.launch.MiniGameLauncher
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.nim.message.SessionServiceFactory
import app.nim.message.ImMessageService
import com.dalsalor.yiyuan.utils.StatusBarUtils
import chart.ScrollProgressProvider
import chart.TitleBarView

class ChatRoomFragment : BTBaseFragment(), ScrollProgressProvider {

    /**
     * Inflated lazily on first access, so onCreateView and every later caller share one binding
     * instance, and a re-created view reuses the same root.
     */
    val mBinding: ActNimChartRoomV2Binding by lazy {
        ActNimChartRoomV2Binding.inflate(layoutInflater)
    }

    /**
     * Created in setupRoomInput only after the NIM login succeeds; reading either model earlier
     * throws, which is why listeners and lifecycle callbacks check isInitialized first.
     */
    private lateinit var chartInputModel: ChartInputModel
    private lateinit var chartReceiverModel: ChartReceiverModel
    /**
     * Set in joinRoom to the first room entry; updateRoomGameInfo dereferences it with !!, which
     * holds because loadGroupData is reached only through joinRoom.
     */
    private var enterRoomData: EnterChartBean.DataList? = null
    /**
     * Reset to false in initViewProperty and set by applyBackground, so the room background is
     * applied once per initialization.
     */
    private var hasBackground = false

    /**
     * Attached to containerTop on inflation, so the first access also adds the top bar to the
     * layout.
     */
    val titleBinding: NimChartTopBinding by lazy {
        NimChartTopBinding.inflate(layoutInflater, mBinding.containerTop, true)
    }

    /**
     * Copied from jumpEnterBean in initData and handed to ChartReceiverModel when that model is
     * built.
     */
    private var aitPriority: AitPriorityBean? = null

    private val chartRoomViewModel: ChartRoomViewModel by viewModels()

    private val gamersCircleViewModel: GamersCircleViewModel by activityViewModels()
    private val gamersCircleTitleViewModel: GamersCircleTitleViewMode by activityViewModels()

    private val managerViewModel: ManagerViewModel by viewModels()

    /**
     * Created per session type in setupRoomInput and removed from NimManager's session handlers on
     * teardown.
     */
    private var imMessageService: ImMessageService? = null
    private val jumpEnterBean: JumpEnterBean? by lazy {
        arguments?.getParcelable<JumpEnterBean>("jump_info")
    }
    /**
     * Defaults to team sessions; loadGroupData overwrites it with the entered room's type, which
     * is later used to build image messages.
     */
    private var sessionType = SessionTypeEnum.Team.value

    private val commentBean: SwapCommentBean? by lazy {
        arguments?.getParcelable<SwapCommentBean>("swap_comment")
    }

    /**
     * Fired from the group-detail observer 300 ms after a group reports isKolAvailable.
     */
    private var detailListener: GetDetailListener? = null
    /**
     * onStop adds the time elapsed since this mark to onlineDuration.
     */
    private var resumeTime = System.currentTimeMillis()
    private var pauseTime = 0L

    private var reportDuration = 0L
    /**
     * Visible time in milliseconds since the last report; it is zeroed only when a report is
     * actually sent.
     */
    private var onlineDuration = 0L
    /**
     * Guards against adding a second status listener to the download button, because
     * bindDownloadButton runs on every emission of the recommend card data.
     */
    private var downloadStatusListenerAdded = false
    /**
     * Set at teardown so scheduleOnlineReport sends the pending duration at once instead of after
     * the usual delay.
     */
    private var destroyed = false
    /**
     * Read once from the arguments; 0 when the key is absent.
     */
    private val enterModel: Int by lazy {
        arguments?.getInt("enter_model") ?: 0
    }

    interface GetDetailListener {
        fun onDetail()
    }

    companion object {

        /**
         * Packs the three inputs into arguments under the keys the lazy properties read back, so
         * they survive re-creation of the fragment by the framework.
         */
        fun newInstance(jumpEnterBean: JumpEnterBean, commentBean: SwapCommentBean, enterModel: Int): ChatRoomFragment {
            val args = Bundle()
            args.putParcelable("jump_info", jumpEnterBean)
            args.putParcelable("swap_comment", commentBean)
            args.putInt("enter_model", enterModel)
            val fragment = ChatRoomFragment()
            fragment.arguments = args
            return fragment
        }

        /** Accessors for the helpers split out of this fragment; null until the room is set up. */
        fun getChartReceiverModelOf(fragment: ChatRoomFragment): ChartReceiverModel? =
            if (fragment::chartReceiverModel.isInitialized) fragment.chartReceiverModel else null

        fun getEnterModelOf(fragment: ChatRoomFragment): Int = fragment.enterModel

        fun getJumpBeanOf(fragment: ChatRoomFragment): JumpEnterBean? = fragment.jumpEnterBean

        fun getSessionTypeOf(fragment: ChatRoomFragment): Int = fragment.sessionType

        fun getDetailListenerOf(fragment: ChatRoomFragment): GetDetailListener? = fragment.detailListener
    }

    fun setGetDetailListener(listener: GetDetailListener?) {
        detailListener = listener
    }

    /**
     * Refreshes the shared top-bar height on request; measuredHeight is still 0 if the top layout
     * has not been measured yet.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "chart_room_top_height")
    private fun getRedPackHeight(msg: String) {
        AppState.chartTopHeight = titleBinding.layoutTop.measuredHeight
    }

    /**
     * Leaves the NIM room only when the receiver model exists, then closes the host activity in
     * either case.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "nim_leave_room")
    private fun leaveRoom(msg: String) {
        if (::chartReceiverModel.isInitialized) {
            chartReceiverModel.leaveRoom()
        }
        finishActivity()
    }

    /**
     * Kept as one Runnable instance so TaskUtils.removeCallbacks can cancel the same delayed
     * report that scheduleOnlineReport queued.
     */
    private val onlineTimeReporter = Runnable { reportOnlineTime() }
    /**
     * Added to GlobalNotificationManager in onStart and removed in onStop, so this room's red
     * envelope notifications are filtered only while the fragment is started.
     */
    private val redEnvelopeFilter = object : GlobalNotificationManager.NotificationInterceptor {
        override fun intercept(notification: GlobalNotificationManager.Notification) = isRedEnvelopeFor(notification)
    }

    // 只拦截发往当前群的红包通知
    private fun isRedEnvelopeFor(notification: GlobalNotificationManager.Notification): Boolean {
        // False when the payload is not a RedEnvelopeMsgBean or its tids is null; otherwise true
        // only if the list holds this room id. For example, tids ["a","b"] with room "b" is
        // intercepted.
        return (notification.payload as? RedEnvelopeMsgBean)?.tids?.contains(getRoomId()) == true
    }

    /**
     * Registered in initNotify and removed in onDestroyRoom.
     */
    private val onMsgListScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The detail refresh waits until scrolling stops, so it runs once per fling rather
            // than on every frame; the fixed list 11, 12 is passed unchanged to
            // refreshRequestDetail.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                (mBinding.messageListView.adapter as? MessageAdapter)?.refreshRequestDetail(getRoomId(), mBinding.messageListView, listOf(11, 12))
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Any scroll movement closes the message operation popup, so it is not left floating
            // over a different message.
            MessageOperationHelper.dismissPopup()
        }
    }

    /**
     * Keeps the spacer under the title bar as tall as the reported rectangle. For example, a Rect
     * from top 0 to bottom 180 gives a 180 px spacer.
     */
    private val titleBarPositionListener: (Rect) -> Unit = {
        mBinding.spaceTitleBarStub.updateLayoutParams<ViewGroup.LayoutParams> {
            height = it.height()
        }
    }

    /**
     * With no current session id nothing is sent, and onlineDuration keeps growing until a later
     * report succeeds.
     */
    private fun reportOnlineTime() {
        NimManager.getInstance().currentSessionId?.let {
            CollectBuriedPointManager.collectBuriedPoint(OnLineTimeReportBean(it, onlineDuration))
            onlineDuration = 0
        }
    }

    /**
     * Called by the base fragment's lazy loading; initViewProperty decides whether the room
     * actually needs loading.
     */
    override fun lazyLoad() {
        lifecycleScope.launch {
            initViewProperty()
        }
    }

    /**
     * Debounces room loading: each pass queues a reset of mPropertyInited 3000 ms later. For
     * example, a load at 0 s sets the flag and a call at 2 s returns early. The flag clears at 3
     * s, so a call at 5 s runs reloadRoom again.
     */
    private fun initViewProperty() {
        if (mPropertyInited) {
            return
        }
        TaskUtils.runOnUiDelay({
            mPropertyInited = false
        }, 3000L)
        hasBackground = false
        // Without a login the login overlay stays up; bindLoginState calls back into this method
        // once a user arrives.
        if (!AccountUtils.isLoggedIn()) {
            return
        }
        mBinding.cluLogin.root.visibility = View.GONE
        reloadRoom()
        mPropertyInited = true
    }

    private var mPropertyInited = false

    /**
     * Called from onViewCreated. When logged out, it watches the user LiveData and removes that
     * observer on the first non-null user before calling initViewProperty, so later user changes
     * do not reload the room again.
     */
    fun bindLoginState() {
        val loggedIn = AccountUtils.isLoggedIn()
        if (!loggedIn) {
            UserManager.getInstance().userLiveData.observe(viewLifecycleOwner, object : Observer<UserData?> {
                override fun onChanged(data: UserData?) {
                    if (data != null) {
                        UserManager.getInstance().userLiveData.removeObserver(this)
                        initViewProperty()
                    }
                }
            })
        }
        mBinding.cluLogin.root.visibility = if (!loggedIn) View.VISIBLE else View.GONE
        val loginButton = mBinding.cluLogin.btnLogin
        // 800ms 内的重复点击忽略
        loginButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                // Only accepted taps update lastClickTime. Taps at 1000 and 1500 ms run once; a
                // tap at 1900 ms runs again because 900 ms have passed.
                if (now - lastClickTime < 800L) return
                lastClickTime = now
                AccountUtils.checkLogin(requireContext())
            }
        })

        // The online-count observer is attached before the room id check, so it is registered even
        // when no request follows.
        chartRoomViewModel.getOnlineUsersLiveData().observe(viewLifecycleOwner, createOnlineObserver())

        val roomId = jumpEnterBean?.roomId ?: return
        chartRoomViewModel.getOnlineUser(roomId)
    }

    /**
     * Ignores failed responses. On success, the same total goes to the host's title bar, if the
     * host implements TitleBarView, and to the login overlay's counter.
     */
    private fun createOnlineObserver(): Observer<BaseDataModel<NimOnlineUserListBean>> {
        return Observer {
            if (!it.isSuccess) return@Observer
            val total = it.data.onlineTotal

            getTitleBarHost()?.setActiveCount(total)

            mBinding.cluLogin.tvOnlineCount.text = "${total}人"
        }
    }

    /**
     * Wires NimVoteHelper's three streams to the adapter: a changed vote replaces its message, an
     * index refreshes detail for that single value, and a refresh signal redraws visible rows. The
     * adapter cast is null-safe, so emissions before an adapter exists are dropped.
     */
    fun initNotify() {
        NimVoteHelper.instance.messageLiveData.observe(viewLifecycleOwner) { voteNew ->
            (mBinding.messageListView.adapter as? MessageAdapter)?.refreshMessage(voteNew)
        }

        NimVoteHelper.instance.indexLiveData.observe(viewLifecycleOwner) { voteNew ->
            (mBinding.messageListView.adapter as? MessageAdapter)?.refreshRequestDetail(getRoomId(), mBinding.messageListView, listOfNotNull(voteNew))
        }

        mBinding.messageListView.addOnScrollListener(onMsgListScrollListener)

        NimVoteHelper
            .instance
            .refreshLiveData
            .observe(viewLifecycleOwner) {
                (mBinding.messageListView.adapter as? MessageAdapter)?.refreshVisibleItems(mBinding.messageListView)
            }
    }

    /**
     * Tourist sessions skip both config requests and the mute-time request; the numeric config
     * keys are passed to the view model as they are.
     */
    private fun loadRoomConfig(tid: String?) {
        if (NimManager.getInstance().isTouristLogin) {
            return
        }
        chartRoomViewModel.loadConfig(35)
        chartRoomViewModel.loadConfig(39)
        chartRoomViewModel.getMuteTime()
    }

    /**
     * Reports the entry using the item's game and a 0 or 1 KOL flag taken from enterRoomData's
     * session type and account. Nothing is sent when enterRoomData or the room id is null.
     */
    private fun reportUserEnter(item: EnterChartBean.DataList) {
        enterRoomData?.let {
            jumpEnterBean?.roomId?.let { roomId ->
                CollectBuriedPointManager.collectBuriedPoint(UserInNimBean(
                    roomId,
                    item.gameId,
                    item.gameName,
                    if (ReceiverUtil.getInstance().isKol(it.sessionType, roomId, it.accid)) 1 else 0))
            }
        }
    }

    /**
     * Loads history once: at once for tourists, after 1000 ms when AppState.chartRoomType is 1,
     * and after 5000 ms for any other type. A destroyed view cancels a pending delay.
     * chartReceiverModel must already exist, which loadGroupData ensures by calling setupRoomInput
     * first.
     */
    fun initProtectedLoad() {
        if (NimManager.getInstance().isTouristLogin) {
            chartReceiverModel.loadHistoryOnce()
        } else {
            if (AppState.chartRoomType == 1) {
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)
                    if (isActive) {
                        chartReceiverModel.loadHistoryOnce()
                    }
                }
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(5000)
                    if (isActive) {
                        chartReceiverModel.loadHistoryOnce()
                    }
                }
            }
        }
    }

    /**
     * Falls back to the title "群聊" when the room has no name. The close button hides the game bar
     * in both the observable field and the view model, then notifies the receiver model.
     */
    private fun initTitleAndBar(name: String?, tid: String?, item: EnterChartBean.DataList?) {
        getTitleBarHost()?.initTitle(
            name ?: "群聊",
            sessionType,
            item
        )
        titleBinding.setVm(chartRoomViewModel)
        titleBinding.ivCloseGameBar.setOnClickListener {
            chartRoomViewModel.showGameBar.set(false)
            chartRoomViewModel.setGameBarVisible(false)
            chartReceiverModel.onGameBarClosed()
        }

        loadRoomConfig(tid)

        tid?.let { titleBinding.chatActivityBar.refreshRoom(it) }

        // Posted so the height is read after the next layout pass; read directly here it could
        // still be 0.
        titleBinding.layoutTop.post {
            AppState.chartTopHeight = titleBinding.layoutTop.measuredHeight
        }
    }

    /**
     * Runs only from the NIM login callback, and its order matters. setupRoomInput must build both
     * models before initTitleAndBar and initProtectedLoad use chartReceiverModel. enterRoomData
     * must already be set by joinRoom, or updateRoomGameInfo throws.
     */
    private fun loadGroupData(item: EnterChartBean.DataList) {
        NimManager.getInstance()
            .setTid(item.tid)

        NimManager.getInstance()
            .setSessionType(item.sessionType)

        this.sessionType = item.sessionType

        NewAitMessageManager.setCurrentTid(item.tid)
        setupRoomInput(item)
        initTitleAndBar(item.realRoomName, item.tid, item)
        initProtectedLoad()
        observeMessages()

        //设置社区任务
        if (!NimManager.getInstance().isTouristLogin) {
            showCommunityTasks(item.roomId, item.roomName, item.communityNotice)

            // Only an exact true counts; a null hasCommunityRed leaves the red flag untouched.
            if (item.hasCommunityRed == true) {
                gamersCircleTitleViewModel.redFlag.set(true)
                gamersCircleTitleViewModel.readCommunityRed(item.communityId, false)
            }
        }

        // Starts only once the view is resumed and suspends while it is paused, so enter-model
        // handling runs against a visible screen.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            chartReceiverModel.handleEnterModel(item, enterModel)
        }

        // Empty strings stand in for a null room id or name in the page report.
        PageParamsUtils.instance.reportGroupPage(requireActivity(), item.roomId ?: "", item.roomName ?: "")

        // A gameId of 0 leaves NimManager's game unset, yet TrackParams still receives "0".
        if (item.gameId != 0) {
            NimManager.getInstance().setGame(item.gameId, item.gameName)
        }

        TrackParams.gameId = item.gameId.toString()

        // Skips the background when applyBackground has already run since the last
        // initViewProperty.
        if (!hasBackground) {
            applyBackground(item.backgroundImg)
        }

        updateRoomGameInfo(item)
        NimManager.getInstance().setRoomInfo(item.roomId, item.roomName ?: "")

        reportUserEnter(item)

        enterRoomRefreshItem()
    }

    /**
     * Shared by both image-emoji streams: type 2 for getImageEmojiLiveData and 1 for
     * getImageEmojiResultLiveData. Every result closes the loading dialog and shows the server
     * message; only a success posts refresh_collect_emoji_list.
     */
    private fun createImageObserver(imageType: Int): Observer<BaseDataModel<String>> {
        return Observer<BaseDataModel<String>> {
            LoadingFullDialogHelper.getInstance().dismiss()
            var flag = it.isSuccess
            if (flag) {
                EventBus.getDefault().post("", "refresh_collect_emoji_list")
            }
            GGSMD.reportCollectEmoji(imageType, it.data, flag)
            ToastKit.show(it.message)
        }
    }

    /**
     * Builds the per-room model pair: the input model first, then the receiver that takes it, then
     * the back link through setReceiverModel so each can call the other. The receiver then starts
     * observing IM messages and receives the entry's mute state. The only call here leaves
     * keepHistory at false.
     */
    private fun setupRoomInput(item: EnterChartBean.DataList, keepHistory: Boolean = false) {
        NimManager.getInstance()
            .setRoomId(item.roomId)

        NimManager.getInstance().setRoomName(item.roomName ?: "")

        imMessageService = SessionServiceFactory.createMessageService(item.sessionType)

        chartInputModel =
            ChartInputModel(
                item.tid,
                item.accid,
                mBinding,
                this,
                chartRoomViewModel,
                item,
                item.sessionType,
                requireActivity()
            )

        chartReceiverModel =
            ChartReceiverModel(
                item.roomId,
                item.tid,
                item.accid,
                mBinding,
                this,
                chartRoomViewModel,
                chartInputModel,
                imMessageService,
                aitPriority,
                item.sessionType,
                NimManager.getInstance().isTouristLogin,
                item,
                keepHistory
            )

        chartInputModel.setReceiverModel(chartReceiverModel)
        chartReceiverModel.observeIMMessage(requireActivity(), true)
        chartReceiverModel.onMuteUpdate(item.mute, item.muteTime)
    }

    /**
     * 监听表情面板配置
     */
    fun observeMessages() {
        chartRoomViewModel.getEmojiPagerLiveData().observe(viewLifecycleOwner, createEmojiObserver())

        chartRoomViewModel.getEmojiStateValue()
    }

    /**
     * Binds exposure tracking to the card root; a null gameId is reported as 0.
     */
    private fun showRecommendCard(item: GetImGameCardBean.Data) {
        GameExposureHelper.bindExposure(
            mBinding.layoutGameRecommendCard.root,
            getTrackData(),
            null,
            item.gameId ?: 0,
            item.gameName,
            item.gameOs
        )
    }

    /**
     * Both handlers read the card value at click time rather than capturing it, reporting -1 and
     * an empty name when no card is loaded. Opening game details needs both a card and a gameId.
     */
    private fun bindGameCardClicks() {
        mBinding.layoutGameRecommendCard.ivClose.setOnClickListener {
            val data = chartRoomViewModel.getRecommendGameCardLiveData().value
            GGSMD.reportCloseGameCard(
                NimManager.getInstance().chartRoomId,
                NimManager.getInstance().chartRoomName,
                data?.gameId ?: -1,
                data?.gameName ?: ""
            )

            chartRoomViewModel.closeGameCard()
        }
        mBinding.layoutGameRecommendCard.root.setOnClickListener {
            val data = chartRoomViewModel.getRecommendGameCardLiveData().value
            GGSMD.reportClickGameCard(
                NimManager.getInstance().chartRoomId,
                NimManager.getInstance().chartRoomName,
                data?.gameId ?: -1,
                data?.gameName ?: ""
            )
            data?.let {
                data.gameId?.let { gameId ->
                    GameInfoActivity.jump(
                        requireContext(),
                        gameId,
                        GrowingData.createNimGameData(
                            NimManager.getInstance().chartRoomId,
                            NimManager.getInstance().chartRoomName,
                            18
                        ),
                        getTrackData()
                    )
                }
            }
        }
    }

    /**
     * Forwards the pager config only once the input model exists and at least one emoji kind is
     * hidden. For example, showCollectEmoji true with showNetworkEmoji false is forwarded, but
     * both true is dropped. A value arriving before the model exists is skipped.
     */
    private fun createEmojiObserver(): Observer<ControlEmojiPagerBean> {
        return Observer { emojiPagerBean ->
            if (::chartInputModel.isInitialized && (!emojiPagerBean.showCollectEmoji || !emojiPagerBean.showNetworkEmoji)) {
                chartInputModel.updateEmojiPager(emojiPagerBean)
            }
        }
    }

    /**
     * Clears hasTopBackground and refreshes the title bar first. An empty or null URL gives solid
     * colors, hides the image and removes the shadow. With a URL, the views go transparent with a
     * 60 dp shadow, and hasTopBackground becomes true only when Glide delivers the image.
     */
    private fun applyBackground(url: String?) {
        hasBackground = true
        AppState.hasTopBackground = false
        refreshTitleBar()
        if (TextUtils.isEmpty(url)) {
            mBinding.layoutContent.setBackgroundColor(resources.getColor(R.color.white))
            mBinding.layoutChat.setBackgroundColor(resources.getColor(R.color.color_f5f5f6))
            mBinding.ivBackground.visibility = View.GONE
            mBinding.shadowLayout.setDrawSize(0.0f)
        } else {
            Glide.with(this)
                .load(url)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    // Returning false lets Glide go on to set the drawable into the target; a
                    // failed load leaves hasTopBackground false.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        AppState.hasTopBackground = true
                        refreshTitleBar()
                        return false
                    }
                })
                .into(mBinding.ivBackground)
            mBinding.ivBackground.visibility = View.VISIBLE
            mBinding.layoutContent.setBackgroundColor(resources.getColor(R.color.transparent))
            requireActivity()
                .findViewById<View>(android.R.id.content)
                ?.setBackgroundColor(ResExpFun.getColor(R.color.transparent))
            mBinding.layoutChat.setBackgroundColor(resources.getColor(R.color.transparent))
            mBinding.shadowLayout.setDrawSize(DensityUtils.dp2px(requireContext(), 60).toFloat())
        }
    }

    private fun refreshTitleBar() {
        EventBus.getDefault()
            .post("", "refresh_gamers_circle_title_bar")
    }

    private fun getRoomId(): String? {
        return jumpEnterBean?.roomId
    }

    private fun observeRoomInfo() {
        // Observed with the activity as owner, so this observer lives until the activity is
        // destroyed, not just until this view is.
        chartRoomViewModel.getGroupDetailLiveData().observe(requireActivity(), createNinGroupObserver())

        chartRoomViewModel.getGroupDetail(getRoomId() ?: "")
    }

    private fun createNinGroupObserver(): Observer<NinGroupDetailBean> {
        // Only groups reporting isKolAvailable fire detailListener, 300 ms later through
        // ivBackground's handler.
        return Observer {
            if (it.isKolAvailable()) {
                mBinding.ivBackground.postDelayed({
                    detailListener?.onDetail()
                }, 300)
            }
        }
    }

    /**
     * Returns 0 while a top background image is loaded and 1 otherwise, regardless of how far the
     * list has scrolled.
     */
    override fun getVerticalScrollProgress(): Float {
        return if (AppState.hasTopBackground) 0f else 1f
    }

    /**
     * Runs on every reloadRoom, right after enterRoom. It binds the view-model streams for the
     * recommend card, reservations, image emojis and bottom navigator, then requests the recommend
     * card for the room.
     */
    private fun initData() {
        aitPriority = jumpEnterBean?.aitPriority
        mBinding.setVm(chartRoomViewModel)

        NimManager.getInstance()
            .setKickOutListener(object : NimManager.KickOutListener {
                // Finishing is dispatched to the main thread in the view's lifecycle scope, while
                // user data is cleared immediately inside the callback.
                override fun onKickOut() {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        finishActivity()
                    }
                    UserManager.getInstance()
                        .clearUserData()
                }
            })

        chartRoomViewModel.getRecommendCardLiveData().observe(viewLifecycleOwner, RecommendCardVisibilityObserver(this))
        chartRoomViewModel.getRecommendGameCardLiveData()
            .observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    showRecommendCard(data)
                }

                // Reserve button states: 9 when not reserved, 10 when reserved or after a
                // successful subscription, and 16 when the game's status is 0. Each state takes
                // its text from BtnStateUtils and its colors from here.
                if (data != null && data.showOrderBtn) {
                    val reserveBtn = mBinding.layoutGameRecommendCard.btnReserve
                    reserveBtn.setOnCustomStyle { state, _, progressBar, progressTxt, _ ->
                        when (state) {
                            9 -> {
                                progressTxt.text = BtnStateUtils.of(state).des
                                progressTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FFFFFFFF))
                                progressTxt.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                                progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_app_gradient_r4)
                            }

                            10 -> {
                                progressTxt.text = BtnStateUtils.of(state).des
                                progressTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_8A8A8F))
                                progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.download_backgorond_e8e8e8)
                            }

                            16 -> {
                                progressTxt.text = BtnStateUtils.of(state).des
                                progressTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_8A8A8F))
                                progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.download_backgorond_e8e8e8)
                            }
                        }
                    }

                    reserveBtn.setOnClickListener {
                        // Requires a passing login check. Status 0 only shows a toast, and a
                        // reservation is sent only when reserve equals 2, so any other reserve
                        // value does nothing on click.
                        if (!AccountUtils.checkLogin(requireContext())) return@setOnClickListener
                        if (data.status == 0) {
                            ToastUtils.showOn(requireContext(), "该游戏已下架")
                            return@setOnClickListener
                        }
                        if (data.reserve == 2) {
                            GGSMD.gameReserveClick(
                                data.gameId ?: 0,
                                data.gameName,
                                NimManager.getInstance().chartRoomId,
                                "1",
                                "2",
                                NimManager.getInstance().chartRoomName,
                                data.gameOs?.toString(),
                                getTrackData()
                            )
                            data.gameId?.let { it1 -> chartRoomViewModel.reserveGame(it1, 1) }
                        }
                    }

                    if (data.status == 0) {
                        reserveBtn.setState(16)
                    } else {
                        updateRecommendState(data)
                    }
                }

                if (data != null && data.showDownloadBtn) {
                    // bindDownloadButton also returns early when the card has no download URL.
                    bindDownloadButton(data)
                }

                if (data != null && data.showH5GameBtn) {
                    mBinding.layoutGameRecommendCard.btnPlay.apply {
                        setOnClickListener {
                            val gameId = data.gameId ?: 0
                            val gameName = data.gameName ?: ""
                            val appId = data.miniGameAppid
                            // miniGame 1 launches through MiniGameLauncher with the mini-game app
                            // id. Any other value opens the H5 URL, and the click is ignored when
                            // h5url or gameScreens is null.
                            if (data.miniGame == 1) {
                                MiniGameLauncher.getInstance().openGame(
                                    requireActivity(),
                                    gameId,
                                    GameLaunchInfo(gameId, gameName),
                                    appId
                                )

                                GGSMD.reportStartMiniGame(
                                    gameId,
                                    gameName,
                                    "我的群聊",
                                    appId
                                )
                            } else {
                                val h5Url = data.h5url ?: return@setOnClickListener
                                val gameScreens = data.gameScreens ?: return@setOnClickListener
                                H5GameHelper.getInstance().openGame(
                                    requireActivity(),
                                    h5Url,
                                    GameLaunchInfo(gameId, gameName, data.gameIcon ?: ""),
                                    gameScreens
                                )
                                GGSMD.reportStartH5Game(
                                    gameId,
                                    gameName,
                                    "我的群聊",
                                    h5Url
                                )
                            }
                        }
                    }
                }

                // Tags are rebuilt on each emission, with old views removed before the new labels
                // are added; a null or empty list hides the row.
                if (data != null && !data.gameTagList.isNullOrEmpty()) {
                    mBinding.layoutGameRecommendCard.layoutTags.apply {
                        visibility = View.VISIBLE
                        removeAllViews()
                        NewTagBindingAdapter.instance.setTextLabelViewGroup(mBinding.layoutGameRecommendCard.layoutTags, data.gameTagList, 2)
                    }
                } else {
                    mBinding.layoutGameRecommendCard.layoutTags.apply {
                        visibility = View.GONE
                    }
                }
            }

        // Posted only after a successful reservation.
        chartRoomViewModel.getGameSubscribeLiveData().observe(viewLifecycleOwner) { result ->
            if (result != null) {
                mBinding.layoutGameRecommendCard.btnReserve.setState(10)
            }
        }
        chartRoomViewModel.getImageEmojiLiveData().observe(viewLifecycleOwner, createImageObserver(2))
        chartRoomViewModel.getImageEmojiResultLiveData().observe(viewLifecycleOwner, createImageObserver(1))

        chartRoomViewModel.bottomNavigatorLiveData
            .observe(viewLifecycleOwner) { item ->
                mBinding.nimChartInputBar.btnBottomNavigator.apply {
                    // Type 0 shows a 48x38 dp icon and type 1 a 38x38 dp icon, each with its
                    // exposure report deferred until resumed. Any other type keeps the previous
                    // size and image but still gets the click handler.
                    val type = item.type
                    if (type == 0) {
                        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            GGSMD.reportOneMinuteExposure(item.jumpUrl)
                        }
                        updateLayoutParams<ViewGroup.LayoutParams> {
                            width = DensityUtils.dp2px(requireContext(), 48)
                            height = DensityUtils.dp2px(requireContext(), 38)
                        }
                        setImageResource(R.drawable.ic_one_minute)
                    } else if (type == 1) {
                        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            GGSMD.reportStrategyExposure()
                        }
                        updateLayoutParams<ViewGroup.LayoutParams> {
                            width = DensityUtils.dp2px(requireContext(), 38)
                            height = DensityUtils.dp2px(requireContext(), 38)
                        }
                        setImageResource(R.drawable.ic_strategy)
                    }

                    setOnClickListener {
                        val jumpUrl = item.jumpUrl ?: return@setOnClickListener
                        // jumpType 1 opens a topic page and 3 a wiki page; a null jumpUrl or any
                        // other jumpType does nothing.
                        when (item.jumpType) {
                            1 -> {
                                GGSMD.reportClickTopic(
                                    NimManager.getInstance().chartRoomId,
                                    NimManager.getInstance().chartRoomName,
                                    item.jumpUrl
                                )
                                GameTopicActivity.jump(
                                    requireActivity(),
                                    jumpUrl,
                                    null
                                )
                            }

                            3 -> {
                                GGSMD.reportClickWiki(
                                    NimManager.getInstance().chartRoomId,
                                    NimManager.getInstance().chartRoomName
                                )
                                WikiWebActivity.jump(
                                    requireActivity(),
                                    false,
                                    jumpUrl,
                                    WebJumpSource.CHAT_ROOM,
                                    "",
                                    getTrackData()
                                )
                            }
                        }
                    }
                }
            }
        // Sets the window background to white; applyBackground later makes the content view
        // transparent when the room has an image.
        requireActivity().window.decorView.setBackgroundColor(Color.WHITE)

        bindGameCardClicks()
        initNotify()

        // The recommend card is requested only when a room id was passed in.
        getRoomId()?.let {
            chartRoomViewModel.getRecommendGameCard(it)
        }
    }

    private fun updateRecommendState(data: GetImGameCardBean.Data) {
        mBinding.layoutGameRecommendCard.btnReserve.setState(
            if (data.isUserReserved()) {
                10
            } else {
                9
            }
        )
    }

    /**
     * Builds a fresh TrackData on each call, tagged with NimManager's room name and id at that
     * moment.
     */
    private fun getTrackData(): TrackData = TrackData.getInstance().newTrack()
        .setChartRoomName(NimManager.getInstance().chartRoomName)
        .setChartRoomId(NimManager.getInstance().chartRoomId)

    /**
     * Starts the entry chain: loadRoomType feeds the room-type observer, which stores
     * AppState.chartRoomType and requests entry with enterType (1 if absent). The result goes to
     * handleEnterResult. A null room type keeps the previous chartRoomType but still proceeds,
     * while an empty room id only shows an error toast.
     */
    private fun enterRoom() {
        if (!AccountUtils.isAccountReady()) {
            return
        }
        chartRoomViewModel.getEnterChartLiveData().observe(viewLifecycleOwner) { bean ->
            handleEnterResult(bean)
        }
        chartRoomViewModel.getRoomTypeLiveData().observe(viewLifecycleOwner) { bean ->
            if (bean != null) {
                AppState.chartRoomType = bean.type
            }
            val roomId = jumpEnterBean?.roomId
            if (!TextUtils.isEmpty(roomId)) {
                chartRoomViewModel.enterRoom(roomId!!, jumpEnterBean?.enterType ?: 1)
                return@observe
            }
            ToastKit.show(ResExpFun.getString(R.string.string_system_error))
        }
        chartRoomViewModel.loadRoomType(jumpEnterBean?.roomId)
    }

    private fun reloadRoom() {
        // Stops IM observation and releases models from an earlier entry before entering again, so
        // the old receiver stops listening before a new one is built.
        if (hasReceiverModel()) {
            chartReceiverModel.observeIMMessage(requireActivity(), false)
            chartReceiverModel.release()
        }
        if (hasInputModel()) {
            chartInputModel.release()
        }
        enterRoom()
        initData()
        chartRoomViewModel.refreshData()
    }

    /**
     * A null result shows an error and closes. For code 0, a null list returns silently, an empty
     * list closes with a toast, and otherwise the first entry is joined. Codes 1 and 109 toast and
     * close; any other code is ignored.
     */
    private fun handleEnterResult(bean: EnterChartBean?) {
        if (bean == null) {
            ToastUtils.show(getString(R.string.string_system_error))
            finishActivity()
            return
        }
        when (bean.code) {
            0 -> {
                if (bean.dataList == null) {
                    return
                }
                val item = bean.dataList?.getOrNull(0)
                if (item == null) {
                    ToastKit.show(ResExpFun.getString(R.string.string_not_chat_info))
                    finishActivity()
                    return
                }
                // The game's other groups follow the entered one; they fill the title's "more groups".
                if (bean.dataList!!.size > 1) gamersCircleViewModel.moreGroupData.value = bean.dataList
                if (item.returnStatus == 1) {
                    ToastKit.show("欢迎回归，您已成功重新加入群聊！")
                }
                joinRoom(item, bean.canSeeQuestion)
            }

            1 -> {
                ToastUtils.show(bean.message)
                finishActivity()
            }

            109 -> {
                ToastKit.show("请完成实名认证")
                finishActivity()
            }
        }
    }

    /**
     * Stores the entry, requests the bottom navigator and manager codes, then logs into NIM. The
     * login callback clears itself before calling loadGroupData, so it fires once.
     * enterRoomSuccess is posted right away, before the login completes.
     */
    private fun joinRoom(item: EnterChartBean.DataList, canSeeQuestion: Boolean) {
        enterRoomData = item
        getRoomId()?.let {
            chartRoomViewModel.getBottomNavigator(it, item.gameId)
        }
        QuestionHelper.instance.setCanSeeQuestion(canSeeQuestion)

        if (!NimManager.getInstance().isTouristLogin) {
            managerViewModel.getManagerCodes("", item.tid, NimCommunityCallback())
        }

        NimManager.getInstance().setLoginCallback(object : NimManager.LoginCallback {
            override fun onSuccess() {
                NimManager.getInstance().setLoginCallback(null)
                loadGroupData(item)
            }
        })
        NimManager.getInstance().login(item.accid, item.token)

        if (!NimManager.getInstance().isTouristLogin) {
            gamersCircleViewModel.enterRoomSuccess.postValue(true)
        }
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    /**
     * Null when the host does not implement TitleBarView, which turns every title bar call here
     * into a no-op.
     */
    private fun getTitleBarHost(): TitleBarView? {
        return requireActivity() as? TitleBarView
    }

    /**
     * Copies the entry's game fields onto enterRoomData and lets the receiver model, if already
     * built, refresh its game info.
     */
    private fun updateRoomGameInfo(item: EnterChartBean.DataList) {
        enterRoomData!!.gameId = item.gameId
        enterRoomData!!.gameName = item.gameName
        enterRoomData!!.firstEnterGameRoom = item.firstEnterGameRoom
        enterRoomData!!.todayFirstEnterRoom = item.todayFirstEnterRoom
        getReceiverModel()?.refreshGameInfo()
    }

    private fun enterRoomRefreshItem() {
        // Waits for the resumed state before refreshing the room items.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            refreshRoomItems()
        }
    }

    /**
     * A non-OK result with code 10001 and a userInfo extra is handled as a picked member for an @
     * mention. An OK result for request 188 or 909 takes the first selected image and sends it to
     * the current session.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == 10001) {
                val memberInfo = data?.getSerializableExtra("userInfo")

                if (memberInfo != null) {
                    chartInputModel.onAtMemberListener(memberInfo as MemberInfo, false, null)
                }
            }
        } else if (requestCode == 188 || requestCode == 909) {
            // 选图返回，发送图片消息
            val image = PictureSelector.obtainSelectorList(data)[0]
            val imagePath = image.getRealPath()
            // Rejects a null or empty path, or a file that no longer exists, before any message is
            // built.
            if (imagePath == null || TextUtils.isEmpty(imagePath) || !File(imagePath).exists()) {
                ToastUtils.show("图片获取异常")
                return
            }

            if (TextUtils.isEmpty(NimManager.getInstance().accid)) {
                ToastUtils.show("请登录")
                return
            }

            val ivImg = File(imagePath)

            // Without a current session id the image is silently not sent.
            NimManager.getInstance().currentSessionId?.let { sessionId ->
                val message =
                    MessageBuilder.createImageMessage(
                        sessionId,
                        SessionServiceFactory.toSessionType(sessionType),
                        ivImg,
                        ivImg.name
                    )

                viewLifecycleOwner.lifecycleScope.launch {
                    chartReceiverModel.sendMessage(message)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears counters left over from an earlier view of this same fragment instance.
        reportDuration = 0
        pauseTime = 0

        getTitleBarHost()?.registerOnTitleBarPositionChangeListener(titleBarPositionListener)
        StatusBarUtils.setLightStatusBar(activity, false)
        bindLoginState()
        observeRoomInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyRoom()
    }

    /**
     * Marks destroyed before scheduleOnlineReport so pending time is sent at once. It then
     * releases models and helpers, clears NimManager callbacks and the AppState flags, and posts
     * the destroy event for the game recommend activity on the UI thread.
     */
    private fun onDestroyRoom() {
        destroyed = true

        scheduleOnlineReport()

        QuestionHelper.instance.reset()

        if (hasReceiverModel()) {
            chartReceiverModel.observeIMMessage(requireActivity(), false)
            chartReceiverModel.release()
        }

        if (::chartInputModel.isInitialized) {
            chartInputModel.release()
        }

        ChatMediaHelper.release()

        MessageOperationHelper.dismissPopup()

        NimManager.getInstance().setKickOutListener(null)

        NewAitMessageManager.setCurrentTid(null)

        AppState.chartRoomType = 0

        TaskUtils.runOnUi {
            postDestroyGameRecommend()
        }

        AppState.inChatRoom = false

        mBinding.messageListView.removeOnScrollListener(onMsgListScrollListener)

        imMessageService?.let { NimManager.getInstance().removeSessionHandler(it) }

        // 临时登录的账号退出后，恢复用户自己的云信登录
        if (NimManager.getInstance().isTouristLogin) {
            NimManager.getInstance()
                .logout()
            NimManager.getInstance().setTemporaryLogin(false)
            val userData = UserManager.getInstance().userData
            // Restores the user's login only when user data has both a token and an account id;
            // otherwise NIM stays logged out.
            if (userData != null && StringUtil.isNotEmpty(userData.imToken) && StringUtil.isNotEmpty(userData.accid)) {
                NimManager.getInstance().login(userData.accid, userData.imToken)
            }
        }

        // Dropped so a NIM login still in flight cannot call loadGroupData for this destroyed
        // view.
        NimManager.getInstance().setLoginCallback(null)

        getTitleBarHost()?.unRegisterOnTitleBarPositionChangeListener(titleBarPositionListener)
    }

    private fun postDestroyGameRecommend() {
        EventBus.getDefault().post(true, "destroy_game_recommend_activity")
    }

    /**
     * Stops the room stay timer, records the leave for this room, and tells the receiver model, if
     * built, that it is in the background.
     */
    override fun onPause() {
        super.onPause()

        RoomStayTimer.getInstance()
            .update(0L, false, true)

        getRoomId()?.let { RoomLeaveManager.onLeave(it) }

        getReceiverModel()?.setForeground(false)
    }

    private fun getReceiverModel(): ChartReceiverModel? {
        return if (::chartReceiverModel.isInitialized) chartReceiverModel else null
    }

    override fun onResume() {
        super.onResume()

        // Cancels a delayed report while time is still unsent, so a stop and restart within 3 s
        // fold into one report. For example, a stop at 60 s queues 60000 ms for 63 s, and a resume
        // at 61 s cancels it. A stop at 120 s then raises the total to 119000 ms and queues it
        // again.
        if (onlineDuration != 0L) {
            TaskUtils.removeCallbacks(onlineTimeReporter)
        }

        resumeTime = System.currentTimeMillis()

        if (reportDuration > 0) {
            val pauseInterval = (System.currentTimeMillis() - pauseTime).let { if (it < 0) 0 else it }
            RoomStayTimer.getInstance().update(reportDuration - pauseInterval, true, false)
        }
    }

    override fun onStart() {
        super.onStart()
        GlobalNotificationManager.addInterceptor(redEnvelopeFilter)
    }

    /**
     * Records pauseTime, adds the time since resumeTime to onlineDuration and queues a report; the
     * red envelope filter is removed until the next onStart.
     */
    override fun onStop() {
        super.onStop()
        pauseTime = System.currentTimeMillis()
        onlineDuration += System.currentTimeMillis() - resumeTime
        scheduleOnlineReport()

        GlobalNotificationManager.removeInterceptor(redEnvelopeFilter)
        EventBus.getDefault().post("", "close_topic_pop_window")
    }

    // 在线时长上报：销毁时立即上报，否则延迟 3 秒
    private fun scheduleOnlineReport() {
        // Nothing to report at zero, so no runnable is queued.
        if (onlineDuration == 0L) {
            return
        }

        if (destroyed) {
            // Cancels the copy queued by onStop before running the report now. Otherwise the
            // delayed copy would later send a second, zero-length report.
            TaskUtils.removeCallbacks(onlineTimeReporter)
            TaskUtils.runOnUi(onlineTimeReporter)
            return
        }

        TaskUtils.runOnUiDelay(onlineTimeReporter, 3000L)
    }

    fun hasInputModel(): Boolean = ::chartInputModel.isInitialized

    /** Expands or collapses the activity bar over the messages; returns the label for the toggle. */
    fun onActivityBarToggle(expanded: Boolean): String = titleBinding.chatActivityBar.setExpanded(expanded)

    fun hasReceiverModel(): Boolean = ::chartReceiverModel.isInitialized

    /**
     * Consumes only a back key ACTION_DOWN while the input panel is open, hiding the panel; every
     * other key or state returns false for the host to handle.
     */
    fun onKeyBack(keyCode: Int, event: KeyEvent): Boolean = if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
        if (::chartInputModel.isInitialized && chartInputModel.isPanelShowing()) {
            chartInputModel.hidePanel()
            true
        } else {
            false
        }
    } else {
        false
    }

    /**
     * Reuses the download task already known for the gameId. Without one, it builds an entity from
     * the card, tags it with chat event 18 and shows the idle state with the 下载 label. Package
     * name and md5 are overwritten from the card either way.
     */
    private fun bindDownloadButton(item: GetImGameCardBean.Data) {
        if (item.downloadUrl == null) {
            return
        }

        item.gameId?.let { gameId ->
            val progressBar = mBinding.layoutGameRecommendCard.btnDownload
            var downloadData = DownloadTaskManager
                .getInstance(mBinding.root.context)
                .getTaskByGameId(gameId)

            val isShow =
                if (downloadData == null) {
                    downloadData = DownloadEntityFactory.fromImCard(item)
                    DownloadEntityFactory.setChatEventInfo(downloadData, 18)
                    true
                } else {
                    false
                }

            downloadData.packageName = item.packageName
            downloadData.md5 = item.md5code

            if (!downloadStatusListenerAdded) {
                downloadStatusListenerAdded = true
                // The single listener resets the label to 下载 whenever an update reports status 0.
                progressBar.addListener { d -> if (d.status == 0) progressBar.setCurrentText("下载") }
            }

            progressBar.bind(downloadData, getTrackData(), 0) { _, _, _ -> }

            if (isShow) {
                progressBar.setState(0)
                progressBar.setCurrentText("下载")
            }

            progressBar.setOnCustomStyle { state, _, progressBar1, progressTxt, _ ->
                if (state != 3 && state != 8) {
                    progressBar.refreshStyle(state)
                    if (state == 0) {
                        progressBar.setStyleResource(R.drawable.shape_app_gradient_r4, R.color.white)
                    }
                } else {
                    progressTxt.text = "打开"
                    progressTxt.setTextColor(ContextCompat.getColor(mBinding.root.context, R.color.white))
                    progressBar1.progressDrawable =
                        ContextCompat.getDrawable(
                            mBinding.root.context,
                            R.drawable.shape_app_gradient_r4
                        )
                }
            }

            // Sets the 打开 label directly for a task already in state 3 or 8.
            if (downloadData.status == 3 || downloadData.status == 8) {
                progressBar.setCurrentText("打开")
            }
        }
    }

    /**
     * Hands two tasks to Flow in the view's lifecycle scope: the community notice first, then the
     * web dialog built from jumpEnterBean's extendParam.
     */
    private fun showCommunityTasks(roomId: String, roomName: String?, notice: EnterChartBean.DataList.CommunityNotice?) {
        Flow(
            viewLifecycleOwner.lifecycleScope,
            listOf(
                CommunityNoticeTask(childFragmentManager, roomId, roomName, notice),
                ShowWebDialogTask(requireActivity(), jumpEnterBean?.extendParam)
            )
        ).start()
    }
}
