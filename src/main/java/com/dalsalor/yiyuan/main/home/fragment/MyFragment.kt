/*
 * Builds and drives the "me" page: onCreateView inflates the binding, initView sets up the pager,
 * scroll listener, H5 game row and medal list, and initData wires observers and starts the loads.
 * User data from UserManager's live data goes through updateUserData, which resets the medal
 * state, refills medalList and refreshes the medal views. unreadCount and hasNewReply are shared
 * state that updateMessageBadge folds into the header badge, and initTips recomputes hasNewReply
 * from group replies on every resume. Event-bus subscribers react to logout, login, reward-tip
 * updates and message status, and header clicks reach handleMenuAction as integer ids.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeAnimator
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.download.HomeDownTipView
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.event.UpdateRewardTipsEvent
import com.dalsalor.yiyuan.bean.cloud.CloudPerPlayBean
import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.bean.init.MyOptionsBean
import com.dalsalor.yiyuan.bean.main.H5GameBean
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.FragmentHome4Binding
import com.dalsalor.yiyuan.html.Html
import com.dalsalor.yiyuan.main.chat.helper.DisturbHelper
import com.dalsalor.yiyuan.main.community.adapter.MedalAdapter
import com.dalsalor.yiyuan.main.game.activity.CloudOnHookActivity
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.main.home.adapter.FragmentAdapter
import com.dalsalor.yiyuan.main.home.adapter.H5GameAdapter
import com.dalsalor.yiyuan.main.home.adapter.MyModuleAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.InitMainViewModel
import com.dalsalor.yiyuan.main.home.viewmodel.MyViewModel
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity
import com.dalsalor.yiyuan.main.message.activity.MessageCenterActivity
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.main.user.activity.MoneyCardMainActivity
import com.dalsalor.yiyuan.main.user.activity.MyGamesActivity
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity
import com.dalsalor.yiyuan.main.user.activity.SettingActivity
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity
import com.dalsalor.yiyuan.manager.NewAitMessageManager
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.nim.group.MyGroupListManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.cloud.CloudConfig
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.setRecyclerMedalLayout
import com.dalsalor.yiyuan.utils.extension.setRecyclerScrollEnabled
import com.mixiyou.xunwang7.R
import callback.RefreshCallback
import support.ToastUtils2
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import java.util.regex.Pattern

/**
 * me模块的fragment
 */
class MyFragment : BTBaseFragment() {

    /**
     * Assigned in onCreateView before initView and initData run, which is why those two may use it
     * directly; most other code reads it through safe calls, so a null binding turns them into
     * no-ops.
     */
    var binding: FragmentHome4Binding? = null
        private set

    /**
     * Created in initView before the pager adapter is built from it; updateUserData hides its red
     * point on every user change.
     */
    private var vipFragment: StartVipFragment? = null

    private var loggedIn = false

    /**
     * Unread group count kept by observeUnreadMessages; updateMessageBadge shows it when
     * hasNewReply is false.
     */
    private var unreadCount = 0

    /**
     * Set from initTips and cleared whenever the ait flag changes; in updateMessageBadge it
     * outranks unreadCount.
     */
    private var hasNewReply = false

    private val myViewModel by viewModels<MyViewModel>()
    val initViewModel by activityViewModels<InitMainViewModel>()


    private var moduleAdapter: MyModuleAdapter? = null

    //h5游戏
    private val h5GameList = arrayListOf<H5GameBean>()
    private var h5GameAdapter: H5GameAdapter? = null
    /**
     * Swaps the list's contents in place because H5GameAdapter was given this same list object in
     * initH5GameList. An empty result keeps the old items but hides the card and shows the
     * shortcut layout.
     */
    private val h5GameObserver = Observer<List<H5GameBean>> { list ->
        binding?.run {
            if (list.isNotEmpty()) {
                h5GameList.clear()
                h5GameList.addAll(list)
                h5GameAdapter?.notifyDataSetChanged()
                medalCard.visibility = View.VISIBLE
                shortcutLayout.visibility = View.GONE
            } else {
                medalCard.visibility = View.GONE
                shortcutLayout.visibility = View.VISIBLE
            }
        }
    }

    //勋章
    private var medalAdapter: MedalAdapter? = null
    /**
     * Shared with MedalAdapter. updateUserData clears and refills it, and updateMedalPlaceholder
     * reads it to choose between the list and the placeholder.
     */
    private val medalList = arrayListOf<UserMedal>()
    private var dataLoaded = false
    /**
     * Reset to 0 at the start of every updateUserData and set to 1 when the fetchAppRedPoint
     * callback runs; it is sent along with each medal click report.
     */
    private var medalLoadState = 0 // 0: loading, 1: completed
    private var medalUrl = ""
    /**
     * Reported with each medal click; it changes to 1 only when the user has a non-empty
     * userMedalDetailList.
     */
    private var medalType = 2 // 1=已获得勋章, 2=默认样式

    companion object {
        /**
         * The save-money card's page, as its callers mean it (the /saveMoney link, link type 8 as the chat's card
         * reads it, the card's option row): opened as [openMoneyCardIfEligible] opens it.
         */
        fun jump(activity: Activity) = openMoneyCardIfEligible(activity)

        /**
         * 已登录且有投资卡状态时进入 MoneyCardMain
         */
        fun openMoneyCardIfEligible(activity: Activity) {
            // Returns without opening anything if login is not satisfied, if no user data is
            // stored, or if the user has no invest card status.
            if (!AccountUtils.requireLogin(activity)) return
            val userData = AccountUtils.getUserData() ?: return
            if (userData.getInvestCardUserStatus() == null) return
            MoneyCardMainActivity.start(activity)
        }
    }

    /**
     * Puts the page into the same state as an empty H5 game list: shortcuts shown, medal card
     * hidden.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private fun loginOut(s: String) {
        binding?.apply {
            shortcutLayout.visibility = View.VISIBLE
            medalCard.visibility = View.GONE
        }

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private fun loginSuccess(userData: UserData) {
        // Reloads the games after a login; the result arrives through h5GameObserver.
        myViewModel.loadH5GameList()
    }

    /**
     * 收到奖励提示更新事件后刷新提示
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private fun onEvent(usedSuccessEvent: UpdateRewardTipsEvent) {
        // Reloads the tips that handleMenuAction later reads through redEnvelopeTips.
        myViewModel.loadRedEnvelopeTips()
    }

    /**
     * Also called directly by messageRedPointObserver when a red-point request succeeds.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_message_status")
    private fun setMessageStatus(messageRedPointBean: MessageRedPointBean) {
        binding?.run {
            setRedPoint(messageRedPointBean)

            val showNoticeDot = messageRedPointBean.showMsgCount()
            val showSettingDot = messageRedPointBean.showRedPoint()

            // When both flags are true, only vRedCount pops in, so the notice dot wins. The
            // settings icon wobbles whenever either dot is shown.
            if (showSettingDot || showNoticeDot) {
                val target = if (showNoticeDot) vRedCount else vRedPoint
                // Starting from zero alpha makes the single-value alpha animator fade from 0 up to
                // 1.
                target.alpha = 0f
                val scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0f, 1f)
                val scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0f, 1f)
                val alpha = ObjectAnimator.ofFloat(target, "alpha", 1f)
                val rotate = ObjectAnimator.ofFloat(
                    binding!!.settingsIcon, "rotation",
                    -20f, 0f, 20f, 0f
                )
                // Each pass takes 400 ms and goes -20, 0, 20, 0 degrees; with repeatCount 2 it
                // runs three passes, about 1200 ms in all.
                rotate.duration = 400
                rotate.repeatCount = 2
                rotate.interpolator = LinearInterpolator()
                rotate.start()
                // Scale and fade run together over 500 ms, so the dot grows from nothing while it
                // becomes visible.
                AnimatorSet().apply {
                    duration = 500
                    interpolator = LinearInterpolator()
                    playTogether(scaleX, scaleY, alpha)
                }.start()
            }
        }
    }

    /**
     * Called for every user data emission. The medal state is reset first so that a null user ends
     * with an empty list and the default style.
     */
    fun updateUserData(userData: UserData?) {
        medalType = 2 // 默认样式
        medalLoadState = 0 // loading
        medalList.clear()

        binding?.setUserData(userData)
        updateInvestCard(userData)

        vipFragment?.hideRedPoint()

        // A logged-out user gets both header dots hidden.
        if (userData == null) {
            binding?.apply {
                vRedCount.visibility = View.GONE
                vRedPoint.visibility = View.GONE
            }
            loggedIn = false
        }

        if (userData != null) {
            medalUrl = userData.medalJumpUrl
            // Only a non-empty medal list switches the style to earned medals; a null or empty
            // list keeps style 2.
            userData.userMedalDetailList?.takeIf { it.isNotEmpty() }?.let {
                medalType = 1 // 已获得勋章
                medalList.addAll(it)
            }
            // When the red-point fetch finishes, medal loading counts as complete and either the
            // empty view or the content view is shown, depending on medalList.
            myViewModel.fetchAppRedPoint(object : RefreshCallback {
                override fun onRefresh() {
                    medalLoadState = 1 // completed
                    if (medalList.isEmpty()) {
                        binding?.medalBinding?.emptyView?.visibility = View.VISIBLE
                        binding?.medalBinding?.contentView?.visibility = View.GONE
                    } else {
                        binding?.medalBinding?.emptyView?.visibility = View.GONE
                        binding?.medalBinding?.contentView?.visibility = View.VISIBLE
                    }
                }
            })
        }
        // The placeholder update is posted for later, after medalList has been refilled above.
        // applyMedalVisibility(false) hides both medal views now, and the fetch callback shows one
        // of them when it runs afterwards.
        moduleAdapter?.notifyDataSetChanged()
        updateMedalPlaceholderAsync()
        applyMedalVisibility(false)
    }


    fun initH5GameList() {
        // The adapter holds h5GameList itself, so h5GameObserver only needs notifyDataSetChanged
        // to refresh it.
        h5GameAdapter = H5GameAdapter(requireActivity(), h5GameList)
        binding?.gameList?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.gameList?.adapter = h5GameAdapter
    }


    /**
     * Gives the content view and the empty view the same visibility, so passing true would show
     * both; the callers here pass false.
     */
    fun applyMedalVisibility(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding?.medalBinding?.contentView?.visibility = visibility
        binding?.medalBinding?.emptyView?.visibility = visibility
    }

    fun initMedalList() {
        // Medal items are sized to 22 dp, converted to pixels for this context.
        medalAdapter =
            MedalAdapter(
                medalList, DensityUtils.dpToPx(context, 22),
                object : MedalAdapter.OnItemClickListener2 {
                    // Clicking any medal opens medalUrl and reports the current medalType and
                    // medalLoadState, plus the medal's name in a Triple with 9 and 5.
                    override fun onItemClick(position: Int, userMedal: UserMedal) {
                        WebActivity.jump(context, medalUrl)
                        GGSMD.reportCommunityPersonalMedalClick(medalType, medalLoadState)
                        GGSMD.reportUserLabelClick(
                            Triple(
                                9,
                                5,
                                userMedal.name
                            )
                        )
                    }
                })

        // Starts with the default placeholder visible and the list hidden until
        // updateMedalPlaceholder decides otherwise.
        binding?.medalBinding?.rvMineMedal?.setRecyclerMedalLayout(true)
        binding?.medalBinding?.rvMineMedal?.adapter = medalAdapter
        binding?.medalBinding?.rvMineMedal?.visibility = View.GONE
        binding?.medalBinding?.llDefaultMedalRoot?.visibility = View.VISIBLE
        applyMedalVisibility(false)

        // The card reacts only when medalUrl is not blank. It opens the page, asks the view model
        // to clear the red point and hides both medal views once that call reports back.
        binding?.medalBinding?.root?.setOnClickListener {
            if (!AppUtils2.isBlank(medalUrl)) {
                WebActivity.jump(context, medalUrl)
                myViewModel.clearRedPoint(object : RefreshCallback {
                    override fun onRefresh() {
                        applyMedalVisibility(false)
                    }

                })
                GGSMD.reportCommunityPersonalMedalClick(medalType, medalLoadState)
                GGSMD.reportUserLabelClick(
                    Triple(
                        9,
                        5,
                        "默认样式"
                    )
                )
            }
        }
    }

    /**
     * Each observer is registered before its matching request is issued, and all are bound to
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    fun initData() {
        initMessageObservers()

        // Every user emission, including the first answer to requestUserData, runs through
        // updateUserData.
        UserManager.getSharedInstance().userDataLiveData
            .observe(viewLifecycleOwner) { userData -> updateUserData(userData) }
        UserManager.getSharedInstance().requestUserData()

        // Red-point results reach setMessageStatus; option results build the module adapter.
        myViewModel.redPointData.observe(viewLifecycleOwner, messageRedPointObserver())
        myViewModel.myOptionsData.observe(viewLifecycleOwner, moduleObserver())
        myViewModel.fetchMessageRedPoint()

        // Header clicks arrive as integer ids and are routed to handleMenuAction.
        binding!!.setHeaderState { action -> handleMenuAction(action) }

        dataLoaded = true

        // The H5 game list is requested only after h5GameObserver has been attached.
        myViewModel.loadMyOptions()
        myViewModel.h5GameList.observe(viewLifecycleOwner, h5GameObserver)

        initViewModel.cloudPerPlay.observe(viewLifecycleOwner, cloudPlayObserver())

        // 请求h5游戏
        myViewModel.loadH5GameList()
    }


    /**
     * Needs binding to be set already; onCreateView calls it right after inflating.
     */
    fun initView() {

        vipFragment = StartVipFragment.newInstance()

        binding?.run {
            // Keeps up to two pages on each side alive, with 10 dp between pages.
            pagerView.offscreenPageLimit = 2
            val pageMargin = DensityUtils.dip2px(10, requireContext())
            pagerView.setPageMargin(pageMargin)
            val margin = DensityUtils.dip2px(10, requireContext())
            val xpadding = DensityUtils.dip2px(43, requireContext())
            pagerView.adapter = FragmentAdapter(childFragmentManager, listOf(vipFragment!!))

            pagerView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // The padding swaps by page: page 1 gets 43 dp on the left and 10 dp on the right,
                // and every other page gets the mirror image.
                override fun onPageSelected(position: Int) {
                    if (position == 1) {
                        pagerView.setPadding(xpadding, 0, margin, 0)
                    } else {
                        pagerView.setPadding(margin, 0, xpadding, 0)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            setViewModel(myViewModel)
        }
        // These three steps read binding and depend on the views inflated above.
        initScrollListener()
        initH5GameList()
        initMedalList()

        //设置首页下载提示
        binding?.downloadTip?.setShowTipCallBack(object : HomeDownTipView.ShowTipCallBack {
            override fun canShow(): Boolean = false

            override fun addTipView(tipView: View, params: ViewGroup.MarginLayoutParams) {
                // The tip goes straight onto the root view; removing it first keeps the same view
                // from being attached twice when addTipView repeats.
                val container = binding?.root as? ViewGroup ?: return
                container.removeView(tipView)
                container.addView(tipView, params)
            }

            override fun removeTipView(tipView: View) {
                val container = binding?.root as? ViewGroup ?: return
                container.removeView(tipView)
            }

            override fun onClick() {}
        })

    }

    /**
     * Records whether the toolbar is currently shown, so the animation starts only when the scroll
     * crosses the threshold, not on every scroll event.
     */
    private var toolbarShown = false

    /**
     * With the 40 dp threshold, scrolling from 30 dp to 50 dp starts the show animation once, and
     * later scrolling past 50 dp starts nothing. Scrolling back below 40 dp starts the hide
     * animation once.
     */
    private fun initScrollListener() {
        // add scroll listener to scrollContainer
        val threshold = DimensionUtils.dp(40) // 滑动过多少距离后展示
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the toolbar
        // never animates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding?.scrollContainer?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY >= threshold) {
                    if (!toolbarShown) {
                        toolbarShown = true
                        startToolbarAnimation(true)
                    }
                } else {
                    if (toolbarShown) {
                        toolbarShown = false
                        startToolbarAnimation(false)
                    }
                }
            }
        }
    }


    private fun initMessageObservers() {
        observeUnreadMessages()
    }

    private fun observeUnreadMessages() {
        // Updates are skipped while NimManager reports isForeground. Otherwise the count is stored
        // and the badge is redrawn.
        GroupSessionManager.getInstance().unreadCountLiveData.observe(viewLifecycleOwner) {
            if (NimManager.getInstance().isForeground) return@observe
            setUnreadCount(it)
            updateMessageBadge()
        }
        // Any change of the ait flag stores it in binding.isVerified and clears hasNewReply.
        // initTips later sets hasNewReply only when isVerified is not true.
        NewAitMessageManager.getHasAitLiveData().observe(viewLifecycleOwner) { verified ->
            if (NimManager.getInstance().isForeground) return@observe
            binding?.isVerified = verified
            setHasNewReply(false)
            updateMessageBadge()
        }
    }

    /**
     * 跳转个人中心
     */
    fun openPersonalCenter() {
        // Does nothing when no user data is stored, so the open and the tracking happen only
        // together.
        val userData = AccountUtils.getUserData() ?: return
        PersonalCenterActivity.start(requireActivity(), userData.openid)
        GGSMD.trackPersonalProfileClick()
    }


    /**
     * 异步更新勋章占位视图
     */
    fun updateMedalPlaceholderAsync() {
        // Posted through TaskUtils.post2 so it runs after the caller returns, by which time
        // updateUserData has refilled medalList.
        TaskUtils.post2 {

            updateMedalPlaceholder()
        }
    }

    /**
     * A non-empty medalList shows the medal list; an empty one shows the default placeholder.
     */
    private fun updateMedalPlaceholder() {
        medalAdapter?.notifyDataSetChanged()
        if (medalList.isNotEmpty()) {
            binding?.medalBinding?.llDefaultMedalRoot?.visibility = View.GONE
            binding?.medalBinding?.rvMineMedal?.visibility = View.VISIBLE
        } else {
            binding?.medalBinding?.llDefaultMedalRoot?.visibility = View.VISIBLE
            binding?.medalBinding?.rvMineMedal?.visibility = View.GONE
        }
    }

    /**
     * The entry is marked visible from showEnter. The text is written only when the entry is shown
     * and no play is cached yet, and saveCloudPerPlay caches this bean, so later emissions leave
     * the text alone.
     */
    private fun cloudPlayObserver(): Observer<CloudPerPlayBean> = Observer { cloudPerPlayBean ->
        binding?.isLoggedIn = cloudPerPlayBean.showEnter()
        if (cloudPerPlayBean.showEnter() && !CloudConfig.getInstance().hasCachedPlay()) {
            CloudConfig.getInstance().saveCloudPerPlay(cloudPerPlayBean)
            binding?.followText?.let { textView ->
                val isOld = cloudPerPlayBean.isOldPayUser == 1
                // Users who are not old payers, an empty hookTip desc, or a desc with no digit all
                // get "New".
                val text: CharSequence = if (isOld) {
                    val tip = CloudConfig.getInstance().hookTip
                    val t = tip?.desc ?: ""
                    // A null tip or desc becomes an empty string here and so also leads to "New".
                    if (StringUtils2.isEmpty(t)) {
                        "New"
                    } else {
                        // 匹配0~9之间的数字
                        val pattern = Pattern.compile("[0-9]")
                        val matcher = pattern.matcher(t)
                        // The text splits at the first digit. For example, "abc 3 days" gives a
                        // gray "abc " followed by "3 days" in the default color.
                        if (matcher.find()) {
                            // 从数字开始分成两部分
                            val index = matcher.start()
                            val htmlString1 = t.substring(0, index)
                            val htmlString2 = t.substring(index, t.length)
                            // 将htmlString1设置成灰色
                            Html.fromHtml(
                                "<font color='${ResExpFun.getColor(R.color.color_8a8a8f)}'>" +
                                        htmlString1 + "</font>" + htmlString2
                            )
                        } else "New"
                    }
                } else "New"
                textView.text = text
            }
        }
    }

    /**
     * Failed responses are ignored, and a success with null data does nothing.
     */
    private fun messageRedPointObserver(): Observer<BaseDataModel<MessageRedPointBean>> =
        Observer { model ->
            if (model.isSuccess) {
                model.data?.run { setMessageStatus(this) }
            }
        }

    /**
     * An empty list keeps the current adapter. Each non-empty list builds a new MyModuleAdapter,
     * and a failure shows the server message.
     */
    private fun moduleObserver(): Observer<BaseDataModel<List<MyOptionsBean>>> =
        Observer { model ->
            if (model.isSuccess) {
                val binding = binding ?: return@Observer
                val list = model.data ?: return@Observer
                if (list.isNotEmpty()) {
                    binding.rvModule.setRecyclerScrollEnabled()
                    moduleAdapter = MyModuleAdapter(list)
                    binding.rvModule.adapter = moduleAdapter
                }
            } else {
                ToastHelper.show(model.message)
            }
        }


    /**
     * Ids that match no branch are ignored.
     */
    private fun handleMenuAction(menuId: Int) {
        when (menuId) {
            // Logged-out users go to phone login and the login-entry click is tracked. The
            // edit-information click is tracked in both cases.
            0 -> {
                // 点击头像
                if (AccountUtils.isLoggedIn()) {
                    UserInfoActivity.jump(requireActivity())
                } else {
                    PhoneAuthActivity.jump(requireActivity())
                    GGSMD.trackEvent(
                        "personal_login_button_click_count",
                        "个人中心-注册登录入口-点击数"
                    )
                }
                GGSMD.trackEvent(
                    "personal_edit_information_click_count",
                    "个人中心-编辑个人信息入口-点击量"
                )
            }

            2 -> {
                // 点击礼包
                MyGiftListActivity.start(requireActivity())
            }

            3 -> {
                // 点击代金券
                MyVoucherActivity.jump(requireActivity())
            }

            4 -> {
                // 福利申请
                ApplyWelfareListActivity.jump(requireActivity())
            }

            11 -> {
                // 点击消息
                (activity as Context).let { MessageCenterActivity.start(it, 1) }
            }

            6 -> {
                // 点击设置
                SettingActivity.start(requireActivity())
            }

            17 -> {
                //点击我的游戏
                MyGamesActivity.start(requireActivity())
                GGSMD.trackEvent(
                    "personal_mygame_click_count",
                    "个人中心-我的游戏-点击数"
                )
            }

            // The circle list page opens only after requireLogin succeeds.
            19 -> {
                // 我的圈子
                if (AccountUtils.requireLogin(requireActivity())) {
                    val tips = mutableListOf<Any>()
                    when {
                        myViewModel.redEnvelopeTips.get() == true -> tips.add("3")
                        hasNewReply -> tips.add("4")
                        else -> {
                            binding?.isVerified?.takeIf { it }?.let { tips.add(2) }
                            binding?.isLoggedIn?.takeIf { it }?.let { tips.add(1) }
                        }
                    }
                    tips.joinToString(",")
                    val url = "https://share.portal.example/squares/list?currentIndex=1&mycircle=1"

                    WebActivity.jump(
                        requireActivity(),
                        "${url}"
                    )
                }
            }

            20 -> {
                // 点击客服
                ToastUtils2.showToast(requireActivity(), "个人中心-我的客服", Toast.LENGTH_SHORT)
                GGSMD.trackEvent(
                    "personal_service_button_click_count",
                    "个人中心-我的客服-点击数"
                )
            }


            22 -> {
                // 点击帐号
                if (AccountUtils.isLoggedIn()) {
                    // Tracks the avatar click in both cases. Logged-out users go to phone login,
                    // like the avatar branch.
                    openPersonalCenter()
                } else {
                    PhoneAuthActivity.jump(requireActivity())
                    GGSMD.trackEvent(
                        "personal_login_button_click_count",
                        "个人中心-注册登录入口-点击数"
                    )
                }
                GGSMD.trackEvent(
                    "personal_avatar_click_count",
                    "个人中心-头像-点击量"
                )
            }

            // Like id 20, this only shows a toast and tracks a click, here under the top-right
            // event name.
            24 -> {
                // 点击右上角客服
                ToastUtils2.showToast(
                    requireActivity(),
                    "个人中心-右上角-我的客服-点击数",
                    Toast.LENGTH_SHORT
                )
                GGSMD.trackEvent(
                    "personal_right_service_click_count",
                    "个人中心-右上角-我的客服-点击数"
                )
            }

            // 点击云挂机
            25 -> {
                // 跳转到云挂机
                CloudOnHookActivity.jump(requireActivity())
                // 清除云挂机入口数字和文字
                binding?.followText?.text = ""
                // Goes with blanking followText above, which removes the entry's text. The
                // CloudConfig state is cleared as well.
                CloudConfig.getInstance().clear()
                GGSMD.reportPersonalCloudIdleEntry()
            }

            // Scrolls back to the top, which can lead the scroll listener to hide the toolbar
            // again.
            1001 -> {
                // 滚动到头部
                binding?.scrollContainer?.smoothScrollTo(0, 0)
            }
        }
    }


    /**
     * A null user gets the fixed promotion texts. A user with invest card status shows the name
     * text, hides the message icon and sets the tip text. A user without a status leaves the texts
     * unchanged.
     */
    fun updateInvestCard(userData: UserData?) {
        binding?.run {
            if (userData == null) {
                levelText.text = "最高可领取200元"
                userNameText.text = "立即抢购"
            }

            if (userData?.getInvestCardUserStatus() != null) {
                // Repeats the non-null check from the condition above to get the status value.
                val userStatus = userData.getInvestCardUserStatus()!!
                userNameText.visibility = View.VISIBLE
                messageIcon.visibility = View.GONE

                levelText.text = userStatus.receivedPtbTips
            }
        }
    }

    fun setUnreadCount(count: Int) {
        unreadCount = count
    }

    fun setHasNewReply(hasNewReply: Boolean) {
        this.hasNewReply = hasNewReply
    }


    /**
     * Examples: hasNewReply true gives "新回复"; unreadCount 150 gives "99+"; unreadCount 0 with no
     * reply gives "0" with the badge hidden.
     */
    private fun updateMessageBadge() {
        binding?.apply {
            setUserName(
                when {
                    hasNewReply -> "新回复"
                    unreadCount > 99 -> "99+"
                    else -> unreadCount.toString()
                }
            )
            // The badge is visible when there are unread messages or a new reply.
            setVipVisible(unreadCount > 0 || hasNewReply)
        }
    }


    /**
     * Each call starts a new TimeAnimator and writes a ratio into the binding on every frame.
     */
    private fun startToolbarAnimation(show: Boolean) {
        binding?.let { b ->
            val animator = TimeAnimator().apply {
                val duration = 300L
                // The fraction is elapsed time over 300 ms, capped at 1. At 150 ms the fraction is
                // 0.5, which gives a ratio of 0.5 whether showing or hiding.
                setTimeListener { animation, totalTime, _ ->
                    val fraction = (totalTime.toFloat() / duration).coerceAtMost(1f)
                    val ratio = if (show) fraction else 1f - fraction
                    b.setRatio(ratio)
                    // The animator ends on the frame that reaches the full duration, so the last
                    // ratio is exactly 1 when showing or 0 when hiding.
                    if (fraction >= 1f) animation.end()
                }
                this.duration = duration
                start()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view must exist before initView and initData run, since both read binding and
        // viewLifecycleOwner.
        binding = FragmentHome4Binding.inflate(inflater, container, false)
        initView()
        initData()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Tips and message red points are fetched again on every resume, not only when the view is
        // created.
        initTips()
        myViewModel.fetchMessageRedPoint()

    }

    /**
     * 初始化tips
     */
    private fun initTips() {

        // Logged-out users get no tips and no reply check, so hasNewReply keeps its last value.
        if (!UserManager.getSharedInstance().isLoggedIn) {
            return
        }
        myViewModel.loadRedEnvelopeTips()
        // 获取加入群信息并校验是否有未读回复
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // 获取存在的群，存储在list中
            val groupMap = MyGroupListManager.getInstance().getAllGroupTeams()
            // Collects the id of every joined group, then keeps only the groups that are not muted
            // for the current account.
            val groupIds =
                groupMap.map { (_, groupInfo) -> groupInfo.id }
            val noDisturbGroupIds =
                groupIds.filter { !DisturbHelper.getLazy().isCurrentAccountDisturbed(it) }

            // With no unmuted groups, the reply flag is cleared and the badge redrawn without a
            // remote call.
            if (noDisturbGroupIds.isEmpty()) {
                setHasNewReply(false)
                updateMessageBadge()
                // 更新群组角标
                return@launchWhenResumed
            }
            // 获取是否有回复提醒，忽略接口返回的对应关系，仅判断是否有回复
            val hasReplay = myViewModel.checkReplayMsgRemote(noDisturbGroupIds)
            // A remote reply counts only while binding.isVerified is not true, so the ait flag
            // hides the reply marker.
            setHasNewReply(hasReplay && binding?.isVerified != true)
            updateMessageBadge()
            // 更新群组角标
        }
    }
}
