/*
 * Binds one community article card in a RecyclerView: the text content, author titles and medals,
 * the like, reply and view counts, either a vote panel or a nine-picture grid, and an activity
 * entry button. bind is the entry point. It runs bindContent, which sets up layout, content and
 * listeners and then calls bindStats; it then picks the vote panel or the pictures through
 * hasVote, and finally wires the activity button and reports its exposure. viewType is fixed at
 * construction and selects the enter source, the tab name and the source codes sent with analytics
 * reports, while tabName and releaseTag are kept across binds and read by click reports. Most
 * click listeners share an 800 ms debounce keyed on each view's own last-click time.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.JumpKit
import app.ui.style.setCommentAgreeIcon
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.bean.chart.share.VoteOptions
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.CommentActivityStatus
import com.dalsalor.yiyuan.bean.image.CommunitySourceType
import com.dalsalor.yiyuan.custom.UserTitleRecycleView
import com.dalsalor.yiyuan.databinding.ItemCommunityArticleBinding
import com.dalsalor.yiyuan.dialog.label.MemberTitleCardDialog
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.community.adapter.ArticleItemAdapter
import com.dalsalor.yiyuan.main.community.adapter.MedalAdapter
import com.dalsalor.yiyuan.main.community.helper.ArticleContentParse
import com.dalsalor.yiyuan.main.community.helper.CommunityGioHelper
import com.dalsalor.yiyuan.main.community.helper.CommunityVoteHelper
import com.dalsalor.yiyuan.main.community.helper.VoteActionAdapter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.setScrollEnabled
import com.mixiyou.xunwang7.R

/**
 * viewType 0, 1 and 2 map to follow, recommend and forum-or-circle sources; any other value maps
 * to OTHER. likeCallBack is fixed for the holder's life and runs only after the login check in the
 * like listener, while the article and vote callbacks are passed in again on every bind.
 */
class ArticleItemViewHolder(
    val viewType: Int,
    val binding: ItemCommunityArticleBinding,
    private val likeCallBack: (ArticleInfoBean) -> Unit
) : RecyclerView.ViewHolder(binding.root), BaseCommunityPicLogic {
    /**
     * Set by updateTabAndRelease on each bind and read by click reports when a click happens; it
     * stays empty for a viewType outside 0..2.
     */
    var tabName = ""
        private set
    /**
     * Written only when the bean's releaseFlag is non-zero: 2 gives "hot" and any other non-zero
     * value gives "new". A zero flag leaves the value from the previous bind.
     */
    var releaseTag = ""
        private set

    /**
     * Computed once when the holder is created, so for viewType 2 the isInGamersCircle check
     * reflects that moment, not each bind. The value feeds the activity reports and the circle
     * jump.
     */
    val enterSourceType: NimEnterSourceType = when (viewType) {
        0 -> {
            NimEnterSourceType.HOME_COMMUNITY_FOLLOW
        }

        1 -> {
            NimEnterSourceType.HOME_COMMUNITY_RECOMMEND
        }

        2 -> {
            if (CommunityGioHelper.isInGamersCircle()) {
                NimEnterSourceType.CIRCLE_HOME_PAGE
            } else {
                NimEnterSourceType.HOME_COMMUNITY_FORUM
            }
        }

        else -> NimEnterSourceType.OTHER
    }

    /**
     * The vote panel and the picture grid are exclusive: true shows flVote and hides the grid,
     * false does the reverse.
     */
    private fun setVoteVisible(visible: Boolean) {
        binding.flVote.isVisible = visible
        binding.includeNinePic.root.isGone = visible
    }

    /**
     * Hands the bean's vote data and a callback adapter to CommunityVoteHelper; each callback
     * turns a vote event into an analytics report tagged with viewType and releaseTag.
     */
    private fun bindVote(
        bean: ArticleInfoBean,
        voteCallBack: (ArticleInfoBean) -> Unit,
        articleCallBack: (ArticleInfoBean) -> Unit
    ) {
        val context = binding.root.context
        CommunityVoteHelper.setVoteLogic(context, binding.layoutVote, bean.communityVote, object : VoteActionAdapter() {
            override fun onSelectModeChanged(isSelectMode: Boolean) {
                // The flag is inverted, so leaving select mode is reported as a shown result.
                CommunityGioHelper.reportVoteResult(viewType, bean, !isSelectMode, releaseTag)
            }

            override fun onOptionsSelected(isExpose: Boolean, selectVoteItemDesc: List<String>) {
                if (isExpose) {
                    CommunityGioHelper.reportVoteExpose(viewType, bean, releaseTag)
                } else {
                    CommunityGioHelper.reportVoteClick(viewType, bean, selectVoteItemDesc, releaseTag)
                }
            }

            override fun onVoteStart() {
                // Starting a vote goes through the same callback that opens the article.
                articleCallBack.invoke(bean)
            }

            override fun onVoteCancel() {
                CommunityGioHelper.reportArticleClick(viewType, bean, releaseTag)
            }

            override fun onVoteResult(result: BaseDataModel<VoteInfoBean>) {
                // The returned vote data is stored on the bean before voteCallBack runs, so the
                // caller receives the updated vote.
                bean.communityVote = result.data
                voteCallBack(bean)
            }

            override fun onOptionPicked(option: VoteOptions) {
                CommunityGioHelper.reportVoteOptionClick(viewType, bean, option, releaseTag)
            }
        })
    }

    /**
     * 活动入口曝光上报
     */
    private fun reportActivityExposure(bean: ArticleInfoBean) {
        // A null commentActivity gives a null id, which isNullOrEmpty treats as empty, so nothing
        // is reported in that case.
        if (!bean.commentActivity?.activityId.isNullOrEmpty()) {
            GGSMD.reportAppBottomBarActivityView(
                bean.communityId,
                bean.communityType,
                bean.commentActivity?.activityId,
                enterSourceType.source,
                bean.getActivityStatus()
            )
        }
    }

    /**
     * Refreshes only the counts and the like icon, so it can be called alone after a like changes.
     * A praiseSelf of 1 selects the liked icon; any other value gives the normal one.
     */
    fun bindStats(bean: ArticleInfoBean) {
        binding.article = bean

        binding.likeCountText.text = bean.likeCountStr
        binding.replyCountText.text = bean.replayCountStr
        binding.viewCountText.text = bean.viewNumStr
        if (bean.praiseSelf == 1) {
            binding.ivLike.setImageResource(R.drawable.game_info_comment_like_icon_sel)
        } else {
            binding.ivLike.setImageResource(R.drawable.game_info_comment_like_icon_nor)
        }
        binding.setCommentAgreeIcon(bean.praiseSelf == 1)
    }

    fun bindActivityStatus(bean: ArticleInfoBean) {
        binding.activityStatusText.text = bean.getActivityListStatus()
    }

    /**
     * Re-sets every listener on each call, so each listener captures the current bean and replaces
     * the one from the previous bind of this recycled view.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindContent(
        bean: ArticleInfoBean,
        enterType: Int,
        articleCallBack: (ArticleInfoBean) -> Unit
    ) {
        val context = binding.root.context

        // 圈子下面roundTop=0
        if (enterType == 2) {
            // Cards bound with enterType 2 lose their rounded corners and start margin; other
            // enter types leave both as they are.
            binding.cdRoot.radius = 0f
            val params = binding.cardContent.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                params.marginStart = 0
                binding.cardContent.layoutParams = params
            }
        }

        binding.article = bean

        if (bean.praiseSelf == 1) {
            binding.ivLike.setImageResource(R.drawable.game_info_comment_like_icon_sel)
        } else {
            binding.ivLike.setImageResource(R.drawable.game_info_comment_like_icon_nor)
        }
        binding.setCommentAgreeIcon(bean.praiseSelf == 1)

        // True only when the show content has text and setHtmlContent returns a non-empty result;
        // a null result counts as false. Links in the content whose parsed id is 5 send a
        // user-name click report, routed by enterType 2 versus other.
        val hasContent =
            if (StringUtils2.hasText(bean.getShowContentStr())) {
                ArticleContentParse.setHtmlContent(bean.getShowContentStr(), binding.tvArticleContent) {
                    if (JumpKit.parseGameId(it) == 5) {
                        if (enterType == 2) {
                            GGSMD.reportCommunityUserNameClick(
                                bean.gameId.toString(),
                                bean.communityId.toString(),
                                bean.circleId,
                                bean.articleId.toString()
                            )
                        } else {
                            GGSMD.reportRecommendUserNameClick(
                                enterType,
                                bean.gameId.toString(), bean.communityId.toString(), bean.circleId,
                                bean.articleId.toString()
                            )
                        }
                    }
                }?.isNotEmpty() ?: false
            } else {
                // Clearing the text keeps a recycled view from showing the previous article's
                // content.
                binding.tvArticleContent.text = ""
                false
            }

        // Example: with content but an empty title and no popularize, the divider is hidden and
        // the container is shown; with neither content, title nor popularize, both are hidden.
        binding.spaceLine.isVisible =
            hasContent && bean.title.isNotEmpty() ||
                    hasContent && bean.showPopularize()
        binding.containerContent.isVisible =
            hasContent || bean.title.isNotEmpty() ||
                    bean.showPopularize()

        // 11 by default, 3 for enterType 2; the same value is passed to the member-title report,
        // the medal dialog and the label report.
        var titleSource = 11
        if (enterType == 2) {
            titleSource = 3
        }

        // Sets tabName and releaseTag, which the listeners below and the vote callbacks read when
        // clicked.
        updateTabAndRelease(bean)

        // 800ms 内的重复点击不处理
        binding.shareLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click counts only if more than 800 ms have passed since the last counted click on
            // this view, or if the view is Checkable. Example: last counted click at 1000, a click
            // at 1700 is ignored and one at 1801 counts; ignored clicks do not move the timestamp.
            if (currentTimeMillis - binding.shareLayout.getLastClickTime() > 800 || binding.shareLayout is Checkable) {
                binding.shareLayout.setLastClickTime(currentTimeMillis)
                CommunityGioHelper.reportTopicCardClick(viewType, tabName, releaseTag, bean)
                // The card click report is sent first; articleCallBack runs only when requireLogin
                // returns true.
                if (AccountUtils.requireLogin(context)) {
                    articleCallBack.invoke(bean)
                }
            }
        }

        binding.likeLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.likeLayout.getLastClickTime() > 800 || binding.likeLayout is Checkable) {
                binding.likeLayout.setLastClickTime(currentTimeMillis)
                if (AccountUtils.requireLogin(context)) {
                    // The praise report below is sent whether or not the login check passed.
                    likeCallBack(bean)
                }
                CommunityGioHelper.reportPraiseClick(viewType, tabName, releaseTag, bean)
            }
        }

        this.bindStats(bean)

        if (bean.memberIdentityList.isEmpty()) {
            binding.memberTitleView.isVisible = false
        } else {
            binding.memberTitleView.isVisible = true
            // The identity list is copied into a new ArrayList before being handed to the view.
            // The report listener is attached only when the context is an Activity.
            binding.memberTitleView.setData(ArrayList(bean.memberIdentityList))

            if (context is Activity) {
                binding.memberTitleView.setTitleReportListener(
                    context,
                    1,
                    titleSource,
                    TrackData.FACTORY.create(
                        ArticleItemAdapter::class.java.simpleName,
                        ArticleItemViewHolder::class.java.simpleName
                    ),
                    UserTitleRecycleView.MemberTitleDetailParams(
                        memberId = bean.author.userId.toString()
                    )
                )
            }
        }

        val hasMedal = bean.hasMedal()
        // The adapter is rebuilt on every bind that has medals; without medals the list is only
        // hidden.
        binding.rvMedal.isGone = !hasMedal

        if (hasMedal) { // 设置勋章数据
            binding.rvMedal.setScrollEnabled(true)
            binding.rvMedal.adapter = MedalAdapter(
                bean.userMedalDetailList,
                itemWidth = DensityUtils.dpToPx(binding.root.context, 22),
                itemClick = { _, userMedal ->
                    // 查看会员称号详情
                    ContextExt.findActivity(context)?.let {
                        // The dialog opens only if an Activity can be found from the context, but
                        // the label click report below is sent either way, with the title source,
                        // 5 and the medal name.
                        MemberTitleCardDialog.show(it, bean.author.userId.toString(), fromSource = titleSource)
                    }
                    // 上报GIO勋章点击
                    GGSMD.reportUserLabelClick(Triple(titleSource, 5, userMedal.name))
                }
            )
        }

        //九宫格图片单独的楚里
        binding.includeNinePic.articlePicList.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP && view.id != 0) {
                // ACTION_UP on a view with a non-zero id is treated as an article click. Returning
                // false leaves the touch unconsumed, so the list still handles it normally.
                onArticleClick(articleCallBack, bean)
            }
            false
        }

        binding.authorLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.authorLayout.getLastClickTime() > 800 || binding.authorLayout is Checkable) {
                binding.authorLayout.setLastClickTime(currentTimeMillis)
                // The author area and the profile area both open the personal center by openid;
                // only the profile click sends an author report.
                jumpToAuthorCenter(context, bean)
            }
        }

        binding.profileLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.profileLayout.getLastClickTime() > 800 || binding.profileLayout is Checkable) {
                binding.profileLayout.setLastClickTime(currentTimeMillis)
                jumpToAuthorCenter(context, bean)
                CommunityGioHelper.reportAuthorClick(viewType, tabName, bean)
            }
        }

        binding.enterCircleLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.enterCircleLayout.getLastClickTime() > 800 || binding.enterCircleLayout is Checkable) {
                binding.enterCircleLayout.setLastClickTime(currentTimeMillis)
                // The topic card report is sent only for follow and recommend cards, but the
                // circle is opened for every viewType, with selectItem 1, enterType 2 and this
                // holder's enter source.
                if (viewType == 0 || viewType == 1) {
                    GGSMD.reportRecommendTopicCardClick(
                        tabName,
                        bean.communityId.toString(),
                        bean.gameId.toString(),
                        bean.circleId,
                        bean.articleId.toString(),
                        releaseTag
                    )
                }
                NimEnterHelper.openGamersCircle(
                    context,
                    JumpEnterBean.ofTid(
                        bean.circleTid,
                        selectItem = 1,
                        enterType = 2,
                        sourceType = enterSourceType
                    )
                )
            }
        }

        binding.tvArticleContent.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.tvArticleContent.getLastClickTime() > 800 || binding.tvArticleContent is Checkable) {
                binding.tvArticleContent.setLastClickTime(currentTimeMillis)
                // The content text and the whole card both route through onArticleClick, each
                // debounced on its own timestamp.
                onArticleClick(articleCallBack, bean)
            }
        }

        binding.root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.root.getLastClickTime() > 800 || binding.root is Checkable) {
                binding.root.setLastClickTime(currentTimeMillis)
                onArticleClick(articleCallBack, bean)
            }
        }

        // 监听评论区域的点击事件
        binding.commentLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.commentLayout.getLastClickTime() > 800 || binding.commentLayout is Checkable) {
                binding.commentLayout.setLastClickTime(currentTimeMillis)
                // Opens the article without a login check, then sends a topic card exposure
                // report.
                articleCallBack.invoke(bean)
                CommunityGioHelper.reportTopicCardExpose(viewType, tabName, releaseTag, bean)
            }
        }
    }

    private fun updateTabAndRelease(bean: ArticleInfoBean) {
        // tabName is not reset for other viewType values, so it keeps whatever it held before.
        when (viewType) {
            0 -> { // 关注
                tabName = "关注"
            }

            1 -> { // 推荐
                tabName = "推荐"
            }

            2 -> { // 圈子
                tabName = "圈子"
            }
        }
        if (bean.releaseFlag != 0) {
            releaseTag = if (bean.releaseFlag == 2) "hot" else "new"
        }
    }

    private fun bindNinePic(bean: ArticleInfoBean, context: Context) {
        // Pictures are laid out inside a 28 dp total margin, with the bean's publishType as the
        // single-picture flag.
        val picLists = bean.getPicLists()
        bindPicListSimple(
            context = binding.root.context,
            picList = picLists,
            totalMargin = DensityUtils.dpToPx(context, 28),
            singleFlag = bean.publishType,
            imageSourceType = CommunitySourceType(
                bean.communityId.toString(), bean.gameId.toString(),
                bean.circleId,
                bean.articleId.toString(),
                when (viewType) {
                    // Image source codes: recommend 3, circle tab 1 inside a gamers circle or 5
                    // outside, follow 4, anything else -1.
                    1 -> 3
                    2 -> {
                        if (CommunityGioHelper.isInGamersCircle()) 1
                        else 5
                    }

                    0 -> 4
                    else -> -1
                }
            ),
            binding = binding.includeNinePic
        )
    }

    private fun onArticleClick(
        callBack: (ArticleInfoBean) -> Unit,
        bean: ArticleInfoBean
    ) {
        // The callback runs before the post report is sent.
        callBack.invoke(bean)
        CommunityGioHelper.reportPostPublish(viewType, tabName, releaseTag, bean)
    }

    private fun jumpToAuthorCenter(context: Context, bean: ArticleInfoBean) {
        PersonalCenterActivity.start(context, bean.author.openid)
    }

    /**
     * 点击入口的逻辑。
     * 未登录展示登录页
     * 未开始进入帖子详情
     * 其他状态打开活动网页
     */
    private fun bindCommentClick(bean: ArticleInfoBean) {
        // The status is read when the button is clicked, so it reflects the bean at that moment; a
        // null status matches neither value and takes the web branch. The click report is sent
        // after navigating, whichever branch ran.
        binding.activityButton.setOnClickListener {
            val status = bean.commentActivity?.status
            if (status == CommentActivityStatus.GOTO_LOGIN.value) {
                PhoneAuthActivity.jump(binding.cdRoot.context)
            } else if (status == CommentActivityStatus.NOT_STARTED.value) {
                CommunityDetailActivity.openByArticleId(binding.cdRoot.context, bean.articleId.toString())
            } else {
                WebActivity.jump(binding.cdRoot.context, bean.commentActivity?.jumpUrl)
            }
            GGSMD.reportAppBottomBarActivityClick(
                bean.communityId,
                bean.communityType,
                bean.commentActivity?.activityId,
                enterSourceType.source,
                bean.getActivityStatus()
            )
        }
    }

    /**
     * Binds the whole card in a fixed order: content and listeners, then the vote panel or the
     * picture grid, then the activity button, its exposure report and its status text.
     */
    fun bind(
        bean: ArticleInfoBean,
        enterType: Int,
        voteCallBack: (ArticleInfoBean) -> Unit,
        articleCallBack: (ArticleInfoBean) -> Unit
    ) {
        val context = binding.root.context
        bindContent(bean, enterType, articleCallBack)

        // A card with a vote never binds its picture grid; one without a vote never calls the vote
        // helper.
        if (bean.hasVote()) {
            setVoteVisible(true)
            bindVote(bean, voteCallBack, articleCallBack)
        } else {
            setVoteVisible(false)
            bindNinePic(bean, context)
        }

        this.bindCommentClick(bean)
        reportActivityExposure(bean)

        bindActivityStatus(bean)
    }
}
