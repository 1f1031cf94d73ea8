/*
 * Builds the "my" tab: a profile header, a member card themed by user level, horizontal lists of
 * circles and games, a module grid and a message red point. Data comes from the activity-scoped
 * MyViewModel and from UserManager's user LiveData, and is pushed into three adapters and the view
 * binding. Each click first reports a tracking event through GGSMD and then navigates. onResume
 * registers for login and logout events and binds the state that matches the stored token; onPause
 * unregisters and clears the set of games already reported as seen. Game exposure is reported
 * after list data changes and after scrolls, once the list has been laid out.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.download.HomeDownTipView
import com.dalsalor.yiyuan.base.BTBaseTransactionFragment
import com.dalsalor.yiyuan.bean.MyInterestCircleBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.custom.UserTitleRecycleView
import com.dalsalor.yiyuan.databinding.FragmentMy2Binding
import com.dalsalor.yiyuan.enums.ChatGroupPromptType
import com.dalsalor.yiyuan.help.UploadDataCenterHelper
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.CloudOnHookActivity
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.view.HintInstallTipViewManager
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.adapter.BaseMyItemAdapter
import com.dalsalor.yiyuan.main.home.adapter.ModuleAdapter
import com.dalsalor.yiyuan.main.home.adapter.MyCircleAdapter
import com.dalsalor.yiyuan.main.home.adapter.MyGameAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.MyViewModel
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity
import com.dalsalor.yiyuan.main.message.activity.MessageCenterActivity
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.main.user.activity.AboutActivity
import com.dalsalor.yiyuan.main.user.activity.MyGamesActivity
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity
import com.dalsalor.yiyuan.main.user.activity.SettingActivity
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoActivity
import com.dalsalor.yiyuan.main.user.activity.YYRechargeActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.cloud.CloudConfig
import com.mixiyou.xunwang7.R
import app.holder.ClassifyRefreshEvent
import app.holder.LoginEvent
import app.holder.LogoutEvent
import java.util.ArrayList
import java.util.LinkedList
import app.common.JumpKit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import support.ToastUtils2
import app.api.CommunityUrlBuilder

/**
 * 我的页面 - 展示各种用户信息和设置。
 */
class MyFragment2 : BTBaseTransactionFragment() {

    private lateinit var binding: FragmentMy2Binding
    /**
     * Shared with the activity and assigned in onViewCreated. The adapter click callbacks and
     * observers below read it, so it must be assigned before observeLiveData and before any click
     * can reach a callback.
     */
    private lateinit var myViewModel: MyViewModel

    /**
     * Read once when the fragment is constructed. bindLoggedInState attaches unreadObserver to it,
     * and bindLoggedOutState detaches it.
     */
    private val unreadLiveData = GroupSessionManager.getInstance().unreadCountLiveData
    /**
     * Game ids already sent as exposure events since the last onPause. reportVisibleGames checks
     * this list before sending, so a game scrolled in and out again is reported once per visit.
     * onPause empties it, so the next resume reports visible games again.
     */
    private val joinedGameIds = LinkedList<Int>()

    /**
     * Click handling for the circle list. Main items are circles the user has joined and sub items
     * are recommended ones, matching the status labels built by describeCircleStatus.
     */
    private val circleAdapter = MyCircleAdapter(object : MyCircleAdapter.ItemActionListener {
        override fun onMainItemClick(item: MyInterestCircleBean, adapter: MyCircleAdapter) {
            // The upload runs only when the circle carries a gameId, and it is launched in the
            // fragment's lifecycleScope.
            item.gameId?.let {
                UploadDataCenterHelper().uploadData(
                    lifecycleScope,
                    0,
                    it.toInt()
                )
            }

            // Tracking happens before the circleTid check, so a circle without a tid is still
            // reported but opens no chat.
            this.reportCircleEvent("已加入圈子", item, adapter)
            val circleTid = item.circleTid ?: return
            // Only joined circles call notifyAit before the chat opens; the recommended-circle
            // path in onSubItemClick skips it.
            myViewModel.notifyAit(item)
            // Same jump as onSubItemClick, except the third argument of ofTid is 2 here and 1
            // there.
            NimEnterHelper.jumpChat(
                requireActivity(),
                JumpEnterBean.ofTid(
                    circleTid, -1,
                    2, NimEnterSourceType.MINE_CIRCLE, null
                )
            )
        }

        override fun onSubItemClick(item: MyInterestCircleBean, adapter: MyCircleAdapter) {
            item.gameId?.let {
                UploadDataCenterHelper().uploadData(
                    lifecycleScope,
                    0,
                    it.toInt()
                )
            }

            this.reportCircleEvent("推荐圈子", item, adapter)
            val circleTid = item.circleTid ?: return

            NimEnterHelper.jumpChat(
                requireActivity(),
                JumpEnterBean.ofTid(
                    circleTid, -1,
                    1, NimEnterSourceType.MINE_CIRCLE, null
                )
            )
        }

        override fun onMoreClick(adapter: MyCircleAdapter) {
            // Carries no per-circle data, only the overall list status and the jump label, then
            // opens the community page.
            GGSMD.reportMyImClick(null, null, null, describeCircleStatus(adapter), "推荐圈子", null, null)
            JumpKit.jumpToCommunity(2, 0)
        }

        // Builds the per-circle tracking event. Example: a circle whose recentContact has 3 unread
        // and whose bubble is UNREAD gives showRedPoint 1, unReadCount 3 and tipType 1.
        private fun reportCircleEvent(
            jumpType: String,
            item: MyInterestCircleBean,
            adapter: MyCircleAdapter
        ) {
            // 1 when there are unread messages, 2 when a contact exists with none, null when the
            // circle has no recentContact.
            val showRedPoint = item.recentContact?.let {
                if (it.unreadCount > 0) 1 else 2
            }
            val unReadCount = item.recentContact?.unreadCount
            // Maps the bubble prompt type to a numeric code from 1 to 7; a missing bubble, or a
            // type not listed, yields null.
            val tipType = when (item.bubble?.chatGroupPromptType) {
                ChatGroupPromptType.AIT -> 2
                ChatGroupPromptType.UNREAD -> 1
                ChatGroupPromptType.RED_PACKAGE -> 3
                ChatGroupPromptType.REPLY -> 4
                ChatGroupPromptType.ACTIVITY -> 5
                ChatGroupPromptType.WIKI -> 6
                ChatGroupPromptType.COMMUNITY -> 7
                else -> null
            }
            GGSMD.reportMyImClick(
                showRedPoint,
                unReadCount,
                tipType,
                describeCircleStatus(adapter),
                jumpType,
                item.circleTid,
                item.circleName
            )
        }
    })

    /**
     * Click handling for the game list. Main items are games being played and sub items are
     * recommendations, matching describeGameStatus.
     */
    private val gameAdapter = MyGameAdapter(object : MyGameAdapter.ItemActionListener {
        override fun onMainItemClicked(item: GameInfoResult.DataBean, adapter: MyGameAdapter) {
            // H5 games send only the small-game event, not the personal my-game click event.
            if (item.isH5Game) {
                GGSMD.reportSmallGameCountClick(item.gameId, item.gameName)
            } else {
                GGSMD.trackPersonalMyGameClick(
                    describeGameStatus(adapter),
                    "在玩游戏",
                    item.gameId.toString(),
                    item.gameName
                )
            }
            // A gameId of 0 still gets tracked above but opens no detail page.
            if (item.gameId != 0) {
                GameInfoActivity.jump(
                    requireActivity(), item.gameId,
                    TrackData.createTabTrack().playingGameTrack()
                )
            }
        }

        override fun onRecommendClicked(item: GameInfoResult.DataBean, adapter: MyGameAdapter) {
            GGSMD.trackPersonalMyGameClick(
                describeGameStatus(adapter),
                "推荐游戏",
                item.gameId.toString(),
                item.gameName
            )
            // Same guard as onMainItemClicked, but with the recommend track data instead of the
            // playing-game one.
            if (item.gameId != 0) {
                GameInfoActivity.jump(
                    requireActivity(), item.gameId,
                    TrackData.createTabTrack().recommendGameTrack()
                )
            }
        }

        override fun onMoreClicked(adapter: MyGameAdapter) {
            GGSMD.trackPersonalMyGameClick(describeGameStatus(adapter), "更多推荐游戏", null, null)
            // This fragment does nothing for the more-games action beyond tracking; it only posts
            // the event for its subscribers.
            EventBus.getDefault().post(ClassifyRefreshEvent())
        }
    })

    /**
     * Handles module grid taps. The tracked label is the text-tag label when config shows text,
     * else the red-point label when it shows a red-point count, else the none label. config.type
     * then picks the destination; types not listed do nothing after tracking.
     */
    private val moduleAdapter = ModuleAdapter { module, config ->
        val showTextStr = if (config.isShowTextBoolean()) {
            "文字标签"
        } else {
            if (config.isShowRedPointNum()) "红点" else "无"
        }

        GGSMD.trackPersonalTabClick(config.name, module.moduleName, showTextStr)
        when (config.type) {
            // 跳转
            in 1..5, 9 -> config.jumpUrl?.let { url ->
                WebActivity.jump(context, url)
            }
            // 我的礼包
            6 -> MyGiftListActivity.start(requireActivity())
            // 申请福利
            7 -> ApplyWelfareListActivity.jump(requireActivity())
            // 云游戏
            8 -> {
                GGSMD.reportPersonalCloudIdleEntry()
                CloudOnHookActivity.jump(requireActivity())
                CloudConfig.getInstance().onEnterCloudHook()
            }
            // 我的小号
            10 -> XiaoHaoActivity.launchFromActivity(requireActivity())
            11 -> {
                ToastUtils2.show(
                    requireActivity(),
                    "个人中心-右上角-我的客服-点击数",
                    0
                )
                GGSMD.trackEvent(
                    "personal_right_service_click_count",
                    "个人中心-右上角-我的客服-点击数"
                )
            }

            // 建议反馈
            12 -> {
                GGSMD.trackEvent(
                    "personal_feedback_button_click_count",
                    "个人中心-建议反馈-点击数"
                )
                if (AccountUtils.requireLogin(requireActivity())) {
                    WebActivity.jump(requireActivity(), "https://share.app.example/suggested/feedback")
                }
            }
            // 设置
            13 -> SettingActivity.start(requireActivity())
            // 关于
            14 -> AboutActivity.start(requireActivity())
        }
    }

    /**
     * A separate subscriber object, so the fragment itself is not registered with EventBus. It is
     * registered only between onResume and onPause, so login and logout events outside that window
     * are not seen here; onResume re-binds from the token anyway.
     */
    private val eventSubscriber = object {
        @Subscribe
        fun onEvent(e: LoginEvent?) {
            this@MyFragment2.bindLoggedInState()
        }

        @Subscribe
        fun onEvent(e: LogoutEvent?) {
            this@MyFragment2.bindLoggedOutState()
        }
    }

    /**
     * Combines two emptiness checks into one of four labels. Example: no playing games and two
     * recommendations give the "none playing, has recommended" label; both lists empty give the
     * no-data label.
     */
    private fun describeGameStatus(myGameAdapter: MyGameAdapter): String {
        return if (myGameAdapter.getMainItems().isNotEmpty()) {
            if (myGameAdapter.getSubItems().isNotEmpty()) {
                "有在玩有推荐"
            } else {
                "有在玩无推荐"
            }
        } else {
            if (myGameAdapter.getSubItems().isNotEmpty()) {
                "无在玩有推荐"
            } else {
                "无数据"
            }
        }
    }

    /**
     * Same four-way rule as describeGameStatus, applied to joined and recommended circles.
     */
    private fun describeCircleStatus(myCircleAdapter: MyCircleAdapter): String {
        return if (myCircleAdapter.getMainItems().isNotEmpty()) {
            if (myCircleAdapter.getSubItems().isNotEmpty()) {
                "有加入有推荐"
            } else {
                "有加入无推荐"
            }
        } else {
            if (myCircleAdapter.getSubItems().isNotEmpty()) {
                "无加入有推荐"
            } else {
                "无数据"
            }
        }
    }

    /**
     * Reloads the game list whenever the group unread count emits. It is attached only while
     * logged in.
     */
    private val unreadObserver = Observer<Any> {
        myViewModel.loadMyGame()
    }

    private fun initClickListeners() {
        // With no token this opens login. The edit-information event is tracked in both branches,
        // after the branch-specific action.
        binding.layoutUserInfo.setOnClickListener {
            if (UserManager.getInstance().hasToken()) {
                UserInfoActivity.startIfNetworkAvailable(requireActivity())
            } else {
                PhoneAuthActivity.jump(requireActivity())
                GGSMD.trackEvent(
                    "personal_login_button_click_count",
                    "个人中心-注册登录入口-点击数"
                )
            }
            GGSMD.trackEvent("personal_edit_information_click_count", "个人中心-编辑个人信息入口-点击量")
        }

        // The user id is read once, when the listeners are set up in onViewCreated.
        binding.rvUserTitle.setTitleReportListener(
            requireActivity(), 0, 9, null, UserTitleRecycleView.MemberTitleDetailParams(
                AccountUtils.getUserId()
            )
        )

        binding.avatarView.setOnClickListener { openProfile() }
        // Both avatar views open the profile; only the outer layout tracks the avatar-click event.
        binding.layoutAvatar.setOnClickListener {
            GGSMD.trackEvent("personal_avatar_click_count", "个人中心-头像-点击量")
            openProfile()
        }

        binding.layoutVip.setOnClickListener {
            // Tracking runs before the login check, so the click is counted even when requireLogin
            // returns false and nothing opens.
            GGSMD.trackVipEntryClick()
            if (!AccountUtils.requireLogin(requireContext())) {
                return@setOnClickListener
            }
            val url = "https://share.app.example/vip/user/home"
            WebActivity.jump(requireContext(), url, null)
        }

        binding.layoutVoucher.setOnClickListener {
            GGSMD.trackVoucherEntryClick()
            MyVoucherActivity.jump(requireActivity())
        }
        binding.tvRecharge.setOnClickListener {
            GGSMD.trackEvent("personal_moneyrecharge_button_click_count", "个人中心-平台币充值入口-点击数")
            YYRechargeActivity.start(requireActivity())
        }
        binding.ivMessage.setOnClickListener {
            GGSMD.trackMessageCenterClick()
            MessageCenterActivity.start(activity as Context, 1)
        }

        binding.tvMoreCircle.setOnClickListener {
            // Tracked before the login gate, as with the VIP entry.
            GGSMD.reportMyImClick(
                null, null, null,
                describeCircleStatus(circleAdapter),
                "更多推荐圈子",
                null, null
            )
            if (AccountUtils.requireLogin(requireActivity())) {
                val url = CommunityUrlBuilder.build(0)
                WebActivity.jump(requireActivity(), url)
            }
        }

        binding.tvMoreGame.setOnClickListener {
            GGSMD.trackPersonalMyGameClick(
                describeGameStatus(gameAdapter),
                "更多按钮",
                null,
                null
            )
            MyGamesActivity.start(requireActivity())
        }
    }

    private fun openProfile() {
        // When logged in but getUserData returns null, nothing opens and no profile click is
        // tracked.
        if (AccountUtils.isLoggedIn()) {
            AccountUtils.getUserData()?.apply {
                PersonalCenterActivity.start(requireActivity(), this.openid)
                GGSMD.trackPersonalProfileClick()
            }
        } else {
            PhoneAuthActivity.jump(requireActivity())
            GGSMD.trackEvent(
                "personal_login_button_click_count",
                "个人中心-注册登录入口-点击数"
            )
        }
    }

    /**
     * First visible positions are only valid after layout. If the list is laid out and no layout
     * is pending, report now; otherwise wait for the next layout pass.
     */
    private fun trackVisibleGames() {
        val rv = binding.rvMyGame
        if (ViewCompat.isLaidOut(rv) && !rv.isLayoutRequested) {
            reportVisibleGames()
        } else {
            rv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself, so each deferred call reports exactly once.
                    // Several calls before layout can each add their own listener; joinedGameIds
                    // keeps the duplicates from being sent twice.
                    v?.removeOnLayoutChangeListener(this)
                    reportVisibleGames()
                }
            })
        }
    }

    private fun reportVisibleGames() {
        // Only a LinearLayoutManager exposes the first and last visible positions used here, so
        // any other manager, or none, reports nothing.
        val layoutManager = binding.rvMyGame.layoutManager ?: return

        if (layoutManager !is LinearLayoutManager) {
            return
        }

        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        // NO_POSITION means no item is visible, for example an empty list, so the loop is skipped.
        if (firstVisiblePosition == RecyclerView.NO_POSITION ||
            lastVisiblePosition == RecyclerView.NO_POSITION
        ) {
            return
        }

        // Walks every visible position. The adapter's item type decides whether the item comes
        // from the playing list or the recommended list and which track data goes with it.
        // Positions of any other type leave trackData null and are skipped.
        for (position in firstVisiblePosition..lastVisiblePosition) {
            val typeInt = gameAdapter.getItemType(position)
            var game: GameInfoResult.DataBean? = null
            val trackData = when (typeInt) {
                BaseMyItemAdapter.MyItemType.TYPE_MAIN_ITEM -> {
                    game = gameAdapter.getMainItem(position)
                    TrackData.createTabTrack().playingGameTrack()
                }

                BaseMyItemAdapter.MyItemType.TYPE_SUB_ITEM -> {
                    game = gameAdapter.getSubItem(position)
                    TrackData.createTabTrack().recommendGameTrack()
                }

                else -> null
            }

            // Example: positions 0 to 2 visible, and game 7 is at position 1 and already in
            // joinedGameIds, so only the games at 0 and 2 are sent and added.
            if (trackData != null && game != null && !joinedGameIds.contains(game.gameId)) {
                GGSMD.trackEventWithData(
                    "new_gameload_game_view",
                    trackData.toJsonWithGame(
                        game.gameId.toString(),
                        game.gameName,
                        game.gameOs
                    ),
                    "新游戏下载安装-游戏曝光"
                )
                joinedGameIds.add(game.gameId)
            }
        }
    }

    private fun observeLiveData() {
        // A null user means logged out. The header then shows the login placeholder, dashes for
        // balances, the not-logged-in card, the default theme and a hidden medal.
        UserManager.getInstance().getUserDataLiveData()
            .observe(viewLifecycleOwner) { userData ->
                if (userData != null) {
                    binding.tvNickname.text = userData.nickname
                    binding.avatarView.setAvatarAndFrame(
                        userData.headImg,
                        userData.frameImg
                    )
                    binding.rvUserTitle.setData(
                        userData.memberIdentityList ?: ArrayList()
                    )
                    binding.tvTtbAmount.text = userData.ttbAmount.toString()
                    binding.tvVoucherCount.text = userData.voucherCount.toString()
                    // Both use the same level, so the card image and the colour theme always
                    // change together.
                    showMemberCardImage(userData.level)
                    applyLevelTheme(userData.level)
                    // Only the first medal is shown. The medal view becomes visible when the image
                    // loads and is hidden when the load fails.
                    val zipImage = userData.userMedalDetailList?.firstOrNull()?.zipImg
                    Coil.imageLoader(binding.ivMedal.context).enqueue(
                        ImageRequest.Builder(binding.ivMedal.context)
                            .data(zipImage)
                            .target(binding.ivMedal)
                            .listener(NoOpImageListener())
                            .listener(
                                onSuccess = { _, _ ->
                                    binding.ivMedal.visibility = View.VISIBLE
                                }, onError = { _, _ ->
                                    binding.ivMedal.visibility = View.GONE
                                }
                            )
                            .build()
                    )
                } else {
                    binding.tvNickname.text = "登录/注册"
                    binding.avatarView.resetAvatar()
                    binding.rvUserTitle.setData(ArrayList())
                    binding.tvTtbAmount.text = "-"
                    binding.tvVoucherCount.text = "-"
                    showMemberCardImage(null)
                    applyLevelTheme(null)
                    binding.ivMedal.visibility = View.GONE
                }
            }

        myViewModel.myCircleList.observe(viewLifecycleOwner) { list ->
            circleAdapter.setMainItems(list)
        }
        myViewModel.recommendCircleList.observe(viewLifecycleOwner) { list ->
            circleAdapter.setSubItems(list)
        }
        // Each time either game list changes, the exposure check runs again for whatever is now
        // visible.
        myViewModel.myGameList.observe(viewLifecycleOwner) { list ->
            gameAdapter.setMainItems(list)
            trackVisibleGames()
        }
        myViewModel.recommendGameList.observe(viewLifecycleOwner) { list ->
            gameAdapter.setSubItems(list)
            trackVisibleGames()
        }

        myViewModel.moduleList.observe(viewLifecycleOwner) { list ->
            moduleAdapter.setModules(list)
        }

        // A failed red-point request hides both the count and the dot. Otherwise each is shown
        // only when the message data asks for it.
        myViewModel.redPointData.observe(viewLifecycleOwner) {
            if (it.isFail) {
                binding.tvMsgCount.visibility = View.GONE
                binding.viewMsgRedPoint.visibility = View.GONE
            } else {
                val messageData = it.data
                binding.tvMsgCount.visibility =
                    if (messageData.showMsgCount()) View.VISIBLE else View.GONE
                binding.viewMsgRedPoint.visibility =
                    if (messageData.showRedPoint()) View.VISIBLE else View.GONE

                binding.tvMsgCount.text = messageData.getShowCountStr()
            }
        }
    }

    /**
     * Called on every resume with a token, and on a LoginEvent. It refreshes the user, modules and
     * circles, and shows both sections with empty prompts enabled.
     */
    private fun bindLoggedInState() {
        UserManager.getInstance().requestUserData()
        myViewModel.loadModuleList()
        binding.vgMyGame.visibility = View.VISIBLE
        binding.vgMyCircle.visibility = View.VISIBLE
        circleAdapter.setEmptyPromptEnabled(true)
        gameAdapter.setEmptyPromptEnabled(true)
        myViewModel.loadMyCircleList()
        // Observing a LiveData that already holds a value delivers that value right away to
        // unreadObserver, which loads the games. The direct load is needed only when no value
        // exists yet, which avoids two loads.
        if (unreadLiveData.getValue() == null) {
            myViewModel.loadMyGame()
        }
        unreadLiveData.observe(viewLifecycleOwner, unreadObserver)
        myViewModel.fetchMessageRedPoint()
    }

    /**
     * Clears the joined circles and playing games locally, then asks the view model to reload both
     * with false. It also detaches unreadObserver, so unread changes no longer reload games, and
     * hides the message indicators.
     */
    private fun bindLoggedOutState() {
        myViewModel.loadModuleList()
        circleAdapter.setEmptyPromptEnabled(false)
        gameAdapter.setEmptyPromptEnabled(false)
        circleAdapter.setMainItems(emptyList())
        gameAdapter.setMainItems(emptyList())
        myViewModel.loadMyCircleList(false)
        myViewModel.loadMyGame(false)
        unreadLiveData.removeObserver(unreadObserver)
        binding.tvMsgCount.visibility = View.GONE
        binding.viewMsgRedPoint.visibility = View.GONE
    }

    /**
     * Levels 0 to 5 map to their own card; null or any other value shows the not-logged-in card.
     */
    private fun showMemberCardImage(level: Int?) {
        binding.ivMemberCard.setImageResource(
            when (level) {
                0 -> R.drawable.img_my_member_card_silver
                1 -> R.drawable.img_my_member_card_gold
                2 -> R.drawable.img_my_member_card_diamond
                3 -> R.drawable.img_my_member_card__starlight_v1
                4 -> R.drawable.img_my_member_card__starlight_v2
                5 -> R.drawable.img_my_member_card__starlight_v3
                else -> R.drawable.img_my_member_card_silver_notlogin
            }
        )
    }

    private fun initView() {
        val typeface =
            Typeface.createFromAsset(requireContext().assets, "fonts/semiBold.ttf")
        binding.tvVoucherCount.typeface = typeface
        binding.tvTtbAmount.typeface = typeface
        // Both lists scroll horizontally, which is why exposure is re-checked on scroll rather
        // than on fragment visibility alone.
        binding.rvMyCircle.setAdapter(circleAdapter)
        binding.rvMyCircle.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL, false
            )
        )
        binding.rvMyGame.setAdapter(gameAdapter)
        binding.rvMyGame.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL, false
            )
        )
        binding.rvMyGame.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll step re-runs the check; joinedGameIds keeps repeated positions from
                // being sent again.
                trackVisibleGames()
            }
        })
        binding.rvModule.setAdapter(moduleAdapter)
        binding.homeDownTipView.setShowTipCallBack(object : HomeDownTipView.ShowTipCallBack {
            override fun canShow(): Boolean {
                return false
            }

            override fun addTipView(tipView: View, marginLayoutParams: ViewGroup.MarginLayoutParams) {
                // Removing first means that re-adding a tip already in rootLayout does not fail
                // because the view still has a parent.
                binding.rootLayout.removeView(tipView)
                binding.rootLayout.addView(tipView, marginLayoutParams)
            }

            override fun removeTipView(tipView: View) {
                binding.rootLayout.removeView(tipView)
            }

            override fun onClick() {
                GGSMD.reportHomeDownloadCentreClick("我的")
            }
        })
    }

    /**
     * A null level gets the login prompt text; any other level gets the view-privileges text. The
     * palette holds three colours: index 0 for the privilege text and arrow tint, 1 for the amount
     * numbers, and 2 for their labels.
     */
    private fun applyLevelTheme(level: Int?) {
        val content = if (level == null) {
            "登录领多项会员特权"
        } else {
            "查看特权"
        }
        val colors = when (level) {
            1 -> arrayOf("#A87943", "#573611", "#947F68")
            2 -> arrayOf("#668BCC", "#3D4C66", "#7D91B2")
            // Example: level 4 falls in this branch. Level 0, null and any level above 5 use the
            // default palette below.
            3, 4, 5 -> arrayOf("#76768A", "#ABABC2", "#8B8B9E")
            else -> arrayOf("#586B81", "#113257", "#687E94")
        }

        val outlineColor = Color.parseColor(colors[0])
        val solidColor = Color.parseColor(colors[1])
        val toastColor = Color.parseColor(colors[2])

        binding.tvPrivilege.text = content
        binding.tvPrivilege.setTextColor(outlineColor)
        binding.ivPrivilegeArrow.imageTintList = ColorStateList.valueOf(outlineColor)

        binding.tvVoucherCount.setTextColor(solidColor)
        binding.tvTtbAmount.setTextColor(solidColor)
        binding.tvVoucherLabel.setTextColor(toastColor)
        binding.tvTtbLabel.setTextColor(toastColor)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment returns the root and the framework attaches it.
        binding = FragmentMy2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the scroll listener added in initView, so the old RecyclerView stops calling
        // trackVisibleGames after the view is gone.
        binding.rvMyGame.clearOnScrollListeners()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register in onResume, so events are handled only while resumed. Clearing
        // joinedGameIds lets the next visit report exposures again.
        EventBus.getDefault().unregister(eventSubscriber)
        joinedGameIds.clear()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(eventSubscriber)
        // The stored token, not the cached user data, decides which state to bind.
        if (UserManager.getInstance().hasToken()) {
            bindLoggedInState()
        } else {
            bindLoggedOutState()
        }

        // 添加安装提示
        if (MainActivity.tagPosition == 3) {
            // Shown only when MainActivity.tagPosition is 3.
            HintInstallTipViewManager.getInstance().showInstallTip(requireActivity(), "个人中心页")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the same MyViewModel instance outlives this fragment's view.
        // initView must run before observeLiveData so the adapters and layout managers are in
        // place when the first values arrive.
        myViewModel = ViewModelProvider(requireActivity()).get(MyViewModel::class.java)
        initView()
        observeLiveData()
        initClickListeners()
    }

    /**
     * Implements every ImageRequest.Listener callback as empty.
     */
    private class NoOpImageListener : ImageRequest.Listener {
        override fun onStart(request: ImageRequest) {}
        override fun onCancel(request: ImageRequest) {}
        override fun onError(request: ImageRequest, result: ErrorResult) {}
        override fun onSuccess(request: ImageRequest, result: SuccessResult) {}
    }

}
