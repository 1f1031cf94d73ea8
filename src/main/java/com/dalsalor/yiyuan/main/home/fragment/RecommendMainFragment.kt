/*
 * Runs the home screen's top tab bar and pager. It watches RecommendVM's tab result, rebuilds one
 * child fragment and one title for each template entry, picking the fragment type by linkType, and
 * binds them through RecommendPageAdapter to the ViewPager and TabLayout. fragmentList, titles and
 * templateList are all read by the same position: by tab selection, page selection, exposure
 * reporting, the home float-data flag and the second-floor status. selectedPosition holds the page
 * across pauses, and the activity's resume puts the pager back on it. Event-bus subscriptions
 * supply the main navigation index and web scroll state, and a one-time new-game guide is driven
 * by guideShowStatus.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.download.HomeDownTipView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.splash.ScreenTemplateInfo
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.FragmentRecommendMainBinding
import com.dalsalor.yiyuan.help.NewGameModuleGuide
import com.dalsalor.yiyuan.main.chat.helper.BannerLoopHelper
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.fragment.EmptyFragment
import com.dalsalor.yiyuan.main.game.view.HintInstallTipViewManager
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.adapter.RecommendPageAdapter
import com.dalsalor.yiyuan.main.home.helper.HomeTitleBarStyleHelper
import com.dalsalor.yiyuan.main.home.helper.NavigatorHelper
import com.dalsalor.yiyuan.main.home.helper.TemplateIndexHolder
import com.dalsalor.yiyuan.main.home.view.second_floor.SecondFloor
import com.dalsalor.yiyuan.main.home.view.second_floor.SecondFloorStatus
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.dalsalor.yiyuan.main.search.activity.SearchActivity
import com.dalsalor.yiyuan.manager.HomeStyleConfigManager
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.HomeCallbackManager
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ExtensionUtils
import com.bumptech.glide.Glide
import com.growingio.android.sdk.autoburry.VdsAgent
import com.luck.picture.lib.utils.SpUtils
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import refresh.RefreshableFragment
import app.common.AppConstants

class RecommendMainFragment: BTBaseFragment() {

    /**
     * Assigned in onCreateView. The public members that can be called before then
     * (resetSecondFloor, isSecondFloorShowing) check isInitialized first.
     */
    private lateinit var binding: FragmentRecommendMainBinding

    /**
     * Page to restore. It is written when a scroll settles idle, in onPause, when the default page
     * is set and by selectFirstRecommendTap/selectGameTag. The activity resume observer reads it
     * and calls setCurrentItem without animation.
     */
    private var selectedPosition = 0
    /**
     * Last index received on the "main_navigation_pager_select_index" event. reportBrowseExposure
     * only goes on when this is 0.
     */
    private var mainPagerSelectIndex = 0

    /**
     * Holds the same list object as the last code-0 result, after its first linkType "9" entry has
     * been removed there.
     */
    private var templateList: MutableList<RecomTopResult.TemplateListBean>? = null

    private var pageAdapter: RecommendPageAdapter? = null
    /**
     * Position of the last selected page whose entry is not linkType "9".
     */
    private var lastSelectedPage = 0
    /**
     * When true, the next selection of a linkType "9" page clears it and returns early, skipping
     * the float-data and second-floor updates for that selection.
     */
    private var pageSelectLocked = false

    /**
     * Taken from the last linkType "9" entry left in the rebuilt list. When it has text,
     * setTabItemTouch gives tab 0 no click listener.
     */
    private var roomCode: String = ""
    private var roomCodePosition: Int = -1
    /**
     * Kept by addTipView so restoreDownTipView can put the tip back with the same params after the
     * guide has removed it.
     */
    private var downTipView: View? = null
    private var downTipParams: ViewGroup.MarginLayoutParams? = null
    /**
     * When true, reportBrowseExposure skips one page-view report and then clears the flag.
     */
    private var mSkipFirstExposure: Boolean = false
    /**
     * True while the new-game guide is pending. It is set from guideShowStatus and cleared once
     * the guide is shown or cancelled. onTabSelected shows the overlay only while this is true.
     */
    private var guideCurrent: Boolean = false

    private val fragmentList: ArrayList<Fragment> = ArrayList()

    /**
     * Parallel to fragmentList. An entry is empty when its tab shows an image instead of text.
     */
    private val titles by lazy { ArrayList<String>() }

    /**
     * Compared by inequality with AccountUtils.cachedObject in refreshUserType to detect an
     * account change.
     */
    private var userType: Any? = null
    /**
     * Defaults to 1. The same value is used when AccountUtils has no user data.
     */
    private var gioUserType = 1

    /**
     * One helper, scoped to this fragment's lifecycleScope with a 5000 ms interval, created on
     * first use and handed to every RecommendFragment built in resultObserver.
     */
    private val lazyBannerLoopHelper by lazy {
        BannerLoopHelper(lifecycleScope).apply {
            setIntervalMillis(5000)
        }
    }

    /**
     * Built on binding, so first access must follow onCreateView. A refresh from the second floor
     * calls onRefresh.
     */
    private val lazySecondFloor by lazy {
        SecondFloor(binding, ::onRefresh)
    }

    fun getSecondFloor() = lazySecondFloor

    /**
     * Built on binding like lazySecondFloor, so it must not be reached before onCreateView. It
     * receives the navigator template list in initData.
     */
    private val navigatorCacheHelper by lazy {
        HomeTitleBarStyleHelper(this, binding)
    }

    fun getTitleBarStyleHelper() = navigatorCacheHelper

    //只有第一个推荐页标记为首个推荐
    private var firstRecommend = true

    /**
     * Lets the first tab selection after creation pass without an exposure report. Every later
     * selection reports.
     */
    private var initPostion = true

    /**
     * Stays -1 until a tab is selected. reportBrowseExposure and getTrackTitle treat -1 as no
     * page.
     */
    private var topTapSelectPosition = -1

    /**
     * canShow always returns true, so the tip view's own logic decides visibility. The tip is
     * attached to binding.root at the params it supplies.
     */
    private val downTipCallBack = object : HomeDownTipView.ShowTipCallBack {
        override fun canShow(): Boolean = true

        override fun addTipView(view: View, params: ViewGroup.MarginLayoutParams) {
            downTipView = view
            downTipParams = params
            (binding.root as ViewGroup).apply {
                // Removing first keeps a repeated call from adding the view twice. If the view
                // still has a parent afterwards (it sits in another container), adding is skipped,
                // since addView on a view with a parent throws.
                removeView(view)
                if (view.parent != null) return@apply
                addView(view, params)
            }
        }

        override fun removeTipView(view: View) {
            (binding.root as ViewGroup).apply {
                removeView(view)
            }
        }

        override fun onClick() {
            GGSMD.reportHomeDownloadCentreClick("首页")
        }
    }

    /**
     * Reloads tab data only when the cached account object changed or the user's gioUserType
     * changed. The checks run in order, so when the account object changed, gioUserType is not
     * updated in that call. Example: logged out (no user data) with gioUserType 2 resets it to 1
     * and reloads the tabs.
     */
    private fun refreshUserType() {
        var added = false
        //账号状态是否更改
        if (userType != AccountUtils.cachedObject) {
            userType = AccountUtils.cachedObject
            added = true
        }

        //一级账号类型是否更改
        AccountUtils.getUserData()?.let { userData ->
            if (!added && gioUserType != userData.gioUserType) {
                //通知刷新tab导航
                added = true
                gioUserType = userData.gioUserType
            }
        } ?: run {
            if (!added && gioUserType != 1) {
                //通知刷新tab导航
                added = true
                gioUserType = 1
            }
        }

        if (added) {
            getRecommendVm().loadTabData()
        }
    }

    /**
     * Safe to call before the view exists; it does nothing until binding is set.
     */
    fun resetSecondFloor() {
        if (::binding.isInitialized) {
            getSecondFloor().closeSecondFloor()
        }
    }

    /**
     * Reports a page view only when the main pager index is 0, a list exists, the position lies
     * within it and the entry is not linkType "9". Example: topTapSelectPosition 3 with a 3-entry
     * list returns without reporting.
     */
    private fun reportBrowseExposure() {
        AppLogUtil.logFormat("xyz exposureBrowseGGSM_", " mMainPagerSelectIndex:${mainPagerSelectIndex} mTopTapSelectPosition:${topTapSelectPosition} ")
        if (mainPagerSelectIndex != 0) {
            return
        }
        val list = templateList ?: return
        if (topTapSelectPosition >= list.size || topTapSelectPosition == -1) return
        if (list[topTapSelectPosition].linkType != "9") {
            if (!mSkipFirstExposure) {
                GGSMD.reportHomeTopMenuPageview(list[topTapSelectPosition])
            } else {
                mSkipFirstExposure = false
            }
        }
    }

    fun resetTitleBarStyle(updateType: Int) {
        getTitleBarStyleHelper().refreshCurrentStyle()
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        fun create(): RecommendMainFragment {
            val bundle = Bundle()
            val dynamic = RecommendMainFragment()
            dynamic.arguments = bundle
            return dynamic
        }
    }

    internal fun getBannerLoopHelper(): BannerLoopHelper = lazyBannerLoopHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding must exist before initView and initData, because both reach it directly or
        // through the lazy helpers.
        binding = FragmentRecommendMainBinding.inflate(inflater, container, false)
        initView()
        initData()

        //默认不是引导界面
        guideCurrent = false
        return binding.root
    }

    /**
     * Returns null for an index outside fragmentList.
     */
    fun getFragmentAt(index: Int): Fragment? {
        return fragmentList.getOrNull(index)
    }

    /**
     * 获取当前页面名称
     */
    fun getTrackTitle(): String {
        // topTapSelectPosition is -1 until a tab is selected, so a position without a page falls
        // back to the plain home title.
        val fragment = fragmentList.getOrNull(topTapSelectPosition) ?: return "首页"
        // Each branch reads the name from that fragment's own argument key. WebFragment takes its
        // name from templateList at the same position instead.
        return when {
            fragment is RecommendFragment -> {
                "首页-推荐-" + fragment.requireArguments().getString("key_name")
            }

            fragment is NewGameTopicFragment -> {
                "首页-新游-" + fragment.requireArguments().getString("key_tab_name")
            }

            fragment is RankFragment -> {
                "首页-排行榜-" + fragment.requireArguments().getString("key_tab_name")
            }

            fragment is GameReserveFragment -> {
                "首页-预约榜-" + fragment.requireArguments().getString("title_desc")
            }

            fragment is WebFragment -> {
                "首页-h5-${templateList?.getOrNull(topTapSelectPosition)?.name ?: ""}"
            }

            else -> {
                "首页"
            }
        }
    }

    private fun initView() {

        // 顶部留出状态栏高度
        binding.tabContainer.apply {
            // The status bar height is added as top margin only when the container's params
            // support margins; otherwise nothing changes.
            val lp = layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.topMargin = BTApp.getStatusBarHeight(requireContext())
                layoutParams = lp
            }
        }

        pageAdapter = RecommendPageAdapter(childFragmentManager, fragmentList, titles)
        // Opens SearchActivity and tracks the search-entry click event.
        binding.ivSearch.setOnClickListener { VdsAgent.lambdaOnClick(it)
            SearchActivity.start(activity)
            GGSMD.trackEvent("home_search_button_click_count", "首页-搜索入口-点击数")
        }

        // The adapter shares fragmentList and titles by reference, so clearing or filling them
        // followed by notifyDataSetChanged is how pages change.
        binding.viewPager.adapter = pageAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Only a settled scroll updates selectedPosition, so a page passed mid-swipe is
                // not remembered.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    selectedPosition = binding.viewPager.currentItem
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                templateList?.let {
                    // A linkType "9" page consumes a pending lock and stops here. Any other page
                    // is recorded as lastSelectedPage.
                    if (it[position].linkType == "9") {
                        if (pageSelectLocked) {
                            pageSelectLocked = false
                            return
                        }
                    } else lastSelectedPage = position
                    // The install tip for web tabs appears only while MainActivity.tagPosition is
                    // 0.
                    if (it[position].linkType == "3" && (MainActivity.tagPosition == 0)) {
                        HintInstallTipViewManager.getInstance()
                            .showTipForSource(requireActivity(), "首页-h5-${it[position].name}")
                    }
                    updateHomeFloatData(position)
                }

                // 更新二楼配置
                updateSecondFloor(position)
            }
        })
        // Tabs are created from the adapter's titles, so tab indices follow fragmentList.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                animateScale(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            // Enlarges the tab to 1.4x over 200 ms and records its position. Exposure is skipped
            // only for the very first selection. The guide overlay runs only while guideCurrent is
            // true.
            override fun onTabSelected(tab: TabLayout.Tab) {
                animateScale(tab, true)

                topTapSelectPosition = tab.position
                if (initPostion) {
                    initPostion = false
                } else {
                    reportBrowseExposure()
                }
                if (guideCurrent) {
                    showTabGuideOverlay(tab, tab.position)
                }
            }
        })
        binding.downTipView.setShowTipCallBack(downTipCallBack)
        // The search icon's visibility comes from the searchBox function switch.
        if (ExtensionUtils.isVisibleFlag(InitDataManager.functionSwitch.searchBox)) {
            binding.ivSearch.visibility = View.VISIBLE
        } else {
            binding.ivSearch.visibility = View.GONE
        }
    }

    private val lazyRecommendVm: RecommendVM by viewModels()

    private fun getRecommendVm(): RecommendVM = lazyRecommendVm

    private fun initData() {
        // The observer is attached before loadTabData runs, so the first result reaches
        // resultObserver. loadUserType then seeds gioUserType, so refreshUserType only compares
        // against later changes.
        getRecommendVm().topResult.observe(viewLifecycleOwner, resultObserver())
        getRecommendVm().loadTabData()
        loadUserType()

        // 注册前后台状态监听
        registerLifecycleObserver()

        // 监听顶部导航数据
        NavigatorHelper.getInstance().resultLiveData.observe(
            viewLifecycleOwner
        ) {
            getTitleBarStyleHelper().setTemplateList(it?.templateList ?: emptyList())
        }

        // The observer removes itself on its first value, so the grayscale check runs once per
        // view.
        InitDataManager.styleLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(using: Boolean) {
                InitDataManager.styleLiveData.removeObserver(this)
                if (using) {
                    HomeStyleConfigManager.getLazyInstance().applyGrayscale(binding.root)
                }
            }
        })
    }

    private fun registerLifecycleObserver() {
        // Observes the activity's lifecycle, not this fragment's. On resume the pager jumps back
        // to selectedPosition without animation. On pause banners get the hidden flag and the
        // home-pause callback fires.
        requireActivity().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                dispatchHiddenToFragments(false)
                binding.viewPager.setCurrentItem(selectedPosition, false)
            }

            override fun onPause(owner: LifecycleOwner) {
                dispatchHiddenToFragments(true)
                HomeCallbackManager.getInstance().notifyHomePause()
            }
        })
    }

    /**
     * Forwards the hidden state to the child recommend pages.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dispatchHiddenToFragments(hidden)
    }

    private fun dispatchHiddenToFragments(hidden: Boolean) {
        // Only RecommendFragment children receive the flag, through setBannerPlaying.
        fragmentList.forEach {
            if (it is RecommendFragment) {
                it.setBannerPlaying(hidden)
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "web_scroll_status")
    fun updateScrollStatus(status: Boolean) {
        // The pager's scrollable state changes only while this fragment is resumed and visible.
        if (isResumed && isVisible) {
            binding.viewPager.setScrollable(status)
        }
    }

    private fun animateScale(tab: TabLayout.Tab, enlarge: Boolean) {
        // Scales the tab by 1.4 over 200 ms; enlarge picks the direction.
        TabLayout.animateScale(tab, enlarge, 1.4f, 200)
    }

    private fun postTabItemTouch() {
        // Waits 200 ms and drops the work if the fragment has lost its context by then.
        binding.tabLayout.postDelayed({
            if (context == null) return@postDelayed
            setTabItemTouch()
        }, 200)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTabItemTouch() {
        // Runs after layout on the tab strip. Each listener reports on ACTION_UP and returns
        // false, so the tab still receives the touch and selects normally.
        binding.tabLayout.post {
            for (i in 0 until binding.tabLayout.tabCount) {
                if (StringUtils2.hasText(roomCode) && i == 0)
                    continue
                binding.tabLayout.getTabAt(i)?.customView?.setOnTouchListener { v, event ->
                    if (event?.action == MotionEvent.ACTION_UP) {
                        reportTemplateClick(templateList!![i])
                    }
                    false
                }
            }
        }
    }

    /**
     * Entries with linkType "9" are never reported as clicks.
     */
    private fun reportTemplateClick(templateListBean: RecomTopResult.TemplateListBean) {
        if (templateListBean.linkType != "9") {
            GGSMD.trackTopMenuClick(templateListBean)
        }
    }

    private fun resultObserver(): Observer<RecomTopResult> {
        // Code -1 shows a fixed error toast, code 0 rebuilds all pages and tabs, and any other
        // code shows the result's message.
        return Observer { result ->
            when (result.code) {
                -1 -> showToast_("系统错误")
                0 -> {
                    // 还原tab样式
                    for (index in 0 until binding.tabLayout.tabCount) {
                        binding.tabLayout.getTabAt(index)?.customView?.let { tabView ->
                            tabView.textView.typeface = null
                            tabView.textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            tabView.setPadding(
                                DimensionUtils.dpToPx(10, requireContext()),
                                tabView.paddingTop,
                                DimensionUtils.dpToPx(10, requireContext()),
                                tabView.paddingBottom
                            )
                            tabView.clearAnimation()
                        }
                    }

                    templateList = result.templateList

                    // After 500 ms, keeps every page but the current one alive offscreen. Example:
                    // 5 templates give a limit of 4.
                    binding.viewPager.postDelayed({
                        binding.viewPager.offscreenPageLimit = result.templateList.size - 1
                    }, 500)

                    // Template ids are stored only when the list has entries.
                    if (result.templateList.size > 0) {
                        TemplateIndexHolder.setTemplateIndex(result.templateList.map { it.id }.toMutableList())
                    }

                    // The old pages and titles are dropped and the adapter and tabs are refreshed
                    // before rebuilding, so no stale fragment stays bound.
                    fragmentList.clear()
                    titles.clear()
                    pageAdapter?.notifyDataSetChanged()
                    //刷新tabs
                    binding.tabLayout.refreshTabs()

                    firstRecommend = true
                    // Only the first linkType "9" entry is removed. Because templateList is the
                    // same object, it loses that entry too.
                    result.templateList.firstOrNull {
                        it.linkType == "9"
                    }?.let {
                        result.templateList.remove(it)
                    }
                    //有需要首页显示的
                    var selectedPage = -1
                    for (index in result.templateList) {
                        // Tabs with an image get an empty title; bindTabImages draws the image
                        // instead.
                        val tabName = if (TextUtils.isEmpty(index.img)) index.name else ""
                        titles.add(tabName)
                        when (index.linkType) {
                            "0" -> {
                                // Only the first linkType "0" entry gets firstRecommend true.
                                // Example: linkTypes 3, 0, 0 mark the page at index 1 and not the
                                // one at index 2.
                                val instance =
                                    RecommendFragment.newInstance(
                                        index,
                                        binding.root.height,
                                        firstRecommend
                                    )
                                // Every recommend page shares the one banner loop helper.
                                instance.setBannerHelper(getBannerLoopHelper())
                                fragmentList.add(instance)
                                firstRecommend = false
                            }
                            "1" -> {
                                fragmentList.add(TopicFullRootFragment.newInstance(index))
                            }
                            "3" -> {
                                // The web page gets tab tracking data built from the entry's name
                                // and id.
                                val trackData = TrackData.FACTORY.newTab()
                                    .setTabDefaults()
                                    .setTabTitle(index.name)
                                    .setTabId(index.id)
                                val fragment = WebFragment.newInstance(index.jumpurl, trackData)
                                fragmentList.add(fragment)
                            }
                            "7" -> {
                                fragmentList.add(
                                    RankFragment.create(
                                        index,
                                        binding.root.height
                                    )
                                )
                            }
                            "9" -> {
                                fragmentList.add(EmptyFragment())
                            }
                            "18" -> {
                                // 预约榜
                                fragmentList.add(
                                    GameReserveFragment.newInstance(binding.root.height)
                                )
                            }
                            "20" -> {
                                // The entry is registered as the pending screen before its page is
                                // added.
                                TrackStackHelper.setPendingScreen(
                                    ScreenTemplateInfo(index.id, index.name)
                                )
                                fragmentList.add(
                                    NewGameTopicFragment.newInstance(
                                        index, binding.root.height
                                    )
                                )
                            }
                        }

                        // 获取首页默认页面
                        if (selectedPage == -1 && index.homePage == 1) {
                            // The first entry with homePage 1 becomes the default page. indexOf
                            // gives the position of the first equal element.
                            selectedPage = result.templateList.indexOf(index)
                        }

                        if (index.linkType == "9") {
                            // Only "9" entries left after the removal above reach here. Each
                            // overwrites the previous one, so the last one wins.
                            roomCode = index.roomCode
                            roomCodePosition = result.templateList.indexOf(index)
                        }
                    }
                    pageAdapter?.notifyDataSetChanged()
                    // Runs after notifyDataSetChanged so the tabs for the new list exist when
                    // images are bound.
                    bindTabImages(result)
                    // 设置默认页面
                    if (selectedPage == -1) {
                        // Falls back to the first page when no entry asks to be the home page.
                        selectedPage = 0
                    }

                    // The pager moves only if a tab exists at that index. With an empty list,
                    // getTabAt(0) is null and nothing changes.
                    if (binding.tabLayout.getTabAt(selectedPage) != null) {
                        binding.viewPager.currentItem = selectedPage
                        selectedPosition = selectedPage
                    }
                    // Float data is computed for position 0 when the list has entries, whatever
                    // page was chosen as default above.
                    if (result.templateList.isNotEmpty()) updateHomeFloatData(0) //做悬浮球的数据处理，如果是推荐页有数据则显示，否则不显示
                    postTabItemTouch()
                    if (templateList == null) {
                        reportBrowseExposure()
                    }

                    // Every refreshable page is bound to the same refreshPreWeb layout.
                    fragmentList.forEach {
                        if (it is RefreshableFragment) {
                            it.bindRefreshLayout(binding.refreshPreWeb)
                        }
                    }

                    // Sets the second-floor status for the default page. onPageSelected takes over
                    // for later changes.
                    updateSecondFloor(selectedPage)
                }
                else -> showToast_(result.message)
            }
        }
    }

    /**
     * Re-adds the stored tip view at its stored params. Any exception is printed, not thrown.
     */
    private fun restoreDownTipView() {
        try {
            val view = downTipView
            val params = downTipParams
            if (params != null && view != null) {
                (binding.root as ViewGroup).apply {
                    removeView(view)
                    addView(view, params)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns at once if the guide has already been seen or is no longer pending. After 100 ms
     * without firstLaunchFlag, it cancels the guide, scrolls back and selects tab 0 after 300 ms.
     * Otherwise it anchors the guide to the tab's text and the new-game page's inner tab layout,
     * then marks it seen and reports it.
     */
    private fun showTabGuideOverlay(tab: TabLayout.Tab, position: Int) {
        try {
            if (isNewGameGuideShow || !guideCurrent) {
                return
            }
            TaskUtils.postDelayed2({
                if (!AppConstants.firstLaunchFlag) {
                    guideCurrent = false
                    binding.tabLayout.smoothScrollTo(0, 0)
                    binding.tabLayout.postDelayed({
                        binding.tabLayout.getTabAt(0)?.select()
                    }, 300)

                    // 恢复TipView
                    restoreDownTipView()
                    return@postDelayed2
                }

                // Guards against a position outside fragmentList, which can change between
                // scheduling and running.
                if (position < 0 || position >= fragmentList.size) return@postDelayed2
                (fragmentList[position] as? NewGameTopicFragment)?.let {
                    it.getTabLayout()?.let { tabLayout ->
                        NewGameModuleGuide(requireActivity()).positionAroundTarget(
                            tab.customView.textView,
                            tabLayout,
                            DimensionUtils.getSize(2)
                        ).setDismissCallback {
                            binding.tabLayout.smoothScrollTo(0, 0)
                            binding.tabLayout.postDelayed({
                                binding.tabLayout.getTabAt(0)?.select()
                            }, 300)

                            // 恢复TipView
                            restoreDownTipView()
                        }
                        guideCurrent = false
                        // Persisting the flag makes isNewGameGuideShow true, so the guide is not
                        // shown again.
                        SpUtils.putBoolean(requireContext(), "guide_home_new_game", true)
                        GGSMD.trackNewGameGuideExposure()
                    }
                }
            }, 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read from SpUtils on every access; false until the guide has been shown once.
     */
    private val isNewGameGuideShow: Boolean
        get() = SpUtils.getBoolean(requireContext(), "guide_home_new_game", false)

    /**
     * For each tab index, reads result.templateList at that index. A custom view's child at index
     * 2 serves as the image slot and is created when the view has 2 or fewer children. Example: a
     * tab view with 2 children gets a new ImageView as child 2, and its text is hidden while Glide
     * loads the image with a loading placeholder.
     */
    private fun bindTabImages(result: RecomTopResult) {
        val tabCount = binding.tabLayout.tabCount
        for (index in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(index)
            val templateListBean = result.templateList[index]
            templateListBean?.apply {
                if (img.isNotEmpty()) {
                    if (tab != null) {
                        val imageView = if (tab.customView.childCount > 2) {
                            tab.customView.getChildAt(2) as? ImageView
                        } else {
                            tab.customView.gravity = Gravity.CENTER
                            val layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                DensityUtils.dpToPx(context, 20)
                            )
                            val imageView = ImageView(context).apply {
                                scaleType = ImageView.ScaleType.CENTER_INSIDE
                            }
                            tab.customView.addView(imageView, layoutParams)
                            tab.customView.postInvalidate()
                            imageView
                        }

                        tab.customView.textView.visibility = View.GONE
                        imageView?.let {
                            Glide.with(requireContext())
                                .load(img)
                                .placeholder(R.drawable.ic_loading)
                                .error(
                                    R.drawable.ic_loading
                                )
                                .into(it)
                        }
                    }
                } else if (tab != null) {
                    // An entry without an image removes that slot and shows the text again.
                    if (tab.customView.childCount > 2) {
                        val imageView = tab.customView.getChildAt(2) as? ImageView
                        imageView?.let {
                            tab.customView.removeView(it)
                            tab.customView.textView.visibility = View.VISIBLE
                            tab.customView.postInvalidate()
                        }
                    }
                }

                // 新游引导
                if (!isNewGameGuideShow && linkType == "20") {
                    if (binding.tabLayout.tabCount < index) {
                        return
                    }
                    // An observer is added on every result that has a "20" tab and no guide
                    // shown yet. Earlier ones for this view are removed first, so only one stays.
                    getRecommendVm().guideShowStatus.removeObservers(viewLifecycleOwner)
                    getRecommendVm().guideShowStatus.observe(
                        viewLifecycleOwner
                    ) { show ->
                        guideCurrent = show
                        // On first launch, when the guide should show, it removes the download tip
                        // and selects this tab after 50 ms. That selection reaches onTabSelected,
                        // which calls showTabGuideOverlay while guideCurrent is still true.
                        if (AppConstants.firstLaunchFlag && show) {
                            downTipView?.apply {
                                downTipCallBack.removeTipView(this)
                            }
                            binding.tabLayout.postDelayed({
                                if (AppConstants.firstLaunchFlag && tab != null) {
                                    tab.select()
                                }
                            }, 50)
                        } else {
                            guideCurrent = false
                        }
                    }
                    // Asks the view model for the status that the observer above reacts to.
                    getRecommendVm().loadGuideShowStatus()
                }
            }
        }
    }

    /**
     * Returns false until the view exists.
     */
    fun isSecondFloorShowing(): Boolean = if (::binding.isInitialized) getSecondFloor().isTwoLevel() else false

    private fun onRefresh() {
        // 刷新当前页面
        (fragmentList.getOrNull(binding.viewPager.currentItem) as? RefreshableFragment)?.let {
            it.onRefresh()
            GGSMD.trackPullRefreshClick("首页")
        }
    }

    /**
     * Turns the home float data on only when the entry has homePage 1, linkType "0" and the page
     * is the first recommend page. In every other case it clears AppConstants.flagC and turns the
     * float data off.
     */
    private fun updateHomeFloatData(position: Int) {
        templateList?.let {
            if (it[position].homePage == 1 && it[position].linkType == "0" && isFirstRecommendTab(
                    position
                )
            ) {
                ClassifyEvent.instance.setShowHomePagerFloatData(true)
            } else {
                AppConstants.flagC = false
                ClassifyEvent.instance.setShowHomePagerFloatData(false)
            }
        }
    }

    private fun updateSecondFloor(position: Int) {
        // Returns without changing the status when no page exists at the position.
        val fragment = fragmentList.getOrNull(position) ?: return

        val templateData = templateList?.getOrNull(position)
        // A missing entry or empty URL counts as no second floor: refreshable pages get Ready and
        // others get Hidden. A URL gives a SecondFloor status carrying the URL and title image.
        val secondFloorConfig = if (templateData?.secondFloorUrl.isNullOrEmpty()) {
            if (fragment is RefreshableFragment)
                SecondFloorStatus.Ready
            else SecondFloorStatus.Hidden
        } else {
            SecondFloorStatus.SecondFloor(templateData!!.secondFloorUrl, templateData.secondFloorTitleImg)
        }
        getSecondFloor().setStatus(secondFloorConfig)
    }

    override fun onPause() {
        super.onPause()
        // Saves the current page so the activity's resume can restore it, and hides the install
        // tip.
        selectedPosition = binding.viewPager.currentItem
        HintInstallTipViewManager.getInstance().hideTip(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // The home-resume callback fires on every resume. Exposure and the page-view event need
        // isRealResume to be true.
        HomeCallbackManager.getInstance().notifyHomeResume()
        if (!isRealResume()) return
        reportBrowseExposure()
        //首页浏览量埋点
        GGSMD.trackEvent("home_pageview_count", "首页浏览量")
    }

    private fun loadUserType() {
        // Leaves gioUserType at its default when there is no user data.
        AccountUtils.getUserData()?.also {
            gioUserType = it.gioUserType
        }
    }

    private fun isFirstRecommendTab(position: Int): Boolean {
        // An out-of-range position or a page without arguments gives false instead of throwing.
        return try {
            fragmentList[position] is RecommendFragment &&
                    fragmentList[position].requireArguments().getBoolean("isFirstRecommend")
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 切换刷新首页推荐
     */
    fun refreshFirstRecommend() {
        // Only recommend pages that already have an adapter are refreshed.
        fragmentList.forEach {
            if (it is RecommendFragment) {
                if (it.adapter != null) {
                    it.refreshAdapterIfIdle()
                }
            }
        }
    }

    /**
     * 选择首页 - 推荐
     */
    fun selectFirstRecommendTap() {
        // Works on the first RecommendFragment only and returns after it. The pager animates only
        // when that page is not already selected, then the page scrolls to its top.
        fragmentList.forEachIndexed { index, fragment ->
            if (fragment is RecommendFragment) {
                lifecycleScope.launch {
                    if (selectedPosition != index) {
                        selectedPosition = index
                        binding.viewPager.setCurrentItem(
                            selectedPosition, true
                        )
                    }
                    fragment.scrollToContentTop()
                }
                return
            }
        }
    }

    fun selectGameTag(tagName: String, autSkip: Boolean) {
        fragmentList.forEachIndexed { index, fragment ->
            if (fragment is RankFragment) {
                // The remembered position is updated here, and with autSkip the pager moves to it. The tag is
                // then selected on the first RankFragment.
                if (selectedPosition != index) {
                    selectedPosition = index
                }
                if (autSkip) binding.viewPager.setCurrentItem(index, false)
                lifecycleScope.launch {
                    fragment.selectTabByTag(tagName)
                }
                return
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "main_navigation_pager_select_index")
    private fun showHintView(position: Int) {
        if (position == 0){
            val title = getTrackTitle()
            if (MainActivity.tagPosition == 0) {
                HintInstallTipViewManager.getInstance()
                    .showTipForSource(requireActivity(), title)
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "main_navigation_pager_select_index")
    private fun getMainPagerSelectIndex(index: Int) {
        mainPagerSelectIndex = index
        reportBrowseExposure()
        if (index == 0) {
            refreshUserType()
        }
    }
}
