/*
 * Shows a game collection topic page: a header, optional label tabs, a content list with a pinned
 * game banner, and a paged comment section with a bottom bar for liking, commenting and sharing.
 * initViewProperty reads the intent and wires the adapter, dialog and listeners. initData
 * subscribes observers to the GameCollectTopicVM LiveData and sends the first requests. On a
 * successful topic response, topicObserver fills the header and tabs, requests content and, if
 * comments are open, the first comment page. Paging state is shared between the view model's
 * pageNo, the comments list and the loadingMore and noMoreData flags, which the scroll listener
 * and the observers both read and reset.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.callback.OnGameTopicCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX
import com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.main.ReportEvent
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.ActTopicParent2Binding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.adapter.GameCollectTopicAdapter
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder
import com.dalsalor.yiyuan.main.game.help.GameTopicHeadHelp
import com.dalsalor.yiyuan.main.game.viewmodel.GameCollectTopicVM
import com.dalsalor.yiyuan.main.game.viewmodel.TopicGameTypeVM
import com.dalsalor.yiyuan.manager.ImgUploadManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.ShareUtil
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.mixiyou.xunwang7.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.common.SafeToastUtils
import app.common.ToastUtils2

/**
 * 游戏合集专题布局
 */
open class GameTopicActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActTopicParent2Binding
    /**
     * Builds the header, the label tabs and the pinned game banner; its expanded flag is read
     * after the tabs are rebuilt in onClick.
     */
    private lateinit var headHelp: GameTopicHeadHelp
    /**
     * 获取游戏合集 view model
     */
    private val viewModel: GameCollectTopicVM by viewModels()

    /**
     * Set only by a successful topic response; trackDataFor and share check isInitialized first,
     * while the tab, game-click and user-click paths read bean.data directly, so they need a topic
     * to have loaded.
     */
    private lateinit var bean: GameTopicBean

    /**
     * Adapter rows run in this order: the header types, then the content list, then the comment
     * rows. Positions are computed from that order in updateTopVisibility and scrollToComment.
     */
    private lateinit var adapter: GameCollectTopicAdapter

    /**
     * The same instance is set as the topic list's layout manager, so its position lookups match
     * what is on screen.
     */
    private lateinit var manager: LinearLayoutManager

    private lateinit var commentDialog: CommentDialog

    /**
     * 评论群集
     */
    private val comments = arrayListOf<TopicCommentBean.DataPage.Result>()

    /**
     * 滚动位置
     */
    private var scrollTarget = 0

    /**
     * 是否开启评论
     */
    private var openComment: Boolean = false

    /**
     * 刚进入是否有游戏置顶
     */
    private var hasTopItem: Boolean = false

    /**
     * 置顶 index
     */
    private var topItemIndex = -1

    /**
     * 删除的评论位置
     */
    private var pendingDeleteIndex = -1

    /**
     * 点赞的评论位置
     */
    private var pendingLikeIndex = -1

    /**
     * Views of the comment row whose like button was tapped last; likeTextObserver writes the
     * response into them, so only the row tapped most recently is updated.
     */
    private var likeCountView: TextView? = null
    private var likeImage: ImageView? = null

    /**
     * loadingMore blocks a second page request while one is in flight; noMoreData is set once
     * pageNo reaches totalPages and is cleared when a post or refresh restarts paging at page 1.
     */
    private var loadingMore = false
    private var noMoreData = false
    /**
     * Starts as "-1", is replaced in initViewProperty by the intent's "id" extra or "", and is
     * used for every topic and comment request.
     */
    private var topicId: String? = "-1"
    /**
     * Stays null unless the topic has more labels, in which case it holds the first label's id for
     * the first content load.
     */
    private var labelId: String? = null
    /**
     * Set in initViewProperty; finish uses it to report how long the page was open.
     */
    private var startTime = 0L
    /**
     * Mirrors binding.showTop, so updateTopVisibility only writes the binding when the value
     * actually changes.
     */
    private var showTop = false

    /**
     * Null until shareObserver receives a result; share() does nothing while it is null.
     */
    var shareInfo: ShareInfoResult? = null

    /**
     * Kept so that the expand click in onClick can rebuild the tabs without another request.
     */
    private var subjectLabels: List<GameTopicBean.DataBeanX.SubjectLabel>? = null

    private var labelName: String? = null

    private var trackData: TrackData? = null

    override fun setStatusBarWite(): Boolean {
        return false
    }

    /**
     * Each request's result arrives in the matching observer registered here. topicId still holds
     * its "-1" default until initViewProperty reads the intent, so that method must already have
     * run.
     */
    override fun initData() {
        viewModel.topicLiveData.observe(this, topicObserver())
        viewModel.contentListLiveData.observe(this, contentObserver())
        viewModel.loadTopicLabelList(this, topicId)
        viewModel.commentsLiveData.observe(this, commentObserver())
        viewModel.topicPraiseLiveData.observe(this, likeObserver())
        viewModel.commentIdLiveData.observe(this, postObserver())
        viewModel.deleteCommentLiveData.observe(this, deleteObserver())
        viewModel.commentPraiseLiveData.observe(this, likeTextObserver())
        viewModel.shareInfoLiveData.observe(this, shareObserver())
        // Share info is requested again in loginSuccess with the same arguments.
        topicId?.let {
            viewModel.shareTopic(it, 1)
        }
    }

    /**
     * Passes bean.data to the helper, so it may only be called after a topic response. A tab click
     * resets the pinned banner state because the new label's content may have no game row;
     * contentObserver sets it again.
     */
    private fun setupLabelTabs(labels: List<GameTopicBean.DataBeanX.SubjectLabel>) {
        headHelp.createLabelTab(
            bean.data, labels
        ) { _, label ->
            labelName = label.labelName
            hasTopItem = false
            topItemIndex = -1
            showTop = false
            binding.showTop = showTop
            loadComments(label.subjectId, label.subjectLabelId)
        }
    }

    /**
     * Clears the current content rows first, so rows from the old label do not stay visible while
     * the new list loads. The label switch is reported only once a label name is known.
     */
    private fun loadComments(subjectId: String?, labelId: String?) {
        adapter.replaceContent(emptyList())
        viewModel.loadContentList(subjectId, labelId)
        labelName?.let {
            GGSMD.reportLabelSwitch(bean.data.type, bean.data.id, bean.data.title, it)
        }
    }

    /**
     * topItemIndex is a content index, so the headers are added to get the adapter position.
     * Example: topItemIndex 2 with 3 header types gives position 5. If row 5 is attached and its
     * top is above the list edge, the banner shows; once its top is back at 0 or below, the banner
     * hides. If row 5 is detached and the first visible position is past 5, the banner shows. A
     * detached row below the screen changes nothing.
     */
    private fun updateTopVisibility() {
        if (!hasTopItem || topItemIndex == -1) return

        val view = manager.findViewByPosition(topItemIndex + adapter.headerTypes.size)
        var toShow: Boolean? = null

        if (view != null) {
            when {
                view.top < 0 && !showTop -> toShow = true
                view.top >= 0 && showTop -> toShow = false
            }
        }
        if (toShow == null) {
            if (manager.findFirstVisibleItemPosition() > topItemIndex + adapter.headerTypes.size && !showTop) {
                toShow = true
            }
        }

        if (toShow != null) {
            showTop = toShow
            binding.showTop = showTop
        }
    }

    /**
     * Replaces the content rows on every successful response. Only topic types 1 and 2 pin a
     * banner, using the first "game" row whose data is a DataBean. An empty list returns before
     * the banner view is touched, so its visibility is left as it was.
     */
    private fun contentObserver() =
        Observer<BaseDataModel<MutableList<ContentListBean>>> { baseData ->
            if (baseData.isSuccess) {
                adapter.replaceContent(baseData.data)
                // 内容列表
                val contentList = baseData.data
                if (contentList.isNullOrEmpty()) {
                    return@Observer
                }
                var topShown = false
                if (bean.data != null && (bean.data.type == 1 || bean.data.type == 2)) {
                    val index =
                        contentList.indexOfFirst { content -> content.type == "game" } //找到首个match的元素索引
                    if (index != -1) {
                        val dataBean = contentList[index].data
                        if (dataBean is DataBean) { //有置顶元素，设置setTop
                            // topItemIndex must be set before showTopBanner, because that method
                            // builds its track data from topItemIndex.
                            topItemIndex = index
                            showTopBanner(dataBean)
                            hasTopItem = true
                            topShown = true
                        }
                    }
                }
                if (!topShown) {
                    binding.topicItem.root.visibility = View.GONE
                }
            } else {
                showToast(baseData.message)
            }
        }

    /**
     * Marks the item as the pinned one and binds the header banner. topicId falls back to "" when
     * it is null.
     */
    private fun showTopBanner(dataBean: DataBean) {
        dataBean.setTop(true)
        headHelp.bindSingleGameTop(topicId ?: "", bean.data.title, bean.data.type, dataBean, trackDataFor(topItemIndex))
    }

    /**
     * Code -1 and other non-zero codes only show a toast. Code 0 with data stores the topic and
     * builds the page from it.
     */
    private fun topicObserver() = Observer<GameTopicBean> {
        when (it.code) {
            -1 -> {
                showToast("系统错误")
            }

            0 -> {
                if (it.data == null) return@Observer
                bean = it
                bindTrackNode(it.data)
                GGSMD.topicPageView(
                    bean.data.type,
                    bean.data.id,
                    bean.data.title
                )
                openComment = it.data.openComment == 1
                binding.titleLayout.setTitleText(it.data.title)
                // praiseType 0 shows the plain icon and grey count; any other value shows the
                // chosen icon and the app colour. likeObserver uses the same rule.
                if (it.data.praiseType == 0) {
                    binding.ivAgree.setImageResource(R.drawable.iv_agree)
                    binding.tvAgreeNum.setTextColor(ContextCompat.getColor(this, R.color._8A8A8F))
                } else {
                    binding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
                    binding.tvAgreeNum.setTextColor(ContextCompat.getColor(this, com.norteria.webgame.R.color.appColor))
                }
                adapter.setTopicKey(topicId)
                adapter.setSortType(bean.data.title)
                adapter.setExtraInfo(Triple(topicId, bean.data.title, bean.data.type))

                val dataBeanX = markContentBottoms(bean.data)
                adapter.setTopicBean(dataBeanX)
                dataBeanX.setLoadFinish(true)
                // A cache of 500 keeps up to that many off-screen rows bound instead of rebinding
                // them when they scroll back. commentObserver sets the same value.
                binding.topicList.setItemViewCacheSize(500)
                binding.tvAgreeNum.text = bean.data.likeShow.toString()
                binding.topicHeader.setTopic(dataBeanX)
                headHelp.bindHeader(dataBeanX)

                //评论切换
                subjectLabels = it.data.subjectLabelList

                // Tabs are built only when moreLabel is 1 and the label list is not empty. In that
                // case labelId and labelName come from the first label, so the first content load
                // and the label-switch report use it.
                var hasTab = false
                if (it.data.moreLabel == 1 && !it.data.subjectLabelList.isNullOrEmpty()) {
                    labelId = it.data.subjectLabelList[0].subjectLabelId
                    labelName = it.data.subjectLabelList[0].labelName
                    headHelp.expanded = false
                    setupLabelTabs(it.data.subjectLabelList)
                    binding.setEmpty(true)
                    hasTab = true
                }
                if (!hasTab) {
                    binding.setEmpty(false)
                }

                // Loads content for the topic with labelId, which is null when there are no tabs.
                loadComments(topicId, labelId)

                // The adapter's retry action opens the history page for this topic and reports the
                // click.
                adapter.setOnRetry {
                    topicId?.let { id ->
                        GGSMD.reportPreviousReviewClick(
                                0,
                                bean.data.type.toString(),
                                bean.data.id.toString(),
                                bean.data.title,
                                bean.data.columnId
                        )
                        GameTopicHistoryActivity.start(this@GameTopicActivity, id)
                    }
                }

                // Comments are loaded only when openComment is set. Otherwise the bottom bar is
                // hidden, and onScrolledLoadMore also returns early.
                if (openComment) {
                    adapter.setHeaderFlags(true, it.data.showReviewStatus)
                    viewModel.loadComments(topicId)
                } else {
                    adapter.setHeaderFlags(false, it.data.showReviewStatus)
                    binding.bottomLayout.visibility = View.GONE
                }
            }

            else -> showToast(it.message)
        }
    }

    /**
     * Sets each item's bottom flag by whether the next item is not "text". The last item is left
     * unchanged. Example: types [text, game, text] give item 0 true and item 1 false. The list is
     * changed in place and the same object is returned.
     */
    private fun markContentBottoms(data: DataBeanX): DataBeanX {
        for (i in 0 until data.contentList.size) {
            if (i < data.contentList.size - 1) {
                data.contentList[i].setShowBottom(data.contentList[i + 1].type != "text")
            }
        }
        return data
    }

    /**
     * Handles the response to a like on the whole topic and redraws the bottom-bar like count and
     * icon.
     */
    private fun likeObserver() = Observer<TopicLikeBean> {
        when (it.code) {
            -1 -> showToast("系统错误")

            0 -> {
                if (it.data == null) return@Observer
                binding.tvAgreeNum.text = it.data.likeShow
                if (it.data.type == 0) {
                    binding.ivAgree.setImageResource(R.drawable.iv_agree)
                    binding.tvAgreeNum.setTextColor(ContextCompat.getColor(this, R.color._8A8A8F))
                } else {
                    binding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
                    binding.tvAgreeNum.setTextColor(ContextCompat.getColor(this, com.norteria.webgame.R.color.appColor))
                }
            }

            else -> showToast(it.message)
        }
    }

    /**
     * On failure, pageNo is rolled back (never below 1), so the next scroll requests the same page
     * again, and loadingMore is cleared.
     */
    private fun commentObserver() = Observer<TopicCommentBean> {
        when (it.code) {
            -1 -> {
                loadingMore = false
                if (viewModel.pageNo > 1) viewModel.pageNo--
                adapter.setFootState(0)
                showToast("系统错误")
            }

            0 -> {
                if (it.dataPage == null) return@Observer
                adapter.setTopicKey(topicId)
                // A page-1 response while comments already exist is a refresh: the old rows are
                // removed and size keeps their count. Example: 15 comments, then a new post, so
                // postObserver requests page 1; the 15 rows are removed, lastIndex is 0, the new
                // page is appended from 0, and because size is 15 the list scrolls to the
                // comments.
                val size = if (comments.size > 0 && viewModel.pageNo == 1) {
                    val endIndex = comments.size
                    comments.clear()
                    adapter.updateItemRange(endIndex, true)
                    endIndex
                } else 0
                val lastIndex = comments.size
                comments.addAll(it.dataPage.result)
                if (lastIndex == 0) {
                    adapter.appendComments(comments, 0)
                    if (size != 0) {
                        scrollToComment()
                    }
                } else {
                    adapter.appendComments(comments, lastIndex)
                }
                binding.topicList.setItemViewCacheSize(500)
                adapter.setFootState(0)
                // On the last page, the footer is set to state 2 only when there are comments, and
                // further scroll loading stops.
                if (viewModel.pageNo >= it.dataPage.totalPages) {
                    if (comments.isEmpty()) {
                        adapter.setFootState(0)
                    } else {
                        adapter.setFootState(2)
                    }
                    noMoreData = true
                }
                binding.tvMessageNum.text = it.commentCount.toString()
                loadingMore = false
            }

            else -> {
                loadingMore = false
                if (viewModel.pageNo > 1) viewModel.pageNo--
                adapter.setFootState(0)
                showToast(it.message)
            }
        }
    }

    /**
     * Example: 2 header types and 5 content items give position 7, the first row of the comment
     * section. scrollToPositionWithOffset with offset 0 aligns that row with the top of the list.
     */
    private fun scrollToComment() {
        // The comment section starts at the comment-title row, right after the header types and content.
        scrollTarget = adapter.headerTypes.size + (adapter.contentList?.size ?: 0)
        binding.topicList.scrollToPosition(scrollTarget)
        val manager = binding.topicList.layoutManager
        manager as LinearLayoutManager
        manager.scrollToPositionWithOffset(scrollTarget, 0)
    }


    /**
     * A successful post resets paging and reloads page 1; commentObserver then treats this as a
     * refresh and scrolls to the comments.
     */
    private fun postObserver() = Observer<BaseDataModel<CommentIdBean>> {
        when (it.code) {
            -1 -> {
                showToast("系统错误")
            }

            0 -> {
                adapter.setFootState(0)
                noMoreData = false
                viewModel.pageNo = 1
                viewModel.loadComments(topicId)
                showToast("发表成功")
            }

            else -> {
                showToast(it.message)
            }
        }
    }

    /**
     * Attaches the topic's title, id and type to the list as load-source tracking parameters.
     */
    private fun bindTrackNode(data: DataBeanX) {
        TrackNodeUtils.bindNode(
            binding.topicList,
            TrackParams.createLoadSourceParams(data.title, data.id.toString(), data.type.toString())
        )
    }


    /**
     * Removes the comment at pendingDeleteIndex, the position stored by onItemClick, from both the
     * list and the adapter.
     */
    private fun deleteObserver() = Observer<ApiResponse2> {
        when (it.code) {
            -1 -> {
                showToast("系统错误")
            }

            0 -> {
                showToast("删除成功")
                comments.remove(comments[pendingDeleteIndex])
                adapter.updateItemRange(pendingDeleteIndex, false)
                if (comments.size == 0) {
                    adapter.setFootState(0)
                }
            }

            else -> {
                showToast(it.message)
            }
        }
    }

    /**
     * Handles the response to a comment like; type 0 shows the unliked look, and the result is
     * written into the views captured in onAgreeClick.
     */
    private fun likeTextObserver(): Observer<TopicLikeBean> {
        return Observer {
            when (it.code) {
                -1 -> {
                    showToast("系统错误")
                }

                0 -> {
                    likeCountView?.text = it.data.likeShow
                    likeCountView?.setTextColor(if (it.data.type == 0) ContextCompat.getColor(
                        this,
                        R.color._8A8A8F
                    ) else ContextCompat.getColor(this, com.norteria.webgame.R.color.appColor))
                    if (it.data.type == 0) {
                        likeImage?.setImageResource(R.drawable.iv_agree)
                    } else {
                        likeImage?.setImageResource(R.drawable.iv_agree_choice)
                    }
                }

                else -> {
                    showToast(it.message)
                }
            }
        }
    }

    /**
     * A null result is ignored and leaves shareInfo unchanged.
     */
    private fun shareObserver() = Observer<ShareInfoResult?> {
        it?.let { result ->
            shareInfo = result
            binding.setLoading(result.shareStatus == 1)
        }
    }

    /**
     * Returns null until a topic has loaded. The position comes from the caller: the pinned
     * content index or a game row's location.
     */
    private fun trackDataFor(position: Int): TrackData? {
        if (this::bean.isInitialized && bean.data != null) {
            return TrackData.create().copyTrack()
                .setName(bean.data.title)
                .setId(bean.data.id.toString())
                .setIndex(position).setType(bean.data.type.toString())
        }
        return null
    }

    /**
     * Commenting and liking first call AccountUtils.requireLogin and stop when it returns false.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_hint -> {
                if (!AccountUtils.requireLogin(this)) return
                commentDialog.show()
            }

            R.id.tv_agree_num, R.id.iv_agree -> {
                if (!AccountUtils.requireLogin(this)) return
                viewModel.praiseTopic(topicId)
            }

            R.id.iv_message, R.id.tv_message_num -> {
                scrollToComment()
            }

            R.id.iv_shape, R.id.iv_shape_titleLayout -> {
                share()
            }

            // Rebuilds the tabs from the stored labels, then reports expanded or collapsed from
            // headHelp.expanded as it stands after the rebuild.
            R.id.iv_open, R.id.view_more_bg -> {
                subjectLabels?.let {
                    setupLabelTabs(it)
                }
                if (headHelp.expanded) {
                    GGSMD.reportLabelExpandedClick(bean.data.type, bean.data.id, bean.data.title)
                } else {
                    GGSMD.reportLabelCollapsedClick(bean.data.type, bean.data.id, bean.data.title)
                }
            }
        }
    }

    /**
     * Only works after shareInfo has arrived. topicId!! holds because initViewProperty always sets
     * it to a non-null string.
     */
    private fun share() {
        shareInfo?.let {
            val shareBean =
                ShareBean.Builder().setId(topicId!!).setFromType(3).setShareGroup(it).build()
            ShareUtil.getInstance().loadManagerAndShare(this, shareBean)
            GGSMD.reportShare(1, topicId)
            if (this::bean.isInitialized && bean.data != null) {
                GGSMD.reportTopicShare(
                    bean.data.type,
                    bean.data.id,
                    bean.data.title
                )
            }
        }
    }

    /**
     * Sets up the views and listeners; topicId and the adapter created here are used by the
     * requests and observers in initData.
     */
    override fun initViewProperty() {
        binding = ActTopicParent2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setLightStatusBar(this, true)
        trackData = intent.getParcelableExtra(KEY_DOWNLOAD_TRACK)
        startTime = System.currentTimeMillis()

        headHelp = GameTopicHeadHelp(this, binding)

        // A missing "id" extra becomes "", not null.
        topicId = intent.getStringExtra("id") ?: ""

        commentDialog = CommentDialog(this, id = topicId!!)

        adapter = GameCollectTopicAdapter(
                this,
                this,
                trackData,
                object : GameViewHolder.GameClickListener {
                    override fun onGameClick(gameId: Int, loc: Int) {
                        val data = trackDataFor(loc)
                        GameInfoActivity.jumpSimple(
                                this@GameTopicActivity,
                                gameId,
                                GrowingData.createSubjectData(topicId.toString(), bean.data.title, bean.data.type),
                                data
                        )
                    }
                }
        )
        manager = LinearLayoutManager(this)
        binding.topicList.layoutManager = manager
        // Change and remove animations are turned off, so row updates from updateItemRange and
        // from likes appear at once.
        binding.topicList.itemAnimator?.apply {
            changeDuration = 0
            removeDuration = 0
        }
        // 禁用变更动画
        (binding.topicList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.topicList.adapter = adapter
        binding.topicList.setHasFixedSize(true)
        binding.topicList.isFocusableInTouchMode = false
        binding.topicList.isFocusable = false

        binding.tvHint.setOnClickListener(this)
        binding.ivOpen.setOnClickListener(this)
        binding.viewMoreBg.setOnClickListener(this)
        binding.tvAgreeNum.setOnClickListener(this)
        binding.ivAgree.setOnClickListener(this)
        binding.tvMessageNum.setOnClickListener(this)
        binding.ivMessage.setOnClickListener(this)
        binding.ivShape.setOnClickListener(this)

        // Every scroll event checks for a next comment page and updates the pinned banner.
        binding.topicList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerview: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerview, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 滑动到底部加载更多
                onScrolledLoadMore(dy)
                updateTopVisibility()
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Rejects a comment with empty text and no uploaded images. Otherwise it clears and closes
        // the dialog before sending; the result arrives in postObserver.
        commentDialog.setCommitListener(object : CommentDialog.OnCommitListener {
            override fun onCommit(commitBean: CommentDialog.CommitBean) {
                val content = commitBean.content
                val list = commitBean.imgList
                val c = ImgUploadManager.instance.countUploaded(list)
                if (content.isEmpty() && c == 0) {
                    showToast("请输入内容")
                } else {
                    commentDialog.clearComment()
                    commentDialog.dismiss()
                    viewModel.addComment(content, topicId, list)
                    GGSMD.reportTopicReplyButtonClick(
                            0,
                            topicId,
                            3,
                            c,
                            EmojiXmlLoader.getInstance().containsEmoji(content),
                            EmojiXmlLoader.getInstance().toEmojiIds(content)
                    )
                }
            }
        })

        // Positions passed here index the comments list, not adapter positions.
        adapter.setMessageListener(object : MessageViewHolder.OnMessageActionListener {
            override fun onAgreeClick(position: Int, txt: TextView, img: ImageView) {
                if (!AccountUtils.requireLogin(this@GameTopicActivity)) {
                    return
                }
                pendingLikeIndex = position
                // 记录点赞位置
                likeCountView = txt
                likeImage = img
                viewModel.praiseComment(comments[position].commentId)
            }

            // 删除自己发布的评论
            override fun onItemClick(position: Int) {
                if (!AccountUtils.requireLogin(this@GameTopicActivity)) {
                    return
                }
                viewModel.deleteComment(comments[position].commentId)
                pendingDeleteIndex = position
            }

            override fun onUserClick(position: Int, openId: String, nickName: String) {
                GGSMD.reportTopicCommentUserClick(position, bean.data.id, bean.data.title, openId, nickName)
            }
        })

        // The last label tab gets a 70 dp right gap and every other tab gets 12 dp.
        binding.rvLabel.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.set(
                    0, 0,
                    if (parent.getChildAdapterPosition(view) == state.itemCount - 1) DensityUtils.dp2px(
                        70,
                        this@GameTopicActivity
                    ) else DensityUtils.dp2px(12, this@GameTopicActivity),
                    0
                )
            }
        })
    }

    /**
     * Reports the stay in whole seconds. Example: opened at 1,000,000 ms and closed at 1,095,400
     * ms gives continuedTimes "95". It then posts the finish tag on EventBus and pauses videos if
     * the adapter exists.
     */
    override fun finish() {
        super.finish()
        //埋点
        val etime = System.currentTimeMillis()
        val presentTime = etime - startTime
        val tme = presentTime / 1000
        val event = ReportEvent()
        event.eventId = 2
        event.happenTime = (startTime / 1000).toString() + ""
        event.continuedTimes = tme.toString() + ""
        event.pageId = topicId.toString()
        event.happenPage = "subject"
        EventBus.getDefault().post(event, "reportevent")
        EventBus.getDefault().post("", "gamecollecttopicfinish")
        if (this::adapter.isInitialized) {
            adapter.pauseVideos()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ShareUtil.getInstance().dismissDialogs()
        adapter.pauseVideos()
    }

    override fun onPause() {
        super.onPause()
        adapter.pauseVideos()
    }

    // 滑动到底部加载更多
    private fun onScrolledLoadMore(dy: Int) {
        // Loads the next page only when the list cannot scroll further down, the user is scrolling
        // down, no request is pending, more pages exist, at least one comment is shown, and
        // comments are open. The footer shows state 1 while loading.
        if (!binding.topicList.canScrollVertically(1)) { // 1 代表向下滚动
            if (dy > 0 && !loadingMore && !noMoreData && comments.isNotEmpty()) {
                if (!openComment) return
                loadingMore = true
                adapter.setFootState(1)
                viewModel.pageNo++
                viewModel.loadComments(topicId)
            }
        }
    }

    /**
     * An "update" event reloads from page 1; loadingMore is set so that scrolling cannot start
     * another request until commentObserver clears it. Any other string is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_topic_comment")
    fun update(str: String) {
        if (str == "update") {
            adapter.setFootState(0)
            noMoreData = false
            loadingMore = true
            viewModel.pageNo = 1
            viewModel.loadComments(topicId)
        }
    }

    /**
     * After login, reloads comments and share info, since both are requested per user.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private fun loginSuccess(data: UserData?) {
        update("update")
        topicId?.let {
            viewModel.shareTopic(it, 1)
        }
    }

    companion object {

        const val KEY_DOWNLOAD_TRACK = "key_download_track"

        /**
         * Same as start; both go through startWithOptions without NEW_TASK.
         */
        fun jump(context: Context, id: String, data: TrackData?) = start(context, id, data)

        fun start(context: Context, id: String, data: TrackData?) {
            startWithOptions(context, id, data, false)
        }

        /**
         * Checks the network, then fetches the topic type before choosing a screen: type 6 opens
         * NewGameTopicActivity, any other type opens this one. When isFromExternal is true,
         * FLAG_ACTIVITY_NEW_TASK is added, which Android needs when the context is not an
         * activity. On failure, only a toast is shown.
         */
        fun startWithOptions(context: Context, id: String, data: TrackData?, isFromExternal: Boolean) {
            // 判断网络是否链接
            if (!AccountUtils.isConnected(context)) {
                ToastUtils2.showToast(context, "请检查网络状态")
                return
            }
            val viewModel = TopicGameTypeVM()
            viewModel.loadTopicGameTypes(
                id,
                object : OnGameTopicCallback {
                        override fun onOK(dataBean: GameTopicBean) {
                            if (dataBean.data != null && dataBean.data.type == 6) {
                                NewGameTopicActivity.start(context, id, data, isFromExternal)
                            } else {
                                val intent = Intent(context, GameTopicActivity::class.java)
                                intent.putExtra("id", "" + id)
                                if (isFromExternal) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                // The track data gets the current trace stack before it is put in
                                // the intent, where initViewProperty reads it back under
                                // KEY_DOWNLOAD_TRACK.
                                data?.let {
                                    it.setStack(TrackStackHelper.buildTrace())
                                    intent.putExtra(KEY_DOWNLOAD_TRACK, it)
                                }
                                context.startActivity(intent)
                            }
                        }

                        override fun onFail(errorMsg: String) {
                            SafeToastUtils.showAppToastSafe(errorMsg)
                        }
                    }
            )
        }
    }
}
