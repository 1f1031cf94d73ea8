/*
 * Hosts a three-page ViewPager2 (follow, recommend, forum) bound to a TabLayout, and keeps the
 * tabs, status bar, background, badges and analytics in step with whichever page is shown.
 * lazyLoad builds the pager through initData and wires the listeners. After that,
 * pageChangeCallback drives each page switch: it records stay time, reports the selection, then
 * updates colors and background. currentPosition and pageEnterRecord are shared by the lifecycle
 * callbacks and the page callback, so stay time must be recorded before the entry time is
 * overwritten. Events arrive on two buses: greenrobot @Subscribe handlers switch pages, and tagged
 * @Subscriber handlers handle login changes and the forum background.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseTransactionFragment
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.custom.NewCustomTabLayout
import com.dalsalor.yiyuan.custom.hideBadge
import com.dalsalor.yiyuan.custom.isBadgeVisible
import com.dalsalor.yiyuan.custom.showBadge
import com.dalsalor.yiyuan.databinding.FragmentCommunityMainBinding
import com.dalsalor.yiyuan.enums.RedPoint
import com.dalsalor.yiyuan.main.community.helper.CommunityBrowseHelper
import com.dalsalor.yiyuan.main.community.helper.CommunityNewTipHelper
import com.dalsalor.yiyuan.main.community.viewmodel.ArticleVM
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.helper.HomeCommunityToTopHelper
import com.dalsalor.yiyuan.main.home.helper.NavigatorHelper
import com.dalsalor.yiyuan.main.home.viewmodel.InitMainViewModel
import com.dalsalor.yiyuan.main.home.widget.LevelSystemTipView
import com.dalsalor.yiyuan.main.message.activity.MessageCenterActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mixiyou.xunwang7.R
import app.holder.CommunityHolder
import holder.FollowSelectEvent
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.image.loader.ImageLoader2.loadImageWithContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 社区Tab主页面
 * 包含关注、推荐和论坛三个Tab
 */
class CommunityMainFragment : BTBaseTransactionFragment() {

    /**
     * Lazily inflated once per fragment instance, so every onCreateView call of this instance
     * returns the same root view.
     */
    private val binding: FragmentCommunityMainBinding by lazy {
        FragmentCommunityMainBinding.inflate(layoutInflater)
    }

    private val articleViewModel: ArticleVM by viewModels()

    /**
     * Built on the fragment's own lifecycle rather than the view's; it starts observing in
     * onViewCreated and is reset on login and logout.
     */
    private val browseHelper by lazy { CommunityBrowseHelper(lifecycle, articleViewModel) }

    /**
     * Set to true by an ACTION_UP on a tab view and cleared in reportTabSelected, which uses it to
     * tell a tapped tab from a swipe or a programmatic switch.
     */
    private var tabClicked = false
    /**
     * Mirrors the last state written by applyTabBadge and supplies the "1"/"0" red-dot flag in the
     * reports for tab 0.
     */
    private var tabBadgeShown = false
    /**
     * Community id handed to CommunityForumFragment when the pager creates it; a CommunityHolder
     * event sets it when no forum fragment exists yet.
     */
    private var pendingForumId = 0

    /**
     * Last selected page, starting on 1 (recommend); onPageSelected compares against it before
     * overwriting it.
     */
    private var currentPosition = 1

    /**
     * Empty until a forum background event arrives; while empty, the alpha updates are skipped and
     * no image is loaded.
     */
    private var topBgUrl: String = ""

    private var firstResume = true

    /**
     * Kept so initData can detach the previous mediator before attaching a new one, because
     * initData runs again whenever the login state flips.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sizes the top spacer to the status bar height so the content starts below it.
        BaseExpandFun.setViewHeight(binding.topStatusBar, BTApp.getStatusBarHeight(requireActivity()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is paired with the unregister call in onDestroyView, so greenrobot events
        // are received only while the view exists.
        EventBus.getDefault().register(this)
        browseHelper.startObserving()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initData()
        initListen()
        observerForumRedPoint()

        // hasLogin starts from the current user. LiveData redelivers its latest value on observe,
        // so initData reruns only when the state really flips, for example from null to a user.
        var hasLogin = UserManager.getSharedInstance().userData != null
        UserManager.getSharedInstance().userDataLiveData.observe(viewLifecycleOwner) { userData ->
            if (hasLogin != (userData != null)) {
                initData()
            }
            hasLogin = userData != null
        }
        if (!NavigatorHelper.getInstance().isGuideTipShown()) {
            initCircleGuideTip()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Skips all work when the fragment is not attached, because the red-point refresh and
        // reporting need the host activity and the views.
        if (!isAdded) return
        if (!hidden) {
            refreshNavigationRedPoint()
            val showTab = binding.viewPager.currentItem
            GGSMD.reportCommunityIconClick(hasFirstTabBadge(), tabTitles[showTab])
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        val currentTab = binding.viewPager.currentItem
        // Stay time must be recorded before updateVisitRecord(..., true) resets the entry time; in
        // the reverse order the duration would be about zero.
        recordPageStay(currentTab)
        updateVisitRecord(currentTab, true)
        // Leaving while on the forum page switches the status bar back to the mode the other pages
        // use.
        if (binding.viewPager.currentItem == 2) {
            updateStatusBar(false)
        }
    }

    override fun onResume() {
        super.onResume()
        val currentItem = binding.viewPager.currentItem
        isPaused = false
        if (firstResume) {
            firstResume = false
            // Only the first resume reports the icon click; later shows are reported from
            // onHiddenChanged.
            GGSMD.reportCommunityIconClick(hasFirstTabBadge(), tabTitles[currentItem])
        }
        // A forced refresh restarts the entry time, so the time spent paused is not counted as
        // stay time.
        updateVisitRecord(currentItem, true)
        postBottomBarPageView(currentItem)
        articleViewModel.getMessageStatus()
        articleViewModel.queryForumRedPoint()
        org.simple.eventbus.EventBus.getDefault().post(1, "community_tab_hide")
        if (binding.viewPager.currentItem == 2) {
            updateStatusBar(true)
        }
        refreshNavigationRedPoint()
    }

    fun initCircleGuideTip() {
        // Nested posts wait until the tabs and then the custom view of tab 2 are laid out; if
        // either is missing, nothing is shown.
        binding.tabLayout.post {
            val tab = binding.tabLayout.getTabAt(2) ?: return@post
            val customView = tab.customView ?: return@post
            customView.post {
                LevelSystemTipView(requireActivity()).attachToTarget(customView)
                    .setCallBck { NavigatorHelper.getInstance().shouldShowGuideTip() }
                GGSMD.reportCommunityGuideView()
            }
        }
    }

    private fun checkNewTip() {
        if (CommunityNewTipHelper.hasNewTip()) {
            refreshNewTip(true)
        }
    }

    private fun initListen() {
        // 监听红点状态
        CommunityNewTipHelper.newTipEvent.observe(
            viewLifecycleOwner,
            createRedPointObserver()
        )
        // The message-icon dot follows the view model's LiveData; this is separate from the tab-0
        // badge.
        articleViewModel.getShowRedPoint().observe(viewLifecycleOwner) { show ->
            binding.vRedPoint.isVisible = show
        }

        binding.msgContainer.setOnClickListener {
            val title = tabTitles.getOrNull(binding.viewPager.currentItem)
            GGSMD.reportMessageIconClick(articleViewModel.getShowRedPoint().value, title)
            MessageCenterActivity.start(activity as Context, 3)
        }
    }

    /**
     * Only ever shows the badge. Hiding happens in onPageSelected when the user reaches the follow
     * tab from another tab.
     */
    private fun createRedPointObserver() = Observer<Boolean> { hasNewTip ->
        if (hasNewTip) {
            refreshNewTip(true)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initData() {
        // 清除Tab上残留的动画
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.view?.clearAnimation()
        }

        // A fresh adapter is set on every initData call. Position 2 creates the forum fragment
        // with the pendingForumId current at that moment.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> FollowedObjPostFragment.newInstance()
                    1 -> ArticleItemFragment.newInstance(position)
                    else -> CommunityForumFragment.newInstance(pendingForumId)
                }
            }
        }

        // Detaching first stops the old mediator from syncing the tabs once the new one is
        // attached.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            /* autoRefresh = */ true
        ) { tab, position -> bindTabTitle(tab, position) }.also { it.attach() }

        // Both the colors and the page are restored from currentPosition, so a rebuild keeps the
        // selected page; setCurrentItem is called with false to jump without animation.
        updateTabColors(currentPosition)
        setCurrentPage(currentPosition)

        // Posted so that the tabs created by the mediator exist before their styles and the red
        // dot are updated.
        binding.tabLayout.post {
            updateTabBadges()
        }

        // Unregistering first keeps repeated initData calls from adding the same callback twice.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        attachTouchListeners()

        checkNewTip()
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachTouchListeners() {
        binding.tabLayout.post {
            for (i in 0 until binding.tabLayout.tabCount) {
                // Returns false so the touch still reaches the tab's own click handling; the
                // listener only marks that a tap happened.
                binding.tabLayout.getTabAt(i)?.view?.setOnTouchListener { _, event ->
                    if (event?.action == MotionEvent.ACTION_UP) {
                        tabClicked = true
                    }
                    false
                }
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Updates the companion's currentTab on every selection, including the selection
            // applied by setCurrentPage.
            currentTab = position
            if (position != currentPosition) {
                recordPageStay(currentPosition)
            }
            updateVisitRecord(position, position != currentPosition)
            reportTabSelected(position)
            // Hides the follow-tab badge only when a logged-in user arrives at tab 0 from another
            // tab.
            if (position == 0 && currentPosition != 0 && AccountUtils.isLoggedInNow()) {
                refreshNewTip(false)
            }
            // Maps page indexes to the helper's positions: 0 becomes 1, 1 becomes 2, and 2 becomes
            // 3.
            val pointPos = when (position) {
                0 -> 1 // Follow
                1 -> 2 // Recommend
                else -> 3 // Community
            }
            HomeCommunityToTopHelper.pointToPosition(pointPos, requireActivity())
            updateStatusBar(position == 2)
            // Must be assigned before updateBackground, which reads currentPosition instead of
            // taking the position as a parameter.
            currentPosition = position
            updateBackground()
            updateTabColors(position)
        }
    }

    /**
     * Restarts the entry time whenever the page changes. On the same page it restarts only when
     * forced or when none has been recorded yet. Example: record (1, t0) and position 2 gives (2,
     * now); position 1 without force keeps t0.
     */
    private fun updateVisitRecord(position: Int, forceRefresh: Boolean) {
        if (pageEnterRecord.first != position) {
            pageEnterRecord = position to System.currentTimeMillis()
            return
        }
        if (pageEnterRecord.second == 0L || forceRefresh) {
            pageEnterRecord = position to System.currentTimeMillis()
        }
    }

    private fun reportTabSelected(position: Int) {
        // Without a recorded tap the switch is reported as a slide, and the flag is "1" only for
        // tab 0 while its badge is shown.
        if (!tabClicked) {
            // 轮播切换
            if (position == 0) {
                if (tabBadgeShown) {
                    GGSMD.reportSlideSwitchClick(tabTitles[0], "1")
                } else {
                    GGSMD.reportSlideSwitchClick(tabTitles[0], "0")
                }
            } else {
                GGSMD.reportSlideSwitchClick(tabTitles[position], "0")
            }
        } else { // 手动点击
            tabClicked = false
            // Compares titles rather than indexes; this is equivalent because the three titles are
            // distinct.
            if (tabTitles[position] != tabTitles[0]) {
                GGSMD.trackBottomBarSwitch(tabTitles[position], "0")
            } else {
                if (tabBadgeShown) {
                    GGSMD.trackBottomBarSwitch(tabTitles[position], "1")
                } else {
                    GGSMD.trackBottomBarSwitch(tabTitles[position], "0")
                }
            }
        }
        postBottomBarPageView(position)
    }

    fun updateMessageRedDot() {
        // Moves the article red dot so its start margin sits at the right edge of the last tab;
        // for example, a tab at x 600 with width 200 gives an 800 px margin.
        binding.tabLayout.getTabAt(tabTitles.size - 1)?.view?.apply {
            val x = this.x + this.width
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.rootLayout)
            constraintSet.setMargin(binding.viewArticlePoint.id, ConstraintSet.START, x.toInt())
            constraintSet.applyTo(binding.rootLayout)
            binding.viewArticlePoint.background = ResExpFun.getDrawable(R.drawable.shape_message_red)
        }
    }

    fun updateBackground() {
        // On the forum page the custom image is shown, if one is set, along with the tint overlay;
        // other pages restore the default drawable and hide the overlay.
        val selectedCommunity = currentPosition == 2
        if (selectedCommunity) {
            if (StringUtils2.isNotEmpty(topBgUrl)) {
                loadImageWithContext(binding.ivCommunityBg, topBgUrl)
            }
        } else {
            binding.ivCommunityBg.setImageDrawable(ResExpFun.getDrawable(R.drawable.home_main_iv_top_bg))
        }
        binding.vCommunityBg.isVisible = selectedCommunity
    }

    fun updateStatusBar(isCommunitySelected: Boolean) {
        if (isCommunitySelected) {
            StatusBarUtils.setLightMode(requireActivity(), false)
        } else {
            StatusBarUtils.setLightMode(requireActivity(), true)
        }
    }

    private fun observerForumRedPoint() {
        val flow = articleViewModel.getRedPointState()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Launched in the view lifecycle's scope, so collection ends with the view, and it is
            // wrapped in yyRepeatOnLifecycle with STARTED.
            owner.lifecycle.yyRepeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    binding.viewArticlePoint.isVisible = it
                }
            }
        }
    }

    /**
     * 刷新新提示显示
     */
    private fun refreshNewTip(show: Boolean) {
        // Double post: first wait for the tab layout, then for tab 0's view, before the badge is
        // touched.
        binding.tabLayout.post {
            val tab = binding.tabLayout.getTabAt(0) ?: return@post
            tab.view.post {
                applyTabBadge(tab, show)
            }
        }
    }

    private fun applyTabBadge(tab: TabLayout.Tab, show: Boolean) {
        // Hiding a badge that was never created is a no-op and leaves tabBadgeShown unchanged.
        if (tab.badge == null && !show) return
        if (show) {
            tab.showBadge()
        } else {
            tab.hideBadge()
        }
        tabBadgeShown = show
    }

    /**
     * 重置未选中Tab的样式
     */
    private fun updateTabBadges() {
        // Resets the animated style of every tab except currentPosition, then places the red dot
        // once the tabs have been laid out.
        val totalTabs = binding.tabLayout.tabCount
        for (i in 0 until totalTabs) {
            val tab = binding.tabLayout.getTabAt(i) ?: continue
            if (i == currentPosition) continue
            val tabTextView = tab.view.findViewById<TextView>(android.R.id.text1)
            NewCustomTabLayout.animateTab(tab, tabTextView, false, 1f)
        }
        updateMessageRedDot()
    }

    private fun updateTabColors(position: Int) {
        val textNormalColor: Int
        val textSelectedColor: Int
        val message: Int
        when (position) {
            // The forum page uses light text and a white icon over its image background; the other
            // pages use dark colors.
            2 -> {
                textNormalColor = ResExpFun.getColor(R.color.color_80FFFFFF)
                textSelectedColor = ResExpFun.getColor(R.color.white)
                message = ResExpFun.getColor(R.color.white)
            }
            else -> {
                textNormalColor = ResExpFun.getColor(R.color.color_FF5E5F66)
                textSelectedColor = ResExpFun.getColor(R.color.color_FF17171A)
                message = ResExpFun.getColor(R.color.black)
            }
        }
        binding.tabLayout.setTabTextColors(textNormalColor, textSelectedColor)
        binding.messageIcon.imageTintList = ColorStateList.valueOf(message)
    }

    /**
     * Pairs a page index with its entry time in ms; a time of 0 means no entry has been recorded,
     * and recordPageStay then skips reporting.
     */
    private var pageEnterRecord: Pair<Int, Long> = Pair(0, 0L)

    /**
     * Holds the pending forum page-view report so that a newer report cancels the older one.
     */
    private var pageViewJob: Job? = null

    private fun postBottomBarPageView(position: Int, redDotDes: String = "0") {
        // For tab 0 the red-dot flag comes from tabBadgeShown; other tabs use redDotDes, which
        // defaults to "0".
        val redDotDesStr = if (position == 0) {
            if (tabBadgeShown) "1" else "0"
        } else {
            redDotDes
        }
        if (position != 2) {
            GGSMD.reportAppBottomBarPageView(tabTitles[position], redDotDesStr, null)
        } else {
            // The forum report waits on the IO dispatcher until a community is selected. The job
            // lives in the view lifecycle scope, so destroying the view cancels it.
            pageViewJob?.cancel()
            pageViewJob = viewLifecycleOwner.lifecycleScope.launch {
                val r = async(Dispatchers.IO) {
                    getRealCurrentShowCommunity()
                }
                val item = r.await()
                GGSMD.reportAppBottomBarPageView(tabTitles[position], redDotDesStr, item)
            }
        }
    }

    private fun recordPageStay(index: Int) {
        val enterTime = pageEnterRecord.second
        if (enterTime == 0L) {
            return
        }
        // Whole seconds by integer division: 1999 ms counts as 1, and anything under 1000 ms gives
        // 0, which is skipped below.
        val duration: Long = (System.currentTimeMillis() - enterTime) / 1000
        val recordIndex = pageEnterRecord.first
        // Skips the report when the stored entry belongs to a different page than the one being
        // left.
        if (recordIndex != index) {
            return
        }
        if (duration <= 0) {
            return
        }
        // Only forum stays carry the selected community; on the other pages the item is null.
        val item = if (index == 2) forumFragment?.getSelectedTopCommunity() else null
        GGSMD.trackRecommendStayTime(tabTitles[index], duration, item)
    }

    private suspend fun getRealCurrentShowCommunity(): TopCommunityBean? {
        // Polls every 50 ms with no timeout; it returns only once the forum fragment exists and
        // has a selection, or stops when the coroutine is cancelled.
        while (forumFragment?.getSelectedTopCommunity() == null) {
            delay(50)
        }
        return forumFragment?.getSelectedTopCommunity()
    }

    fun hasFirstTabBadge(): Boolean {
        if (binding.tabLayout.tabCount <= 0) {
            return false
        }
        val tab = binding.tabLayout.getTabAt(0) ?: return false
        return tab.isBadgeVisible()
    }

    private fun setCurrentPage(index: Int) {
        binding.viewPager.setCurrentItem(index, false)
    }

    private fun refreshNavigationRedPoint() {
        // Acts only when hosted in MainActivity, using the activity-scoped InitMainViewModel; it
        // is a no-op while redPointMessage has no value.
        val instance = (context as? MainActivity) ?: return
        val viewModel = ViewModelProvider(instance).get(InitMainViewModel::class.java)
        viewModel.redPointMessage.value ?: return
        viewModel.notifyRedPointRemove(RedPoint.NAVIGATION_COMMUNITY)
    }

    private val forumFragment: CommunityForumFragment?
        get() = childFragmentManager.fragments.filterIsInstance<CommunityForumFragment>().firstOrNull()

    @Subscribe
    fun onEvent(event: CommunityHolder?) {
        // Posted so that it runs after pending pager work. It switches to the forum page even for
        // a null event; if the fragment is not created yet, the id is kept for createFragment.
        binding.viewPager.post {
            setCurrentPage(2)
            if (event == null) return@post
            val forumFragment = forumFragment
            if (forumFragment == null) {
                pendingForumId = event.communityId
            } else {
                forumFragment.selectCommunityById(event.communityId)
            }
        }
    }

    @Subscribe
    fun onEvent(event: FollowSelectEvent?) {
        binding.viewPager.post {
            setCurrentPage(0)
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    fun loginSuccess(loginData: UserData) {
        // Login and logout both reset the browse helper so that its state does not carry across
        // accounts.
        browseHelper.reset()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private fun loginOut(isOut: String?) {
        browseHelper.reset()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "scroll_home_community_forum")
    fun scrollFormBarDistance(alpha: Float) {
        if (StringUtils2.isEmpty(topBgUrl)) return
        // Maps alpha 0 to 1 onto roughly 0.7 to 0.9; for example, 0.5 gives 0.8. It is skipped
        // when no custom background is set.
        binding.vCommunityBg.alpha = 0.19999999f * alpha + 0.7f
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "select_home_community_forum_bg")
    fun setTopBgImg(icon: String) {
        // A repeated URL is ignored, so the same event does not reload the image or recompute the
        // tint.
        if (icon == topBgUrl) return
        topBgUrl = icon
        Glide.with(binding.ivCommunityBg).asBitmap().load(topBgUrl).into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                binding.ivCommunityBg.setImageBitmap(resource)
                // Palette generates the colors asynchronously; when there is no vibrant swatch,
                // the overlay keeps its previous color.
                val builder = Palette.from(resource)
                builder.generate { palette ->
                    palette ?: return@generate
                    val dominantSwatch = palette.vibrantSwatch ?: return@generate
                    // 提取Hsv
                    val hsv = FloatArray(3)
                    // 转换为 HSV
                    Color.colorToHSV(dominantSwatch.rgb, hsv)
                    val h = hsv[0].toInt()
                    val s = (hsv[1] * 100).toInt()
                    val v = (hsv[2] * 100).toInt()
                    // 调整参数
                    val newS = min((s * 0.4f + 50).coerceAtLeast(0f), 100f)
                    val newV = min((v * 0.2f + 5).coerceAtLeast(0f), 100f)
                    // 转回颜色值
                    val mutedColor = Color.HSVToColor(floatArrayOf(h.toFloat(), newS / 100f, newV / 100f))
                    binding.vCommunityBg.setBackgroundColor(mutedColor)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // Shows whatever placeholder Glide passes when the load is cleared, which may be
                // null.
                binding.ivCommunityBg.setImageDrawable(placeholder)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Companion fields are shared by all instances; onPause and onResume write isPaused.
         */
        var isPaused: Boolean = false

        var currentTab: Int = 1

        /**
         * Order defines the page indexes; the size sets the item count and the index of the last
         * tab used for the red dot.
         */
        val tabTitles: List<String> = listOf("关注", "推荐", "论坛")

        fun newInstance(): CommunityMainFragment {
            return CommunityMainFragment()
        }
    }

}
