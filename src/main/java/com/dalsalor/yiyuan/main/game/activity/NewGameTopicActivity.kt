/*
 * Shows a game topic page with a header (cover image or video), a list of game cards and a paged
 * comment section, and handles liking, commenting, deleting and sharing. initData registers
 * observers on GameCollectTopicVM's LiveData and then requests the topic and share data. When the
 * topic arrives, topicObserver binds the header and asks for the game content list and, if
 * comments are open, the first comment page. Comment paging is driven by the view model's pageNo:
 * the scroll listener increments it and commentsObserver replaces or appends according to it. Like
 * and delete responses are applied to the views or position recorded when the user acted, so those
 * fields must be set before the response comes back.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.SubscribeGameResultBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.bean.details.TopicGameInfoBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.main.ReportEvent
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.ActivityNewGameTopicBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.helper.setTrackNode
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.adapter.GameTopicAdapter
import com.dalsalor.yiyuan.main.game.adapter.TopicGameCommentAdapter
import com.dalsalor.yiyuan.main.game.adapter.viewholder.TopicGameMessageViewHolder
import com.dalsalor.yiyuan.main.game.viewmodel.GameCollectTopicVM
import com.dalsalor.yiyuan.main.home.view.TopicGameItemDecoration
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.dalsalor.yiyuan.manager.ImgUploadManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.ShareUtil
import com.bumptech.glide.Glide
import com.dueeeke.videoplayer.util.PlayerUtils
import com.mixiyou.xunwang7.R

import app.callback.OnIntPairResultCallback
import app.callback.OnIntTripleCallback

import app.common.SafeToastUtils
import app.common.ToastUtils2

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class NewGameTopicActivity : BaseActivity(), View.OnClickListener {

    /**
     * Read from the "key_download_track" extra and handed to GameTopicAdapter; stays null when the
     * extra is absent.
     */
    private var downloadTrack: TrackData? = null

    /**
     * Replaced in initViewProperty by the "id" extra, or by "" when that extra is missing; every
     * request in initData uses the replaced value.
     */
    private var topicId: String = "-1"
    private var secondaryId: String? = null
    /**
     * True only when the topic's openComment is 1; gates both the first comment load and scroll
     * paging.
     */
    private var commentEnabled = false

    private var gameTopic: GameTopicBean? = null
    private var shareInfo: ShareInfoResult? = null
    private var commentDialog: CommentDialog? = null
    private lateinit var binding: ActivityNewGameTopicBinding
    private var topicAdapter: GameTopicAdapter? = null
    private var commentAdapter: TopicGameCommentAdapter? = null

    private val gameCollectVM: GameCollectTopicVM by viewModels()
    private val recommendVM: RecommendVM by viewModels()

    /**
     * The same instance is given to GameTopicAdapter, so contentObserver and topicObserver change
     * its contents in place rather than reassigning it, and the adapter sees those changes.
     */
    private var gameInfo = TopicGameInfoBean()
    /**
     * Shared by reference with TopicGameCommentAdapter; positions reported by the adapter's
     * callbacks index straight into this list.
     */
    private var comments: ArrayList<TopicCommentBean.DataPage.Result> = arrayListOf()
    /**
     * Taken from dataPage.totalCount and compared directly with the view model's pageNo to decide
     * whether another page may be requested.
     */
    private var totalCommentCount = 0
    /**
     * Views of the comment whose like was tapped most recently; commentLikeObserver writes the
     * response into them.
     */
    private var likeTextView: TextView? = null
    private var likeIconView: ImageView? = null
    /**
     * Screen Y of the scroll view, measured on the first scrollToComments call; 0 means not
     * measured yet.
     */
    private var scrollBaseY = 0
    /**
     * Blocks repeated page requests from scroll events while one is in flight; commentsObserver
     * clears it.
     */
    private var loadingMoreComments = false

    /**
     * Position of the comment being deleted, or -1; commentDeletedObserver checks it against the
     * list bounds before removing.
     */
    private var pendingDeletePosition = -1
    private var enterTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, so binding is already initialised while the base class's
        // onCreate runs.
        binding = ActivityNewGameTopicBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }

    override fun initData() {
        // Observers are attached before the requests below are sent. LiveData still delivers a
        // value set earlier once an observer attaches, so shareTopic being called before the share
        // observer is registered does not lose its result.
        gameCollectVM.topicLiveData.observe(this, topicObserver())
        gameCollectVM.contentListLiveData.observe(this, contentObserver())
        gameCollectVM.shareTopic(topicId, 1)
        gameCollectVM.commentsLiveData.observe(this, commentsObserver())
        gameCollectVM.topicPraiseLiveData.observe(this, topicLikeObserver())
        gameCollectVM.commentIdLiveData.observe(this, commentPostObserver())
        gameCollectVM.deleteCommentLiveData.observe(this, commentDeletedObserver())
        gameCollectVM.commentPraiseLiveData.observe(this, commentLikeObserver())
        gameCollectVM.shareInfoLiveData.observe(this, shareObserver())

        // Starts the main chain: topicLiveData → topicObserver → refreshTopic → loadContentList,
        // plus loadComments when comments are open.
        gameCollectVM.loadTopicLabelList(this, topicId)

        recommendVM.reserveGameResult.observe(this) { reserveGameResult(it) }
    }

    override fun initViewProperty() {
        downloadTrack = intent.getParcelableExtra("key_download_track")
        enterTime = System.currentTimeMillis()

        // topicId must be set here because initData's requests and both adapters read it.
        topicId = intent.getStringExtra("id") ?: ""

        // The first callback opens the game detail page with track data for the clicked position.
        // The second reserves a game, and only for a logged-in user.
        topicAdapter = GameTopicAdapter(this, gameInfo, topicId, downloadTrack, object : OnIntPairResultCallback {
            override fun onResultInt1Int2(id: Int, position: Int) {
                // trackAt returns null while the topic has not loaded, so the detail page then
                // gets no track data.
                GameInfoActivity.jumpSimple(this@NewGameTopicActivity, id, GrowingData.createSubjectData(topicId, gameTopic?.data?.title?:"", gameTopic?.data?.type?: 0), trackAt(position))
            }
        }, object : OnIntTripleCallback {
            override fun onTripleResult(uid: Int, date: Int, id: Int) {
                if (!AccountUtils.requireLogin(this@NewGameTopicActivity)) return

                recommendVM.reserveGame({
                    // Shows a toast only for a non-empty message returned by the reservation call.
                    if (!it.isNullOrEmpty()) {
                        SafeToastUtils.showToast(it)
                    }
                }, uid, id)
            }
        })

        commentDialog = CommentDialog(this, id = topicId)

        binding.rvGame.adapter = topicAdapter
        binding.rvGame.layoutManager = LinearLayoutManager(this)
        binding.rvGame.addItemDecoration(TopicGameItemDecoration(DensityUtils.dp2px(this, 20)))

        // Receives the shared comments list, so later changes to it only need adapter notify
        // calls.
        commentAdapter = TopicGameCommentAdapter(this, comments, topicId!!, lifecycleScope)
        binding.rvComment.adapter = commentAdapter
        binding.rvComment.layoutManager = LinearLayoutManager(this)
        commentAdapter?.setActionListener(object : TopicGameMessageViewHolder.ReplyActionListener {
            override fun onAgreeClick(position: Int, textView: TextView, img: ImageView) {
                if (!AccountUtils.requireLogin(this@NewGameTopicActivity)) return
                // Stored before the request so commentLikeObserver knows which row to update.
                likeTextView = textView
                likeIconView = img
                gameCollectVM.praiseComment(comments[position].commentId)
            }

            override fun onCommentClick(position: Int) {
                if (!AccountUtils.requireLogin(this@NewGameTopicActivity)) return
                gameCollectVM.deleteComment(comments[position].commentId)
                // Recorded right after the delete request; commentDeletedObserver removes the row
                // at this position.
                pendingDeletePosition = position
            }

            override fun onUserClick(position: Int, openId: String, nickName: String) {
                // Only reports the tap for analytics; no navigation happens here.
                GGSMD.reportTopicCommentUserClick(position,
                    gameTopic?.data?.id ?: 0, gameTopic?.data?.title?:"", openId, nickName)
            }
        })

        binding.ivBack.setOnClickListener { finish() }
        binding.tvHint.setOnClickListener(this)
        binding.tvAgreeNum.setOnClickListener(this)
        binding.ivAgree.setOnClickListener(this)
        binding.tvReplayCount.setOnClickListener(this)
        binding.ivMessage.setOnClickListener(this)
        binding.ivShareIcon.setOnClickListener(this)

        scrollListener()

        commentDialog?.setCommitListener(
            object : CommentDialog.OnCommitListener {
                override fun onCommit(commitBean: CommentDialog.CommitBean) {
                    val content = commitBean.content
                    val imgs = commitBean.imgList

                    // A comment with empty text and no uploaded image is rejected with a toast,
                    // and the dialog stays open.
                    val count = ImgUploadManager.instance.countUploaded(imgs)
                    if (content.isEmpty() && count == 0) {
                        showToast("请输入内容")
                        return
                    }

                    // The text is cleared and the dialog closed before the request is sent. The
                    // list refresh happens later in commentPostObserver.
                    commentDialog?.clearComment()
                    commentDialog?.dismiss()
                    gameCollectVM.addComment(content, topicId, imgs)

                    // Analytics for the posted reply, including the image count and the emoji
                    // found in the text.
                    GGSMD.reportReplyButtonClick(0, topicId, 3, count,
                        EmojiXmlLoader.getInstance().containsEmoji(content), EmojiXmlLoader.getInstance().toEmojiIds(content))
                }
            }
        )
    }

    /**
     * Code -1 shows a generic error, 0 is success and any other code shows the server message. A
     * success with null data is ignored silently.
     */
    private fun topicObserver() = Observer<GameTopicBean> {
        when(it.code) {
            -1 -> showToast("系统错误")
            0 -> {
                if (it.data == null) return@Observer

                this.gameTopic = it

                // The track nodes on both lists are set before the lists get content from the
                // requests this observer triggers.
                bindTrackData(it.data)
                GGSMD.topicPageView(it.data.type, it.data.id, it.data.title)

                commentEnabled = (it.data.openComment == 1)
                binding.setOpenComment(commentEnabled)

                bindHeader(it.data)
                // The header, its game list and the comment section show once the topic is here.
                binding.setHeaderVisible(true)
                updateLikeState(it.data)

                // The card type is set on the shared gameInfo before refreshTopic requests
                // content, so the adapter has the type when cards arrive.
                gameInfo.type = it.data.gameCardType

                refreshTopic(topicId, secondaryId, it.data)

                // With comments closed, no comment page is ever requested, and the scroll listener
                // also refuses to page.
                if (commentEnabled) gameCollectVM.loadComments(topicId)
            }
            else -> showToast(it.message)
        }
    }

    /**
     * Type 0 means not liked and gets the plain icon with dark text; any other type gets the
     * selected icon with the app colour. The count text comes from likeShow.
     */
    private fun topicLikeObserver() = Observer<TopicLikeBean> {
        when(it.code) {
            -1 -> showToast("系统错误")
            0 -> {
                if (it.data == null) return@Observer

                binding.tvAgreeNum.text = it.data.likeShow
                if (it.data.type == 0) { // 未点赞
                    binding.ivAgree.setImageResource(R.drawable.game_info_comment_like_icon_nor)
                    binding.tvAgreeNum.setTextColor(ContextCompat.getColor(this, R.color.color_FF17171A))
                } else { // 已点赞
                    binding.ivAgree.setImageResource(R.drawable.game_info_comment_like_icon_sel)
                    binding.tvAgreeNum.setTextColor(ContextCompat.getColor(this, com.norteria.webgame.R.color.appColor))
                }
            }
            else -> showToast(it.message)
        }
    }

    /**
     * Only successful, non-empty lists replace the cards; an empty list keeps the previous ones.
     * Entries are kept only when their type is "game" and their data is a DataBean; everything
     * else is dropped.
     */
    private fun contentObserver(): Observer<BaseDataModel<List<GameTopicBean.DataBeanX.ContentListBean>>> {
        return Observer {
            if (it.isSuccess) {
                val d = it.data ?: return@Observer

                if (d.isEmpty()) return@Observer

                gameInfo.data.clear()
                d.forEach { bean ->
                    val data = bean.data
                    if (bean.type == "game" && data is GameTopicBean.DataBeanX.ContentListBean.DataBean) {
                        gameInfo.data.add(data)
                    }
                }

                // The cache size is set to the item count, so every off-screen card view is kept
                // instead of being rebound when it scrolls back.
                binding.rvGame.setItemViewCacheSize(gameInfo.data.size)
                topicAdapter?.notifyDataSetChanged()
            } else {
                showToast(it.message)
            }
        }
    }

    /**
     * Page 1 replaces the list; later pages are appended with only the new range notified.
     * Example: 10 comments loaded and page 2 brings 10 more, so start is 10 and
     * notifyItemRangeInserted(10, 10) runs. On failure pageNo is decremented (down to no less than
     * 1), undoing the scroll listener's increment so the same page is requested again.
     */
    private fun commentsObserver() = Observer<TopicCommentBean> {
        when {
            it.code == -1 -> {
                if (gameCollectVM.pageNo > 1) gameCollectVM.pageNo--
                showToast("系统错误")
            }
            it.code == 0 -> {
                if (it.dataPage == null) return@Observer

                totalCommentCount = it.dataPage.totalCount

                var start = comments.size
                if (gameCollectVM.pageNo == 1) {
                    comments.clear()
                    start = 0
                }

                comments.addAll(it.dataPage.result)
                if (start == 0) commentAdapter?.notifyDataSetChanged()
                else commentAdapter?.notifyItemRangeInserted(start, comments.size - start)

                // The header count uses the response's commentCount, not the size of the loaded
                // list.
                binding.setCommentCount(it.commentCount.toString())
                binding.setIsEmpty(comments.isEmpty())
            }
            else -> {
                if (gameCollectVM.pageNo > 1) gameCollectVM.pageNo--
                showToast(it.message)
            }
        }

        // Reached after the error branches and after a processed page, which re-enables scroll
        // paging and updates the footer.
        loadingMoreComments = false
        hideLoading()
    }

    private fun commentPostObserver() = Observer<BaseDataModel<CommentIdBean>> {
        when {
            it.code == -1 -> showToast("系统错误")
            it.code == 0 -> {
                // Resets to page 1 and reloads, so the new comment appears from a fresh first
                // page.
                gameCollectVM.pageNo = 1
                gameCollectVM.loadComments(topicId)
                showToast("发表成功")
            }
            else -> showToast(it.message)
        }
    }

    private fun commentDeletedObserver() = Observer<ApiResponse2> {
        when {
            it.code == -1 -> showToast("系统错误")
            it.code == 0 -> {
                // The bounds check keeps a stale or unset position (-1) from removing the wrong
                // row.
                if (pendingDeletePosition >= 0 && pendingDeletePosition < comments.size) {
                    showToast("删除成功")
                    comments.remove(comments[pendingDeletePosition])
                    commentAdapter?.notifyItemRemoved(pendingDeletePosition)
                    // Rows after the removed one shift up by one, so their range is rebound.
                    // Example: 5 comments, delete position 1 → removed at 1, then range changed
                    // from 1 for 3 items.
                    commentAdapter?.notifyItemRangeChanged(
                        pendingDeletePosition,
                        comments.size - pendingDeletePosition
                    )

                    binding.setIsEmpty(comments.isEmpty())
                } else {
                    binding.setIsEmpty(comments.isEmpty())
                }

                // After a delete the header shows the local list size, which counts only the
                // comments loaded so far.
                binding.setCommentCount(comments.size.toString())

                hideLoading()
            }
            else -> showToast(it.message)
        }
    }

    private fun commentLikeObserver() = Observer<TopicLikeBean> {
        when {
            it.code == -1 -> showToast("系统错误")
            it.code == 0 -> {
                // Writes the result into the views saved in onAgreeClick; type 0 means not liked,
                // as with the topic like.
                likeTextView?.text = it.data.likeShow
                likeTextView?.setTextColor(if (it.data.type == 0) ContextCompat.getColor(
                    this,
                    R.color.color_FF17171A
                ) else ContextCompat.getColor(this, com.norteria.webgame.R.color.appColor)
                )
                if (it.data.type == 0) { // 未点赞
                    likeIconView?.setImageResource(R.drawable.game_info_comment_like_icon_nor)
                } else { // 已点赞
                    likeIconView?.setImageResource(R.drawable.game_info_comment_like_icon_sel)
                }
            }
            else -> showToast(it.message)
        }
    }

    /**
     * A null result is ignored. The share button shows only for shareStatus 1, and the stored
     * result is what share() sends.
     */
    private fun shareObserver(): Observer<ShareInfoResult?> {
        return Observer {
            if (it == null) return@Observer

            shareInfo = it

            binding.setShowShare(it.shareStatus == 1)
        }
    }

    /**
     * Sets the topic like icon and colour from praiseType. The count is read from gameTopic, which
     * topicObserver assigns before calling this, so it matches x; it falls back to "0".
     */
    private fun updateLikeState(x: GameTopicBean.DataBeanX) {
        if (x.praiseType == 0) { // 0:未点赞，1:点赞
            binding.ivAgree.setImageResource(R.drawable.game_info_comment_like_icon_nor)
            binding.tvAgreeNum.setTextColor(ContextCompat.getColor(this, R.color.color_FF17171A))
        } else {
            binding.ivAgree.setImageResource(R.drawable.game_info_comment_like_icon_sel)
            binding.tvAgreeNum.setTextColor(ContextCompat.getColor(this, com.norteria.webgame.R.color.appColor))
        }

        binding.setLikeCount((gameTopic?.data?.likeShow?.toString()) ?: "0")
    }

    /**
     * The cover is always loaded through ImageViewDrawableTarget. The video is set up only when
     * spreadType is 2 and pic is non-null; its second argument is true unless
     * PlayerUtils.getNetworkType returns 4. The lifecycle owner is set whether or not a video was
     * started.
     */
    private fun bindHeader(x: GameTopicBean.DataBeanX) {
        binding.setData(x)
        val pic = x.pic
        Glide.with(this)
            .load(pic)
            .placeholder(R.drawable.ic_loading_placeholder)
            .error(R.drawable.ic_loading_placeholder)
            .into(ImageViewDrawableTarget(binding.ivCover))

        if (x.spreadType == 2 && x.pic != null) {
            binding.videoPlayer.setThumbView(x.pic)
            binding.videoPlayer.playVideo(x.videoPath, PlayerUtils.getNetworkType(this) != 4)
        }

        binding.videoPlayer.setLifecycleOwner(this)
    }

    /**
     * Gives the adapter the topic and an (id, title, type) triple, then requests the content list;
     * the result comes back through contentObserver.
     */
    private fun refreshTopic(topic: String?, type: String?, topicDto: GameTopicBean.DataBeanX) {
        topicAdapter?.setTopicData(topicDto)

        topicAdapter?.setSubInfo(Triple(topicId, topicDto.title, topicDto.type))
        gameCollectVM.loadContentList(topic, type)
    }

    /**
     * Scrolls by the on-screen distance from the scroll view's top to the comment list. Example:
     * the scroll view top is at y=200 and the list at y=1500, so it scrolls by 1300.
     */
    private fun scrollToComments() {
        val pos = IntArray(2)
        binding.rvComment.getLocationOnScreen(pos)

        if (scrollBaseY == 0) {
            val base = IntArray(2)
            binding.scrollView.getLocationOnScreen(base)
            scrollBaseY = base[1]
        }

        // Both positions are screen coordinates, so their difference is the distance still to
        // scroll from the current position.
        val scrollY = pos[1] - scrollBaseY

        binding.scrollView.fling(scrollY)
        binding.scrollView.smoothScrollBy(0, scrollY)
    }

    private fun bindTrackData(x: GameTopicBean.DataBeanX) {
        binding.rvGame.setTrackNode(TrackParams.createLoadSourceParams(x.title, x.id.toString(), x.type.toString()))
        binding.rvComment.setTrackNode(TrackParams.createLoadSourceParams(x.title, x.id.toString(), x.type.toString()))
    }

    /**
     * Posting a comment and liking the topic both require login; the message icon and the reply
     * count only scroll, and the share icon calls share().
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_hint -> {
                if (!AccountUtils.requireLogin(this)) return

                commentDialog?.apply {
                    show()
                }
            }

            R.id.tv_agree_num, R.id.iv_agree -> {
                if (!AccountUtils.requireLogin(this)) return
                gameCollectVM.praiseTopic(topicId)
            }

            R.id.iv_message, R.id.tv_replay_count -> scrollToComments()

            R.id.iv_share_icon -> share()
        }
    }

    /**
     * Returns null when the topic or its data is missing. Otherwise it builds local-page track
     * data from the topic's title, id and type and the given list index.
     */
    private fun trackAt(index: Int): TrackData? {
        return gameTopic?.run {
            data ?: return@run null
            TrackData.create()
                .setLocalPage()
                .setName(data.title)
                .setId(data.id.toString())
                .setIndex(index)
                .setType(data.type.toString())
        }
    }

    /**
     * Always resets the footer to state 0 first. Once pageNo reaches totalCommentCount, a
     * non-empty list gets state 2. Example: pageNo 3 and totalCommentCount 3 with comments loaded
     * → footer 2.
     */
    private fun hideLoading() {
        commentAdapter?.setFooterState(0)

        if (gameCollectVM.pageNo >= totalCommentCount) {
            if (comments.isEmpty()) { //comment为空的时候底部不显示加载更多
                commentAdapter?.setFooterState(0)
            } else {
                commentAdapter?.setFooterState(2)
            }
        }
    }

    /**
     * Share dialogs and the video player are released before the base class is destroyed.
     */
    override fun onDestroy() {
        ShareUtil.getInstance().dismissDialogs()
        binding.videoPlayer.releaseAll()
        super.onDestroy()
    }

    fun reserveGameResult(data: SubscribeGameResultBean) {
        // A position outside the current card list is ignored, which covers results arriving after
        // the list was replaced.
        if (data.position >= 0 && data.position < gameInfo.data.size) {
            topicAdapter?.updateReserve(data.position, data.reserve)
        }
    }

    /**
     * Only the payload "update" reloads comments from page 1; any other string is ignored.
     */
    @Subscriber(tag = "update_topic_comment", mode = ThreadMode.MAIN)
    fun update(str:String) {
        if(str == "update"){
            gameCollectVM.pageNo = 1
            gameCollectVM.loadComments(topicId)
        }
    }

    /**
     * Requests the next page only when no request is pending, the view cannot scroll further down,
     * pageNo is below totalCommentCount and comments are open.
     */
    private fun scrollListener() {
        // 滑到底部时加载下一页评论
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!loadingMoreComments && !binding.scrollView.canScrollVertically(1) && gameCollectVM.pageNo < totalCommentCount && commentEnabled) {
                loadingMoreComments = true
                commentAdapter?.setFooterState(1)
                // pageNo is incremented before the request, so commentsObserver treats the
                // response as an appended page, and rolls it back on failure.
                gameCollectVM.pageNo++
                gameCollectVM.loadComments(topicId)
            }
        })
    }

    private fun share() {
        // Nothing happens until the share info has arrived. The share-click report also needs the
        // topic data, so it is skipped when the topic has not loaded.
        val item = shareInfo ?: return
        val build = ShareBean.Builder()
            .setId(topicId)
            .setFromType(3)
            .setShareGroup(item)
            .build()

        ShareUtil.getInstance().share(this, build)

        GGSMD.reportShareSheetPageView(1, topicId)

        val topic = gameTopic ?: return

        if (topic.data == null ) return

        GGSMD.trackTopicShareClick(topic.data.type, topic.data.id, topic.data.title)
    }

    /**
     * After login, comments reload from page 1 and the topic is fetched again, refreshing its like
     * state for the user.
     */
    @Subscriber(tag = "login_result_data", mode = ThreadMode.MAIN)
    private fun loginSuccess(data: UserData) {
        // 重新获取评论数据以更新数据
        update("update")
        gameCollectVM.loadTopicLabelList(this, topicId)
    }

    override fun finish() {
        super.finish()
        // Reports time on the page in whole seconds after super.finish. Example: 95,400 ms on the
        // page gives continuedTimes "95", and happenTime is enterTime in seconds.
        val useTime = System.currentTimeMillis() - enterTime
        val time = useTime / 1000

        val reportEvent = ReportEvent()
        reportEvent.eventId = 2
        reportEvent.happenTime = "" + enterTime / 1000
        reportEvent.continuedTimes = "" + time
        reportEvent.pageId = topicId
        reportEvent.happenPage = "subject"
        EventBus.getDefault().post(reportEvent, "reportevent")

        // Tells subscribers to the "gamecollecttopicfinish" tag that the page is closing, with an
        // empty payload.
        EventBus.getDefault().post("", "gamecollecttopicfinish")
    }

    companion object {

        /**
         * Shows a toast and returns early when there is no network. Otherwise it adds
         * FLAG_ACTIVITY_NEW_TASK when newTask is set, and writes the current track stack into the
         * given TrackData before passing it as an extra, which changes the caller's object.
         */
        fun start(context: Context, id: String, data: TrackData?, newTask: Boolean) {
            if (!AccountUtils.isConnected(context)) {
                ToastUtils2.showToast(context, "请检查网络状态")
                return
            }

            val intent = Intent(context, NewGameTopicActivity::class.java)
            intent.putExtra("id", "" + id)
            if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data?.run {
                this.stack = TrackStackHelper.buildTrace()
                intent.putExtra("key_download_track", this)
            }
            context.startActivity(intent)
        }
    }
}
