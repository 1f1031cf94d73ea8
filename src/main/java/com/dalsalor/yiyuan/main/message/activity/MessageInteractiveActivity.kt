/*
 * Shows a paged list of interaction messages, or "at me" messages when the entry type is 4, with
 * pull-to-refresh, load-more, swipe-to-delete, inline replies and tap-to-open. UI actions only
 * send requests to MessageDetailViewModel. Results come back through the five LiveData observers
 * registered in initData, which update the shared `messages` list that backs the adapter and then
 * call the matching notify method. Opening a row marks it read locally and asks for its detail.
 * The detail observer then opens a web, community, topic, game-comment, reply or chat screen based
 * on action type and objType, and reports the click. Paging depends on viewModel.pageNo and on
 * totalPages from the last successful list response.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.chart.AitPriorityBean
import com.dalsalor.yiyuan.bean.community.CommentJumpInfo
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.message.ExtFieldBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.custom.decoration.TopLastBottomDecoration
import com.dalsalor.yiyuan.databinding.ActivityMessageInteractiveBinding
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.message.adapter.MessageInteractiveAdapter
import com.dalsalor.yiyuan.main.message.fragment.NewFanActivity
import com.dalsalor.yiyuan.main.message.helper.MessageReplyDialogHelper
import com.dalsalor.yiyuan.main.message.viewmodel.MessageDetailViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.RefreshHelper
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.dalsalor.yiyuan.utils.extension.initRecyclerView
import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import loadmore.FullMessageLoadMoreView
import app.common.JumpKit

class MessageInteractiveActivity : BaseBindingActivity<ActivityMessageInteractiveBinding>() {

    companion object {

        /**
         * Stores the entry type under "key_type". entryType reads it back lazily and falls back to
         * 1 when the extra is missing.
         */
        fun start(context: Activity, entryType: Int) {
            Intent(context, MessageInteractiveActivity::class.java).apply {
                putExtra("key_type", entryType)
            }.run {
                context.startActivity(this)
            }
        }

    }

    /**
     * Scoped to this activity by viewModels(), so it lasts across configuration changes; the reply
     * helper shares this same instance.
     */
    private val viewModel: MessageDetailViewModel by viewModels()
    private lateinit var mMsgReplyHelper: MessageReplyDialogHelper
    private lateinit var interactiveAdapter: MessageInteractiveAdapter
    /**
     * The adapter is built around this same list instance, and delete and open look rows up here
     * by position. Every change to it must be followed by a matching adapter notify call.
     */
    private val messages = ArrayList<NewMessageDetailBean>()
    /**
     * Taken from the last successful page response. loadMore compares pageNo against it, and 0
     * means no further pages are requested.
     */
    private var totalPages = 0

    /**
     * Read once on first use. It picks the title, is sent with each list request, and goes into
     * every click report.
     */
    private val entryType: Int by lazy {
        intent.getIntExtra("key_type", 1)
    }

    override fun createBinding(): ActivityMessageInteractiveBinding {
        return ActivityMessageInteractiveBinding.inflate(layoutInflater)
    }

    /**
     * Observers are registered before the first list and fan-count requests are started.
     */
    override fun initData() {
        mMsgReplyHelper = MessageReplyDialogHelper(this, viewModel)
        viewModel.data.observe(this, createListObserver())
        viewModel.detailData.observe(this, createClickObserver())
        viewModel.deleteResult.observe(this, createDeleteObserver())
        viewModel.fansCount.observe(this, createUnreadObserver())
        viewModel.commentResult.observe(this, createSendResultObserver())

        loadPage(1)
        viewModel.getNewFansCount()
    }

    override fun initViewProperty() {
        RefreshHelper.setup(binding.swipeRefresh)
        // The adapter holds `messages` itself rather than a copy, so rows added to the list appear
        // after the next notify call.
        interactiveAdapter = MessageInteractiveAdapter(messages)
        if (entryType == 4) {
            binding.titleText.text = getString(R.string.community_at_me)
        }

        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                com.norteria.webgame.R.color.appColor
            )
        )
        // A refresh reloads page 1, and handleMessageList clears the old rows when pageNo is 1.
        binding.swipeRefresh.setOnRefreshListener { refreshMessages() }
        with(ViewEx) {
            binding.backImage.setClickListener({ onBackClick(it) }, 8)
        }
        // Nothing is removed locally here. The row only disappears when deleteResult reports
        // success.
        binding.recyclerView.setOnItemMenuClickListener { bridge, position ->
            onDeleteMenuClick(bridge, position)
        }
        binding.recyclerView.setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            createSwipeMenu(leftMenu, rightMenu, viewType)
        }
        interactiveAdapter.loadMoreModule.loadMoreView = FullMessageLoadMoreView()
        interactiveAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        // A root click opens the message with jumpFlag 1, and a jump click opens it with 0. The
        // flag is passed on unchanged to getMessageDetail.
        interactiveAdapter.setOnRootClickListener {
            openMessage(it, 1)
        }
        interactiveAdapter.setOnJumpClickListener {
            openMessage(it, 0)
        }
        // businessType 0 replies to a community comment with type "1". businessType 1 replies to a
        // game comment with "3", and 2 with "2". If the item is null, the type is anything else,
        // or the needed reply payload is null, the row is opened with jumpFlag 0 instead.
        interactiveAdapter.setOnItemActionListener { button, item, position ->
            var handled = false
            when (item?.businessType) {
                0 -> {
                    item.communityCommentReply?.let { reply ->
                        mMsgReplyHelper.replyToCommunityComment(
                            ToastHelper.parseId(button.id),
                            "1",
                            button.title,
                            reply
                        )
                        handled = true
                    }
                }

                1, 2 -> {
                    item.gameCommentReply?.let { reply ->
                        mMsgReplyHelper.replyToGameComment(
                            ToastHelper.parseId(button.id),
                            if (item.businessType == 1) "3" else "2",
                            button.title,
                            reply
                        )
                        handled = true
                    }
                }
            }
            if (!handled) {
                openMessage(position, 0)
            }
        }
        binding.recyclerView.run {
            initRecyclerView()
            adapter = interactiveAdapter
            addItemDecoration(
                TopLastBottomDecoration(
                    DimensionUtils.dpToPx(17),
                    DimensionUtils.dpToPx(20)
                )
            )
        }
        binding.newFanText.setOnClickListener { onNewFanClick(it) }
        // Installs the placeholder the adapter shows whenever `messages` is empty.
        showEmptyView()
    }

    private fun refreshMessages() {
        loadPage(1)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Hides the badge locally when the fans page opens. handleUnreadCount only ever shows it.
     */
    private fun onNewFanClick(view: View) {
        JumpKit.startActivityOf(this, NewFanActivity::class.java)
        binding.redCountText.visibility = View.GONE
    }

    /**
     * The menu is closed before the delete request is sent. The item is taken from `messages` at
     * the adapter position.
     */
    private fun onDeleteMenuClick(bridge: SwipeMenuBridge, position: Int) {
        bridge.closeMenu()
        viewModel.deleteMessage(messages[position])
    }

    private fun createSwipeMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, viewType: Int) {
        // The delete item is only added when viewType is below the current row count; otherwise
        // the right menu stays empty.
        if (viewType < messages.size) {
            val deleteItem = SwipeMenuItem(this)
            // 使用默认样式配置删除按钮
            with(ViewEx) {
                setDeleteStyle(deleteItem)
            }
            rightMenu.addMenuItem(deleteItem)
        }
    }

    /**
     * For example, pageNo 2 with totalPages 3 loads page 3. At pageNo 3 the footer is ended and no
     * request is made.
     */
    private fun loadMore() {
        if (viewModel.pageNo < totalPages) {
            loadPage(viewModel.pageNo + 1)
        } else {
            interactiveAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun loadPage(pageNo: Int) {
        viewModel.getMessageList(pageNo, entryType)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun createListObserver(): Observer<BaseDataModel<PageData<NewMessageDetailBean>>> {
        return Observer { model -> handleMessageList(model) }
    }

    /**
     * If the first page of rows goes into an empty list, the whole list is redrawn. Later pages
     * insert a range: with 20 rows, a page of 10 gives notifyItemRangeInserted(20, 10). A null or
     * empty result adds nothing.
     */
    private fun handleMessageList(model: BaseDataModel<PageData<NewMessageDetailBean>>) {
        if (model.isSuccess) {
            // Null page data sets totalPages to 0, which makes the next loadMore end the footer.
            totalPages = model.data?.totalPages ?: 0
            // Every page-1 load clears the old rows, so a refresh that returns an empty list
            // empties the screen and lets the empty view show.
            if (messages.size > 0 && viewModel.pageNo == 1) {
                messages.clear()
                interactiveAdapter.notifyDataSetChanged()
            }
            model.data?.getResult()?.run {
                if (!isNullOrEmpty()) {
                    val start = messages.size
                    val count = size
                    messages.addAll(this)
                    if (start == 0) {
                        interactiveAdapter.notifyDataSetChanged()
                    } else {
                        interactiveAdapter.notifyItemRangeInserted(start, count)
                    }
                }
            }
        } else {
            ToastHelper.showError(model.message)
        }
        // Both indicators are reset whether the request succeeded or failed, so neither the
        // spinner nor the footer stays in its loading state.
        binding.swipeRefresh.isRefreshing = false
        interactiveAdapter.loadMoreModule.loadMoreComplete()
    }

    private fun createClickObserver(): Observer<Any> {
        return Observer { data -> handleMessageClick(data) }
    }

    /**
     * A String payload is shown as an error. For a MessageDetailBean, vote clicks are reported
     * first, then one branch of the if-else chain picks the target. action.type 1 is checked
     * before any objType, so a web action wins even when objType is set.
     */
    private fun handleMessageClick(data: Any) {
        if (data is String) {
            ToastHelper.showError(data)
        } else if (data is MessageDetailBean) {
            val extFieldBean = data.data.action.args
            val track = createDownloadTrack()
            // This vote report for msgType 3 runs separately from the navigation below; objType 1
            // is reported as a topic and 2 as a game.
            if (data.data.msgType == 3 && extFieldBean != null) {
                if (extFieldBean.objType == 1) {
                    GGSMD.messageInteractiveVoteClick("专题")
                } else if (extFieldBean.objType == 2) {
                    GGSMD.messageInteractiveVoteClick("游戏")
                }
            }
            if (data.data.action.type == 1) {//跳转H5
                val info = data.data.action.args
                if (info != null) {
                    val htmlUrl = info.url
                    // A post-detail URL opens the native community screen. Any other URL opens the
                    // web page.
                    if (htmlUrl.contains("https://share.app.example/game/community/post/detail/")) {//是圈子详情
                        var comment: CommentJumpInfo? = null
                        // A comment target is passed only when objType is 3, replyCommentId is
                        // nonzero and clickOrigin is 1. The last argument is 1 when a second-level
                        // comment exists and 0 otherwise.
                        if (info.objType == 3
                            && info.replyCommentId != 0
                            && data.data.clickOrigin == 1
                        ) {
                            comment = CommentJumpInfo(
                                info.replyCommentId,
                                info.replySecondCommentId,
                                if (info.hasSecondComment()) 1 else 0
                            )
                        }
                        CommunityDetailActivity.launch(this, htmlUrl, track, comment)
                    } else {
                        WebActivity.jump(this, htmlUrl, track)
                    }
                }
            } else if (extFieldBean != null && extFieldBean.objType == 1) {//专题类型
                // Action type 6 opens the topic page. Any other action opens the reply page, using
                // replyCommentId or 0 when args are null.
                if (data.data.action.type == 6) {//专题留言
                    //留言
                    GGSMD.messageInteractiveReplyClick("留言", "专题")
                    GameTopicActivity.start(this, extFieldBean.objId, track)
                } else {
                    val replyBean = data.data.action.args
                    // replyType 1 is reported as a reply; any other value, including null args, is
                    // reported as a reply to a reply.
                    if (replyBean?.replyType == 1) {//评论的回复
                        GGSMD.messageInteractiveReplyClick("回复", "专题")
                    } else {
                        GGSMD.messageInteractiveReplyClick("回复的回复", "专题")
                    }
                    MessageReplayActivity.startWithOpenId(
                        this,
                        extFieldBean.commentId,
                        extFieldBean.objId,
                        "",
                        replyBean?.replyCommentId ?: 0
                    )
                }
            } else if (extFieldBean != null && extFieldBean.objType == 2) {//游戏类型
                // Action type 5 opens the game review screen for the game id taken from objId. Any
                // other action opens the reply page for the game comment.
                if (data.data.action.type == 5) {//评价
                    GGSMD.messageInteractiveReplyClick("评价", "游戏")
                    val gameId = extFieldBean.objId.toInt()
                    GameCommentActivity.start(
                        this,
                        "评价《${extFieldBean.gameName}》",
                        gameId,
                        extFieldBean.gameName,
                        extFieldBean.commentId,
                        0
                    )
                } else {
                    val replyBean = data.data.action.args
                    if (replyBean?.replyType == 1) {//评论的回复
                        GGSMD.messageInteractiveReplyClick("回复", "游戏")
                    } else {
                        GGSMD.messageInteractiveReplyClick("回复的回复", "游戏")
                    }
                    MessageReplayActivity.start(
                        this,
                        extFieldBean.commentId,
                        extFieldBean.gameName,
                        1,
                        extFieldBean.objId,
                        true,
                        replyBean?.replyCommentId ?: 0,
                    )
                }
            } else if (extFieldBean != null && extFieldBean.objType == 3) {//圈子
                // Types 9 and 8 are checked with two separate ifs, and any other action type for
                // objType 3 does nothing. Type 9 opens the post page by articleId. Type 8 fills
                // objId and articleId into the send-message path, so objId 7 and articleId 42 give
                // ".../send/message/7?articleId=42".
                if (data.data.action.type == 9) {//圈子详情
                    data.data.action.args?.run {
                        WebActivity.jump(
                            this@MessageInteractiveActivity,
                            "https://share.app.example/game/community/post/detail/${articleId}",
                            track
                        )
                    }

                }
                if (data.data.action.type == 8) {//圈子消息,回复
                    data.data.action.args?.run {
                        val url = "game/community/send/message/%s?articleId=%s".format(objId, articleId)
                        WebActivity.jump(this@MessageInteractiveActivity, "https://share.app.example/$url", track)
                    }
                }
            } else if (data.data.action.type == 14 && extFieldBean != null && extFieldBean.objType == 4) {
                // The priority bean is only built when hasAitInfo() is true. The !! calls assume
                // that both messageId and sendUserName are then non-null.
                val aitInfo = extFieldBean.takeIf { it.hasAitInfo() }
                val aitPriorityBean = aitInfo?.run {
                    AitPriorityBean(messageId!!, sendUserName!!)
                }
                // A null tid is sent to the chat as an empty string, but the report below passes
                // tid as it is.
                NimEnterHelper.jumpChat(
                    this@MessageInteractiveActivity,
                    JumpEnterBean.ofTid(
                        extFieldBean.tid ?: "",
                        -1,
                        2,
                        NimEnterSourceType.MESSAGE_CENTER,
                        aitPriorityBean
                    )
                )
                GGSMD.messageCenterMessageClick(
                    entryType,
                    data.data.id,
                    "4",
                    "",
                    extFieldBean.tid,
                    data.data.title ?: ""
                )
            }
        }
    }

    private fun createDeleteObserver(): Observer<BaseDataModel<NewMessageDetailBean>> {
        return Observer { model -> handleDeleteResult(model) }
    }

    /**
     * On success the row is found by the returned bean, so that bean must equal the one in
     * `messages` for the removal to take effect.
     */
    private fun handleDeleteResult(model: BaseDataModel<NewMessageDetailBean>) {
        if (model.isSuccess) {
            deleteMessage(model.data)
        } else {
            ToastHelper.showError(model.message)
        }
    }

    fun deleteMessage(message: NewMessageDetailBean) {
        // The index is read before removing, so the notify call targets the row's old position.
        val position = messages.indexOf(message)
        messages.remove(message)
        // When the last row goes, a full redraw lets the adapter switch to the empty view.
        if (messages.size > 0) {
            interactiveAdapter.notifyItemRemoved(position)
        } else {
            interactiveAdapter.notifyDataSetChanged()
        }
    }

    private fun createUnreadObserver(): Observer<Int> {
        return Observer { count -> handleUnreadCount(count) }
    }

    /**
     * For example, 150 shows "99+" and 5 shows "5". A count of 0 or less leaves the badge as it
     * is.
     */
    private fun handleUnreadCount(count: Int) {
        if (count > 0) {
            binding.redCountText.text = if (count > 99) "99+" else "$count"
            binding.redCountText.visibility = View.VISIBLE
        }
    }

    private fun showEmptyView() {
        EmptyView(this).run {
            message = "暂无数据"
            interactiveAdapter.setEmptyView(this)
            setPaddingTop(DensityUtils.dpToPx(26, this@MessageInteractiveActivity))
        }
    }

    /**
     * Code -1 shows a system-error toast and 0 shows reply success. Any other code shows the
     * server message.
     */
    private fun createSendResultObserver(): Observer<BaseDataModel<CommentIdBean>> {
        return Observer { data ->
            when (data.code) {
                -1 -> {
                    showToast("系统错误")
                }

                0 -> {
                    showToast("回复成功")
                }

                else -> {
                    showToast(data.message)
                }
            }
        }
    }

    /**
     * The activity's simple class name is used for both fields of the tracking data that
     * navigation passes on.
     */
    private fun createDownloadTrack(): TrackData {
        return TrackData.create(
            MessageInteractiveActivity::class.java.simpleName,
            MessageInteractiveActivity::class.java.simpleName
        )
    }

    /**
     * The detail is requested first, and the row is shown as read right away without waiting for
     * the response. The click report then uses the game-comment payload if present ("3" for
     * businessType 1, else "2"), otherwise the community payload ("1"). If either payload is
     * found, the method returns without the generic "4" report.
     */
    private fun openMessage(position: Int, jumpFlag: Int) {
        val message = messages[position]
        viewModel.getMessageDetail(message.id, message.type, jumpFlag)
        message.readStatus = 1
        interactiveAdapter.notifyItemChanged(position)
        val extFieldBean = collectExtBean(message)
        if (extFieldBean != null) {
            var jumpCommentReply = false
            extFieldBean.gameCommentReply?.run {
                GGSMD.messageCenterMessageClick(
                    entryType,
                    message.id?.run(ToastHelper::parseId) ?: 0,
                    if (extFieldBean.businessType == 1) "3" else "2",
                    relaReplyCommentid,
                    "",
                    message.title ?: ""
                )
                jumpCommentReply = true
            }
            if (!jumpCommentReply) {
                extFieldBean.communityCommentReply?.run {
                    GGSMD.messageCenterMessageClick(
                        entryType,
                        message.id?.run(ToastHelper::parseId) ?: 0,
                        "1",
                        relaReplyArticleId,
                        "",
                        message.title ?: ""
                    )
                    jumpCommentReply = true
                }
            }
            if (jumpCommentReply) {
                return
            }
        }
        // For example, msgType 4 with no reply payload sends no report from this method.
        val notReport = message.msgType == 8
                || message.msgType == 4
        if (!notReport) {//类型4和8不在此上报
            GGSMD.messageCenterMessageClick(
                entryType,
                ToastHelper.parseId(message.id),
                "4",
                "",
                "",
                message.title ?: ""
            )
        }
    }

    /**
     * Only msgType 4 rows with a non-null extField are parsed from JSON. Every other row gives
     * null, which skips the reply-based reports in openMessage.
     */
    private fun collectExtBean(message: NewMessageDetailBean): ExtFieldBean? {
        if (message.msgType == 4) {
            val json = message.extField
            if (json != null) {
                return GsonUtils.fromJson(json, ExtFieldBean::class.java)
            }
        }
        return null
    }

}
