/*
 * Hosts a game circle screen: it resolves a room id from the launch extra, loads the comment and
 * enter-room data, and then builds a pager with a chat room page and, when a comment id exists, a
 * community page. initViewProperty finishes the activity if the extra, the comment lookup or the
 * enter info is missing. Otherwise handleEnterInfo picks the start tab and calls setupTabs and
 * then initMessage. A pager callback keeps the title helper, the shared ChatStatus flags and the
 * channel reports in step with the page. The title bar is measured on every global layout and
 * pushed to registered listeners, and onDestroy saves the current page as the room's last tab.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.PreEnterRoomInfo
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.dialog.nim.NimGroupListDialog
import com.dalsalor.yiyuan.callback.ViewPage2HalfScreenCallback
import com.dalsalor.yiyuan.databinding.ActivityGamersCircleBinding
import com.dalsalor.yiyuan.help.UploadDataCenterHelper
import com.dalsalor.yiyuan.main.chat.adapter.GamersCircleAdapter
import com.dalsalor.yiyuan.main.chat.fragment.ChatCommunityFragment
import com.dalsalor.yiyuan.main.chat.fragment.ChatRoomFragment
import com.dalsalor.yiyuan.main.chat.helper.CircleReportHelper
import com.dalsalor.yiyuan.main.chat.helper.GamersCircleTitleHelper
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.chat.task.ShowWebDialogTask
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleViewModel
import com.dalsalor.yiyuan.main.community.dialog.CommunityDetailDialog
import com.dalsalor.yiyuan.main.helper.PageVisibleTimer
import com.dalsalor.yiyuan.main.message.activity.MessageCenterActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.dalsalor.yiyuan.utils.extension.repeatOnState
import com.mixiyou.xunwang7.R
import community.CommunityDetailController
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import status.ChatStatus
import chart.TitleBarView
import chart.ScrollProgressProvider

/**
 * The overrides below serve the TitleBarView calls (online count, room title, title-position
 * listeners) and the CommunityDetailController calls (dismissing the detail dialog, full-screen
 * flag).
 */
class GamersCircleActivity : BaseActivity(), TitleBarView, CommunityDetailController {

    /**
     * Inflated on first access. initViewProperty attaches its root with setContentView, and every
     * view lookup in this class goes through it.
     */
    val mBinding: ActivityGamersCircleBinding by lazy {
        ActivityGamersCircleBinding.inflate(layoutInflater)
    }

    /**
     * Created in initViews. setupTabs, getScrollProgress and getFragmentAt read it, so they only
     * work after initViews has run.
     */
    private lateinit var mAdapter: GamersCircleAdapter

    /**
     * A value of -1 from NimEnterSourceType.getStartTab falls back to the tab saved for this tid.
     * setupTabs resets it to 0 if the tabs are rebuilt.
     */
    private var startTab: Int = 0         //初始指定tab 0 聊天室 1 评论

    /**
     * 顶部活动按钮的展开状态与可见性
     */
    private var activityBarExpanded = false
    /**
     * onPageChanged shows the activity bar only while this is true and page 0 is selected, so
     * hiding it on other pages does not lose the flag.
     */
    private var activityBarVisible = false

    /**
     * 最后标题栏位置
     */
    private var lastTitleRect: Rect? = null

    /* 进入时候的游戏参数*/
    private lateinit var jumpEnterBean: JumpEnterBean

    /***
     * 进入返回的帖子实体。
     */
    private var commentBean: SwapCommentBean? = null

    /**
     * Each entry is a tab title and its fragment, and the list index equals the pager position.
     * setupTabs always adds the chat room first, so index 0 is a ChatRoomFragment, which
     * onActivityBarClick relies on.
     */
    private val tabs: MutableList<Pair<String, Fragment>> = mutableListOf()

    private val titleViewModel by viewModels<GamersCircleTitleViewMode>()

    private val viewModel by viewModels<GamersCircleViewModel>()

    /**
     * onDestroy divides its visibleDuration by 1000 for the stay-time report.
     */
    private val pageVisibleTimer = PageVisibleTimer(lifecycle)

    /**
     * Lazy, so its first use in initViews (adjustStatusBarPadding) comes after setContentView has
     * attached the binding root.
     */
    private val mTitleHelp by lazy {
        GamersCircleTitleHelper(this, mBinding.includeTitle, titleViewModel)
    }

    /**
     * Starts at 1 and is set to startTab once the tabs are attached, then follows onPageSelected.
     * onDestroy saves whatever value it holds as the last tab.
     */
    private var currentPage = 1


    /**
     * Kept as a field so that onDestroy can remove the same instance that initViews or
     * TitleRootAttachListener added.
     */
    private val titleLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        notifyTitleBarPosition()
    }

    /**
     * Callbacks that receive the title bar's window rectangle from notifyTitleBarPosition, and the
     * cached rectangle on registration.
     */
    private val onTitleBarPositionChangeListeners: MutableList<(Rect) -> Unit> by lazy { arrayListOf() }

    override fun initViewProperty() {
        findViewById<View>(android.R.id.content)?.setBackgroundColor(
            ResExpFun.getColor(R.color.white)
        )
        // Without the jump extra the activity finishes before setContentView. jumpEnterBean then
        // stays uninitialized, which onDestroy checks for.
        jumpEnterBean = intent.getParcelableExtra(Companion.JUMP_INFO) ?: let {
            finish()
            return
        }
        // onDestroy sets this back to 2 when the screen goes away.
        ChatStatus.pageScene = 3
        setContentView(mBinding.root)
        initViews()

        lifecycleScope.launch {
            Log.d("dbg_ ", "initViewProperty -->  jumpEnterBean:${jumpEnterBean}")
            // The let block yields the SwapCommentBean from getCommentIdByTid, or null. When the
            // temp tid is not valid, the tid is first fetched by game id and written into
            // jumpEnterBean, so the later getEnterRoomInfo call sees the resolved tid.
            val tryResult = jumpEnterBean.let {
                if (!it.isTempTidValid) {//用游戏id请求Tid
                    val tid = NimEnterHelper.getTidByGameId(it.tempGameId)
                    it.tid = tid
                    viewModel.getCommentIdByTid(tid)?.apply {
                        this.tid = tid
                    }
                } else {//直接用tid进入
                    viewModel.getCommentIdByTid(it.tid)?.apply {
                        this.tid = it.tid //更新一个tid
                    }
                }

            } ?: run {
                finish()
                return@launch
            }
            val enterInfo = viewModel.getEnterRoomInfo(jumpEnterBean.tid)
            if (enterInfo == null) {
                finish()
                return@launch
            }
            // The circle name is set as the title before the tabs are built, while the loading
            // view is still shown.
            titleViewModel.title.set(tryResult.circleName)
            handleEnterInfo(tryResult, enterInfo)
            /* 打点相关 进入页面*/
            GGSMD.reportCircleEnter(
                tryResult.circleId,
                tryResult.circleName,
                false,
                PreEnterRoomInfo.getPostEnterTypeName(enterInfo.enterType)
            )

        }

    }

    /**
     * commentBean is stored before setupTabs because setupTabs reads it for the data upload, and
     * trackMap reads it later. A start tab of -1 means the source gave no tab, so the tab last
     * saved for this tid is used.
     */
    private fun handleEnterInfo(data: SwapCommentBean, roomInfo: PreEnterRoomInfo) {
        commentBean = data
        startTab =
            NimEnterSourceType.getStartTab(jumpEnterBean.sourceType, roomInfo.enterType, jumpEnterBean.selectItem)
        if (startTab == -1) {
            startTab = NimEnterHelper.getLastTab(jumpEnterBean.tid)
        }
        setupTabs(data, roomInfo)
        initMessage(data)
    }

    /**
     * The loading view is shown here and hidden by setupTabs once the enter data has arrived.
     */
    private fun initViews() {
        //设置状态栏
        StatusBarUtils.setColor(this, 0)
        StatusBarUtils.setLightMode(this, true)
        mBinding.loading.visibility = View.VISIBLE
        mBinding.includeTitle.llActivityBar.setOnClickListener {
            onActivityBarClick(it)
        }
        mBinding.viewModel = viewModel
        mBinding.titleViewModel = titleViewModel
        mAdapter = GamersCircleAdapter(this)
        mBinding.vp.adapter = mAdapter
        mTitleHelp.adjustStatusBarPadding()
        mBinding.includeTitle.root.apply {
            // The global layout listener is added at once if the title root is already attached.
            // Otherwise TitleRootAttachListener adds it on first attach.
            if (ViewCompat.isAttachedToWindow(this)) {
                viewTreeObserver.addOnGlobalLayoutListener(titleLayoutListener)
            } else {
                addOnAttachStateChangeListener(TitleRootAttachListener(this, this@GamersCircleActivity))
            }
        }
        mBinding.includeTitle.ivBack.setOnClickListener { v -> onCloseClick(v) }
        // The group button becomes visible only once group data is emitted. Each emission replaces
        // the click listener, so the dialog uses the latest list.
        viewModel.moreGroupData.observe(this) { groups ->
            mBinding.includeTitle.rlMoreGroup.visibility = View.VISIBLE
            // The picked group's chat replaces this one, as a jump to another room does (handleNewRoomIntent).
            mBinding.includeTitle.rlMoreGroup.setOnClickListener {
                NimGroupListDialog(this).apply {
                    groupLit = groups
                    onGroupSelected = {
                        this@GamersCircleActivity.finish()
                        NimEnterHelper.jumpChat(this@GamersCircleActivity,
                            JumpEnterBean.ofTid(it.tid, 0, jumpEnterBean.enterType, jumpEnterBean.sourceType))
                    }
                }.show()
            }
        }
    }

    /**
     * Removes itself on the first attach, so the layout listener is added only once even if the
     * view is attached again later.
     */
    internal class TitleRootAttachListener(private val root: View, private val activity: GamersCircleActivity) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            root.removeOnAttachStateChangeListener(this)
            v.viewTreeObserver.addOnGlobalLayoutListener(activity.titleLayoutListener)
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }

    /**
     * Red-point results update the binding only when isSuccess is true. Failed results leave the
     * previous state shown.
     */
    private fun initMessage(commentBean: SwapCommentBean) {
        viewModel.redPointResult.observe(this) { messageListModel ->
            if (messageListModel.isSuccess) {
                mBinding.messageRedPoint = messageListModel.data
            }
        }
        // checkLogin returns true when user data already exists, and the status is fetched right
        // away. Otherwise the passed block fetches it once user data becomes non-null.
        if (checkLogin {
                viewModel.getMessageStatus()
            }) {
            viewModel.getMessageStatus()
        }
        ViewEx.setOnSingleClickListener(mBinding.includeTitle.ivMessage, View.OnClickListener {
            onMessageClick(commentBean)
        }, 8)
        // Passes a status refresh to repeatOnState for the RESUMED state, on top of the immediate
        // fetch above.
        lifecycleScope.launch {
            lifecycle.repeatOnState(Lifecycle.State.RESUMED) {
                viewModel.getMessageStatus()
            }
        }
    }

    /**
     * Compares the incoming tid with NimManager's current tid. For example, with current 100 and
     * incoming 200, this activity finishes and a fresh one is launched with the new bean, and true
     * stops onNewIntent. A null intent, a missing extra or the same tid returns false.
     */
    private fun handleNewRoomIntent(intent: Intent?): Boolean {
        if (intent == null) {
            return false
        }
        val currentSessionId = NimManager.getInstance().getCurrentTid()
        val sessionId = intent.getParcelableExtra<JumpEnterBean>(Companion.JUMP_INFO)?.tid
        if (sessionId != null && currentSessionId != sessionId) {
            finish()
            launch(this, intent.getParcelableExtra(Companion.JUMP_INFO)!!)
            return true
        }
        return false
    }

    override fun setActiveCount(count: Int) {
        mTitleHelp.updateOnlineCount(count)
    }

    /**
     * Only the first CommunityDetailDialog found among the fragments is dismissed.
     */
    override fun dismissCommunityDetail() {
        //关闭 CommunityDetailDialog
        supportFragmentManager.fragments.firstOrNull { it is CommunityDetailDialog }?.let {
            (it as CommunityDetailDialog).dismiss()
        }
    }

    /**
     * Always false: this host does not open the community detail full screen.
     */
    override fun getOpenFullScreenCommunityDetail(): Boolean {
        return false
    }

    override fun initTitle(roomName: String, reportStatus: Int, newsMsgData: EnterChartBean.DataList?) {
        mTitleHelp.bindRoomInfo(roomName, reportStatus, newsMsgData)
    }

    override fun initData() {
    }

    /**
     * The ShowWebDialogTask flag is true whenever the start tab is not the chat room.
     */
    private fun setupTabs(data: SwapCommentBean, roomInfo: PreEnterRoomInfo) {
        ShowWebDialogTask.setStartOnOtherTab(startTab != 0)

        mBinding.loading.visibility = View.GONE

        // On a repeat call the old tabs are dropped and startTab falls back to 0, so the pager
        // opens on the chat room.
        if (tabs.isNotEmpty()) {
            tabs.clear()
            startTab = 0
        }
        tabs.add(
            Pair(
                ResExpFun.getString(R.string.string_chart),
                ChatRoomFragment.newInstance(jumpEnterBean, data, roomInfo.enterType)
            )
        )

        // The community tab exists only for a non-zero commentId, so the pager has one or two
        // pages.
        if (data.commentId != 0) {
            tabs.add(
                Pair(
                    ResExpFun.getString(R.string.string_topic_title_cite),
                    ChatCommunityFragment.newInstance(data, roomInfo.enterType)
                )
            )
        }
        val fragments = tabs.map { it.second }
        mAdapter.updateFragments(fragments, true)
        // The pager is first reset to 0, and tabLayoutBindViewPage then jumps to startTab without
        // animation.
        mBinding.vp.setCurrentItem(0)
        tabLayoutBindViewPage()

        commentBean?.let {
            UploadDataCenterHelper().uploadData(this.lifecycleScope, 3, it.gameId)
        }
    }

    /**
     * Setting offscreenPageLimit and the inner RecyclerView cache to the tab count keeps every
     * page alive. This lets getScrollProgress read any fragment during a swipe.
     */
    private fun tabLayoutBindViewPage() {
        mBinding.vp.apply {
            setCurrentItem(startTab, false)
            offscreenPageLimit = tabs.size
            //为rv.adapter设置足够的预加载数量
            (getChildAt(0) as? RecyclerView)?.apply {
                setItemViewCacheSize(tabs.size)
            }
        }
        mTitleHelp.attachTabs(mBinding.vp, tabs)
        // Seeded here because onPageSelected may not fire for the initial item, and onDestroy
        // saves this value.
        currentPage = startTab
        mBinding.vp.registerOnPageChangeCallback(object :
            ViewPage2HalfScreenCallback((tabs.size - 1)) {

            override fun onPageChanged(position: Int) {
                mBinding.includeTitle.llActivityBar.apply {
                    visibility = if (activityBarVisible && position == 0) View.VISIBLE else View.GONE
                }
                mTitleHelp.setTabState(position)

                ChatStatus.isChatRoomVisible = position == 0
            }

            // Interpolates the title progress between the two pages. For example, from 0 (progress
            // 0.2) to 1 (no provider, 1.0) at offset 0.25 gives percent 0.25 and 0.2 + 0.25 * 0.8
            // = 0.4. When moving backwards, percent is 1 - offset. Both when-branches give the
            // same linear interpolation.
            override fun onHalfScreenScrolled(
                fromPosition: Int,
                toPosition: Int,
                offset: Float
            ) {
                // 根据偏移百分比，计算当前滚动进度
                val fromProgress = getScrollProgress(fromPosition)
                val toProgress = getScrollProgress(toPosition)
                val percent = when (toPosition < fromPosition) {
                    true -> 1 - offset
                    false -> offset
                }
                val currentProgress = when (fromProgress < toProgress) {
                    true -> fromProgress + percent * (toProgress - fromProgress)
                    else -> fromProgress - percent * (fromProgress - toProgress)
                }
                mTitleHelp.applyScrollOffset(currentProgress)
            }

            private var lastState: Int? = null

            private var dragged = false

            // The page where the last scroll came to rest. A report is sent only when the idle
            // page differs from it.
            private var settled = mBinding.vp.currentItem

            // At idle a page change is reported as a swipe if the settle followed a drag, and as a
            // switch otherwise (for example, a setCurrentItem call settles without dragging).
            // dragged and settled are then reset for the next gesture.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    val currentItem = mBinding.vp.currentItem
                    updateCommentTitle(mBinding.vp.currentItem)
                    if (currentItem != settled) {
                        // 按切页前是否拖动分别上报
                        if (dragged) {
                            val map = trackMap
                            GGSMD.reportChannelSwipe(map["circle_id"] as String?, map["circle_name"] as String?, map["channel_type"] as Int?, map["channel_type_id"] as String?, map["red_dot"] as Int?)
                        } else {
                            val map = trackMap
                            GGSMD.reportChannelSwitch(map["circle_id"] as String?, map["circle_name"] as String?, map["channel_type"] as Int?, map["channel_type_id"] as String?, map["red_dot"] as Int?)
                        }
                    }
                    dragged = false
                    settled = mBinding.vp.currentItem
                } else {
                    // dragged is decided at the moment settling starts, from whether the previous
                    // state was dragging.
                    if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                        // 拖动松手后进入惯性滑动
                        dragged = (lastState == ViewPager2.SCROLL_STATE_DRAGGING)
                    }
                }
                lastState = state
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A logged-out user landing on the chat room opens login and is moved to page 1 at
                // once. The login callback returns the pager to page 0 after 100 ms.
                if (position == 0) {
                    if (!AccountUtils.isLoggedIn()) {
                        ViewEx.goLogin(mBinding.vp.context, {
                            TaskUtils.postDelayed({
                                mBinding.vp.setCurrentItem(0)
                            }, 100L)
                        })
                        TaskUtils.post {
                            mBinding.vp.setCurrentItem(1)
                        }
                    }
                }
                /*页面切换的时候更新下title*/
                EventBus.getDefault().post("", "refresh_gamers_circle_title_bar")
                //第一个页面时候
                if (position == 0) {
                    EventBus.getDefault().post("", "first_select_room_report")
                }
                currentPage = position

            }
        })
    }

    /* 埋点参数 */
    private val trackMap: Map<String, Any?>
        get() {
            // Read when the pager is idle, so the current item indexes tabs. The chat room maps to
            // type 1 with its roomId, and the community maps to type 2 with the commentId as text.
            // red_dot is 1 or 0, or null when redFlag holds null.
            val currentItem = mBinding.vp.currentItem
            val bean = commentBean
            val channelType = when (tabs[currentItem].second) {
                is ChatRoomFragment -> 1
                is ChatCommunityFragment -> 2
                else -> null
            }
            val channelTypeId = when (tabs[currentItem].second) {
                is ChatRoomFragment -> commentBean?.roomId
                is ChatCommunityFragment -> "${commentBean?.commentId}"
                else -> null
            }
            val redDot = titleViewModel.redFlag.get()?.run {
                when (this) {
                    true -> 1
                    false -> 0
                }
            }
            return mapOf(
                "circle_id" to bean?.circleId,
                "circle_name" to commentBean?.circleName,
                "channel_type" to channelType,
                "channel_type_id" to channelTypeId,
                "red_dot" to redDot,
            )
        }

    /**
     * Returns true at once when user data exists. Otherwise it observes user live data, runs the
     * callback on each non-null value while the activity is not finishing, and returns false.
     */
    private fun checkLogin(loginCallBack: () -> Unit): Boolean {
        val userModel = UserManager.getInstance()
        if (userModel.getUserData() != null) {
            return true
        } else {
            userModel.getUserLiveData().observe(this) {
                if (it == null || this.isFinishing) {
                    return@observe
                }
                loginCallBack.invoke()
            }
        }
        return false
    }

    /**
     * A listener registered after the first layout is given the cached rectangle at once, so it
     * does not wait for the next layout change.
     */
    override fun registerOnTitleBarPositionChangeListener(listener: (Rect) -> Unit) {
        onTitleBarPositionChangeListeners.add(listener)
        lastTitleRect?.apply {
            listener.invoke(this)
        }
    }

    override fun unRegisterOnTitleBarPositionChangeListener(listener: (Rect) -> Unit) {
        onTitleBarPositionChangeListeners.remove(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The last tab is saved only if jumpEnterBean was set, which excludes a launch without the
        // extra.
        if (::jumpEnterBean.isInitialized) {
            NimEnterHelper.saveLastTab(jumpEnterBean.tid, currentPage)
        }
        mBinding.includeTitle.root.viewTreeObserver.removeOnGlobalLayoutListener(titleLayoutListener)
        ChatStatus.pageScene = 2
        /*返回数据不为空上传页面停留时间*/
        commentBean?.apply {
            // The stay time is reported only when the comment lookup succeeded.
            CircleReportHelper.reportStayTime(this, pageVisibleTimer.visibleDuration / 1000)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {//捕获按键事件并判断具体某个键
            // Back presses are offered first to the chat room fragment. If its onKeyBack returns
            // true, the key is consumed here.
            supportFragmentManager.fragments.firstOrNull { it is ChatRoomFragment }?.apply {
                if ((this as ChatRoomFragment).onKeyBack(keyCode, event)) {
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A different room restarts the activity. Otherwise only the requested tab is applied.
        if (handleNewRoomIntent(intent)) {
            return
        }
        intent?.apply {
            val parcelableExtra = intent.getParcelableExtra<JumpEnterBean>(Companion.JUMP_INFO)
            parcelableExtra?.apply {
                val targetIndex = this.selectItem
                // A selectItem of -1 means no tab was requested, so the current tab is kept.
                if (targetIndex != -1) {
                    // Posted so that the page change runs after the current frame's work, not
                    // inside onNewIntent.
                    TaskUtils.post {
                        mBinding.vp.setCurrentItem(targetIndex)
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The chat room counts as visible only while page 0 is current. onStop clears the flag
        // again.
        ChatStatus.isChatRoomVisible = mBinding.vp.currentItem == 0
    }

    override fun onStop() {
        super.onStop()
        ChatStatus.isChatRoomVisible = false
    }

    fun setActivityBarButtonVisible(visible: Boolean) {
        // Resets the bar to its expanded look: any running arrow animation is cancelled, rotation
        // is set to 0 and the text to the collapse label.
        activityBarExpanded = true
        mBinding.includeTitle.ivArrow.animate().cancel()
        mBinding.includeTitle.ivArrow.rotation = 0f
        mBinding.includeTitle.tvInfo.text = "收起"
        activityBarVisible = visible
        mBinding.includeTitle.llActivityBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 展开/收起圈子上方活动栏
     */
    private fun onActivityBarClick(v: View) {
        // Flips the state and animates the arrow over 300 ms: 0 degrees when expanded, 180 when
        // collapsed. The chat room fragment may return the label text, and if it returns null the
        // default expand or collapse text is used.
        activityBarExpanded = !activityBarExpanded
        val rotation = if (activityBarExpanded) 0f else 180f
        mBinding.includeTitle.ivArrow.animate().rotation(rotation).setDuration(300L).start()
        val text = (tabs[0].second as? ChatRoomFragment)?.onActivityBarToggle(activityBarExpanded)
        mBinding.includeTitle.tvInfo.text = text ?: if (activityBarExpanded) "收起" else "展开"
    }

    private fun onCloseClick(view: View) {
        // The guard keeps finish from being called again on an activity that is already finishing
        // or destroyed.
        if (!isFinishing && !isDestroyed) {
            this.finish()
        }
    }

    /**
     * 打开圈子上方 消息页面
     */
    private fun onMessageClick(bean: SwapCommentBean) {
        // Opens the message center and reports the click only when AccountUtils.checkLogin passes.
        if (AccountUtils.checkLogin(this)) {
            MessageCenterActivity.launch(this, 3)
            CircleReportHelper.reportMessageClick(bean, mBinding.messageRedPoint)
        }
    }


    /**
     * Measures the title root in window coordinates. For example, a 1080x200 bar at (0, 60) gives
     * Rect(0, 60, 1080, 260). Listeners run only when the rectangle changed, but the cache is
     * updated every time.
     */
    private fun notifyTitleBarPosition() {
        val bar = mBinding.includeTitle.root
        val location = IntArray(2)
        bar.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val rect = Rect(left, top, bar.width + left, bar.height + top)
        if (rect != lastTitleRect) {
            onTitleBarPositionChangeListeners.forEach {
                it.invoke(rect)
            }
        }
        lastTitleRect = rect
    }

    /**
     * A page that is missing or does not implement ScrollProgressProvider counts as fully
     * scrolled, 1f.
     */
    fun getScrollProgress(position: Int): Float {
        val fragment = mAdapter.getFragment(position)
        if (fragment is ScrollProgressProvider) {
            return fragment.getVerticalScrollProgress()
        }
        return 1f
    }

    fun getFragmentAt(position: Int): Fragment? {
        return mAdapter.getFragment(position)
    }

    /**
     * Only the community page clears its red mark, keyed by the comment id as text. Other pages do
     * nothing.
     */
    fun updateCommentTitle(position: Int) {
        when (getFragmentAt(position)) {
            is ChatCommunityFragment ->
                titleViewModel.readCommunityRed(commentBean?.commentId?.toString())
        }
    }

    companion object {
        const val ENTER_MODEL = "enter_model"
        const val JUMP_INFO = "jump_info"

        /**
         * A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        fun launch(context: Context, jumpInfo: JumpEnterBean) {
            val intent = Intent(context, GamersCircleActivity::class.java)
                .putExtra(JUMP_INFO, jumpInfo)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Closes the screen when an event tagged nim_leave_room arrives on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "nim_leave_room")
    private fun exitRoom(event: String) {
        finish()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "switch_circle_tab")
    private fun switchTab(index: Int) {
        // Any non-zero index maps to the community page. For example, 3 becomes 1, without
        // animation.
        val tabIndex = if (index == 0) 0 else 1
        mBinding.vp.setCurrentItem(tabIndex, false)
    }


    /**
     * Runs for the event posted in onPageSelected, and reapplies the current page's scroll
     * progress to the title.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_gamers_circle_title_bar")
    private fun updateTitleBar(str: String) {
        mTitleHelp.applyScrollOffset(getScrollProgress(mBinding.vp.currentItem))
    }

    /**
     * Callback for member mentions, with a flag for long clicks. showKeyboard defaults to true.
     */
    interface OnAtMemberListener {
        fun onAtMemberListener(memberInfo: MemberInfo, isLongClick: Boolean, showKeyboard: Boolean? = true)
    }
}
