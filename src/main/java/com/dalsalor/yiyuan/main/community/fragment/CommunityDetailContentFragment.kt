/*
 * Shows the body of a community post: title and badges, optional author row with follow button,
 * HTML content, picture pager, vote block, activity banner, game card with download buttons, and
 * reward summary. The parent fragment's CommunityDetailViewModel supplies the post through
 * detailData. Each emission rebinds the views and asks this fragment's own view model for parsed
 * content, game detail and reward ranking, whose LiveData observers then fill in the rest. Follow,
 * vote and login events lead back to the parent's refresh or getDetail, so the whole bind runs
 * again. Card order is fixed afterwards in a posted reorder step.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.common.AppConstants
import app.common.SafeToastUtils
import coil.load
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.CommentActivityStatus
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.custom.UserTitleRecycleView
import com.dalsalor.yiyuan.databinding.FragmentCommunityDetailContentBinding
import com.dalsalor.yiyuan.dialog.label.MemberTitleCardDialog
import com.dalsalor.yiyuan.help.UploadDataCenterHelper
import com.dalsalor.yiyuan.main.community.activity.RewardRankingActivity
import com.dalsalor.yiyuan.main.community.adapter.MedalAdapter
import com.dalsalor.yiyuan.main.community.adapter.RewardIconAdapter
import com.dalsalor.yiyuan.main.community.adapter.vp.CommunityDetailContentPicPagerAdapter
import com.dalsalor.yiyuan.main.community.dialog.CommunityRewardDialog
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailContentHelper
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.community.helper.CommunityVoteHelper
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityDetailContentVm
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityDetailViewModel
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.DownloadStatusUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.google.android.material.internal.ViewUtils
import com.growingio.android.sdk.instrumentation.Instrumented
import com.mixiyou.xunwang7.R
import community.CommunityDetailController
import crash.CrashReporter
import logging.DebugLog
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 社区帖子详情内容页 Fragment
 *
 * 显示除头部、评论区以外的所有帖子内容，包括：
 * - 帖子标题
 * - 用户信息（如需展示）
 * - 帖子内容和图片
 * - 游戏卡片
 * - 打赏功能
 * - 下载按钮
 * - 社区入口按钮
 */
@Instrumented
class CommunityDetailContentFragment : Fragment() {

    /**
     * Assigned in onCreateView and used by every bind method, so none of them may run before the
     * view exists.
     */
    internal lateinit var binding: FragmentCommunityDetailContentBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this), separate from the parent's view
     * model, and reached only from the observers and click handlers below.
     */
    internal lateinit var vm: CommunityDetailContentVm

    /** 防抖：上次上报时间戳 */
    private var lastUploadTime = 0L

    /**
     * Read once from the arguments written by newInstance; stays null if the fragment was built
     * without arguments.
     */
    internal val articleId: String? by lazy {
        arguments?.getString(KEY_ARTICLE_ID)
    }

    /**
     * Defaults to false when arguments are missing, which keeps vgUserInfo hidden in bindAuthor.
     */
    private val showUserInfo: Boolean by lazy {
        arguments?.getBoolean(KEY_SHOW_USER_INFO) ?: false
    }

    /**
     * Passed through to both download buttons; may be null when newInstance got a null ext.
     */
    private val trackData: TrackData? by lazy {
        arguments?.getParcelable(KEY_TRACK_DATA)
    }

    /** 宿主回调接口 */
    private val hostCallback: CommunityDetailController?
        get() = requireActivity() as? CommunityDetailController

    /** 获取父 ViewModel */
    internal val parentViewModel: CommunityDetailViewModel?
        get() = parentFragment?.let { ViewModelProvider(it)[CommunityDetailViewModel::class.java] }

    /** 调度卡片重排序，在下一帧执行 */
    fun scheduleCardReorder() {
        // reorderCardViews reads vpPic.height, so it is posted to run after the current pass
        // instead of right after a new adapter is set.
        binding.root.post {
            reorderCardViews()
        }
    }

    /**
     * Inflates the binding and creates the fragment-scoped view model before onViewCreated starts
     * observing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommunityDetailContentBinding.inflate(inflater, container, false)
        vm = ViewModelProvider(this)[CommunityDetailContentVm::class.java]
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each bindPicList call adds a page listener to vpPic, and initView registers with
        // EventBus; both are undone here so nothing outlives the view.
        binding.vpPic.clearOnPageChangeListeners()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before observeViewModel so the EventBus registration and rvIcon setup
        // exist before the first detail emission binds data.
        initView()
        initData()
        observeViewModel()
    }

    fun initView() {
        // Registration lets loginSuccess receive the tagged login event; onDestroyView unregisters
        // it.
        EventBus.getDefault().register(this)
        // 初始化图标列表
        binding.rvIcon.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // A negative right offset pulls each next avatar 4dp over the previous one, giving an
        // overlapping row.
        binding.rvIcon.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val adapter = parent.adapter ?: return
                val p = parent.getChildAdapterPosition(view)
                // Only items before the last get the offset; with 3 icons, positions 0 and 1
                // overlap their neighbour and position 2 keeps its full width.
                if (p < adapter.itemCount - 1) {
                    outRect.right = -DensityUtils.dip2px(requireContext(), 4)
                }
            }
        })

        // Opens the reward dialog, which itself checks login and that detail data has arrived.
        binding.ivDonate.setOnClickListener {
            openRewardDialog()
        }

        // Tapping the reward summary opens the ranking page for this article.
        binding.vgRewardMessage.setOnClickListener {
            openRewardRanking()
        }
    }

    private fun observeViewModel() {
        // True only when the host activity implements CommunityDetailController and reports false;
        // a host that does not implement it gives null, which counts as not dialog mode.
        val dialogMode = hostCallback?.getOpenFullScreenCommunityDetail() == false

        // Runs on every emission of the parent's detail, including those caused by follow, vote
        // and login refreshes, so each bind below must be repeatable; a null detail is ignored.
        parentViewModel?.detailData?.observe(viewLifecycleOwner) { detail ->
            val it = detail ?: return@observe
            // The ranking is fetched again on every detail emission and lands in the rewardRanking
            // observer.
            articleId?.let { id -> vm.getRewardRankingSimpleInfo(id) }

            // 内容框布局完成后再解析内容
            if (ViewCompat.isLaidOut(binding.tvContent) && !binding.tvContent.isLayoutRequested) {
                // parseHtml needs the real content width; if tvContent is already laid out with no
                // pending request, its current width is used directly.
                vm.parseHtml(it.content ?: "", binding.tvContent.width)
            } else {
                // Otherwise a one-shot listener waits for the first layout change, removes itself
                // so parsing happens once, and parses the content of this emission.
                binding.tvContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                    ) {
                        binding.tvContent.removeOnLayoutChangeListener(this)
                        vm.parseHtml(it.content ?: "", binding.tvContent.width)
                    }
                })
            }

            if (it.isShowGame()) {
                // The game card stays hidden here until the gameDetail observer receives data and
                // makes it visible.
                it.gameId?.let { gameId -> vm.getGameDetail(gameId.toLong()) }
            } else {
                // Hidden when the post has no game, since no gameDetail will arrive to fill it.
                binding.vgGameCard.visibility = View.GONE
            }

            // 作者信息
            bindAuthor(it)

            // A null goodFlag counts as 0, so only a positive flag marks the post as good.
            val isGoodArticle = (it.goodFlag ?: 0) > 0
            val hasTitle = !it.title.isNullOrEmpty()
            // 标题
            binding.tvTitle.visibility = if (hasTitle) View.VISIBLE else View.GONE
            binding.tvTitle.text = it.title
            binding.tvGoodPost.visibility = if (hasTitle && isGoodArticle) View.VISIBLE else View.GONE
            binding.tvPopularize.visibility = if (it.isPopularize()) View.VISIBLE else View.GONE
            // The title row is visible whenever there is a title or the post is popularized.
            binding.vgTitle.visibility = if (hasTitle || (hasTitle && isGoodArticle) || it.isPopularize()) View.VISIBLE else View.GONE
            // 优帖标识
            binding.ivGoodPost.visibility = if (isGoodArticle) View.VISIBLE else View.GONE
            // The badge image is picked even when hidden: flag 3 and flag 2 each get their own
            // drawable, and any other value, such as 1, gets ic_good_article.
            binding.ivGoodPost.setImageResource(
                when (it.goodFlag) {
                    3 -> R.drawable.ic_good_comment
                    2 -> R.drawable.ic_good_article1
                    else -> R.drawable.ic_good_article
                }
            )

            // 加载图片列表
            bindPicList(picList = it.getPicListList())

            // 头部信息：浏览量、发布时间、模块名
            binding.tvDetail.text = listOf(
                it.viewNumStr?.plus("浏览"),
                it.createTime,
                it.moduleName
            ).joinToString(" . ")

            // 有投票
            binding.flVote.visibility = if (it.isVoteBoolean()) View.VISIBLE else View.GONE
            // The listener receives vote outcomes and rebinds the layout after refreshing the
            // detail.
            CommunityVoteHelper.bindVote(requireContext(), binding.layoutVote, it.communityVote, voteInteractionListener)

            // 配置活动信息
            bindActivityInfo(it)
            // Same rule as bindActivityInfo: a null or empty activityId means there is no
            // activity.
            val hasActivity = !it.commentActivity?.activityId.isNullOrEmpty()
            // Two leading badges get the wider indent; for example title "abc", goodFlag 2 and
            // activityId "a1" gives TWOITEM, a 68dp first-line margin.
            if (hasTitle && (isGoodArticle || it.isPopularize()) && hasActivity) {
                setTextIndent(binding.tvTitle, binding.tvTitle.text as String?, SpaceType.TWOITEM)
            } else if (hasTitle && (isGoodArticle || hasActivity || it.isPopularize())) {
                // One badge (good, popularized or activity alone) gets the default 34dp first-line
                // indent; reads the title set on tvTitle earlier in this emission.
                setTextIndent(binding.tvTitle, binding.tvTitle.text as String?)
            }
        }

        // 关注结果，刷新详情
        parentViewModel?.followMemberResultLiveData?.observe(viewLifecycleOwner) {
            // A follow result triggers a parent refresh, which emits detailData again and redraws
            // the focus button through bindAuthor.
            parentViewModel?.triggerRefresh()
        }

        // 帖子内容
        vm.spannedText.observe(viewLifecycleOwner) { text ->
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

            // buildSpannedContent mutates the spans of the parsed text; a failure is reported to
            // CrashReporter and tvContent keeps its old text instead of crashing.
            try {
                binding.tvContent.text = buildSpannedContent(text)
            } catch (e: Exception) {
                CrashReporter.report(IllegalStateException("CommunityDetail set tvContent text error", e))
            }
        }
        // 游戏卡片数据
        vm.gameDetail.observe(viewLifecycleOwner) {
            // The post is read at the time the game detail arrives and is captured for tracking
            // data and the card click listener.
            val communityInfo = parentViewModel?.detailData?.value
            // 游戏卡片
            binding.vgGameCard.visibility = View.VISIBLE
            binding.ivGameIcon.load(it.gameIcon)
            binding.gameName.text = it.gameName
            // The score is shown with the 分 suffix, for example 8.5 becomes "8.5分".
            binding.gameScore.text = "${it.gameScore}分"
            // If there is no first tag or it is an empty string, only the player total is shown.
            // Otherwise the text is "tag | total".
            if (it.tagList.firstOrNull().isNullOrEmpty()) {
                // For example tagList ["RPG"] and playerTotal 500 gives "RPG | 500", while an
                // empty list or an empty first tag gives just "500".
                binding.gameDetail.text = it.playerTotal.toString()
            } else {
                binding.gameDetail.text = "${it.tagList.firstOrNull()} | ${it.playerTotal}"
            }
            // Impression tracking uses the same TrackData that the card click passes to
            // GameInfoActivity.
            binding.vgGameCard.markImpressionWithIndex(
                buildTrackData(communityInfo),
                null,
                it.gameId,
                it.gameName,
                it.gameOs
            )
            // 配置游戏按钮
            bindGameInfo(it)

            // 配置下载按钮
            binding.downBtn.visibility = if (it.h5Game == 1 || it.miniGame == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The two buttons are exclusive: h5Game or miniGame equal to 1 shows giftDownBtn and
            // hides downBtn, and any other pair does the opposite.
            binding.giftDownBtn.visibility = if (it.h5Game == 1 || it.miniGame == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // When the game reports a can't-download status, downBtn gets the state-styled
            // reserve/sold-out binding; otherwise a download entity is bound to it.
            if (!canDownload(it)) {
                bindDownloadButton(it)
            } else {
                startDownload(it)
            }

            // Dialog mode labels the link "更多帖子"; the full-screen mode labels it "进群" and also
            // uploads data.
            if (dialogMode) {
                binding.linkCommunityTv.text = "更多帖子"
            } else {
                binding.linkCommunityTv.text = "进群"
                // lastUploadTime starts at 0, so the first emission always uploads; after an
                // upload at time t, one at t+30s is skipped and one at t+61s goes through.
                if (System.currentTimeMillis() - lastUploadTime > 60_000) {
                    lastUploadTime = System.currentTimeMillis()
                    UploadDataCenterHelper().uploadData(lifecycleScope, 4, it.gameId)
                }
            }

            // Captures this emission's game data and post, so a later emission replaces the
            // listener with fresh values.
            binding.vgGameCard.setOnClickListener { _ ->
                CommunityDetailGioHelper.clickGameCard()
                GameInfoActivity.jump(requireActivity(), it.gameId, buildTrackData(communityInfo))
            }

            binding.linkCommunityTv.setOnClickListener { _ ->
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    JumpToChatRoomCoroutine(it, dialogMode, this@CommunityDetailContentFragment).run()
                }
            }
        }
        // 打赏数据
        vm.rewardRanking.observe(viewLifecycleOwner) {
            // A null ranking leaves the previous reward views untouched.
            if (it == null) {
                return@observe
            }
            // A null count is treated as 0, which hides the reward row and skips the show event.
            val hasReward = (it.rewardUserCount?.toInt() ?: 0) > 0
            if (hasReward) {
                CommunityDetailGioHelper.showRewardMessage()
            }
            binding.vgRewardMessage.visibility = if (hasReward) View.VISIBLE else View.GONE
            binding.rvIcon.adapter = RewardIconAdapter(it.limitHeadImgList)

            // 获取父 ViewModel 数据用于 communityCoinTotal
            val communityInfo = parentViewModel?.detailData?.value

            // Builds "共N源币" with only N coloured #FF6D6D, for example total 50 gives 共50源币 with
            // "50" in red; it is null when the parent has no detail yet.
            val ssbTotalAward = if (communityInfo != null) {
                SpannableStringBuilder().apply {
                    append("共")
                    append(
                        (communityInfo.communityCoinTotal ?: 0).toString(),
                        ForegroundColorSpan(Color.parseColor("#FF6D6D")),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append("源币")
                }.let { SpannedString(it) }
            } else null

            // Example: 3 rewarders and the segment above give "3人打赏共50源币>"; without the segment it
            // reads "3人打赏>".
            try {
                binding.tvReward.text = SpannedString(
                    SpannableStringBuilder().apply {
                        append("${it.rewardUserCount}人打赏")
                        append(ssbTotalAward ?: "")
                        append(">")
                    }
                )
            } catch (e: Exception) {
                CrashReporter.report(IllegalStateException("CommunityDetail set tvReward text error", e))
            }
        }
    }

    fun initData() {

    }

    /** 跳转打赏排行榜页面 */
    private fun openRewardRanking() {
        // The click is counted even when articleId is null and no page opens.
        CommunityDetailGioHelper.clickRewardRanking()
        articleId?.let { RewardRankingActivity.start(requireActivity(), it) }
    }

    /** 打开打赏弹窗 */
    private fun openRewardDialog() {
        // Nothing opens for a user who is not logged in.
        if (!AccountUtils.checkLogin(context)) return

        // The dialog needs the loaded post, so it does nothing until detailData has a value.
        val currentItem = parentViewModel?.detailData?.value ?: return
        // 统计点击事件
        CommunityDetailGioHelper.clickReward()

        // Shown through the child fragment manager; the success listener gets this fragment so it
        // can act on the result.
        CommunityRewardDialog(
            detailBean = currentItem,
            onSuccess = RewardSuccessListener(this@CommunityDetailContentFragment)
        ).show(childFragmentManager, null)
    }

    /** 配置活动信息 */
    private fun bindActivityInfo(item: CommunityDetailBean) {
        DebugLog.log("")
        // takeIf turns an empty id into null, so an empty activityId is handled the same as no
        // activity.
        val activityId = item.commentActivity?.activityId?.takeIf { it.isNotEmpty() }
        if (null != activityId) {
            binding.clPrizeActivesRoot.apply { visibility = View.VISIBLE }
            binding.tvHaveActivity.apply { visibility = View.VISIBLE }
            // The end time from the activity is formatted into the community_activity_time string
            // resource.
            binding.tvActivityTime.text = BTApp.getInstances().getString(R.string.community_activity_time, item.commentActivity?.getEndTimeStr())
            binding.tvActivityTitle.text = item.commentActivity?.activityName
            // Each known status sets the button text, background and click listener; a status
            // matching none of these branches leaves those three as an earlier bind set them.
            when (item.commentActivity?.status) {
                CommentActivityStatus.GOTO_LOGIN.value -> {
                    val text = BTApp.getInstances().getString(R.string.community_activity_login)
                    binding.tvBtnText.text = text
                    binding.llBtnBg.setBackgroundResource(R.drawable.bg_semicircle_29bccc)
                    // The login state opens phone authentication and then reports the click with
                    // the current status string.
                    binding.llBtnBg.setOnClickListener {
                        PhoneAuthActivity.jump(requireActivity())
                        EventTracker.reportAppBottomBarActivityClick(
                            item.communityId?.toInt(),
                            item.communityType, activityId, "帖子详情页", item.commentActivity?.status?.toString()
                        )
                    }
                }

                CommentActivityStatus.NOT_STARTED.value -> {
                    val text = BTApp.getInstances().getString(R.string.community_activity_not_start)
                    binding.tvBtnText.text = text
                    binding.llBtnBg.setBackgroundResource(R.drawable.bg_semicircle_8029bccc)

                    // Not-started uses the faded background, and its click only reports the event
                    // without navigating.
                    binding.llBtnBg.setOnClickListener {
                        EventTracker.reportAppBottomBarActivityClick(
                            item.communityId?.toInt(),
                            item.communityType, activityId, "帖子详情页", item.commentActivity?.status?.toString()
                        )
                    }
                }

                CommentActivityStatus.NOT_JOIN.value -> {
                    val text = BTApp.getInstances().getString(R.string.community_activity_join)
                    binding.tvBtnText.text = text
                    binding.llBtnBg.setBackgroundResource(R.drawable.bg_semicircle_29bccc)

                    // Not-joined, joined, lost and won all open the activity's jumpUrl in
                    // WebActivity before reporting the click.
                    binding.llBtnBg.setOnClickListener {
                        WebActivity.jump(requireActivity(),item.commentActivity?.jumpUrl)
                        EventTracker.reportAppBottomBarActivityClick(
                            item.communityId?.toInt(),
                            item.communityType, activityId, "帖子详情页", item.commentActivity?.status?.toString()
                        )
                    }
                }

                CommentActivityStatus.HAVE_JOINED.value -> {
                    val text = BTApp.getInstances().getString(R.string.community_activity_wait_draw)
                    binding.tvBtnText.text = text
                    binding.llBtnBg.setBackgroundResource(R.drawable.bg_semicircle_29bccc)

                    binding.llBtnBg.setOnClickListener {
                        WebActivity.jump(requireActivity(),item.commentActivity?.jumpUrl)
                        EventTracker.reportAppBottomBarActivityClick(
                            item.communityId?.toInt(),
                            item.communityType, activityId, "帖子详情页", item.commentActivity?.status?.toString()
                        )
                    }
                }

                CommentActivityStatus.LOSING_REWARDS.value -> {
                    val text =
                        BTApp.getInstances().getString(R.string.community_activity_losing_lottery)
                    binding.tvBtnText.text = text
                    binding.llBtnBg.setBackgroundResource(R.drawable.bg_semicircle_29bccc)

                    binding.llBtnBg.setOnClickListener {
                        WebActivity.jump(requireActivity(),item.commentActivity?.jumpUrl)
                        EventTracker.reportAppBottomBarActivityClick(
                            item.communityId?.toInt(),
                            item.communityType, activityId, "帖子详情页", item.commentActivity?.status?.toString()
                        )
                    }
                }

                CommentActivityStatus.WIN_REWARDS.value -> {
                    val text =
                        BTApp.getInstances().getString(R.string.community_activity_winning_lottery)
                    binding.tvBtnText.text = text
                    binding.llBtnBg.setBackgroundResource(R.drawable.bg_semicircle_29bccc)

                    binding.llBtnBg.setOnClickListener {
                        WebActivity.jump(requireActivity(),item.commentActivity?.jumpUrl)
                        EventTracker.reportAppBottomBarActivityClick(
                            item.communityId?.toInt(),
                            item.communityType, activityId, "帖子详情页", item.commentActivity?.status?.toString()
                        )
                    }
                }
            }

            // The activity view event is reported on every bind, so each detail refresh counts as
            // another view.
            EventTracker.reportAppBottomBarActivityView(
                item.communityId?.toInt(),
                item.communityType, activityId, "帖子详情页", item.commentActivity?.status?.toString()
            )
        } else {
            // Without an activity both the banner and its tag are hidden.
            binding.clPrizeActivesRoot.visibility = View.GONE
            binding.tvHaveActivity.visibility = View.GONE
        }
    }

    /**
     * 重排序卡片视图顺序
     */
    private fun reorderCardViews() {
        // The posted runnable can run after the fragment is removed, so it stops unless the
        // fragment is still added.
        if (!this@CommunityDetailContentFragment.isAdded) return

        val mainLayout = binding.llRoot
        val vgGameCard = binding.vgGameCard
        val llTitle = binding.llTitle
        val picPagerHeight = binding.vpPic.height.toFloat()
        // A pager taller than 20dp puts the game card at index 1 and the title at index 2;
        // otherwise the title comes first at 1 and the card at 2.
        if (picPagerHeight > DimensionUtils.dpToPxByContext(20, requireContext())) {
            // Both views are removed before re-adding so the fixed indices hold; llRoot must keep
            // at least one other child in front for index 1 to be valid.
            mainLayout.removeView(llTitle)
            mainLayout.removeView(vgGameCard)
            mainLayout.addView(vgGameCard, 1)
            mainLayout.addView(llTitle, 2)
        } else {
            mainLayout.removeView(llTitle)
            mainLayout.removeView(vgGameCard)
            mainLayout.addView(llTitle, 1)
            mainLayout.addView(vgGameCard, 2)
        }
    }

    /** 构建埋点数据 */
    private fun buildTrackData(item: CommunityDetailBean?): TrackData {
        // Tracking data uses the fixed source labels plus the post's title and article id.
        return TrackData.create("社区", "帖子详情")
            .title(item?.title)
            .contentId(item?.articleId.toString())
    }

    /** 为图片添加点击事件，并交给 Helper 处理链接 */
    private fun buildSpannedContent(text: Spannable): Spanned {
        // Both span arrays are collected before any new span is added, so the loop sees only the
        // spans that came from parsing.
        val spans = text.getSpans(0, text.length, ImageSpan::class.java)
        val urlSpans = text.getSpans(0, text.length, URLSpan::class.java)
        // The click listener gets the whole ImageSpan array and its own index, so a tap knows
        // which image in the sequence was chosen.
        spans.forEachIndexed { index, span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // getSpanStart and getSpanEnd return -1 for a span no longer attached, which these
            // checks skip.
            if (start <= end) {
                // An image covering exactly the same range as a URLSpan is a linked image and
                // keeps its link instead of an image click.
                val isLinkSpan = urlSpans.any { text.getSpanStart(it) == start && text.getSpanEnd(it) == end }
                if (!isLinkSpan && start >= 0 && end >= 0) {
                    // setSpan changes the passed Spannable in place, so the replaceUrlSpans call
                    // below works on the already-annotated text.
                    text.setSpan(ImageSpanClickListener(spans, this@CommunityDetailContentFragment, index), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        // 通过封装的 Helper 来替换 URLSpan
        return CommunityDetailContentHelper.replaceUrlSpans(text, SpanUrlReplacer)
    }

    /**
     * Runs on the main thread for the login_result_data event and reloads the post so
     * login-dependent fields are refreshed.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private fun loginSuccess(data: UserData) {
        parentViewModel?.getDetail(articleId.toString())
    }

    /** 绑定作者信息 */
    private fun bindAuthor(item: CommunityDetailBean) {
        // Only the visibility depends on showUserInfo; the author data below is bound in either
        // case.
        binding.vgUserInfo.visibility = if (showUserInfo) View.VISIBLE else View.GONE
        binding.ivUserIcon.load(item.author?.userIcon)
        binding.ivUserFrame.load(item.author?.frameImg)
        binding.vUserTitle.setData(item.memberIdentityList)
        binding.tvName.text = item.author?.nickName
        // The layout manager and adapter are replaced on every detail emission.
        binding.rcyMedal.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Any medal tap opens the title card of the post's author, not anything about the tapped
        // medal.
        val adapter = MedalAdapter(item.userMedalDetailList, DimensionUtils.dpToPx(22), object : MedalAdapter.OnItemClickListener2 {
            override fun onItemClick(position: Int, userMedal: UserMedal) {
                MemberTitleCardDialog.show(this@CommunityDetailContentFragment.requireActivity(), item.author?.userId.toString(), fromSource = 4)
            }

        })
        binding.rcyMedal.adapter = adapter
        // Focus button state comes from newFocusStatus and whether the post belongs to the current
        // user.
        updateFocusButton(item.newFocusStatus, item.isOneself())

        // One listener instance is shared by the whole user row and the name.
        val authorClickListener = AuthorClickListener(item, this@CommunityDetailContentFragment)
        binding.llUserInfo.setOnClickListener(authorClickListener)
        binding.tvName.setOnClickListener(authorClickListener)
        binding.vUserTitle.setTitleReportListener(requireActivity(), 1, 4, null, UserTitleRecycleView.MemberTitleDetailParams(item.author?.userId.toString()))
    }

    /** 更新关注按钮状态 */
    private fun updateFocusButton(newFocusStatus: Int?, isOneself: Boolean?) {
        // Only status 1 counts as followed, and only a true isOneself hides the button; null shows
        // it.
        val isFocused = newFocusStatus == 1
        binding.btnFocus.visibility = if (isOneself == true) View.GONE else View.VISIBLE
        binding.btnFocus.text = if (isFocused) "已关注" else "关注"
        binding.btnFocus.setBackgroundResource(
            if (isFocused) R.drawable.shape_ffe8e8e8_radius_100
            else R.drawable.bg_semicircle_29bccc
        )
        binding.btnFocus.setTextColor(
            Color.parseColor(if (isFocused) "#8A8A8F" else "#FFFFFF")
        )
        binding.btnFocus.setOnClickListener {
            // The event records the intended action (follow when not yet followed) and is sent
            // before the login check.
            CommunityDetailGioHelper.clickFocus(!isFocused)
            if (!AccountUtils.checkLogin(requireActivity())) return@setOnClickListener
            // The follow result reaches followMemberResultLiveData, whose observer refreshes the
            // detail and rebinds this button.
            parentViewModel?.followMember()
        }
    }

    /** 绑定下载按钮 */
    private fun bindDownloadButton(item: GameInfoResult.DataBean) {
        // Styles downBtn per state: state 9 shows reserveTitle or the default "首发" on the accent
        // background, while 10, 16 and 17 show the state's description in grey.
        binding.downBtn.setOnCustomStyle { state, _, progressBar, tvStatus, _ ->
            when (state) {
                9 -> {
                    if (StringUtils2.isNotEmpty(item.reserveTitle)) {
                        tvStatus.text = item.reserveTitle
                    } else {
                        tvStatus.text = "首发"
                    }
                    tvStatus.setTextColor(ResExpFun.getColor(R.color.color_FFFFFFFF))
                    progressBar.progressDrawable = ResExpFun.getDrawable(R.drawable.bg_semicircle_29bccc)
                }

                10 -> {
                    tvStatus.text = DownloadStatusUtils.fromState(state).des
                    tvStatus.setTextColor(ResExpFun.getColor(R.color.color_8A8A8F))
                    progressBar.progressDrawable = ResExpFun.getDrawable(R.drawable.download_backgorond_e8e8e8_r100)
                }

                16, 17 -> {
                    tvStatus.text = DownloadStatusUtils.fromState(state).des
                    tvStatus.setTextColor(ResExpFun.getColor(R.color.color_8A8A8F))
                    progressBar.progressDrawable = ResExpFun.getDrawable(R.drawable.download_backgorond_e8e8e8_r100)
                }
            }
        }

        // A delisted game (status 0) shows a toast; otherwise reservation is requested only when
        // the reserve status applies and reserve equals 2.
        binding.downBtn.setOnClickListener {
            if (!AccountUtils.checkLogin(requireContext())) return@setOnClickListener
            if (item.status == 0) {
                SafeToastUtils.showToastSafe(requireContext(), "该游戏已下架")
                return@setOnClickListener
            }
            if (AppConstants.hasReserveStatus(item.status, item.reserveStatus)) {
                if (item.reserve == 2) vm.reserveGame(item.gameId.toLong())
            }
        }

        // 设置状态
        if (item.hasSoldOut()) {
            // The order sets priority: a sold-out game shows 16 even if reserve is 1; then 17,
            // then 10 when reserve is 1, and 9 for everything else.
            binding.downBtn.setState(16)
        } else if (item.hasStayGrounding()) {
            binding.downBtn.setState(17)
        } else if (item.reserve == 1) {
            binding.downBtn.setState(10)
        } else {
            binding.downBtn.setState(9)
        }
    }

    /**
     * 判断游戏是否可下载
     */
    private fun canDownload(item: GameInfoResult.DataBean?): Boolean {
        // A null item also counts as downloadable.
        return item == null || !item.hasGameCantDownStatus()
    }

    private fun startDownload(gameData: GameInfoResult.DataBean) {
        // Without a download URL the button is left as it was, with no entity bound.
        if (StringUtils2.isEmpty(gameData.downloadUrl)) return

        val applicationContext = requireContext().applicationContext
        // An existing task for this gameId is reused so its saved status continues; a new entity
        // starts at status 0.
        var entity = DownloadTaskManager.getInstance(applicationContext)
            .getTaskByGameId(gameData.gameId)
        if (entity == null) {
            entity = DownloadEntity()
            entity.gameId = gameData.gameId
            entity.url = gameData.downloadUrl
            entity.icon = gameData.gameIcon
            entity.status = 0
            entity.gameName = gameData.gameName
            entity.gameNamePrefix = gameData.gameNamePrefix
            entity.gameNameSuffix = gameData.gameNameSuffix
        }
        // Package name and md5 are copied from the latest game data for both reused and new
        // entities.
        entity.packageName = gameData.packageName
        entity.md5 = gameData.md5code
        // The completion callback ignores its arguments.
        binding.downBtn.bind(entity, trackData, 0) { _: DownloadEntity, _: Int, _: String? -> }
    }

    /**
     * Property initialised with the fragment, so it exists before observeViewModel passes it to
     * bindVote.
     */
    private val voteInteractionListener = object : CommunityVoteHelper.VoteInteractionListener {
        // After a vote succeeds the layout is rebound with a null vote until the refreshed detail
        // rebinds it; the context check skips binding when detached.
        override fun onVoteSuccess() {
            parentViewModel?.triggerRefresh()
            context?.let {
                CommunityVoteHelper.bindVote(it, binding.layoutVote, null, this)
            }
        }

        // A cancelled vote rebinds with the vote currently held in the parent's detail.
        override fun onVoteCancelled() {
            parentViewModel?.triggerRefresh()
            context?.let {
                CommunityVoteHelper.bindVote(it, binding.layoutVote, parentViewModel?.detailData?.value?.communityVote,this)
            }
        }

        override fun onVoteFailed() {

        }
    }

    /** 绑定游戏按钮信息 */
    private fun bindGameInfo(data: GameInfoResult.DataBean?) {
        // A null data item leaves giftDownBtn unchanged.
        if (data == null) {
            return
        }
        binding.giftDownBtn.setReserveTitle(data.reserveTitle)
        // Reserve title and state are set before bindGame so the button shows the right state for
        // this game.
        binding.giftDownBtn.updateState(
            data.status,
            data.reserve,
            data.reserveStatus,
            trackData,
            "游戏详情页"
        )
        val h5GameInfo = H5GameInfo(
            data.gameId,
            data.gameName,
            data.gameIcon
        )
        binding.giftDownBtn.bindGame(
            requireActivity(),
            h5GameInfo,
            data.miniGame,
            data.h5url,
            data.miniGameAppid,
            data.gameScreens,
        )
        // Both listeners get the game data and this fragment so reservation clicks and the
        // subscribe dialog can report and update.
        binding.giftDownBtn.setReservedListener(GameReportClickListener(data,this@CommunityDetailContentFragment))
        binding.giftDownBtn.setSubscribeDialogListener(ReserveStateListener(data,this@CommunityDetailContentFragment))
    }

    /** 绑定图片列表 */
    private fun bindPicList(picList: List<String>) {
        // The pager work runs only once the view lifecycle is resumed, with the same list that
        // drives the views below.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed(PicPagerCoroutine(picList,this@CommunityDetailContentFragment))
        binding.vgPic.visibility = if (picList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.picIndicatorView.updateIndicators(picList.size, 5)

        // 根据图片数量显示/隐藏角标容器（只有大于1张图片时才显示）
        val hasMultiplePics = picList.size > 1
        // Count label and indicator appear only for two or more pictures.
        binding.tvPicCount.visibility = if (hasMultiplePics) View.VISIBLE else View.GONE
        binding.picIndicatorView.visibility = if (hasMultiplePics) View.VISIBLE else View.GONE

        // 页面变化监听：更新角标与指示器状态
        val onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Labels are 1-based: the second of four pages shows "2/4".
                binding.tvPicCount.text = "${position + 1}/${picList.size}"
                binding.picIndicatorView.setSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        // Each call adds one more listener; onDestroyView removes all of them together.
        binding.vpPic.addOnPageChangeListener(onPageChangeListener)

        // 初始化适配器并传入图片点击回调
        val adapter = CommunityDetailContentPicPagerAdapter(picList) { pos, url ->
            // 上报图片查看点击事件
            CommunityDetailGioHelper.clickPicture()

            // 打开图片浏览页
            ImageReaderActivity.launchImagerReader(
                requireActivity(), pos, picList,
                type = CommunityDetailGioHelper.buildImageSource(articleId ?: "", 2)
            )
        }
        // A picture tap reports the click and opens the image reader at that position over the
        // full list.
        binding.vpPic.adapter = adapter

        // 首次渲染后手动设置首页指示器状态
        if (picList.isNotEmpty()) {
            // onPageSelected is also called directly so the label and indicator show page one even
            // when the pager reports no selection change.
            binding.vpPic.setCurrentItem(0)
            onPageChangeListener.onPageSelected(0)
        }

        // 图片列表更新后重新调度卡片重排序
        scheduleCardReorder()
    }

    /**
     * The lint suppression covers the restricted ViewUtils.dpToPx call below.
     */
    @SuppressLint("RestrictedApi")
    fun setTextIndent(textView: TextView, text: String?, spaceType: SpaceType = SpaceType.ONEITEM) {
        if (text.isNullOrEmpty()) {
            return
        }
        // 34dp leaves room for one badge before the title and 68dp for two.
        val space = if (spaceType == SpaceType.ONEITEM) 34 else 68
        val ss = SpannableString(text)
        val width = ViewUtils.dpToPx(requireActivity(), space).toInt()
        try {
            if (ss.isNotEmpty()) {
                // LeadingMarginSpan.Standard(width, 0) indents only the first line, and the
                // spanned copy replaces the view's text.
                ss.setSpan(
                    LeadingMarginSpan.Standard(width, 0),
                    0,
                    ss.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = ss
            }

        } catch (e: Exception) {
            // A failure only prints the stack trace, leaving the plain title shown.
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * These keys link newInstance to the lazy argument fields, so both sides must use the same
         * strings.
         */
        private const val KEY_ARTICLE_ID = "key_article_Id"
        private const val KEY_SHOW_USER_INFO = "key_show_user_info"
        private const val KEY_TRACK_DATA = "key_track_data"

        /**
         * 创建内容区 Fragment 实例
         *
         * @param articleId    文章ID
         * @param showUserInfo 是否展示用户信息
         * @param ext          扩展埋点数据
         * @return Fragment 实例
         */
        fun newInstance(
            articleId: String,
            showUserInfo: Boolean,
            ext: TrackData?,
        ): Fragment = Bundle().apply {
            // A null ext is stored as is, and trackData then reads back null.
            putString(KEY_ARTICLE_ID, articleId)
            putBoolean(KEY_SHOW_USER_INFO, showUserInfo)
            putParcelable(KEY_TRACK_DATA, ext)
        }.run {
            // Arguments are set on the new instance before it is returned, so the lazy fields see
            // them once the fragment is used.
            CommunityDetailContentFragment()
                .apply { arguments = this@run }
        }
    }
}
