package com.dalsalor.yiyuan.main.community.fragment

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import anim.Animators
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.chart.community.CircleAdminBean
import com.dalsalor.yiyuan.bean.chart.community.CommunityModule
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.bean.community.ForumCommunityBean
import com.dalsalor.yiyuan.bean.community.OrderList
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.databinding.FragmentCommunityForumBinding
import com.dalsalor.yiyuan.databinding.PopArticleTypeListBinding
import com.dalsalor.yiyuan.enums.ChatGroupPromptType
import com.dalsalor.yiyuan.enums.CommunitySignStatus
import com.dalsalor.yiyuan.help.UploadDataCenterHelper
import com.dalsalor.yiyuan.main.chat.adapter.ArticleTypeAdapter
import com.dalsalor.yiyuan.main.chat.adapter.CommunityNoticeAdapter
import com.dalsalor.yiyuan.main.chat.adapter.HeadTopicAdapter
import com.dalsalor.yiyuan.main.chat.helper.CommentTracker
import com.dalsalor.yiyuan.main.chat.helper.DisturbHelper
import com.dalsalor.yiyuan.main.chat.viewmodel.ChatCommunityViewModel
import com.dalsalor.yiyuan.main.community.activity.EditPostActivity
import com.dalsalor.yiyuan.main.community.adapter.ForumCommunityTopAdapter
import com.dalsalor.yiyuan.main.community.viewmodel.ArticleVM
import com.dalsalor.yiyuan.main.community.viewmodel.ForumCommunityTopVM
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.helper.HomeCommunityToTopHelper
import com.dalsalor.yiyuan.main.home.view.VerticalItemDecoration
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.SafeNumberParser
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.RefreshHelper
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.addCustomDecoration
import com.dalsalor.yiyuan.utils.extension.onClick
import com.dalsalor.yiyuan.utils.extension.setupHorizontal
import com.dalsalor.yiyuan.utils.extension.setupVertical
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mixiyou.xunwang7.R
import app.holder.TypeRefreshHolder
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import kotlin.math.abs

/**
 * 社区论坛 Fragment
 */
class CommunityForumFragment : BTBaseFragment() {

    companion object {
        fun newInstance(pointCommunityId: Int): BTBaseFragment {
            val fragment = CommunityForumFragment()
            val bundle = Bundle()
            bundle.putInt("show_point_community_id", pointCommunityId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 页面配置
     */
    var topConfig: CommunityTopConfigBean? = null

    /**
     * 论坛模块数据
     */
    private var communityModules: List<CommunityModule> = emptyList()

    /**
     * 排序方式
     */
    private var orderList: List<OrderList> = emptyList()

    /**
     * ViewBinding
     */
    val binding by lazy {
        FragmentCommunityForumBinding.inflate(layoutInflater)
    }

    /**
     * 聊天Vm
     */
    val chatViewModel: ChatCommunityViewModel by activityViewModels()

    /**
     * 论坛 VM
     */
    internal val topViewModel by viewModels<ForumCommunityTopVM>()

    /**
     * 类型弹窗
     */
    private var articleTypePopup: PopupWindow? = null

    /**
     * 待定位的社区 id
     */
    private var pendingPointCommunityId: Int = 0


    private val groupSessionObserver = Observer<Int> { t ->
        onGroupSessionChanged(t)
    }

    private var selectedPageIndex = -1

    /**
     * 标题栏高度
     */
    private var headerHeight: Int = 0

    private fun onSignClick(it: View) {
        if (!AccountUtils.requireLogin(context)) {
            return
        }
        val status = chatViewModel.signConfigFlow.value
        val communityBean = getSelectedTopCommunity()?: return
        val communityId = communityBean.communityId
        when(CommunitySignStatus.fromStatus(status.todaySignStatus)){
            CommunitySignStatus.SIGN -> {
                chatViewModel.communitySign(communityId)
            }
            CommunitySignStatus.RE_SIGN -> {
                GGSMD.communitySignClick(communityId, topConfig?.communityType?:0, 1, null, status.signRedPoint)
                //补签
                openSignWeb(true)
            }
            else -> {
                GGSMD.communitySignClick(communityId, topConfig?.communityType?:0, 2, null, status.signRedPoint)

                openSignWeb()
            }
        }
    }

    /**
     * 刷新文章
     */
    private fun refreshArticles() {
        EventBus.getDefault().post(TypeRefreshHolder(1, 2), "community_refresh_article")
        buildSwapComment()?.let {
            CommentTracker.trackIndexClick(it, 2)
        }
    }

    private fun updateHeaderHeight() {
        headerHeight = binding.clHeader.height
    }

    /**
     * AppBarLayout的偏移监听器
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        binding.refresh.isEnabled = verticalOffset == 0
        val ratio = (abs(verticalOffset).toFloat() / headerHeight).coerceAtMost(1.0f)
        val reverRatio = 1 - ratio
        binding.llCircleAdmin.alpha = reverRatio
        binding.clCommunityInfo.alpha = reverRatio
        binding.clCommunityInfo.alpha = reverRatio
        binding.clTitleBar.alpha = ratio
        EventBus.getDefault().post(ratio, "scroll_home_community_forum")
    }

    private fun onGroupSessionChanged(it: Int) {
        if (AccountUtils.isLoggedInNow()) {
            checkUnreadGroupMessages()
        }
    }

    /**
     * 打开签到页面，repair 为 true 时打开补签
     */
    internal fun openSignWeb(repair: Boolean = false) {
        val signWebStr = "https://share.forum-host.example/community/sign"
        val signWeb = Uri.parse(signWebStr).buildUpon()
        val communityId = getSelectedTopCommunity()?.communityId ?: 0
        signWeb.appendQueryParameter("communityId", communityId.toString())
        if (repair) {
            signWeb.appendQueryParameter("repairSign", "1")
        }
        WebActivity.jump(requireContext(), signWeb.toString())
    }

    // 设置subscribe方法的线程为main线程以保证主线程中更新UI,监听关闭刷新动画事件
    @Subscriber(mode = ThreadMode.MAIN, tag = "close_fresh_bar")
    private fun closeRefreshBar(it: Boolean) {
        if (it) {
            binding.refresh.isRefreshing = false
        }
    }

    private fun createOrderListObserver(): Observer<BaseDataListModel<OrderList>> {
        return Observer { result ->
            if (result.isSuccess) {
                if (result.dataList.isEmpty()) {
                    return@Observer
                }
                val defaultOrderList = result.dataList.firstOrNull { it.nowOrderType } ?: result.dataList[0]
                defaultOrderList.selected = true
                this.orderList = result.dataList
                binding.tvSelectedType.text = orderList.firstOrNull { it.selected }?.desc ?: ""
                setupTabsAndPager()
            }
        }
    }

    private fun createCircleAdminObserver(): Observer<BaseDataListModel<CircleAdminBean>> {
        return Observer { result ->
            loadedFlags["getCircleAdminRoleLimit"] = true
            if (result.isSuccess) {
                // 使用isNotEmpty检查列表是否为空
                val hasData = result.dataList.isNotEmpty()
                binding.llCircleAdmin.visibility = if (hasData) View.VISIBLE else View.GONE

                // 只有当有数据时才进行后续操作
                if (hasData) {
                    val headImg1 = when {
                        result.dataList.size > 2 -> result.dataList[1].headImg
                        result.dataList.size > 1 -> result.dataList[1].headImg
                        else -> ""
                    }
                    val headImg2 = if(result.dataList.size > 2) result.dataList[2].headImg else ""

                    binding.setFirstAdminHead(result.dataList[0].headImg)
                    binding.setSecondAdminHead(headImg1)
                    binding.setThirdAdminHead(headImg2)
                }
            } else {
                binding.llCircleAdmin.visibility = View.GONE
            }
        }
    }

    private fun createCommunityConfigObserver(): Observer<BaseDataModel<CommunityTopConfigBean>> {
        return Observer { result ->
            loadedFlags["getCommunityConfigInfo"] = true

            topConfig = result.data

            if (result.isSuccess) {
                val noticeList = result.data.notice
                //公告可能空
                val showNotice = noticeList.isNotEmpty()
                binding.rvAd.visibility = if(showNotice) View.VISIBLE else View.GONE
                if (showNotice){
                    val adapter = CommunityNoticeAdapter(buildSwapComment(), noticeList)
                    binding.rvAd.setupVertical()
                    binding.rvAd.adapter = adapter
                    if (binding.rvAd.itemDecorationCount == 0) {
                        binding.rvAd.addItemDecoration(
                            VerticalItemDecoration(DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(14), DimensionUtils.dpToPx(16))
                        )
                    }
                    binding.vBottomSpace.visibility = View.VISIBLE
                } else {
                    binding.vBottomSpace.visibility = View.GONE
                }

                val config = result.data

                bindTopConfig(config)

                setCommunityModules(result.data.communityModule)
            }
        }
    }

    private fun bindTopConfig(config: CommunityTopConfigBean) {
        binding.setTopConfig(config)
    }

    private val topCommunityList = arrayListOf<TopCommunityBean>()

    private lateinit var forumCommunityTopAdapter: ForumCommunityTopAdapter

    private val paint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = ResExpFun.getColor(R.color.line)
            strokeWidth = DensityUtils.dp2px(0.5f, requireContext()).toFloat()
            isAntiAlias = true
        }
    }

    internal var forumData: ForumCommunityBean? = null

    private fun createForumCommunityObserver(): Observer<Pair<BaseDataModel<ForumCommunityBean>, Boolean>> {
        return Observer {
            if (it.first.isSuccess) {
                val data = it.first.data
                if (pendingPointCommunityId > 0) {
                    val isRepeatChange = !containsCommunity(data, pendingPointCommunityId)
                    if (it.second && isRepeatChange) {
                        // 不包含目标社区就换一组数据
                        topViewModel.loadCommunityList(pendingPointCommunityId)
                    } else {
                        if (isRepeatChange && pendingPointCommunityId != 0) {
                            pendingPointCommunityId = 0
                        }
                        showForumData(data, pendingPointCommunityId)
                        loadSelectedCommunityData()
                    }
                } else {
                    pendingPointCommunityId = resolveInitialCommunityId(data)
                    showForumData(data, pendingPointCommunityId)
                    loadSelectedCommunityData()
                }
            } else {
                ToastHelper.showToast(it.first.message)
            }
        }
    }

    private val loadedFlags = mutableMapOf<String, Boolean>()

    private fun createTopIconObserver(): Observer<BaseDataListModel<TopIconBean>> {
        return Observer {
            loadedFlags["getTopIconList"] = true
            if (it.isSuccess) {
                if (it.dataList.isEmpty()){
                    binding.setShowIndicator(false)
                    binding.setShowTopIcon(false)
                }else{
                    binding.setShowTopIcon(true)
                    val adapter = HeadTopicAdapter(buildSwapComment(), it.dataList)
                    binding.rvTopList.setupHorizontal(true)
                    binding.rvTopList.adapter = adapter
                    adapter.addTopicDecoration(binding.rvTopList, 48, 5)
                    if (it.dataList.size > 5) {
                        binding.setShowIndicator(true)
                        adapter.setHeaderView(binding.viewIndicator)
                    } else {
                        binding.setShowIndicator(false)
                    }
                }

            }
        }
    }

    private fun createChatPromptObserver(): Observer<Pair<ChatGroupPromptType, String>> {
        return Observer { prompt ->
            if (StringUtils2.isEmpty(prompt.second)) {
                binding.tvNewMsg.visibility = View.GONE
            } else {
                binding.tvNewMsg.visibility = View.VISIBLE
                if (SafeNumberParser.isNumber(prompt.second)) {
                    val i = SafeNumberParser.toInt(prompt.second)
                    binding.tvNewMsg.text = if (i > 99) "99+" else i.toString()
                } else {
                    binding.tvNewMsg.text = prompt.second
                    Animators.playNewMsgAnim(binding)
                }
            }
        }
    }

    private fun observeLaunchReSign() {
        val signEventFlow = chatViewModel.signEventFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                signEventFlow.collect {
                    openSignWeb(true)
                }
            }
        }
    }

    private fun observeSignButtonStatus() {
        val configFlow = chatViewModel.signConfigFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                configFlow.collect {
                    binding.setSignConfig(it)
                }
            }
        }
    }

    private fun observeSignFailed() {
        val communitySignFailedFlow = chatViewModel.signFailedFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                communitySignFailedFlow.collect { data ->
                    when (data.failedType) {
                        1 -> {
                            SignFailedDialog.show(parentFragmentManager, SignFailedDialog.SignFailedType.ERROR_NOT_LOGIN, data.failedReason)
                        }
                        2 -> {
                            SignFailedDialog.show(parentFragmentManager, SignFailedDialog.SignFailedType.ERROR_CONDITION, data.failedReason)
                        }
                    }
                }
            }
        }
        val communitySignErrorFlow = chatViewModel.signErrorFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                communitySignErrorFlow.collect {
                    ToastHelper.showToast(it)
                }
            }
        }
    }

    private fun observeSignResult() {
        val communitySignInfoFlow = chatViewModel.signInfoFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                communitySignInfoFlow.collect {
                    val communitySignInfoBean = it.first
                    val signAwardBeanList = it.second
                    SignSuccessDialog.show(parentFragmentManager, getSelectedTopCommunity()?.communityId ?: 0,
                        topConfig?.communityType ?: 0, communitySignInfoBean, signAwardBeanList)
                }
            }
        }
    }

    private fun applyOrderType(orderType: OrderList) {
        chatViewModel.badgeCountLiveData.postValue(orderType.orderType)
        binding.tvSelectedType.text = orderType.desc
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onCommunitySelected(communityId: Int) {
        var isChanged = false
        topCommunityList.forEach {
            if (it.hasSelected) {
                isChanged = communityId != it.communityId
            }
            it.hasSelected = it.communityId == communityId
        }
        forumCommunityTopAdapter.notifyDataSetChanged()
        if (isChanged) {
            loadSelectedCommunityData()
            getSelectedTopCommunity()?.let {
                val isTopList = forumData?.topList?.contains(it) ?: false
                GGSMD.forumCommunityClick(it.communityId, it.gameId, it.circleId, isTopList, it.inPlaying == 1)
            }
        }
    }

    /**
     * 根据社区 id 更新数据
     */
    fun selectCommunityById(id: Int) {
        var communityId = id.takeIf { it != 0 } ?: getFirstCommunity(forumData)?.communityId ?: 0
        forumData?.takeIf {
            it.run { containsCommunity(this, communityId) }
        }?.let {
            val anchorCommunity = getSelectedTopCommunity()
            // 如果设置的社区与当前社区不同，就切换到该社区
            if (anchorCommunity?.communityId != communityId) {
                showForumData(it, communityId)
                loadSelectedCommunityData()
            }
        } ?: run {
            pendingPointCommunityId = communityId
            topViewModel.loadCommunityList(communityId, true)
        }
    }

    /**
     * 展示社区列表并选中指定社区
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun showForumData(data: ForumCommunityBean?, selectedId: Int = 0) {
        if (data == null) {
            return
        }
        forumData = data
        var communityId = selectedId.takeIf { it != 0 } ?: getSelectedTopCommunity()?.communityId ?: 0

        updateSelectionState(communityId)

        val list = buildCommunityList(communityId)
        if (list.isNotEmpty()) {
            topCommunityList.clear()
            topCommunityList.addAll(list)
            forumCommunityTopAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 看数据中是否包含 id 的社区,
     */
    private fun containsCommunity(data: ForumCommunityBean, id: Int): Boolean {
        if (id == 0) return false
        val allCommunities = (data.topList + data.recommendList)
        return allCommunities.any { it.communityId == id }
    }

    /**
     * 更新选中社区
     */
    private fun updateSelectionState(communityId: Int) {
        forumData?.topList?.forEach {
            it.hasSelected = it.communityId == communityId
        }
        forumData?.recommendList?.forEach {
            it.hasSelected = it.communityId == communityId
        }

        if (communityId == 0) {
            getFirstCommunity(forumData)?.hasSelected = true
        }
    }

    private fun bindClickListeners() {
        binding.ivPostEntry.onClick { onPostClick(it) }
        binding.ivMessage.onClick { onMessagesClick(it) }
        binding.llCircleAdmin.onClick { onChartMessageClick(it) }
        binding.ivTool.onClick { onToolClick(it) }
        binding.flSelectedType.onClick { showArticleTypePopup() }
        binding.ivRefresh.onClick { refreshArticles() }
        binding.topIcon.setOnClickListener(EditIconClickListener(binding.topIcon, 800, this))
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val module = communityModules[position]
                if (selectedPageIndex != position) {
                    buildSwapComment()?.let {
                        CommentTracker.trackModuleExpose(it, module)
                        CommentTracker.trackModuleClick(it, module)
                    }
                }
                selectedPageIndex = position
            }
        })
        setupTabTextSize(binding.tabLayout, 15f, 14f)
        binding.flSign.setOnClickListener { onSignClick(it) }
    }

    // 根据用户状态动态注册/注销
    /**
     * TabUtils.setupCustomTabTextSize for the material TabLayout of this page: the selected tab's
     * text is larger and bold.
     */
    private fun setupTabTextSize(tabLayout: TabLayout, selectedTextSize: Float, unselectedTextSize: Float) {
        fun style(tab: TabLayout.Tab?, size: Float, typeface: Int) {
            val tabView = tab?.view ?: return
            (0 until tabView.childCount).map { tabView.getChildAt(it) }.firstOrNull { it is TextView }?.let {
                (it as TextView).textSize = size
                it.typeface = Typeface.defaultFromStyle(typeface)
            }
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = style(tab, selectedTextSize, Typeface.BOLD)
            override fun onTabUnselected(tab: TabLayout.Tab?) = style(tab, unselectedTextSize, Typeface.NORMAL)
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initListenGroupNewMsg() {
        GroupSessionManager.getInstance().unreadCountLiveData.observe(this, groupSessionObserver)
        UserManager.getInstance().userDataLiveData.observe(viewLifecycleOwner) { user ->
            if (user == null) {
                //登出
                GroupSessionManager.getInstance().unreadCountLiveData.removeObserver(groupSessionObserver)
                binding.tvNewMsg.visibility = View.GONE
                return@observe
            }
            val unreadCountLiveData = GroupSessionManager.getInstance().unreadCountLiveData
            unreadCountLiveData.observe(this, groupSessionObserver)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    private fun setCommunityModules(modules: List<CommunityModule>) {
        communityModules = modules
        chatViewModel.getCommunityCommentOrder()
    }

    private fun initRefresh() {
        RefreshHelper.initStyle(binding.refresh)
        binding.refresh.setOnRefreshListener {
            refreshArticles()
        }
    }

    private fun initTopTheme() {
        binding.clHeader.post { updateHeaderHeight() }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })
        HomeCommunityToTopHelper.positionData.observe(viewLifecycleOwner) {
            if (it != null && it == 3) {
                binding.coordinator.scrollTo(0, 0)
                val layoutParams = binding.appBarLayout.layoutParams
                val params = layoutParams as? CoordinatorLayout.LayoutParams ?: return@observe
                val behavior = params.behavior as? AppBarLayout.Behavior ?: return@observe
                behavior.topAndBottomOffset = 0
            }
        }
    }

    private fun initCommunityList() {
        forumCommunityTopAdapter = ForumCommunityTopAdapter(topCommunityList) { position ->
            onCommunitySelected(topCommunityList[position].communityId)
        }

        binding.rvCommunity.apply {
            adapter = forumCommunityTopAdapter
            setupHorizontal(true)
            addCustomDecoration({ canvas: Canvas, parent: RecyclerView, _: RecyclerView.State ->
                val listCount: Int = getTopCommunityCount()
                if (listCount == -1) {
                    return@addCustomDecoration
                }
                val topListSize: Int = forumData?.topList?.size ?: 0
                parent.adapter ?: return@addCustomDecoration
                val childCount: Int = parent.childCount
                for (i in 0 until childCount) {
                    val child: View = parent[i]
                    // 在置顶与推荐之间绘制分隔线
                    if (parent.getChildAdapterPosition(child) == topListSize) {
                        val lineHeight: Int = DimensionUtils.dpToPxIn(28, requireContext())
                        val startX: Float = child.left.toFloat() - DensityUtils.dp2px(9.5f, requireContext())
                        val startY: Float = child.top + (child.height - lineHeight) / 2f
                        val stopX: Float = child.left.toFloat() - DensityUtils.dp2px(9.5f, requireContext())
                        val stopY: Float = child.top + (child.height - lineHeight) / 2f + lineHeight
                        canvas.drawLine(startX, startY, stopX, stopY, paint)
                    }
                }
            },
                { position: Int, _: Int, outRect: Rect ->
                    val listCount: Int = getTopCommunityCount()
                    if (listCount != -1 && position == listCount) {
                        // 添加左右边距
                        outRect.set(DimensionUtils.dpToPxIn(10, requireContext()), 0, DimensionUtils.dpToPxIn(10, requireContext()), 0)
                    } else if (position == 0) {
                        outRect.set(DimensionUtils.dpToPxIn(14, requireContext()), 0, DimensionUtils.dpToPxIn(10, requireContext()), 0)
                    } else {
                        outRect.set(0, 0, DimensionUtils.dpToPxIn(10, requireContext()), 0)
                    }
                }
            )
        }
    }

    // 置顶和推荐都不为空时返回置顶列表项数，否则返回 -1
    private fun getTopCommunityCount(): Int {
        return forumData?.takeIf {
            it.topList.isNotEmpty() && it.recommendList.isNotEmpty()
        }?.topList?.size?: -1
    }

    private fun bindPostClick() {
        binding.tvPost.setOnClickListener { onPostClick(it) }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initView()

        initData()

        bindClickListeners()
    }

    private fun initView() {
        initRefresh()
        initTopTheme()
        initCommunityList()
        bindPostClick()
    }

    fun getSelectedTopCommunity(): TopCommunityBean? {
        return topCommunityList.firstOrNull { it.hasSelected }
    }

    private fun getFirstCommunity(forumCommunityBean: ForumCommunityBean?): TopCommunityBean? {
        return when {
            forumCommunityBean?.topList?.isNotEmpty() == true -> {
                forumCommunityBean.topList[0]
            }

            forumCommunityBean?.recommendList?.isNotEmpty() == true -> {
                forumCommunityBean.recommendList[0]
            }

            else -> null
        }
    }

    private fun initData() {
        // 检查是否传入了社区 ID
        pendingPointCommunityId = arguments?.getInt("show_point_community_id") ?: 0

        chatViewModel.topIconList.observe(viewLifecycleOwner, createTopIconObserver())

        chatViewModel.topConfigLiveData.observe(viewLifecycleOwner, createCommunityConfigObserver())

        chatViewModel.circleAdminLiveData.observe(viewLifecycleOwner, createCircleAdminObserver())

        topViewModel.communityListLiveData.observe(viewLifecycleOwner, createForumCommunityObserver())

        topViewModel.unReadPromptLiveData.observe(viewLifecycleOwner, createChatPromptObserver())

        chatViewModel.commentOrderLiveData.observe(viewLifecycleOwner, createOrderListObserver())
        observeSignButtonStatus()
        observeSignResult()
        observeSignFailed()
        observeLaunchReSign()
        initListenGroupNewMsg()
        topViewModel.loadCommunityList(canRetry = true)
    }

    /**
     * 加载选中社区的相关数据
     */
    private fun loadSelectedCommunityData() {
        getSelectedTopCommunity()?.let { selectedItem ->
            chatViewModel.getTopIconList(selectedItem.communityId)
            chatViewModel.getCommunityConfigInfo(selectedItem.communityId, selectedItem.circleId)
            chatViewModel.getCircleAdminRoleLimit(selectedItem.tid)
            //重置标记
            loadedFlags["getTopIconList"] = false
            loadedFlags["getCommunityConfigInfo"] = false
            loadedFlags["getCircleAdminRoleLimit"] = false

            checkUnreadGroupMessages()

            postBackgroundEvent(selectedItem.communityLogo)

            UploadDataCenterHelper().uploadData(lifecycleScope, 2, selectedItem.gameId)
        }
    }

    // 论坛有红点时优先定位到在玩的社区
    private fun resolveInitialCommunityId(data: ForumCommunityBean): Int {
        return (parentFragment as? CommunityMainFragment)?.let { parent ->
            val articleVM = ViewModelProvider(parent).get(ArticleVM::class.java)
            if (articleVM.getRedPointState().value) {
                articleVM.removeForumRedPoint()
                return data.topList.find { it.inPlaying == 1 }?.communityId
                    ?: data.recommendList.find { it.inPlaying == 1 }?.communityId
                    ?: 0
            }
            return 0
        } ?: 0
    }

    private fun postBackgroundEvent(communityLogo: String) {
        EventBus.getDefault().post(communityLogo, "select_home_community_forum_bg")
    }

    internal fun signTrackData(): TrackData {
        return TrackData.create("社区", "签到")
    }

    private fun checkUnreadGroupMessages() {
        getSelectedTopCommunity()?.let {
            binding.tvNewMsg.visibility = View.GONE
            // 未登录或 IM 未登录时直接返回
            if (!AccountUtils.isLoggedInNow() || !NimManager.getInstance().isLoggedIn()) return
            val notify = GroupSessionManager.getInstance().isTeamNotify(
                it.nimRoomType,
                it.tid
            )
            val isDisturb = DisturbHelper.getLazy().isCurrentAccountDisturbed(it.tid)
            if (notify && !isDisturb) {
                topViewModel.loadUnReadMsg(it.tid)
            }
        }
    }

    private fun buildCommunityList(selectedCommunityId: Int): Collection<TopCommunityBean> {
        return mutableListOf<TopCommunityBean>().apply {
            val data = forumData ?: return@apply
            val isTopEmpty = data.topList.isEmpty()
            val isRecommendEmpty = data.recommendList.isEmpty()
            if (isTopEmpty && isRecommendEmpty) return@apply

            if (selectedCommunityId == 0) {
                // 默认：置顶列表在前，推荐列表补足到 10 条
                if (isTopEmpty) {
                    this.addAll(data.recommendList.take(10))
                } else {
                    this.addAll(data.topList)
                    this.addAll(data.recommendList.take(10 - data.topList.size))
                }
                return@apply
            }

            // 查找选定项
            val selectedFromPinned = data.topList.find { it.communityId == selectedCommunityId }
            val selectedFromRecommend = data.recommendList.find { it.communityId == selectedCommunityId }

            when {
                // 选定项位于置顶列表：完整置顶列表，再用推荐列表补足到 10 项
                selectedFromPinned != null -> {
                    this.addAll(data.topList)
                    if (data.recommendList.isNotEmpty()) {
                        this.addAll(data.recommendList.take(10 - this.size))
                    }
                }

                // 选定项来自推荐列表：所有置顶项 + 选定项 + 其它推荐，总数限制为 10
                selectedFromRecommend != null -> {
                    if (data.topList.isNotEmpty()) {
                        this.addAll(data.topList)
                    }
                    this.add(selectedFromRecommend)
                    this.addAll(data.recommendList.filterNot { it.hasSelected }.take(10 - this.size))
                }
            }
        }
    }

    internal fun buildSwapComment(): SwapCommentBean? {
        return getSelectedTopCommunity()?.let { SwapCommentBean(commentId = it.communityId, circleId = it.circleId, gameId = it.gameId) }
    }

    private fun bindTabTitle(tabTitle: List<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitle[position]
    }

    private fun setupTabsAndPager() {
        if (communityModules.isEmpty()) {
            return
        }
        val tabTitle = communityModules.map { it.moduleName }
        if (tabTitle.isEmpty()) {
            binding.tabLayout.visibility = View.GONE
            binding.vp.visibility = View.GONE
            binding.flSelectedType.visibility = View.GONE
            return
        }

        val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this@CommunityForumFragment) {
            override fun createFragment(position: Int): Fragment {
                val item = communityModules[position]
                val order = orderList.firstOrNull { it.selected }?.orderType ?: 1
                val communityId = getSelectedTopCommunity()?.communityId ?: 0
                val moduleId = item.moduleId.toInt()
                val gameId = topConfig?.gameId ?: 0
                val circleId = getSelectedTopCommunity()?.circleId ?: ""
                return ArticleItemFragment.newInstance(2, communityId, moduleId, order, gameId, circleId, false)
            }

            override fun getItemCount(): Int {
                return tabTitle.size
            }
        }

        binding.vp.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.vp, true) { tab: TabLayout.Tab, position: Int ->
            bindTabTitle(tabTitle, tab, position)
        }.attach()
    }

    internal fun showArticleTypePopup() {
        articleTypePopup = PopupWindow(requireActivity()).apply {
            val drawable = GradientDrawable().apply {
                // 设置圆角
                cornerRadius = DimensionUtils.dpToPx(4).toFloat()
                // 设置形状
                shape = GradientDrawable.RECTANGLE
                // 设置颜色
                setColor(ResExpFun.getColor(R.color.white))
            }
            setBackgroundDrawable(drawable)
            isOutsideTouchable = true
            elevation = DimensionUtils.dpToPx(4).toFloat()
        }

        val popBinding = PopArticleTypeListBinding.inflate(LayoutInflater.from(requireActivity()))
        articleTypePopup?.contentView = popBinding.root

        val articleTypeAdapter = ArticleTypeAdapter(orderList) { selectedIndex ->
            articleTypePopup?.dismiss()
            orderList.forEachIndexed { index, item ->
                item.selected = index == selectedIndex
            }
            val selected = orderList[selectedIndex]
            applyOrderType(selected)

            buildSwapComment()?.let {
                CommentTracker.trackOrderClick(it, topConfig?.communityModule?.getOrNull(binding.vp.currentItem), selected)
            }
        }

        popBinding.rv.apply {
            setupVertical()
            addItemDecoration(
                VerticalItemDecoration(DimensionUtils.dpToPx(16))
            )
        }
        popBinding.rv.adapter = articleTypeAdapter

        val location = IntArray(2)
        binding.tvSelectedType.getLocationOnScreen(location)
        val offsetX = DimensionUtils.dpToPx(-20)
        val offsetY = DimensionUtils.dpToPx(4)
        articleTypePopup?.showAsDropDown(binding.tvSelectedType, offsetX, offsetY, Gravity.START or Gravity.BOTTOM)
    }

    /**
     * 跳转去发帖
     */
    private fun onPostClick(it: View) {
        if (!AccountUtils.requireLogin(requireActivity())) {
            return
        }
        val selectedItem = getSelectedTopCommunity() ?: return
        EditPostActivity.start(requireActivity(),
            true, selectedItem.gameId.toString(), selectedItem.circleId, selectedItem.communityId.toString())
        buildSwapComment()?.let {
            CommentTracker.trackPageView(it)
        }
    }

    private fun onMessagesClick(it: View) {
    }

    /**
     * 查看聊天消息
     */
    private fun onChartMessageClick(it: View) {
        AccountUtils.requireLogin(requireActivity())
    }

    private fun onToolClick(it: View) {
        AccountUtils.requireLogin(requireActivity())
    }
}
