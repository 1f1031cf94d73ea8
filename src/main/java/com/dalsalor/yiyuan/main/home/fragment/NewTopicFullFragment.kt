/*
 * Shows a full-screen topic page with a header image or video, a list of game cards and, when the
 * topic allows it, a paged comment list where users can write, like and delete comments. Data
 * arrives through LiveData observers that initData registers on two view models. A topic response
 * fills the header, refills the gameInfo object the game adapter was built on, and starts the
 * first comment load. Comment pages are merged into the comments list that the comment adapter
 * also holds, so each change is followed by a matching notify call. Scrolling drives comment
 * paging, the header video calls and the floating write button.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.SubscribeGameResultBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.bean.details.TopicGameInfoBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.FragmentNewTopicFullBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.adapter.GameTopicAdapter
import com.dalsalor.yiyuan.main.game.adapter.TopicGameCommentAdapter
import com.dalsalor.yiyuan.main.game.adapter.viewholder.TopicGameMessageViewHolder
import com.dalsalor.yiyuan.main.game.view.HintInstallTipViewManager
import com.dalsalor.yiyuan.main.game.viewmodel.GameCollectTopicVM
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.view.TopicGameItemDecoration
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.dalsalor.yiyuan.manager.ImgUploadManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.mixiyou.xunwang7.R
import app.common.SafeToastUtils
import app.common.ToastUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.dueeeke.videoplayer.util.PlayerUtils
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class NewTopicFullFragment : BTBaseFragment() {

    /**
     * Data from the last topic response with code 0. The track builders and the scroll listener's
     * spreadType check read it, and it stays null until that first response arrives.
     */
    private var topicData: GameTopicBean.DataBeanX? = null
    private var binding: FragmentNewTopicFullBinding? = null
    /**
     * Whole last successful response, read only for the topic id and title in click reports.
     */
    private var topicResponse: GameTopicBean? = null
    private var commentDialog: CommentDialog? = null
    private var gameAdapter: GameTopicAdapter? = null
    private var commentAdapter: TopicGameCommentAdapter? = null

    /**
     * Row views from the last like tap. The like observer writes its result to whichever row was
     * tapped most recently.
     */
    private var likeText: TextView? = null
    private var likeIcon: ImageView? = null

    private val recommendViewModel: RecommendVM by viewModels()
    private val collectViewModel: GameCollectTopicVM by viewModels()
    private var openComment = false   //是否开启评论
    /**
     * Server total from the last comment page. Scroll paging and the footer state both compare
     * comments.size against it.
     */
    private var totalComments: Int = 0     //全部评论数
    /**
     * Set just before a next-page request and cleared by the comment observer whatever its code,
     * so a failed page doesn't block later paging.
     */
    private var loadingComments = false   //是否正在加载下一页评论
    /**
     * Replaced in onCreateView by the argument value. initView then passes it with !!, so the
     * subject id argument must be present.
     */
    private var subjectId: String? = "-1"     //专题id
    /**
     * The same instance is given to commentAdapter, so it is only changed in place and never
     * reassigned.
     */
    private val comments = ArrayList<TopicCommentBean.DataPage.Result>()

    /** How far the topic's game list is scrolled, for the page reports of the host. */
    val scrollOffset: Int
        get() = binding?.rvGameTopicBody?.computeVerticalScrollOffset() ?: 0
    /**
     * Passed to GameTopicAdapter at construction, which is why bindGameList clears and refills it
     * instead of assigning a new object.
     */
    private var gameInfo = TopicGameInfoBean()
    /**
     * Index recorded by a delete tap and read by the delete observer. The value -1 means no tap
     * yet.
     */
    private var deletePosition = -1
    /**
     * Makes retryOnResume run once per stay above the threshold. It is cleared when the scroll
     * passes the threshold with a ready player.
     */
    private var videoPaused = false

    /**
     * The order matters: the subject id is read first, because initView hands it to both adapters.
     * After that, initData registers the observers that fill those adapters.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        subjectId = requireArguments().getString(SUBJECT_ID)
        //FragmentNewTopicFullBinding.inflate(inflater, container, false) 来初始化视图绑定对象 binding。
        binding = FragmentNewTopicFullBinding.inflate(inflater, container, false)
        initView()
        initData()
        return binding!!.root
    }

    // 页面暂停时隐藏安装提示
    override fun onPause() {
        super.onPause()
        HintInstallTipViewManager.getInstance()
            .hideTip(requireActivity())
    }

    /**
     * The topic is requested again on every resume, and lazyLoad makes the same request. Each
     * response re-runs the full bind path in the topic observer. The install tip only appears when
     * MainActivity.tagPosition is 0, and the tab name falls back to a fixed label when the
     * argument is absent.
     */
    override fun onResume() {
        super.onResume()
        if (requireArguments().getString(SUBJECT_ID) != null) {
            recommendViewModel.loadGameTopic(requireArguments().getString(SUBJECT_ID)!!)
        }
        val tabName = requireArguments().getString("key_tab_name") ?: "全屏专题页（新）"
        if (MainActivity.tagPosition == 0) {
            HintInstallTipViewManager.getInstance()
                .showTipForSource(requireActivity(), "首页-专题页-$tabName")
        }
    }

    //界面需要重新加载时，重置评论页状态
    private fun reloadComments() {
        // Setting pageNo to 1 makes the comment observer clear the list instead of appending to
        // it.
        collectViewModel.pageNo = 1
        collectViewModel.loadComments(subjectId)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindGameList(value: GameTopicBean.DataBeanX) {
        // 设置专题数据
        gameAdapter?.setTopicData(value)
        gameAdapter?.setSubInfo(Triple(subjectId ?: "", value.title, value.type))
        gameInfo.data.clear()

        try {
            //只保留游戏类型的内容
            value.contentList?.forEach {
                val json = GsonUtils.fromJsonString(
                    GsonUtils.toJson2(it.data),
                    GameTopicBean.DataBeanX.ContentListBean.DataBean::class.java
                )
                if (it.type == "game" && json != null) {
                    gameInfo.data.add(json)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The view cache is sized to the card count, so every card view can be cached off screen.
        binding?.rvGameTopicBody?.setItemViewCacheSize(gameInfo.data.size)
        gameAdapter?.notifyDataSetChanged()
    }

    private fun onSubscribeResult(results: SubscribeGameResultBean) {
        // Results for a position outside the current list are dropped. This covers a list rebuilt
        // to fewer cards before the result came back.
        if (results.position < 0 || results.position >= gameInfo.data.size) return
        gameAdapter?.updateReserve(results.position, results.reserve)
    }

    private fun initData() {

        // Every observer is bound to viewLifecycleOwner, so none of them runs after the view is
        // destroyed.
        recommendViewModel.gameTopic.observe(viewLifecycleOwner, getTopicObserver())
        collectViewModel.commentsLiveData.observe(viewLifecycleOwner, getCommentObserver())
        collectViewModel.commentIdLiveData.observe(viewLifecycleOwner, getPublishObserver())
        collectViewModel.deleteCommentLiveData.observe(viewLifecycleOwner, getDeleteObserver())
        collectViewModel.commentPraiseLiveData.observe(viewLifecycleOwner, getLikeObserver())
        recommendViewModel.reserveGameResult.observe(viewLifecycleOwner) {
            onSubscribeResult(it)
        }
    }

    /**
     * Handles topic codes as follows. Code 0 binds the whole page, -1 and unknown codes show a
     * toast, and -2 only reloads comments and reports the page view without rebinding.
     */
    private fun getTopicObserver() = Observer<GameTopicBean> {
        when (it.code) {
            0 -> {
                if (it.data == null) return@Observer

                //埋点：首页专题页访问
                GGSMD.topicPageView(it.data.type,it.data.id,it.data.title)

                topicResponse = it
                topicData = it.data
                binding?.gameTopic = it.data

                bindTrackData(it.data)

                // A missing flag counts as 0, so comments stay off unless the server sends 1.
                openComment = (it.data?.openComment ?: 0) == 1
                binding?.setLoading(openComment) //是否开启评论 布局为空还是评论
                bindTopicData(it.data)
                // The card type is set before bindGameList notifies the adapter, so rebound cards
                // see the new type.
                gameInfo.type = it.data?.gameCardType ?: 0 //游戏卡片类型
                bindGameList(it.data)
                if (openComment) {
                    collectViewModel.loadComments(subjectId)
                    // The visibility check runs 200 ms after this point rather than straight away.
                    TaskUtils.instance.postDelayed2({
                        updateFloatVisibility()
                    }, 200)
                }

            }
            -1 -> {
                // The toast is skipped once the fragment is detached.
                if (!isDetached) {
                    showToast_("系统错误")
                }
            }
            -2 -> {
                // Comments are reloaded even when data is null. The page-view report needs data,
                // so it comes after the null check.
                reloadComments()
                //埋点：首页专题页访问
                if (it.data == null) return@Observer
                GGSMD.topicPageView(it.data.type,it.data.id,it.data.title)
            }
            else -> {
                if (!isDetached) {
                    showToast_(it.message)
                }
            }
        }
    }

    /**
     * Loads picExt into the header image. The custom target ignores a null resource, so the
     * current drawable stays in place. The video is set up only when spreadType is 2 and pic is
     * non-null, and its second argument is false only when getNetworkType returns 4.
     */
    private fun bindTopicData(data: GameTopicBean.DataBeanX) {
        binding?.gameTopic = data
        val picExt = data.picExt
        val pic = data.pic
        binding?.ivUpDownArrow?.let { imageView ->
            Glide.with(this)
                .load(picExt)
                .placeholder(R.drawable.ic_loading_placeholder)
                .error(R.drawable.ic_loading_placeholder)
                .into(object : ImageViewTarget<Drawable>(imageView) {
                    override fun setResource(resource: Drawable?) {
                        resource?.let {
                            imageView.setImageDrawable(resource)
                        }
                    }
                })
        }


        // 加载视频
        if (data.spreadType == 2 && pic != null) {
            val videoUrl = data.videoPath
            binding?.videoPlayTopic?.setThumbView(pic)
            binding?.videoPlayTopic?.playVideo(
                videoUrl,
                PlayerUtils.getNetworkType(requireContext()) != 4
            )
        }

        // The lifecycle owner is attached to the player even when no video was started.
        binding?.videoPlayTopic?.setLifecycleOwner(this)
    }

    /**
     * Builds both lists and wires their callbacks. A card tap builds its track data at tap time
     * from the current topicData and opens GameInfoActivity. A reserve tap first requires login,
     * and its result comes back through the reserveGameResult observer rather than this callback.
     */
    private fun initView() {
        gameAdapter = GameTopicAdapter(
            requireActivity(),
            gameInfo,
            subjectId!!,
            buildTopicTrackData(),
            { type, position ->
                val itemTrackData = buildItemTrackData(position)
                val title = topicData?.title ?: ""
                GameInfoActivity.jumpSimple(
                    requireActivity(),
                    type,
                    GrowingData.createSubjectData(subjectId, title, 5),
                    itemTrackData
                )
            },
            { gameId, _, position ->
                //游戏预约
                if (AccountUtils.requireLogin(requireContext())) { // 未登录先走登录流程
                    //调用游戏预约
                    recommendViewModel.reserveGame({ tip ->
                        if (!tip.isNullOrEmpty()) {
                            SafeToastUtils.showAppToastSafe(tip)
                        }
                    }, gameId, position)
                }
            }
        )
        commentDialog = CommentDialog(requireActivity(), "写留言")
        binding?.rvGameTopicBody?.adapter = gameAdapter
        binding?.rvGameTopicBody?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvGameTopicBody?.let { rv ->
            // 用自定义的 ItemDecoration，20dp 间距
            val spacingPx = DensityUtils.dp2px(requireContext(), 20)
            // One decoration is added per initView call, and initView runs once for each created
            // view.
            rv.addItemDecoration(TopicGameItemDecoration(spacingPx))
        }
        //评论列表适配器
        commentAdapter = TopicGameCommentAdapter(
            requireActivity(),
            comments,
            subjectId!!,
            lifecycleScope
        )
        //评论文本列表
        binding?.rvCategory?.adapter = commentAdapter
        binding?.rvCategory?.layoutManager = LinearLayoutManager(requireContext())
        // Like and delete taps require login and send the comment id at the tapped index. Their
        // results come back through the like and delete observers, which use the row views and
        // position stored here.
        commentAdapter?.setMessageListener(object : TopicGameMessageViewHolder.ReplyActionListener {
            override fun onUserClick(position: Int, openId: String, nickName: String) {
                val topicId = topicResponse?.data?.id ?: 0
                val topicName = topicResponse?.data?.title ?: ""
                GGSMD.reportTopicCommentUserClick(position, topicId, topicName, openId, nickName)
            }

            override fun onAgreeClick(position: Int, textView: TextView, img: ImageView) {
                if (!AccountUtils.requireLogin(requireActivity())) return
                likeText = textView
                likeIcon = img
                collectViewModel.praiseComment(comments[position].commentId)
            }

            override fun onCommentClick(position: Int) {
                if (!AccountUtils.requireLogin(requireActivity())) return
                // deletePosition is read later by the delete observer, not by this call.
                collectViewModel.deleteComment(comments[position].commentId)
                deletePosition = position
            }
        })
        //监听页面滚动
        bindScrollListener()

        commentDialog?.setCommitListener(object : CommentDialog.OnCommitListener {
            // A comment is rejected only when its text is empty and countUploaded reports no
            // uploaded images. The dialog is cleared and closed before the request, and after a
            // success the publish observer reloads page 1.
            override fun onCommit(commitBean: CommentDialog.CommitBean) {
                val comment = commitBean.content
                val imgList = commitBean.imgList
                val uploadCount = ImgUploadManager.instance.countUploaded(imgList)
                if (comment.isNullOrEmpty() && uploadCount == 0) {
                    ToastUtils2.showToast(requireActivity(), "请输入内容")
                    return
                }
                commentDialog?.clearComment()
                commentDialog?.dismiss()
                collectViewModel.addComment(comment, subjectId, imgList)
                GGSMD.reportTopicReplyButtonClick(0,
                                                  subjectId,3,uploadCount,
                                                  EmojiXmlLoader.getInstance().containsEmoji(comment),
                                                  EmojiXmlLoader.getInstance().toEmojiIds(comment) )
            }
        })
        binding?.rlWriteMessage?.setOnClickListener {
            val topicName = topicResponse?.data?.title ?: ""
            // The click is reported before the login check, so taps by users who are not logged in
            // are reported too.
            GGSMD.trackTopicMessageButtonClick(subjectId,topicName)
            if (!AccountUtils.requireLogin(requireActivity())) return@setOnClickListener
            if (commentDialog?.isShowing == false) {
                commentDialog?.show()
            }
        }
    }

    /**
     * 更新浮动输入框显示状态
     */
    private fun updateFloatVisibility() {
        val rect = Rect()
        val isVisible = binding?.tvTitle?.getGlobalVisibleRect(rect) ?: false
        val shouldShow = isVisible && rect.width() > 0 && rect.height() > 0
        binding?.rlWriteMessage?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    private fun getPublishObserver() = Observer<BaseDataModel<CommentIdBean>> {
        when (it.code) {
            0 -> {
                // After a successful post, the comments reload from page 1 so the new comment
                // appears in server order.
                collectViewModel.pageNo = 1
                collectViewModel.loadComments(subjectId)
                ToastUtils2.showToast(requireActivity(), "发表成功")
            }
            -1 -> {
                ToastUtils2.showToast(requireActivity(), "系统错误")
            }
            else -> {
                ToastUtils2.showToast(requireActivity(), it.message)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getCommentObserver() = Observer<TopicCommentBean> {
        loadingComments = false
        when (it.code) {
            0 -> {
                if (it.dataPage == null) return@Observer
                totalComments = it.dataPage.totalCount //获取总评论数
                var start = comments.size
                if (collectViewModel.pageNo == 1) {
                    comments.clear()
                    start = 0
                }
                comments.addAll(it.dataPage.result)
                if (start == 0) {
                    commentAdapter?.notifyDataSetChanged()
                } else {
                    // The second argument here is the number of rows added; with 10 existing and
                    // 10 new comments the range starts at 10 and spans 10.
                    commentAdapter?.notifyItemRangeInserted(start, comments.size - start)
                }
                binding?.setTitle(it.commentCount.toString())
                // An empty list switches the layout to its empty state.
                binding?.setExpanded(comments.isEmpty()) //没有评论时显示空白页面

            }
            -1 -> {
                ToastUtils2.showToast(requireActivity(), "系统错误")
            }
            else -> {
                ToastUtils2.showToast(requireActivity(), it.message)
            }
        }
        refreshCommentState()
    }

    /**
     * Handles the result of a delete. With a valid index, the row is removed and every later row
     * is re-bound so its position stays correct. For example, deleting index 1 of 5 leaves 4
     * comments and re-binds 3 rows starting at 1. An index out of range only refreshes the empty
     * state, but the total still drops by one.
     */
    private fun getDeleteObserver() = Observer<ApiResponse2> {
        //删除评论
        when (it.code) {
            0 -> {
                if (deletePosition < 0 || deletePosition >= comments.size) {
                    binding?.setExpanded(comments.isEmpty())
                } else {
                    SafeToastUtils.showAppToastSafe("删除成功")
                    comments.remove(comments[deletePosition])
                    commentAdapter?.notifyItemRemoved(deletePosition)
                    commentAdapter?.notifyItemRangeChanged(deletePosition, comments.size - (deletePosition))
                    binding?.setExpanded(comments.isEmpty())
                }
                // After a delete the title shows the server total minus the deleted comment.
                if (totalComments > 0) totalComments--
                binding?.setTitle(totalComments.toString())
                refreshCommentState()
            }
            -1 -> {
                ToastUtils2.showToast(requireActivity(), "系统错误")
            }
            else -> {
                ToastUtils2.showToast(requireActivity(), it.message)
            }
        }
    }

    /**
     * Updates the row tapped last. A type of 0 gets the normal text color and icon, and any other
     * type gets the app color and the selected icon. The count text comes from likeShow.
     */
    private fun getLikeObserver() = Observer<TopicLikeBean> {
        when (it.code) {
            0 -> {
                likeText?.text = it.data.likeShow
                likeText?.setTextColor(
                    if (it.data.type == 0) {
                        ContextCompat.getColor(requireContext(), R.color.color_FF17171A)
                    } else {
                        ContextCompat.getColor(requireContext(), com.norteria.webgame.R.color.appColor)
                    }
                )
                if (it.data.type == 0) {
                    likeIcon?.setImageResource(R.drawable.game_info_comment_like_icon_nor)
                } else {
                    likeIcon?.setImageResource(R.drawable.game_info_comment_like_icon_sel)
                }
            }
            -1 -> {
                ToastUtils2.showToast(requireActivity(), "系统错误")
            }
            else -> {
                ToastUtils2.showToast(requireActivity(), it.message)
            }
        }
    }

    /**
     * Each scroll event does four things. It passes scrollY to a grandparent
     * RecommendMainFragment, requests the next comment page at the bottom, runs the header video
     * calls, and updates the write bar.
     */
    private fun bindScrollListener() {
        binding?.topScroll?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // 将滚动距离通知外层页面
            (parentFragment?.parentFragment as? RecommendMainFragment)?.resetTitleBarStyle(
                scrollY
            )
            // 判断是否滑动到底部
            val isAtBottom = binding?.topScroll?.canScrollVertically(1) == false
            // The loaded comment count is compared against totalComments, so paging stops once all
            // comments are loaded. Scroll events at the bottom before a response arrives are ignored.
            if (isAtBottom && comments.size < totalComments && !loadingComments && openComment) {
                loadingComments = true
                collectViewModel.pageNo++
                collectViewModel.loadComments(subjectId)
                // Footer state 1 is set while the next page loads. The comment observer then
                // resets it through refreshCommentState.
                commentAdapter?.setFooterState(1)
            }

            // 只有 spreadType==2 时才处理视频
            if (topicData?.spreadType == 2) {
                // Integer division runs before the multiply. A 600 px header gives 400, and a 100
                // px header gives 33 * 2 = 66.
                val brokenY = (binding?.ivUpDownArrow?.measuredHeight ?: 0) / 3 * 2
                if (scrollY > brokenY) {
                    val player = binding?.videoPlayTopic
                    if (player?.isPlayerReady() == true) {
                        // Past the threshold, tryResume is called on every scroll event while the
                        // player is ready.
                        player.tryResume()
                        videoPaused = false
                    }
                } else {
                    val player = binding?.videoPlayTopic
                    if (player?.isPlayerReady() == true && !videoPaused) {
                        player.retryOnResume()
                        videoPaused = true
                    }
                }
            }
            updateFloatVisibility()
        })
    }



    /**
     * Makes the same topic request as onResume whenever the base class triggers a lazy load.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        if (requireArguments().getString(SUBJECT_ID) != null) {
            recommendViewModel.loadGameTopic(requireArguments().getString(SUBJECT_ID)!!)
        }
    }

    private fun refreshCommentState() {
        // Example with 25 comments in total and 20 loaded: the footer stays at 0. Once 25 are
        // loaded it becomes 2.
        commentAdapter?.setFooterState(0)
        // When all comments are loaded, footer state 2 is shown for a non-empty list and
        // state 0 for an empty one; otherwise the footer stays at 0.
        if (comments.size >= totalComments) {
            if (comments.isEmpty()) {
                commentAdapter?.setFooterState(0)
            } else {
                commentAdapter?.setFooterState(2)
            }
        }
    }

    /**
     * A main-thread event with this tag reloads the comments from page 1, but only when the
     * message is exactly "update".
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_topic_comment")
    fun update(msg:String) {
        if (msg == "update") {
            collectViewModel.pageNo = 1
            collectViewModel.loadComments(subjectId)
        }
    }

    /**
     * Built at each card tap from the current topicData, with the card index stored at item level.
     * A null topicData gives empty name, id and type.
     */
    private fun buildItemTrackData(position: Int): TrackData {
        val tabName = requireArguments().getString("key_tab_name")
        val tabId = requireArguments().getString("key_tab_id")
        return TrackData.FACTORY.createLocalTrack().createLocalPage()
            .setName(topicData?.title ?: "")
            .setId(topicData?.id?.toString() ?: "")
            .setIndex(position) // 将卡片索引写在 item 级别
            .setType(topicData?.type?.toString() ?: "")
            .setTabTitle(tabName)
            .setTabId(tabId)
    }

    // 仅构建 Topic 的 track 数据（不包含 item）
    private fun buildTopicTrackData(): TrackData {
        val tabName = requireArguments().getString("key_tab_name")
        val tabId = requireArguments().getString("key_tab_id")
        return TrackData.FACTORY.createTopicTrack().createLocalTrack()
            .setName(topicData?.title ?: "")
            .setId(topicData?.id?.toString() ?: "")
            .setTabTitle(tabName)
            .setTabId(tabId)
    }

    /**
     * Attaches the same load-source parameters to both the game list and the comment list.
     */
    private fun bindTrackData(data: GameTopicBean.DataBeanX) {
        val tabName = requireArguments().getString("key_tab_name")
        val tabId = requireArguments().getString("key_tab_id")
        binding?.rvGameTopicBody?.let {
            TrackNodeUtils.setTrackNode(
                it,
                TrackParams.createLoadSourceParams(
                    data.title,
                    data.id.toString(),
                    data.type.toString(),
                    tabName,
                    tabId,
                )
            )
        }
        binding?.rvCategory?.let {
            TrackNodeUtils.setTrackNode(
                it,
                TrackParams.createLoadSourceParams(
                    data.title,
                    data.id.toString(),
                    data.type.toString(),
                    tabName,
                    tabId,
                )
            )
        }
    }

    /**
     * newInstance stores the three arguments that onCreateView, onResume, lazyLoad and the track
     * builders read back by the same keys.
     */
    companion object {
        private const val SUBJECT_ID = "subjectID"

        fun newInstance(subjectId: String, tabName: String, tabId: String): NewTopicFullFragment {
            val args = Bundle()
            args.putString(SUBJECT_ID, subjectId)
            args.putString("key_tab_name", tabName)
            args.putString("key_tab_id", tabId)
            val fragment = NewTopicFullFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
