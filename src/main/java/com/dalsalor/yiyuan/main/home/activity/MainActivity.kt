package com.dalsalor.yiyuan.main.home.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.callback.OnBoolIntCallback
import app.common.JumpKit
import app.update.UpdateChecker
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.bean.main.JumpHomeNavigatorBean
import com.dalsalor.yiyuan.bean.main.PopBean
import com.dalsalor.yiyuan.bean.main.PopReserveBean
import com.dalsalor.yiyuan.databinding.ActivityMainBinding
import com.dalsalor.yiyuan.dialog.ClipboardDialog
import com.dalsalor.yiyuan.dialog.UpdateApkDialog
import com.dalsalor.yiyuan.enums.RedPoint
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.helper.AppointGameDownloadHelper
import com.dalsalor.yiyuan.main.home.fragment.ClassFragment
import com.dalsalor.yiyuan.main.home.fragment.RecommendMainFragment
import com.dalsalor.yiyuan.main.home.helper.DeeplinkJump
import com.dalsalor.yiyuan.main.home.helper.GameOnlineNotifyHelper
import com.dalsalor.yiyuan.main.home.helper.ShareElementJumpHelper
import com.dalsalor.yiyuan.main.home.viewmodel.InitMainViewModel
import com.dalsalor.yiyuan.main.home.viewmodel.MainAdvertViewModel
import com.dalsalor.yiyuan.main.home.viewmodel.PopViewModel
import com.dalsalor.yiyuan.main.home.viewmodel.UpdateViewModel
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.manager.UpdateManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import fragment.FragmentFactory
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * The main screen: five bottom tabs (0 home, 1 games, 2 welfare, 3 mine, 4 community) whose pages
 * FragmentFactory makes, with the tabs' red dots, the welfare bubble, the home pop-up and floating
 * adverts, the clipboard code check, the update check, and deep links handed to DeeplinkJump.
 */
class MainActivity : BaseActivity() {

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val initMainViewModel: InitMainViewModel by viewModels()
    private val popViewModel: PopViewModel by viewModels()
    private val updateViewModel: UpdateViewModel by viewModels()
    private val advertViewModel: MainAdvertViewModel by viewModels()

    /** Tab icons and labels by tab index; the binding selects label `count` as the current tab. */
    private val tabIcons by lazy {
        listOf(binding.checkViewFour, binding.checkViewTwo, binding.checkViewOne, binding.checkViewFive, binding.checkViewThree)
    }
    private val tabLabels by lazy {
        listOf(binding.fourthText, binding.firstText, binding.fifthText, binding.thirdText, binding.secondText)
    }

    /**
     * True while the home page should show the single-game dialog as soon as it is created
     * (RecommendFragment reads and clears it); set once the home pop-up turned out to be absent.
     */
    @JvmField
    var hasPendingSingleGameDialog = false

    private var lastClipText: String? = null

    /** The home float ad (position sy_buff_home) has adverts and was not closed; it floats over the home tab only. */
    private var floatAdvertShown = false

    override fun initViewProperty() {
        setContentView(binding.root)
        TAB_TITLES.forEachIndexed { index, title ->
            tabLabels[index].text = title
            tabLabels[index].setOnClickListener { selectTab(index) }
            tabIcons[index].setOnClickListener { selectTab(index) }
        }
        binding.leftPanel.setOnClickListener {
            floatAdvertShown = false
            binding.cardView.visibility = View.GONE
        }
        binding.actionButton.setOnClickListener { startActivity(Intent(this, MediaPlayerActivity::class.java)) }
        selectTab(0)
    }

    override fun initData() {
        observeRedPoints()
        observePopups()
        initMainViewModel.getBubble()
        initMainViewModel.getWelfareIcon()
        initMainViewModel.getAutoDownloadAppointGame()
        initMainViewModel.getPopupGameReserve()
        popViewModel.requestPop(ErrorMessageHandler<String> { onNoPop() }, "home")
        advertViewModel.loadAdvert(null, true)
        UpdateManager.getInstance().checkVersionUpgrade()
        updateViewModel.checkVersion(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleLink(intent)
    }

    override fun onResume() {
        super.onResume()
        if (AccountUtils.isLoggedIn()) {
            initMainViewModel.queryNavigationRedPoint()
            initMainViewModel.getUserCenterRedPoint()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) checkClipboard()
    }

    /** A `yiyuan://norteria/...` link (from the splash, a push or the SDK) is opened once. */
    private fun handleLink(intent: Intent?) {
        if (intent == null) return
        val uri = intent.data ?: return
        intent.data = null
        DeeplinkJump(this).handleSdkLogin(uri)
    }

    fun selectTab(index: Int) {
        if (index !in TAB_TITLES.indices) return
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        for (i in TAB_TITLES.indices) {
            val fragment = manager.findFragmentByTag(TAB_TAG + i)
            when {
                i != index -> fragment?.let { transaction.hide(it) }
                fragment != null -> transaction.show(fragment)
                else -> FragmentFactory.getInstance().getFragment(i)?.let {
                    transaction.add(binding.firstFrame.id, it, TAB_TAG + i)
                }
            }
        }
        transaction.commitNowAllowingStateLoss()
        tagPosition = index
        binding.cardView.isVisible = floatAdvertShown && index == TAB_HOME
        binding.setCount(index)
        tabIcons.forEachIndexed { i, icon -> icon.applyChecked(i == index, false) }
        initMainViewModel.setTabVisible(index == 0)
        when (index) {
            TAB_MINE -> initMainViewModel.clearUserCenterRedPoint(false)
            TAB_COMMUNITY -> initMainViewModel.notifyRedPointRemove(RedPoint.NAVIGATION_COMMUNITY)
        }
        EventBus.getDefault().post(index, "main_navigation_pager_select_index")
    }

    private fun observeRedPoints() {
        // The home page's second floor hides the bottom bar while it is open.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                initMainViewModel.navigationVisibleState.collect { visible ->
                    binding.secondIcon.isVisible = visible
                    tabIcons.forEach { it.isVisible = visible }
                    tabLabels.forEach { it.isVisible = visible }
                }
            }
        }
        initMainViewModel.communityRedPoint.observe(this) { binding.bottomDivider.isVisible = it == true }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                initMainViewModel.redPointMessage.collect {
                    binding.bottomDivider.isVisible = it != null && tagPosition != TAB_COMMUNITY
                }
            }
        }
        initMainViewModel.userCenterRedPointState.observe(this) {
            binding.setShowBadge((it?.type ?: 0) != 0 && tagPosition != TAB_MINE)
        }
        initMainViewModel.mainBubble.observe(this) {
            binding.sixthText.text = it.bubbleDesc
            binding.sixthText.isVisible = it.bubbleDesc.isNotEmpty()
        }
        // The welfare tab shows the welfare guide icon (animation, else still image) until it expires.
        initMainViewModel.welfareIconData.observe(this) {
            if (it.invalidTime > System.currentTimeMillis()) tabIcons[TAB_WELFARE].setAnimationOrUrl(it.selectedIcon, it.icon)
        }
    }

    private fun observePopups() {
        popViewModel.data.observe(this) { showPop(it) }
        initMainViewModel.clipboardData.observe(this) { data ->
            data?.let { ClipboardDialog(this, it).show() }
        }
        initMainViewModel.autoDownloadData.observe(this) {
            AppointGameDownloadHelper.downAppointGame(this, it?.data) {}
        }
        initMainViewModel.popReserveData.observe(this) { showReservePops(it?.dataList.orEmpty(), 0) }
        advertViewModel.getAdvertListLiveData().observe(this) { list ->
            val adverts = list?.result
            if (adverts.isNullOrEmpty() || !list.canShowFloat) {
                binding.cardView.visibility = View.GONE
                return@observe
            }
            floatAdvertShown = true
            binding.cardView.isVisible = tagPosition == TAB_HOME
            binding.marqueeView.setAdverts(adverts, false)
            binding.marqueeView.setOnItemClickListener { advert ->
                val track = TrackData.createInstallTrack().withDefaults()
                    .setName(advert.advertTitle).setId(advert.id.toString())
                JumpKit.jumpByLinkTypeTracked(this, advert.linkType, advert.linkUrl, 0, track)
            }
            binding.marqueeView.setAdvertCallback(object : OnBoolIntCallback {
                override fun onResultBoolInt(isLeft: Boolean, code: Int) {
                    advertViewModel.reportAdvertLooked(code)
                }
            })
            binding.marqueeView.startMarqueeDefault()
        }
        updateViewModel.getData().observe(this) { bean ->
            val version = bean?.data ?: return@observe
            val manager = UpdateManager.getInstance()
            if (!manager.isNewerVersion(version.versionCode)) return@observe
            // An optional update is offered at most once a day; a required one every start.
            if (version.must != 1 && !UpdateChecker.instance.isUpdateExpired()) return@observe
            UpdateChecker.instance.setUpdateRequired(version.must == 1)
            val apkVersion = manager.getDownloadedApkVersion(version, true)
            val downloaded = apkVersion > 0
            val data = if (downloaded) manager.buildCheckVerData(apkVersion, version.must) else version
            UpdateApkDialog(this, data, downloaded).show()
        }
    }

    /**
     * popType 3 (video) and 4 (image) open full screen from the home banner; others show as a
     * dialog or web page. A float ball goes to the home page.
     */
    private fun showPop(bean: PopBean?) {
        val data = bean?.data ?: return onNoPop()
        if (data.haveFloatBall == 1) EventBus.getDefault().post(bean, "main_pop")
        if (data.showPopupOrFloatBall == 2) return onNoPop()
        when (data.popType) {
            3, 4 -> ShareElementJumpHelper.getInstance().postPopBeanDelayed(bean)
            else -> JumpKit.handlePopClick(this, bean, true)
        }
    }

    /** Reserved games now out, one notice after another (each after the last is gone). */
    private fun showReservePops(pops: List<PopReserveBean>, index: Int) {
        val pop = pops.getOrNull(index) ?: return
        GameOnlineNotifyHelper.instance().showFloatOnlineGame(this, pop, index > 0) { showReservePops(pops, index + 1) }
    }

    /** With no home pop-up, the single-game dialog may show. */
    private fun onNoPop() {
        hasPendingSingleGameDialog = true
        EventBus.getDefault().post("", "single_game_dialog")
    }

    /** A copied activity code, once per new text, when the init config turns the check on. */
    private fun checkClipboard() {
        if (InitDataManager.getInitModel()?.clipboardStatus != true) return
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        val clip = clipboard.primaryClip ?: return
        if (clip.itemCount == 0) return
        val text = clip.getItemAt(0).coerceToText(this)?.toString()?.trim()
        if (text.isNullOrEmpty() || text == lastClipText) return
        lastClipText = text
        initMainViewModel.getClipboard(text)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "home_bottom_tap_item")
    private fun onTapItem(index: Int) {
        selectTab(index)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tab_welfare_center")
    private fun onWelfareCenter(msg: String) {
        selectTab(TAB_WELFARE)
    }

    /** Selects the tab showing the bean's fragment, then hands its event to that page. */
    @Subscriber(mode = ThreadMode.MAIN, tag = "select_home_bottom_tab")
    private fun onSelectTab(bean: JumpHomeNavigatorBean) {
        val index = TAB_TITLES.indices.firstOrNull {
            FragmentFactory.getInstance().getFragment(it)?.javaClass == bean.targetFragment
        } ?: return
        selectTab(index)
        val event = bean.selectEventSub ?: return
        binding.root.post { org.greenrobot.eventbus.EventBus.getDefault().post(event) }
    }

    /** [subTab, communityType] from H5: the community tab's page (0 home, 1 a forum). */
    @Subscriber(mode = ThreadMode.MAIN, tag = "select_home_sub_tab")
    private fun onSelectSubTab(args: IntArray) {
        JumpKit.jumpToCommunity(args[1], args[0])
    }

    /** Link types 4, 5 and 6 open a page of the games tab. */
    @Subscriber(mode = ThreadMode.MAIN, tag = "home_to_new_class")
    private fun onNewClass(linkType: Int) {
        selectTab(TAB_GAMES)
        (supportFragmentManager.findFragmentByTag(TAB_TAG + TAB_GAMES) as? ClassFragment)
            ?.jumpToPage(linkType, TAB_TITLES[tagPosition])
    }

    /** Link type 7: the home page's rankings, at the tag named. */
    @Subscriber(mode = ThreadMode.MAIN, tag = "rank_tag_title")
    private fun onRankTag(tagName: String) {
        selectTab(TAB_HOME)
        (supportFragmentManager.findFragmentByTag(TAB_TAG + TAB_HOME) as? RecommendMainFragment)
            ?.selectGameTag(tagName, true)
    }

    /** A ranking's 查看更多: the games tab's category page at that tag (tagId, source). */
    @Subscriber(mode = ThreadMode.MAIN, tag = "home_to_new_class_to_tag")
    private fun onNewClassTag(tag: Pair<Int, String>) {
        selectTab(TAB_GAMES)
        (supportFragmentManager.findFragmentByTag(TAB_TAG + TAB_GAMES) as? ClassFragment)
            ?.jumpToClassPage(tag.first, tag.second)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "check_home_single_game_dialog")
    private fun onCheckSingleGame(msg: String) {
        onNoPop()
    }

    /** A real name, phone or balance changed elsewhere ("change_userinfo"): the kept user is fetched again. */
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_userinfo")
    private fun onUserInfoChanged(msg: String) {
        UserManager.getInstance().requestUserData()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private fun onLogout(msg: String?) {
        initMainViewModel.clearNavigationRedPoints()
        initMainViewModel.clearUserCenterRedPoint(true)
    }

    companion object {
        private const val TAB_TAG = "main_tab_"
        private const val TAB_HOME = 0
        private const val TAB_GAMES = 1
        private const val TAB_WELFARE = 2
        private const val TAB_MINE = 3
        private const val TAB_COMMUNITY = 4
        private val TAB_TITLES = listOf("首页", "游戏", "福利", "我的", "社区")

        /** The selected bottom tab; pages check it before showing tab-only hints. */
        @JvmField
        var tagPosition = 0

        /** Brings the main screen up (reusing a running one) and opens [uri] there if given. */
        @JvmStatic
        @JvmOverloads
        fun jump(context: Context, uri: Uri? = null) {
            val intent = Intent(context, MainActivity::class.java).apply {
                data = uri
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
