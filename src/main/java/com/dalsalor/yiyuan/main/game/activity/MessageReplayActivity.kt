/*
 * Shows one comment (a topic comment or a game review) with its paged replies, and lets the user
 * like, collect, delete and reply to them. Intent extras set up by the companion starters are read
 * into fields. The view model's LiveData results are handled by observers that rebuild dataList,
 * where index 0 is always the root comment and later entries are replies. messageType picks one of
 * two adapters for the whole session, and every branch on it must touch only the adapter that was
 * built. isUpdate records whether anything changed, so finish() can post a refresh event to the
 * screen underneath.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.CommentManagerListener
import listener.ReplyActionListener
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.details.GameCommentCollectBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.databinding.ActMessageReplayBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.dialog.game.CommentManagerDialog
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader
import com.dalsalor.yiyuan.main.game.adapter.GameCommentReplayAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.MessageReplayViewModel
import com.dalsalor.yiyuan.manager.ImgUploadManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.ListUtils
import com.dalsalor.yiyuan.utils.SafeNumberParser
import com.dalsalor.yiyuan.utils.StringUtils2
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import loadmore.MessageLoadMoreView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import com.dalsalor.yiyuan.utils.extension.ToastHelper as ToastUtils

/**
 * 消息回复列表
 */
class MessageReplayActivity : BaseActivity(), View.OnClickListener {

    /**
     * Adapter for topic messages (messageType 0); it is initialised only by initTopicAdapter, so
     * it must never be touched when messageType is not 0.
     */
    private lateinit var adapter: GameCommentReplayAdapter

    /**
     * Adapter for game messages (any messageType other than 0); it is initialised only by
     * initGameAdapter, and code must check messageType before using it.
     */
    private lateinit var gameReplayAdapter: GameCommentReplayAdapter

    /**
     * Dialog opened from the bottom hint bar; it always replies to the root comment and is built
     * once in initCommentDialog.
     */
    private lateinit var commentDialog: CommentDialog

    /**
     * The like count and icon views are captured when a like is clicked, because the like result
     * arrives later and carries no position; createLikeObserver writes the result into these
     * views.
     */
    private var likeCountView: TextView? = null
    private var likeIconView: ImageView? = null
    /**
     * True when the pending like targets the root comment. The like observer then updates row 0
     * and the bottom bar instead of the captured views.
     */
    private var isMainComment = false

    private lateinit var mBinding: ActMessageReplayBinding

    private val viewModel: MessageReplayViewModel by viewModels()


    /**
     * Guards paging so that only one page request is in flight; it is set by the load-more
     * handlers and cleared by a successful page or by onLoadMoreFailed.
     */
    private var isLoadMore = false

    /**
     * Set by any successful reply, like, collect or delete; finish() reads it to decide whether to
     * post a refresh event.
     */
    private var isUpdate = false

    /**
     * Shared backing list for whichever adapter is active: index 0 is the root comment and indices
     * 1 and up are replies in page order, and positions held in deletePostion and selectPosition
     * refer to it.
     */
    private val dataList: ArrayList<MessageReplayBean.Data> = ArrayList()

    /**
     * -1 means the extra was missing; the value is used both as the comment whose detail is loaded
     * and as the target of root likes and deletes.
     */
    private var messageId = -1
    /**
     * 0 selects the topic flow and anything else selects the game flow; it must stay unchanged
     * once the adapter is chosen in initViewProperty.
     */
    private var messageType = 0
    private var typeId: String? = null
    /**
     * The dataList index removed by createDeleteObserver once the server confirms the delete.
     */
    private var deletePostion = -1
    /**
     * The dataList index of the reply whose like is pending; it is checked against
     * dataList.indices before use.
     */
    private var selectPosition = -1
    /**
     * Stays null until the first detail page loads. Every commit listener requires it to be
     * non-null, so no reply can be sent before the root comment has arrived.
     */
    private var replyNickname: String? = null

    /**
     * Id of a comment to jump to; 0 means none, and the value is passed to every detail request.
     */
    private var replyMessageId = 0
    /**
     * Ensures the jump-and-highlight in checkPointToComment runs at most once, even though page 1
     * is reloaded after each successful reply.
     */
    private var isPointHandled = false

    /**
     * Text of the last submitted reply, kept so that trackCommentEnter can report it when the
     * asynchronous submit result comes back.
     */
    private var sendContent = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate, so mBinding is
        // initialised for anything the base class runs during that call.
        mBinding = ActMessageReplayBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Opens the screen for a topic or game comment. The type id goes under the key "typd_id",
         * and every reader in this class uses that same key; isTrue becomes "show_edit_icon",
         * which bindEditButton checks.
         */
        fun start(
            context: Context, messageId: Int, gameName: String?, type: Int,
            typeId: String, isTrue: Boolean, replyPointCommentId: Int = 0,
        ) {
            val intent = Intent(context, MessageReplayActivity::class.java)
            intent.putExtra("message_id", messageId)
            intent.putExtra("message_type", type)
            intent.putExtra("game_name", gameName)
            intent.putExtra("typd_id", typeId)
            intent.putExtra("show_edit_icon", isTrue)
            intent.putExtra("reply_point_comment_id", replyPointCommentId)
            context.startActivity(intent)
        }
        /**
         * Variant that always opens in topic mode (message_type 0) and passes no game name or edit
         * flag, so the edit icon stays hidden.
         */
        fun startWithOpenId(
            context: Context, messageId: Int, typeId: String,
            openId: String, replyPointCommentId: Int = 0
        ) {
            val intent = Intent(context, MessageReplayActivity::class.java)
            intent.putExtra("message_id", messageId)
            intent.putExtra("message_type", 0)
            intent.putExtra("typd_id", typeId)
            intent.putExtra("open_id", openId)
            intent.putExtra("reply_point_comment_id", replyPointCommentId)
            context.startActivity(intent)
        }
    }

    /**
     * Reads the ids and subscribes to the view model's results. Each observer is bound to this
     * activity's lifecycle, so results are delivered only while the screen is active.
     */
    override fun initData() {
        messageId = intent.getIntExtra("message_id", -1)
        typeId = intent.getStringExtra("typd_id")

        // When this is nonzero, the first page load ends in checkPointToComment, which highlights
        // a reply.
        replyMessageId = intent.getIntExtra("reply_point_comment_id", 0)

        // The observer is attached before the first request so that the page-1 result is handled;
        // getPageNo() must be 1 at that point for the list to be cleared and the root added.
        viewModel.data.observe(this, createReplyObserver())
        viewModel.getCommentDetail(messageId, replyMessageId)
        viewModel.commentIdResult.observe(this, createSubmitObserver())
        viewModel.deleteResult.observe(this, createDeleteObserver())
        viewModel.likeResult.observe(this, createLikeObserver())
        viewModel.collectResult.observe(this, createCollectObserver())

        // Builds the bottom-bar reply dialog; it uses messageType and getContentId(), so messageId
        // and typeId must already be read.
        initCommentDialog()
    }

    /**
     * Handles only the bottom-bar like button and count, which like the root comment.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_agree, R.id.tv_agree_num -> {
                if (!AccountUtils.requireLogin(this)) {
                    return
                }
                // The bottom bar's own views are captured. Because isMainComment is true, the like
                // observer updates row 0 and the bottom bar directly and never reads
                // selectPosition.
                likeCountView = mBinding.tvLike
                likeIconView = mBinding.ivAgree
                isMainComment = true
                viewModel.likeComment(messageId)
            }
        }
    }

    /**
     * Chooses the adapter from messageType, and this choice fixes which adapter every later branch
     * on messageType uses.
     */
    override fun initViewProperty() {
        messageType = intent.getIntExtra("message_type", 0)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        (mBinding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        mBinding.ivAgree.setOnClickListener(this)
        mBinding.tvLike.setOnClickListener(this)

        // 0 → topic adapter with its topic tracking; any other value → game adapter with its game
        // tracking.
        if (messageType == 0) {
            initTopicAdapter()
        } else {
            initGameAdapter()
        }
    }

    /**
     * Wires the game adapter. Likes, deletes and collects go to the view model, and the results
     * come back through the observers registered in initData.
     */
    private fun initGameAdapter() {
        gameReplayAdapter = GameCommentReplayAdapter(this, dataList)
        // Load-more pages come from loadMoreGameReplies; the result arrives in
        // createReplyObserver, which appends to dataList and calls updateGameLoadState.
        gameReplayAdapter.loadMoreModule.loadMoreView = MessageLoadMoreView()
        gameReplayAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreGameReplies()
        }
        // Each callback receives an adapter position, which equals the dataList index because the
        // adapter is built on dataList itself.
        gameReplayAdapter.setListener(object : ReplyActionListener {

            override fun onLikeClick(
                position: Int,
                titleTextView: TextView,
                agreeTitleImageView: ImageView
            ) {
                if (AccountUtils.requireLogin(this@MessageReplayActivity)) {
                    if (ListUtils.isEmpty(dataList)) {
                        return
                    }
                    // Position 0 is the root comment, so liking it takes the main-comment path in
                    // createLikeObserver (row 0 plus the bottom bar).
                    isMainComment = position == 0
                    likeCountView = titleTextView
                    likeIconView = agreeTitleImageView
                    selectPosition = position
                    viewModel.likeComment(dataList[position].commentId)
                }
            }

            override fun onReplyDelete(position: Int) {
                if (AccountUtils.requireLogin(this@MessageReplayActivity)) {
                    if (ListUtils.isEmpty(dataList)) {
                        return
                    }
                    if (messageType == 1) {
                        GGSMD.trackReplyDeleteClick(typeId.toString(), getGameName(),dataList[position].commentId)
                    }
                    // The row is removed only after the server confirms, in createDeleteObserver,
                    // which reads this index.
                    deletePostion = position
                    viewModel.deleteComment(dataList[position].commentId)

                }
            }

            override fun onReplyUpdate(
                position: Int, collectNumView: TextView,
                collectIconView: ImageView, isCollect: String
            ) {
                if (AccountUtils.requireLogin(this@MessageReplayActivity)) {
                    if (ListUtils.isEmpty(dataList)) {
                        return
                    }

                    // "1" is handled as a collect request and anything else as an uncollect; the
                    // same string is passed to collectComment and comes back as pair.second in the
                    // collect observer.
                    if(isCollect == "1"){
                        GGSMD.trackCollectClick(typeId, dataList[position].commentId)

                    }else{
                        GGSMD.trackUncollectClick(typeId, dataList[position].commentId)

                    }
                    viewModel.collectComment(dataList[position].commentId, isCollect)
                }
            }

            override fun onReplyDetail(dataBean: MessageReplayBean.Data) {
                // Tracking runs only when a type id is present; that id is converted to Int here.
                typeId?.let {
                    GGSMD.trackGameCommentUserClick2(
                        dataBean.commentId,
                        it.toInt(),
                        getGameName(),
                        dataBean.openid,
                        dataBean.nickname,
                        dataBean.authType != 0,
                        dataBean.showFrameImg()
                    )

                }
            }

        })
        // Replying to a specific row opens a fresh CommentDialog each time, so the draft and hint
        // in this dialog belong to the row that was tapped.
        gameReplayAdapter.setActionListener(object : GameCommentReplayAdapter.ReplayActionListener {
            override fun onReplyAction(data: MessageReplayBean.Data) {
                if (!AccountUtils.requireLogin(this@MessageReplayActivity)) {
                    return
                }
                if (messageType == 1) {
                    GGSMD.trackEvaluateReplyButtonClick(typeId, getGameName())
                }
                // The content id is the message id for game messages and the type id otherwise
                // (see getContentId).
                val commentDialog1 = CommentDialog(this@MessageReplayActivity,"",getContentId(),messageType)
                commentDialog1.setCommitListener(object : CommentDialog.OnCommitListener {
                    override fun onCommit(commitBean: CommentDialog.CommitBean) {
                        val content = commitBean.content
                        val imgList = commitBean.imgList

                        // The reply is sent only after the first page has loaded (dataList
                        // non-empty, replyNickname set) and a type id exists; otherwise the commit
                        // is silently ignored and the dialog stays open.
                        if (dataList.isNotEmpty() && replyNickname != null
                            && typeId != null
                        ) {
                            // The uploaded-image count is saved in reportImgSize so that
                            // trackCommentEnter can report it when the submit result arrives.
                            val reportImg = ImgUploadManager.instance.countUploaded(imgList)
                            setReportImgSize(reportImg)

                            // At least text or one uploaded image is required; if both are missing
                            // the dialog stays open with its draft.
                            if (content.isEmpty() && reportImg == 0) {
                                showToast("请输入内容")
                                return
                            }

                            // The draft is cleared and the dialog dismissed before the request, so
                            // a failed submit only shows a toast and does not restore the text.
                            commentDialog1.clearComment()
                            commentDialog1.dismiss()

                            // 非第一条评论需要加上回复id
                            val commentId = if (gameReplayAdapter.getItemPosition(data) == 0) {
                                ""
                            } else {
                                data.commentId.toString()
                            }

                            // On success createSubmitObserver resets to page 1 and reloads, so the
                            // new reply appears after a full refresh rather than being inserted
                            // locally.
                            sendContent = content
                            viewModel.sendComment(
                                content, typeId!!, messageId, data.nickname, messageType, commentId,
                                imgList, 1
                            )
                        }

                    }

                })
                commentDialog1.setHint("回复@" + data.nickname)
                commentDialog1.show()
            }

        })


        mBinding.recyclerView.adapter = gameReplayAdapter
    }

    /**
     * Same wiring as initGameAdapter, but for topic messages: the reply dialog sends entry type 3,
     * and the topic send event is tracked right after the request.
     */
    private fun initTopicAdapter() {

        adapter = GameCommentReplayAdapter(this, dataList)
        adapter.loadMoreModule.loadMoreView = MessageLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreReplies()
        }

        adapter.setListener(object : ReplyActionListener {
            override fun onLikeClick(
                position: Int,
                titleTextView: TextView,
                agreeTitleImageView: ImageView
            ) {
                if (!AccountUtils.requireLogin(this@MessageReplayActivity)) {
                    return
                }
                isMainComment = position == 0
                selectPosition = position
                likeCountView = titleTextView
                likeIconView = agreeTitleImageView
                viewModel.likeComment(dataList[position].commentId)

            }

            override fun onReplyDelete(position: Int) {
                if (!AccountUtils.requireLogin(this@MessageReplayActivity)) {
                    return
                }
                deletePostion = position
                viewModel.deleteComment(dataList[position].commentId)
            }

            override fun onReplyUpdate(
                position: Int, collectNumView: TextView,
                collectIconView: ImageView, isCollect: String
            ) {
            }

            override fun onReplyDetail(dataBean: MessageReplayBean.Data) {
                // SafeNumberParser converts the type id here, unlike the game path, which calls
                // toInt directly.
                typeId?.let { GGSMD.trackTopicReplyUserClick(SafeNumberParser.toInt(it),dataBean.commentId,dataBean.openid,dataBean.nickname) }
            }

        })

        // A tap on a row opens a new dialog hinted with that row's nickname; for row 0 the reply
        // goes to the root without a reply id.
        adapter.setActionListener(object : GameCommentReplayAdapter.ReplayActionListener {
            override fun onReplyAction(data: MessageReplayBean.Data) {
                if (!AccountUtils.requireLogin(this@MessageReplayActivity)) {
                    return
                }

                // Unlike the game path, this path does not call setReportImgSize, so reportImgSize
                // keeps whatever value an earlier submit left in it.
                val commentDialog1 = CommentDialog(this@MessageReplayActivity,"",getContentId(),messageType)
                commentDialog1.setCommitListener(object : CommentDialog.OnCommitListener {
                    override fun onCommit(commitBean: CommentDialog.CommitBean) {
                        val content = commitBean.content
                        val imgList = commitBean.imgList

                        // The same guards as the game path: page loaded, nickname known, type id
                        // present.
                        if (dataList.isNotEmpty() && replyNickname != null
                            && typeId != null
                        ) {
                            val reportImg = ImgUploadManager.instance.countUploaded(imgList)

                            if (content.isEmpty() && reportImg == 0) {
                                showToast("请输入内容")
                                return
                            }

                            commentDialog1.clearComment()
                            commentDialog1.dismiss()

                            // 非第一条评论需要加上回复id
                            val commentId = if (adapter.getItemPosition(data) == 0) {
                                ""
                            } else {
                                data.commentId.toString()
                            }

                            // The topic send event is tracked here with the image count and emoji
                            // data of this submit, before the server has answered.
                            sendContent = content
                            viewModel.sendComment(
                                content, typeId!!, messageId, data.nickname, messageType,
                                commentId,imgList,3
                            )

                            // 对消息的评论上报
                            GGSMD.trackTopicReplySend(
                                data.commentId, typeId, 2, reportImg,
                                EmojiXmlLoader.getInstance().containsEmoji(content),EmojiXmlLoader.getInstance().toEmojiIds(content)
                            )
                        }

                    }

                })
                commentDialog1.setHint("回复@" + data.nickname)
                commentDialog1.show()
            }

        })

        mBinding.recyclerView.adapter = adapter
    }

    /**
     * 加载更多回复
     */
    private fun loadMoreReplies() {
        // isLoadMore blocks overlapping page requests. It is cleared when a page arrives, and a
        // failed load also clears it and steps the page number back.
        if (isLoadMore) {
            return
        }
        // The flag is set before the request so that a second scroll to the end while this page is
        // loading returns early.
        isLoadMore = true

        // The page number is advanced before the request. For example, after page 2 loads, a
        // load-more requests page 3, and onLoadMoreFailed steps it back to 2 if that request
        // fails.
        viewModel.setPageNo(viewModel.getPageNo() + 1)
        viewModel.getCommentDetail(messageId, replyMessageId)
    }

    /**
     * 加载更多回复
     */
    private fun loadMoreGameReplies() {
        // Same guard as loadMoreReplies; the two handlers differ only in which adapter triggers
        // them.
        if (isLoadMore) {
            return
        }
        isLoadMore = true

        viewModel.setPageNo(viewModel.getPageNo() + 1)
        viewModel.getCommentDetail(messageId, replyMessageId)
    }

    /**
     * Does nothing unless a load-more is pending, so a failed page-1 load keeps page 1 and does
     * not drop to page 0.
     */
    private fun onLoadMoreFailed() {
        if (!isLoadMore) return
        isLoadMore = false
        // Rolls back the increment from the load-more handler, so the next attempt asks for the
        // same page again.
        viewModel.setPageNo(viewModel.getPageNo() - 1)
        if (messageType == 0) adapter.loadMoreModule.loadMoreFail() else gameReplayAdapter.loadMoreModule.loadMoreFail()
    }


    /**
     * 订阅消息更新
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "personal_comment_data_update")
    private fun updateComment(data: String) {
        // Any message on this tag other than "sendCommentSuccess" is ignored; that one closes the
        // screen through finish(), so a pending update event is still posted.
        when (data) {
            "sendCommentSuccess" -> {
                finish()
            }
        }
    }

    /**
     * 点击回复
     */
    private fun onReplyButtonClick(view: View) {
        // 检查是否登录
        if (dataList.isEmpty()) {
            return
        }
        if (!AccountUtils.requireLogin(this)) {
            return
        }
        if(messageType == 1){
            GGSMD.trackReplyInputClick(typeId.toString(),getGameName())
        }
        // The bottom bar always replies to dataList[0], the root comment, whatever row is on
        // screen.
        commentDialog.setHint("回复@" + dataList[0].nickname)
        commentDialog.show()
    }

    /**
     * 创建观察者
     */
    @SuppressLint("SetTextI18n")
    private fun createReplyObserver(): Observer<MessageReplayBean> {
        // Handles every detail page. Code 0 with data rebuilds or extends dataList; code 0 without
        // data and any error code both go through onLoadMoreFailed.
        return Observer { messageReplayBean ->
            when (messageReplayBean.code) {
                0 -> {
                    // Success without a payload counts as a failed page, which restores the page
                    // number if a load-more was pending.
                    if (messageReplayBean.data == null) onLoadMoreFailed()
                    messageReplayBean.data?.let { data ->
                        mBinding.setMessageData(data)

                        if (messageReplayBean.data.praiseSelf) {
                            mBinding.ivAgree.setImageResource(R.drawable.game_info_comment_like_icon_sel)
                        } else {
                            mBinding.ivAgree.setImageResource(R.drawable.game_info_comment_like_icon_nor)

                        }
                        mBinding.tvLike.setTextColor(
                            if (messageReplayBean.data.praiseSelf) ContextCompat.getColor(
                                this,
                                com.norteria.webgame.R.color.appColor
                            ) else ContextCompat.getColor(this, R.color.color_FF17171A)
                        )

                        // 标题帖子回复
                        mBinding.titleLayout.setTitleText("${data.replyNum}条回复")

                        replyNickname = data.nickname
                        mBinding.tvHint.text = "回复@" + data.nickname


                        // Page 1 (first load, or reload after a reply) replaces the list; later
                        // pages append to it.
                        var isRefresh = false
                        if (viewModel.getPageNo() == 1) {
                            dataList.clear()
                            isRefresh = true
                        }

                        // The root is inserted only into an empty list, so a later page never adds
                        // it twice. For example, page 1 with 3 replies gives size 4, and page 2
                        // with 2 more gives size 6.
                        if (dataList.size == 0) {
                            data.showTop = true
                            data.showSplit = false
                            dataList.add(data)
                        }
                        // These replies are appended after the existing ones, so rows are in the
                        // order the pages arrive.
                        dataList.addAll(data.replyList)

                        // A size of 1 means only the root is present, and the root row is told to
                        // show the empty state.
                        if (dataList.size == 1) {
                            dataList[0].showEmpty = true
                        }

                        // The load state is decided by comparing the current page with
                        // replyPageNum, the server's page count.
                        if (messageType == 0) {
                            updateTopicLoadState(data.replyPageNum)
                        } else {
                            updateGameLoadState(data.replyPageNum)
                        }

                        // Only a page-1 rebuild scrolls back to the top; appended pages keep the
                        // scroll position.
                        if (isRefresh) {
                            scrollToTop()
                        }

                        //绑定动态/评价更多操作,当前只有自己的动态才有删除操作
                        bindEditButton(messageReplayBean)

                        // isLoadMore is cleared only after the list and load state are updated, so
                        // another page cannot be requested in between.
                        isLoadMore = false
                        // 检查是否有跳转到指定评论的消息
                        if(viewModel.getPageNo() == 1){
                            checkPointToComment()
                        }
                    }

                }

                -1 -> {
                    onLoadMoreFailed()
                    showToast("系统错误")
                }

                else -> {
                    onLoadMoreFailed()
                    showToast(messageReplayBean.message)
                }
            }
        }
    }

    /**
     * 评论跳转到指定消息
     */
    private fun checkPointToComment(){
        if(replyMessageId == 0) return  // 没有指定评论就返回
        if(isPointHandled) return   // 判断是否已经处理过
        isPointHandled = true

        // The target is always index 1, the first reply after the root; with no replies there is
        // nothing to highlight.
        var targetPosition = -1
        when {
            dataList.size > 1 -> targetPosition = 1
        }

        if(targetPosition == -1) return
        // The highlight waits until row 1's view is attached, so notifyItemChanged acts on a row
        // that is on screen.
        mBinding.recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Attach events for other rows are ignored; the listener stays registered until
                // the target row appears.
                if (mBinding.recyclerView.getChildAdapterPosition(view) == targetPosition) {
                    mBinding.recyclerView.removeOnChildAttachStateChangeListener(this) // 只触发一次

                    // The coroutine runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed during either delay.
                    lifecycleScope.launch {
                        // 延迟一点
                        delay(100L)

                        // 标记高亮并刷新
                        dataList[targetPosition].highlightBg = true
                        // The flag is set in dataList before notifying, so the rebind reads
                        // highlightBg true; the payload asks for a partial rebind of that row
                        // only.
                        mBinding.recyclerView.adapter?.notifyItemChanged(targetPosition, Any())

                        // The highlight lasts about 3 seconds, and then the flag is reset and the
                        // row rebound again.
                        delay(3000L)
                        dataList[targetPosition].highlightBg = false
                        mBinding.recyclerView.adapter?.notifyItemChanged(targetPosition, Any())
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })

    }

    /**
     * 评论提交
     */
    private fun createSubmitObserver(): Observer<BaseDataModel<CommentIdBean>> {
        // Handles the result of any reply submit, from the bottom bar or from a row.
        return Observer { comment ->
            trackCommentEnter(comment.code,comment.data)
            when (comment.code) {
                0 -> {
                    // On success the list is reloaded from page 1 so the new reply appears in
                    // server order; the root and scroll position are rebuilt by
                    // createReplyObserver.
                    isUpdate = true
                    viewModel.setPageNo(1)
                    viewModel.getCommentDetail(messageId, replyMessageId)
                    showToast("回复成功")
                }

                -1 -> {
                    showToast("系统错误")
                }

                else -> {
                    showToast(comment.message)
                }
            }
        }
    }

    /**
     * 评论点赞
     */
    private fun createLikeObserver(): Observer<TopicLikeBean> {
        // Results that arrive while dataList is empty are dropped, because every branch below
        // indexes into it.
        return Observer { topicLikeBean ->
            if (!ListUtils.isNotEmpty(dataList)) {
                return@Observer
            }

            when (topicLikeBean.code) {
                0 -> {
                    isUpdate = true
                    // Root like: dataList[0] is updated so a later rebind agrees, then row 0 and
                    // the bottom bar are refreshed. type 1 marks liked, and 0 unliked.
                    if (isMainComment) {
                        dataList[0].likeNum = topicLikeBean.data.likeShow
                        dataList[0].praiseSelf = topicLikeBean.data.type == 1
                        // findViewByPosition returns null when row 0 is scrolled off screen, so
                        // the direct view updates below can be skipped.
                        val itemData = mBinding.recyclerView.layoutManager?.findViewByPosition(0)
                        val likeNumView = itemData?.findViewById<TextView>(R.id.tv_agree_num)
                        val likeImageView = itemData?.findViewById<ImageView>(R.id.iv_agree)
                        likeNumView?.text = topicLikeBean.data.likeShow
                        likeNumView?.setTextColor(
                            if (topicLikeBean.data.type == 0) ContextCompat.getColor(this, R.color.color_FF17171A) else ContextCompat.getColor(this, com.norteria.webgame.R.color.appColor)
                        )
                        likeImageView?.setImageResource(
                            if (topicLikeBean.data.type == 0) R.drawable.game_info_comment_like_icon_nor else R.drawable.game_info_comment_like_icon_sel
                        )
                        // If row 0 is not on screen, a rebind is requested, and it picks up the
                        // new values from dataList[0].
                        if (likeImageView == null || likeNumView == null) {
                            if (messageType == 0) {
                                adapter.notifyItemChanged(0)
                            } else {
                                gameReplayAdapter.notifyItemChanged(0)
                            }
                        }
                        // The bottom bar mirrors the root's like state; it is updated in every
                        // root-like result, whether or not row 0 is visible.
                        mBinding.tvLike.text =topicLikeBean.data.likeShow
                        mBinding.tvLike.setTextColor(
                            if (topicLikeBean.data.type != 0) ContextCompat.getColor(this, com.norteria.webgame.R.color.appColor) else ContextCompat.getColor(this, R.color.color_FF17171A)
                        )
                        if (topicLikeBean.data.type == 0) {
                            mBinding.ivAgree.setImageResource(R.drawable.game_info_comment_like_icon_nor)
                        } else {
                            mBinding.ivAgree.setImageResource(R.drawable.game_info_comment_like_icon_sel)
                        }
                    } else {
                        // Reply rows are updated through the views captured at click time, and the
                        // result is also stored in dataList for later binds.
                        if (selectPosition in dataList.indices) {
                            dataList[selectPosition].likeNum = topicLikeBean.data.likeShow
                            dataList[selectPosition].praiseSelf = topicLikeBean.data.type == 1
                        }
                        likeCountView?.text = topicLikeBean.data.likeShow
                        likeCountView?.setTextColor(
                            if (topicLikeBean.data.type == 0) ContextCompat.getColor(this, R.color.color_FF17171A) else ContextCompat.getColor(this, com.norteria.webgame.R.color.appColor)
                        )
                        if (topicLikeBean.data.type == 0) {
                            likeIconView?.setImageResource(R.drawable.game_info_comment_like_icon_nor)
                        } else {
                            likeIconView?.setImageResource(R.drawable.game_info_comment_like_icon_sel)
                        }

                    }
                }

                -1 -> {
                    showToast("系统错误")
                }

                else -> {
                    showToast(topicLikeBean.message)
                }
            }
        }

    }

    /**
     * 评论收藏
     */
    private fun createCollectObserver(): Observer<Pair<BaseDataModel<GameCommentCollectBean>, String> > {
        // pair.first is the server result and pair.second is the requested status ("0"
        // uncollected, otherwise collected). The result is applied to row 0 / dataList[0].
        return Observer {pair ->
            when (pair.first.code) {
                0 -> {
                    // Success without data shows the server message and changes nothing, so the
                    // row keeps its old count.
                    if(pair.first.data == null ){
                        showToast(pair.first.message)
                        return@Observer  // 直接返回
                    }
                    isUpdate = true
                    // Stored in dataList first, so that rebinding row 0 shows the new status even
                    // when its view is not found below.
                    dataList[0].collectStatus = pair.second
                    dataList[0].collectTotal = pair.first.data.collectTotal.toString()

                    val itemData = mBinding.recyclerView.layoutManager?.findViewByPosition(0)
                    val likeNumView = itemData?.findViewById<TextView>(R.id.tv_collect_num)
                    val likeIocView = itemData?.findViewById<ImageView>(R.id.item_iv_collect)
                    likeNumView?.text = pair.first.data.collectTotal.toString()
                    likeNumView?.setTextColor(
                        ContextCompat.getColor(this,
                            if (pair.second == "0") R.color.color_FF17171A
                            else com.norteria.webgame.R.color.appColor
                        )
                    )

                    likeIocView?.setImageResource(
                        if (pair.second == "0") R.drawable.comment_collect_icon_nor
                        else R.drawable.comment_collect_icon_sel
                    )

                    // Same as the like path: if row 0 is not on screen, the adapter rebinds it
                    // from dataList.
                    if (likeIocView == null || likeNumView == null) {
                        if (messageType == 0) {
                            adapter.notifyItemChanged(0)
                        } else {
                            gameReplayAdapter.notifyItemChanged(0)
                        }
                    }
                }

                -1 -> {
                    showToast("系统错误")
                }

                else -> {
                    showToast(pair.first.message)
                }
            }
        }

    }

    /**
     * 删除
     */
    private fun createDeleteObserver(): Observer<ApiResponse2> {
        // Deletes are applied locally at deletePostion; no page is reloaded.
        return Observer { apiResponse ->
            when (apiResponse.code) {
                0 -> {
                    isUpdate = true
                    showToast("删除成功")
                    if (messageType == 0) {
                        // Removing a row shifts every later index down by one, so a position held
                        // in selectPosition may now point at another row.
                        dataList.removeAt(deletePostion)
                        // Only the root is left, so the empty state is shown and load-more is
                        // ended with its "no more" footer hidden.
                        if (dataList.size == 1) {
                            dataList[0].showEmpty = true
                            adapter.loadMoreModule.loadMoreEnd(true)
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        dataList.removeAt(deletePostion)
                        if (dataList.size == 1) {
                            dataList[0].showEmpty = true
                            gameReplayAdapter.loadMoreModule.loadMoreEnd(true)
                        }
                        gameReplayAdapter.notifyDataSetChanged()
                    }

                    // Scrolls back to the top after every successful delete.
                    mBinding.recyclerView.scrollToPosition(0)
                }

                -1 -> {
                    showToast("系统错误")
                }

                else -> {
                    showToast(apiResponse.message)
                }
            }
        }
    }


    /**
     * When something changed, posts "update" on a tag chosen by messageType, so the previous
     * screen can refresh; this also runs when the screen is closed through the EventBus subscriber
     * or the root-delete path.
     */
    override fun finish() {
        if (isUpdate) {
            if (messageType == 0) {
                EventBus.getDefault().post("update", "update_topic_comment")
            } else {
                EventBus.getDefault().post("update", "update_game_comment")
            }
        }
        super.finish()
    }


    private fun scrollToTop() {
        mBinding.recyclerView.scrollToPosition(0)
    }

    /**
     * The adapter is notified before the load state is set. If the current page is at or past
     * replyPageNum, loading ends: with replies the "no more" footer shows, with only the root it
     * is hidden. For example, page 2 of 2 ends, and page 1 of 3 completes so more can load.
     */
    private fun updateGameLoadState(data: Int) {
        // 先 刷新数据源
        gameReplayAdapter.notifyDataSetChanged()
        // 判断加载更多
        if (viewModel.getPageNo() >= data) {
            // 没有更多数据时判断当前显示了几条
            if(dataList.size > 1){
                gameReplayAdapter.loadMoreModule.loadMoreEnd(false)
            }else{
                gameReplayAdapter.loadMoreModule.loadMoreEnd(true) // true隐藏没有更多
            }
        } else {
            gameReplayAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Same decision as updateGameLoadState for the topic adapter, but the data refresh comes after
     * the load state instead of before.
     */
    private fun updateTopicLoadState(data: Int) {
        // 判断加载更多
        if (viewModel.getPageNo() >= data) {
            // 没有更多数据时判断当前显示了几条
            if(dataList.size > 1){
                adapter.loadMoreModule.loadMoreEnd(false)
            }else{
                adapter.loadMoreModule.loadMoreEnd(true) // true隐藏没有更多
            }
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
        // 最后刷新数据源
        adapter.notifyDataSetChanged()
    }


    /**
     * Created lazily on first use and then reused, so its listener keeps the game name, id and
     * comment id from the first open.
     */
    private var commentManagerDialog: CommentManagerDialog? = null


    /**
     * 评价管理弹框
     */
    private fun showManagerDialog(gameName: String, gameId: Int, commentId: Int) {
        // Only the first call builds the dialog; later calls with other arguments reuse it
        // unchanged.
        if (commentManagerDialog == null) {
            commentManagerDialog = CommentManagerDialog(this, object : CommentManagerListener {
                override fun onDelete() {
                    // Deleting the root comment removes the whole thread, so on code 0 the game
                    // list is told to refresh and the screen closes; the server message is shown
                    // whenever it is not empty.
                    viewModel.deleteRootComment(messageId, {
                        if (it.code == 0) {
                            commentManagerDialog?.dismiss()
                            EventBus.getDefault().post("update", "update_game_comment")
                            // finish() may post the update event a second time if isUpdate is also
                            // set.
                            this@MessageReplayActivity.finish()
                        }
                        if (it.message.isNotEmpty()) {
                            ToastUtils.showToast(it.message)
                        }

                    })
                }

                override fun onEdit() {
                    GameCommentActivity.start(this@MessageReplayActivity, "评价《$gameName》", gameId, gameName, commentId, 1)
                    GGSMD.trackCommentEditClick(gameId.toString(),gameName,commentId)

                    commentManagerDialog?.dismiss()
                }

            })
        }
        // Does not show the dialog again while it is already visible.
        if (!commentManagerDialog!!.isShowing) {
            commentManagerDialog?.show()
        }
    }

    /**
     * Runs on every successful detail page, so the icon's visibility and click listener are
     * refreshed each time.
     */
    private fun bindEditButton(data: MessageReplayBean) {
        val isShowEdit = intent.getBooleanExtra("show_edit_icon", false)
        // The icon shows only when the launcher asked for it and the root comment's author id
        // matches the logged-in user.
        if (isShowEdit && data.data.userid.toString() == AccountUtils.getUserId()) {
            mBinding.ivCommentEdit.visibility = View.VISIBLE
        } else {
            mBinding.ivCommentEdit.visibility = View.GONE
        }

        var gameName = ""
        var gameId = 0
        var commentId = -1
        // A non-numeric "typd_id" makes toInt throw, and then all three values fall back to their
        // defaults together: empty name, id 0, comment -1.
        try {
            gameName = intent.getStringExtra("game_name") ?: ""
            gameId = intent.getStringExtra("typd_id")?.toInt() ?: 0
            commentId = intent.getIntExtra("message_id",-1)

        }catch (e:Exception){
            gameName = ""
            gameId = 0
            commentId = -1
        }
        // The listener captures the values read above and is replaced on each bind.
        mBinding.ivCommentEdit.setOnClickListener {
            showManagerDialog(gameName, gameId, commentId)
            GGSMD.trackCommentEditIconClick(gameId.toString(),gameName, commentId)
        }
    }

    /**
     * Reports the result of a reply submit. It uses sendContent and reportImgSize, saved when the
     * reply was submitted, and the server's entry type to decide which event to send.
     */
    private fun trackCommentEnter(code:Int,data: CommentIdBean?){

        // The success flag is derived only from the result code: code 0 → 1, any other code → 0.
        val isSuccess = if (code == 0) 1 else 0

        // "-1" stands in for the comment id when the server returned no data.
        val commentId = data?.commentId ?: "-1"
        // With no data, nothing is reported. Entry type 0 reports for both message kinds; type 1
        // (below) reports only for game messages.
        if(data != null && data.enterType == 0){
            if(messageType == 1){
                GGSMD.trackGameReplySend(typeId.toString(),getGameName(),1,messageId,reportImgSize,commentId,isSuccess,
                    EmojiXmlLoader.getInstance().containsEmoji(sendContent),EmojiXmlLoader.getInstance().toEmojiIds(sendContent))
            }else{
                GGSMD.trackTopicReplySend(messageId, typeId,2,reportImgSize,EmojiXmlLoader.getInstance().containsEmoji(sendContent),EmojiXmlLoader.getInstance().toEmojiIds(sendContent))
            }
        }else if(data != null && data.enterType == 1){
            // Entry type 1 reports only game replies, with 2 as the third argument instead of 1.
            if(messageType == 1){
                GGSMD.trackGameReplySend(typeId.toString(),getGameName(),2,messageId,reportImgSize,commentId,isSuccess,
                    EmojiXmlLoader.getInstance().containsEmoji(sendContent),EmojiXmlLoader.getInstance().toEmojiIds(sendContent))
            }
        }
    }

    /**
     * -1 until the first submit that records an image count.
     */
    private var reportImgSize = -1
    /**
     * Builds the bottom-bar dialog once and wires the hint bar to open it. Its commit always sends
     * an empty reply id and entry type 0, which addresses the root comment.
     */
    private fun initCommentDialog() {
        val contentId = getContentId()
        this.commentDialog = CommentDialog(this, "",contentId,messageType)
        commentDialog.setCommitListener(object : CommentDialog.OnCommitListener {
            override fun onCommit(commitBean : CommentDialog.CommitBean) {
                val content = commitBean.content
                val imgList = commitBean.imgList
                val reportImg = ImgUploadManager.instance.countUploaded(imgList)
                setReportImgSize(reportImg)

                // The image count was already saved above, even when these guards then drop the
                // commit.
                if (dataList.isNotEmpty() && replyNickname != null
                    && typeId != null
                ) {
                    if (content.isEmpty() && reportImg == 0) {
                        showToast("请输入内容")
                        return
                    }
                    commentDialog.clearComment()
                    commentDialog.dismiss()


                    sendContent = content
                    // replyNickname!! is safe here because the guard above has checked it.
                    viewModel.sendComment(
                        content, typeId!!, messageId, replyNickname!!, messageType,
                        "",imgList,0
                    )
                }
            }
        })
        mBinding.tvHint.setOnClickListener { v: View -> onReplyButtonClick(v) }
    }

    /**
     * Game messages (type 1) use messageId; other types use typeId, or "" when it is missing.
     */
    fun getContentId():String{
        return if(messageType == 1){
            messageId.toString()
        }else{
            typeId ?:""
        }
    }

    /**
     * Returns the "game_name" extra, or "" when it is missing or empty.
     */
    fun getGameName():String{
        val gameName = intent.getStringExtra("game_name") ?: ""
        if (StringUtils2.isNotEmpty(gameName)) {
            return gameName
        }
        return ""
    }

    /**
     * Accessors for the lazily built manager dialog; setting null makes the next showManagerDialog
     * build a new one.
     */
    fun getCommentManagerDialog(): CommentManagerDialog? {
        return commentManagerDialog
    }

    fun setCommentManagerDialog(commentManagerDialog: CommentManagerDialog?) {
        this.commentManagerDialog = commentManagerDialog
    }

    /**
     * Accessors for the image count recorded at the last submit, which trackCommentEnter reads.
     */
    fun getReportImgSize(): Int {
        return reportImgSize
    }

    fun setReportImgSize(size: Int) {
        this.reportImgSize = size
    }
}
