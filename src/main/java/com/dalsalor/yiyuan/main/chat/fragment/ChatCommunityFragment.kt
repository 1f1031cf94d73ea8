/*
 * Shows a community page: a header built from the top config, admin avatars, topic icons, notices,
 * and a tabbed pager with one article list per community module, plus sign-in and sort controls.
 * lazyLoad runs initView and then initData; initData observes LiveData on an activity-scoped
 * ChatCommunityViewModel and sends the first requests. The top-config response calls initModel,
 * which requests the order types, and the order response builds the tabs through setupModuleTabs.
 * The fields orderTypes, communityModules and topConfig are shared by the page factory, the sort
 * popup and the tracking calls. Pull-to-refresh and title-bar updates go out as EventBus posts,
 * and the visible time is reported on every pause.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.animation.AnimatorSet
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import chart.ScrollProgressProvider
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.PreEnterRoomInfo
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.chart.community.CircleAdminBean
import com.dalsalor.yiyuan.bean.chart.community.CommunityModule
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.bean.community.OrderList
import com.dalsalor.yiyuan.databinding.ActNimChartCommunityBinding
import com.dalsalor.yiyuan.databinding.PopArticleTypeListBinding
import com.dalsalor.yiyuan.enums.CommunitySignStatus
import com.dalsalor.yiyuan.main.chat.activity.CircleAdminActivity
import com.dalsalor.yiyuan.main.community.activity.EditPostActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.main.search.activity.TopicSearchActivity
import com.dalsalor.yiyuan.main.chat.adapter.ArticleTypeAdapter
import com.dalsalor.yiyuan.main.chat.adapter.CommunityNoticeAdapter
import com.dalsalor.yiyuan.main.chat.adapter.HeadTopicAdapter
import com.dalsalor.yiyuan.main.chat.helper.CommentTracker
import com.dalsalor.yiyuan.main.chat.viewmodel.ChatCommunityViewModel
import com.dalsalor.yiyuan.main.community.fragment.ArticleItemFragment
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.helper.PageVisibleTimer
import com.dalsalor.yiyuan.main.home.view.VerticalItemDecoration
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.TabUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.disableScroll
import com.dalsalor.yiyuan.utils.extension.onSingleClick
import com.dalsalor.yiyuan.utils.extension.setRefreshStyle
import com.dalsalor.yiyuan.utils.extension.setupHorizontal
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mixiyou.xunwang7.R
import app.holder.TypeRefreshHolder
import kotlinx.coroutines.launch
import com.dalsalor.yiyuan.bean.community.CommunitySignAwardBean
import com.dalsalor.yiyuan.bean.community.CommunitySignInfoBean
import com.dalsalor.yiyuan.main.community.dialog.CommunitySignDialog
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import kotlin.math.abs

/**
 * Implements ScrollProgressProvider by returning verticalScrollProgress, which the app bar offset
 * listener in initView keeps up to date.
 */
class ChatCommunityFragment : BTBaseFragment(), ScrollProgressProvider {


    /**
     * Starts at 1.0 and is reset to 0 when the first top-config response arrives. After that it
     * holds the app bar offset divided by 300.
     */
    private var verticalScrollProgress: Float = 1.0f
    /**
     * Read lazily from the "swap_comment" argument that newInstance writes. It is null when the
     * fragment is created without that argument.
     */
    private val commentBean: SwapCommentBean? by lazy { arguments?.getParcelable<SwapCommentBean>("swap_comment") } //进入社区参数
    /**
     * Falls back to 0 when arguments are missing. It is only used to pick the enter-type name for
     * tracking in initView.
     */
    private val enterModel: Int by lazy { arguments?.getInt("enter_model") ?: 0 }
    /**
     * This and the three fields below are filled from commentBean in onCreateView. When the bean
     * is null, they keep the defaults shown here.
     */
    var circleId: String = "" //圈子id
    private var commentId: Int = 0     //社区id
    private var tid: String = ""         //贴子id
    private var gameId: Int? = null     //游戏id
    private var articleTypePopup: PopupWindow? = null //筛选帖子类型弹窗
    private var animatorSet: AnimatorSet? = null

    /**
     * Server order types. Exactly one entry is marked selected after the order response and after
     * every popup choice. It stays empty until the order response arrives.
     */
    private var orderTypes: List<OrderList> = emptyList()

    /**
     * Stays null until setupModuleTabs runs. onPageSelected uses it to map a pager position to its
     * module.
     */
    private var communityModules: List<CommunityModule>? = null

    /**
     * Scoped to the host activity, so any other fragment of that activity that uses it shares the
     * same LiveData and flows.
     */
    private val viewModel: ChatCommunityViewModel by activityViewModels()

    private var topConfig: CommunityTopConfigBean? = null

    /**
     * Bound to the fragment lifecycle. onPause reads visibleDuration from it, once for the stat
     * report and once divided by 1000 for tracking.
     */
    private val visibleTimer = PageVisibleTimer(lifecycle)

    /**
     * Lazy, so the layout is inflated once per fragment instance. onCreateView returns this same
     * root each time it runs.
     */
    val binding: ActNimChartCommunityBinding by lazy { ActNimChartCommunityBinding.inflate(layoutInflater) }

    /** Read by the click listeners split out of this fragment. */
    val commentBeanOf: SwapCommentBean? get() = commentBean
    val commentIdOf: Int get() = commentId
    val gameIdOf: Int? get() = gameId
    val viewModelOf: ChatCommunityViewModel get() = viewModel
    val topConfigOf: CommunityTopConfigBean? get() = topConfig
    fun getDefaultTrackData(): TrackData = getTrackData()
    fun openSignPageFor(repairSign: Boolean) = openSignPage(repairSign)
    fun showArticleTypePopupFor() = showArticleTypePopup()

    companion object {
        // Writes the two argument keys that the lazy commentBean and enterModel properties read
        // back.
        fun newInstance(commentBean: SwapCommentBean, enterModel: Int): ChatCommunityFragment {
            val chatRoomFragment = ChatCommunityFragment()
            val args = Bundle()
            args.putParcelable("swap_comment", commentBean)
            args.putInt("enter_model", enterModel)
            chatRoomFragment.arguments = args
            return chatRoomFragment
        }
    }


    /**
     * 创建版主头像列表观察者
     */
    private fun createCircleAdminObserver(): Observer<BaseDataListModel<CircleAdminBean>> = Observer {
        handleCircleAdmins(it)
    }


    /**
     * 创建话题观察者
     */
    private fun createTopIconObserver(): Observer<BaseDataListModel<TopIconBean>> = Observer {
        handleTopIcons(it)
    }


    /**
     * 创建顶部配置观察者
     */
    private fun createTopConfigObserver(): Observer<BaseDataModel<CommunityTopConfigBean>> = Observer {
        handleTopConfig(it)
    }

    private fun getTrackData(): TrackData = TrackData.chatPage().circleTab()

    val signTrackData: TrackData get() = TrackData.communityPage().signModule().title("\u7b7e\u5230")

    /**
     *    更新版主头像
     */
    private fun handleCircleAdmins(model: BaseDataListModel<CircleAdminBean>) {
        // A failed response hides the admin row. A successful response with an empty list hides it
        // too, because isShowAdmins is false.
        if (model.isSuccess) {
            val isShowAdmins = model.dataList.isNotEmpty()
            binding.llCircleAdmin.isVisible = isShowAdmins
            if (isShowAdmins) {
                // Picks avatars by list size. With 3 or more admins the heads are [0], [1], [2].
                // With 2 admins they are [0], [1], "". With 1 admin they are [0], "", "".
                val adminHead2 = if (model.dataList.size > 2) model.dataList[1].headImg else if (model.dataList.size > 1) model.dataList[1].headImg else ""
                val adminHead3 = if (model.dataList.size > 2) model.dataList[2].headImg else ""
                binding.setAdminHead1(model.dataList[0].headImg)
                binding.setAdminHead2(adminHead2)
                binding.setAdminHead3(adminHead3)
                // The click listener is set again on every successful non-empty response, so it
                // always uses the current commentId and gameId.
                binding.llCircleAdmin.onSingleClick { CircleAdminActivity.jump(requireContext(), commentId, gameId) }
            }
        } else {
            binding.llCircleAdmin.isVisible = false
        }
    }

    /**
     *    更新顶部配置
     */
    private fun handleTopConfig(model: BaseDataModel<CommunityTopConfigBean>) {
        // Stored before the success check, so the getters, the search launcher and the sort popup
        // always see the latest response data.
        topConfig = model.data
        if (model.isSuccess) {
            //公告
            val notices = model.data.notice
            // An empty notice list hides rvAd. A non-empty list gets a fresh adapter with
            // scrolling disabled and spacing decoration, and shows the bottom spacer.
            if (model.data.notice.isNotEmpty()) {
                val communityNoticeAdapter = CommunityNoticeAdapter(commentBean, notices)
                binding.rvAd.disableScroll()
                binding.rvAd.adapter = communityNoticeAdapter
                binding.rvAd.addItemDecoration(VerticalItemDecoration(DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(16)))
                binding.vBottomSpace.isVisible = true
            } else {
                binding.rvAd.isVisible = false
            }
            bindTopConfig(model.data)
            // Starts the chain: initModel requests the order types, and the tabs are only built
            // once they arrive.
            initModel(model.data.communityModule)   //动态类型

        }
        // Runs whether or not the response succeeded. It resets the scroll progress and asks the
        // title bar to refresh.
        verticalScrollProgress = 0.0f
        refreshTitleBar()
    }

    /**
     * 处理头部话题图标的响应
     */
    private fun handleTopIcons(model: BaseDataListModel<TopIconBean>) {
        // A failed response leaves the topic views as they were.
        if (model.isSuccess) {
            if (model.dataList.isEmpty()) {
                binding.setShowIndicator(false)
                binding.setShowTopIcon(false)
            } else {
                binding.setShowTopIcon(true)
                val headTopicAdapter = HeadTopicAdapter(commentBean, model.dataList)
                binding.rvTopList.setupHorizontal(true)
                binding.rvTopList.adapter = headTopicAdapter
                headTopicAdapter.addTopicDecoration(binding.rvTopList, 46, 5)
                // The indicator is shown only above five icons. For example, 6 icons show it and 5
                // icons hide it.
                if (model.dataList.size > 5) {
                    binding.setShowIndicator(true)
                    headTopicAdapter.setHeaderView(binding.viewIndicator)
                } else {
                    binding.setShowIndicator(false)
                }
            }
        }
    }

    /**
     * 更新社区动态内容
     */
    private fun setupModuleTabs(communityModules: List<CommunityModule>) {
        // Stored so the page-change callback can index modules by pager position.
        this.communityModules = communityModules
        val tabTitle = communityModules.map { it.moduleName }
        // With no modules, the tabs, the pager and the sort selector are all hidden, and no
        // adapter is set.
        if (tabTitle.isEmpty()) {
            binding.tabLayout.isVisible = false
            binding.vp.isVisible = false
            binding.flSelectedType.isVisible = false
            return
        }
        val fragmentAdapter =
                object : FragmentStateAdapter(this) {
                    override fun getItemCount(): Int = tabTitle.size
                    override fun createFragment(position: Int): Fragment {
                        val communityModule = communityModules[position]
                        // The order type is read when each page is created, defaulting to 1 if
                        // none is selected. Pages created earlier keep the order they were given.
                        val orderType = orderTypes.firstOrNull { it.selected }?.orderType ?: 1
                        return ArticleItemFragment.newInstance(2, commentId, communityModule.moduleId.toInt(), orderType, topConfig?.gameId ?: 0, circleId)
                    }
                }
        binding.vp.adapter = fragmentAdapter
        // The mediator creates one tab per module name, and bindTabTitle sets each tab's text by
        // position.
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.vp, true) { tab, position -> bindTabTitle(tabTitle, tab, position) }
        tabLayoutMediator.attach()
    }

    /**
     * 获取排序类型
     **/
    private fun initModel(communityModule: List<CommunityModule>) {
        // Observed with viewLifecycleOwner before the request is sent, so the response reaches
        // this observer.
        viewModel.commentOrderLiveData.observe(viewLifecycleOwner) { baseData ->
            if (baseData.isSuccess) {
                if (baseData.dataList.isNotEmpty()) {
                    val list = baseData.dataList
                    // Selects the entry the server flags as current, otherwise the first entry.
                    // For example, with [A, B(now)] B is selected, and with [A, B] A is selected.
                    val nowOrder = list.firstOrNull { it.nowOrderType }
                    if (nowOrder != null) {
                        nowOrder.selected = true
                    } else {
                        list[0].selected = true
                    }
                    orderTypes = list
                    binding.tvSelectedType.text = orderTypes.firstOrNull { it.selected }?.desc ?: ""
                    // Tabs are built only after an order type is selected, so createFragment
                    // always finds a selection.
                    setupModuleTabs(communityModule) //更新视图
                }
            }
        }
        viewModel.getCommunityCommentOrder()
    }


    private fun bindTabTitle(tabTitle: List<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitle[position]
    }

    /**
     * 初始化刷新加载控件样式
     */
    private fun initRefresh() {
        binding.refresh.setRefreshStyle()
        val statusBarHeight = BTApp.getStatusBarHeight(requireActivity())
        // The spinner's start and end offsets include the status bar height, placing them 50dp and
        // 74dp below it.
        binding.refresh.setProgressViewOffset(false, DensityUtils.dip2px(50, requireContext()) + statusBarHeight, statusBarHeight + DensityUtils.dip2px(74, requireContext()))
        binding.refresh.setOnRefreshListener { onRefreshRequested() }
    }

    /**
     * 触发刷新数据
     */
    private fun onRefreshRequested() = EventBus.getDefault().post(TypeRefreshHolder(1, 2), "community_refresh_article").also {
        CommentTracker.trackIndexClick(commentBean, 2)
    }

    /**
     * 接收外部主动关闭刷新控件的事件
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "close_fresh_bar")
    private fun closeRefreshBar(isRefresh: Boolean) {
        // Only a false payload stops the spinner. A true payload leaves it running.
        if (!isRefresh) binding.refresh.isRefreshing = false
    }

    override fun getVerticalScrollProgress(): Float = verticalScrollProgress

    /**
     *  配置Top区域
     */
    private fun bindTopConfig(config: CommunityTopConfigBean) {
        binding.setTopConfig(config)
        // The click uses the config captured at bind time, and each new top-config response binds
        // it again.
        binding.llSearch.onSingleClick {
            launchSearch(it, config)
        }
    }

    /**
     * 跳转到搜索页面
     */
    private fun launchSearch(view: View, topConfig: CommunityTopConfigBean) {
        // The circle name and game id come from the top config. The ids are passed as strings
        // together with the literal "1".
        TopicSearchActivity.start(requireActivity(), topConfig.circleName, "1", commentId.toString(), circleId, topConfig.gameId.toString())
    }

    /** Opens the post editor for this community once the real-name check passes. */
    private fun openPostEditor() {
        // The editor opens only when the real-name check returns true. The game id comes from
        // topConfig, then the bean's gameId, then 0.
        if (NimManager.instance.checkRealNameAuth(requireActivity())) {
            EditPostActivity.start(requireActivity(), false, (topConfig?.gameId ?: gameId ?: 0).toString(), circleId,
                commentId.toString(), communityModules = topConfig?.communityModule)
        }
    }

    /**
     * 初始化顶部高度
     */
    private fun updateHeaderPadding() = updateHeaderHeight(BTApp.getStatusBarHeight(requireContext()) + DimensionUtils.dpToPx(50))

    /**
     * 更新社区Header高度
     * @param height 期望的高度像素（包含状态栏与内容区）
     */
    private fun updateHeaderHeight(height: Int) {
        // Posted to clTop's queue so the height is applied after the view is attached and has
        // layout params.
        binding.clTop.post {
            applyHeaderHeight(height)
        }
    }

    /**
     * 实际执行社区Header高度的变更
     * @param height 需要应用到容器的高度像素
     */
    private fun applyHeaderHeight(height: Int) {
        val layoutParams = binding.clTop.layoutParams
        layoutParams.height = height
        binding.clTop.layoutParams = layoutParams
    }


    fun initView() {
        updateHeaderPadding()
        initRefresh()


        // verticalOffset is 0 when the app bar is expanded and negative while it collapses. For
        // example, an offset of -150 gives a progress of 0.5. The bottom navigator and
        // pull-to-refresh are enabled only at offset 0.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val offsetValue = abs(verticalOffset).toFloat()
            val progress = offsetValue / 300.0f
            // Updates while either the new or the stored progress is at or below 1. The first
            // value past 1 is stored, and later values past 1 are skipped until the bar expands
            // again.
            if (progress <= 1.0f || verticalScrollProgress <= 1.0f) {
                verticalScrollProgress = progress
                refreshTitleBar()
            }
            viewModel.setBottomNavigatorVisible((abs(verticalOffset) == 0))
            binding.refresh.isEnabled = abs(verticalOffset) == 0
        })

        // If the app bar is already laid out, the bottom navigator is shown at once. Otherwise it
        // is shown on the first layout change, and the listener removes itself so this runs only
        // once.
        if (ViewCompat.isLaidOut(binding.appbar) && !binding.appbar.isLayoutRequested) {
            viewModel.setBottomNavigatorVisible(true)
        } else {
            binding.appbar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    viewModel.setBottomNavigatorVisible(true)
                }
            })
        }
        binding.ivPost.onSingleClick { openPostEditor() }
        binding.flSelectedType.onSingleClick {
            showArticleTypePopup()
        }
        commentBean?.let { comment ->
            CommentTracker.trackModeClick(comment, PreEnterRoomInfo.getPostEnterTypeName(enterModel))
        }
        // Same article refresh as pull-to-refresh, but tagged with source 3 in both the post and
        // the tracking call.
        binding.ivRefresh.onSingleClick {
            EventBus.getDefault().post(TypeRefreshHolder(1, 3), "community_refresh_article")
            CommentTracker.trackIndexClick(commentBean, 3)
        }
        binding.ivEdit.onSingleClick { openPostEditor() }


        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)


                // Does nothing before the tabs exist. Otherwise it tracks an expose and a click
                // for the selected module.
                communityModules?.let {
                    val communityModule = it[position]

                    CommentTracker.trackModuleExpose(commentBean, communityModule)
                    CommentTracker.trackModuleClick(commentBean, communityModule)
                }
            }
        })
        binding.tabLayout.let {
            TabUtils.setupMaterialTabTextSize(it, 15f, 14f)
        }
        // Branches on today's sign status read from signConfigFlow's current value. SIGN signs in
        // directly, RE_SIGN opens the sign page in repair mode, and any other status opens the
        // plain sign page.
        binding.tvSign.setOnClickListener { view: View? ->
            val currentStatus = CommunitySignStatus.fromStatus(viewModel.signConfigFlow.value.todaySignStatus)
            when (currentStatus) {
                CommunitySignStatus.SIGN -> viewModel.communitySign(commentId)
                CommunitySignStatus.RE_SIGN -> openSignPage(true)
                else -> openSignPage()
            }
        }
    }


    private fun reportViewDuration(gameDuration: String) {
        // Reports nothing when the fragment has no bean. The ids come from the bean, not from the
        // fields copied in onCreateView.
        commentBean ?: return
        viewModel.reportCommunityStatTime(commentBean!!.commentId.toString(), gameDuration, commentBean!!.gameId.toString())
    }


    /**
     * 初始化基本数据
     */
    fun initData() {

        // The three observers are registered before the three requests below, so each response has
        // a receiver.
        viewModel.topIconList.observe(viewLifecycleOwner, createTopIconObserver())
        viewModel.topConfigLiveData.observe(viewLifecycleOwner, createTopConfigObserver())
        viewModel.circleAdminLiveData.observe(viewLifecycleOwner, createCircleAdminObserver())

        viewModel.getTopIconList(commentId)
        viewModel.getCommunityConfigInfo(commentId, circleId)
        viewModel.getCircleAdminRoleLimit(tid)
        // The sign collectors start after the first requests. Each runs only while its lifecycle
        // is at least STARTED.
        observeSignButtonStatus()
        observeSignResult()
        observeSignFailed()
        observeLaunchReSign()
    }


    /**
     *  监听补签跳转
     **/
    private fun observeLaunchReSign() {
        val flow = viewModel.signEventFlow
        lifecycleScope.launch {
            // Tied to the fragment lifecycle, not the view's, so collection stops below STARTED
            // and restarts on the next start. Every event opens the sign page in repair mode.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { openSignPage(true) }
            }
        }
    }


    private fun observeSignButtonStatus() {
        val flow = viewModel.signConfigFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new collector object is built for every emitted value, and that value is
                // passed to it.
                flow.collect { ObserveSignButtonStatusCollector(this@ChatCommunityFragment).collect(it) }
            }
        }
    }

    /**
     *  监听签到结果
     **/
    private fun observeSignResult() {
        observeSignResult(viewModel.signInfoFlow)
    }


    /**
     * 更多dialog，点击签到后显示该dialog
     */
    private fun observeSignResult(signResult: Flow<Pair<CommunitySignInfoBean, List<CommunitySignAwardBean>>>) {
        // Tied to the view lifecycle, so collection ends with the view. collectLatest cancels an
        // unfinished block when a newer result arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.yyRepeatOnLifecycle(Lifecycle.State.STARTED) {
                signResult.collectLatest { (communitySignInfoBean, communitySignAwardList) ->
                    val communityType = topConfig?.communityType ?: 0
                    val dialog = CommunitySignDialog(
                        requireContext(),
                        commentId,
                        communityType,
                        communitySignInfoBean,
                        communitySignAwardList
                    )
                    dialog.show()
                    // Tells the GrowingIO SDK about the dialog after it is shown.
                    VdsAgent.showDialog(dialog)
                }
            }
        }
    }

    private fun observeSignFailed() {
        val flow = viewModel.signFailedFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { ObserveSignFailedCollector(this@ChatCommunityFragment).collect(it) }
            }
        }
    }


    /**
     * Builds the sign page address. For example, with commentId 42 and repairSign true, it appends
     * communityId=42&repairSign=1. Without repair, only communityId is added.
     */
    private fun openSignPage(repairSign: Boolean = false) {
        val builder: Uri.Builder = Uri.parse("https://share.community.example/community/sign").buildUpon()
        builder.appendQueryParameter("communityId", commentId.toString())
        if (repairSign) {
            builder.appendQueryParameter("repairSign", "1")
        }
        WebActivity.jump(requireContext(), builder.toString())
    }


    /**
     *    更新头部数据
     */
    fun refreshTitleBar() {
        // Posts an empty payload under the title-bar tag. Both the offset listener and
        // handleTopConfig call this after changing the progress.
        EventBus.getDefault().post("", "refresh_gamers_circle_title_bar")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Copies the bean's ids into the fields before the view is returned. A null bean or a null
        // value keeps the current field value.
        tid = commentBean?.tid ?: tid
        circleId = commentBean?.circleId ?: circleId
        commentId = commentBean?.commentId ?: commentId
        gameId = commentBean?.gameId ?: gameId
        return binding.root
    }

    override fun lazyLoad() {
        // Sets up the view before initData, so listeners and the refresh control exist before any
        // response arrives.
        initView()
        initData()
    }

    private fun selectOrderType(item: OrderList) {
        // badgeCountLiveData carries the chosen order type to the article pages (ArticleItemFragment).
        viewModel.badgeCountLiveData.postValue(item.orderType)
        binding.tvSelectedType.text = item.desc
    }

    /**
     * 显示帖子类型选择弹窗
     *
     * 该函数创建一个带有下拉列表的PopupWindow，用于选择帖子类型
     * 选择后会更新选中状态与显示文本
     */
    private fun showArticleTypePopup() {
        // 初始化PopupWindow并设置背景圆角矩形
        articleTypePopup = PopupWindow(requireActivity())
        val backgroundDrawable = GradientDrawable().apply {
            cornerRadius = DimensionUtils.dpToPx(4).toFloat()
            shape = GradientDrawable.RECTANGLE
            setColor(ResExpFun.getColor(R.color.white))
        }

        articleTypePopup?.setBackgroundDrawable(backgroundDrawable)
        articleTypePopup?.isOutsideTouchable = true
        articleTypePopup?.elevation = DimensionUtils.dpToPx(4).toFloat()

        // 初始化弹窗内容视图
        val popBinding = PopArticleTypeListBinding.inflate(LayoutInflater.from(requireActivity()))
        articleTypePopup?.contentView = popBinding.root

        // The callback receives the clicked index. It dismisses the popup and then marks only that
        // index as selected.
        val articleTypeAdapter = ArticleTypeAdapter(orderTypes) {
            articleTypePopup?.dismiss()
            orderTypes.forEachIndexed { index, orderType ->
                orderType.selected = index == it
            }

            val orderType = orderTypes[it]
            // The tracked module comes from the top config by current pager position. It is null
            // when that position is out of range.
            val module = topConfig?.communityModule?.getOrNull(binding.vp.currentItem)
            selectOrderType(orderType)

            CommentTracker.trackOrderClick(commentBean, module, orderType)
        }
        popBinding.rv.disableScroll()
        popBinding.rv.addItemDecoration(VerticalItemDecoration(DimensionUtils.dpToPx(16)))
        popBinding.rv.adapter = articleTypeAdapter


        // 计算弹窗位置并显示
        val location = IntArray(2)
        binding.tvSelectedType.getLocationOnScreen(location)

        // Anchored below the selected-type label, shifted 20dp to the left and 4dp down.
        articleTypePopup?.showAsDropDown(binding.tvSelectedType, DimensionUtils.dpToPx(-20), DimensionUtils.dpToPx(4), Gravity.START or Gravity.BOTTOM)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup window is dismissed and any running animator is cancelled, so neither outlives
        // the view.
        articleTypePopup?.dismiss()
        animatorSet?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // 上报页面可见时长
        reportViewDuration(visibleTimer.visibleDuration.toString())
        CommentTracker.trackTimeSpent(commentBean, visibleTimer.visibleDuration / 1000)
    }

}
