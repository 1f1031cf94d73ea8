/*
 * Shows a chat's IMMessage list in a RecyclerView, with one fetch-more header row at adapter
 * position 0 and an optional bottom spacer row after the last message. Adapter positions and
 * indexes in messages differ by headerCount in both directions. getItemViewType picks a view type
 * from a message's direction, type and custom type, and ReceiverUtil builds the matching holder
 * from it. Binding a message holder sets click handlers, marks game impressions and builds an
 * emoji-reply row fed by NimEmojiReplyManager's LiveData; the observer for that LiveData is
 * removed when the holder is recycled. Paging starts in a scroll listener that sets the loading
 * flags and calls back, and the host ends it with updateFetchState or loadMoreFinished.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.MessageUserBean
import com.dalsalor.yiyuan.bean.chart.ReplyEmojiListBean
import com.dalsalor.yiyuan.bean.chart.ReplyOfMessageList
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.CustomAttachParser
import com.dalsalor.yiyuan.bean.chart.attachment.WikiIndividualAttachment
import com.dalsalor.yiyuan.bean.chart.report.ImMessageLinkReporter
import com.dalsalor.yiyuan.custom.nim.EmojiReplyRecycleView
import com.dalsalor.yiyuan.databinding.NimItemUserinfoLeftBinding
import com.dalsalor.yiyuan.databinding.NimItemUserinfoRightBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.BottomSpaceHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.CommunityViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.EmojiImgViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.FetchMoreViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ImgViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.MessageBaseViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NotificationViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.RedEnvelopeMsgHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.TextViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.TopicNoticeViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.WikiIndividualViewHolder
import com.dalsalor.yiyuan.main.chat.helper.NimEmojiReplyManager
import com.dalsalor.yiyuan.main.chat.model.helper.MessageHelper
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.NotifyMessageManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.game.GameInfoHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * messages is kept by reference, so removeMessage changes the caller's list and the caller's own
 * changes show on the next bind or notify; topicNotifications is handed to every
 * MessageBaseViewHolder bind.
 */
class MessageAdapter(
    val fragment: Fragment,
    val messages: ArrayList<IMMessage>,
    private var topicNotifications: ArrayList<String>
) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * A new snapshot is taken on each read, and bindGameInfoClick reads it inside its posted
     * block, so each impression carries the tracker state from when that block runs.
     */
    private val trackData: TrackData
        get() = TrackData.FACTORY.getInstance().snapshot()

    val messageSize: Int
        get() = messages.size

    /**
     * headerItems holds one entry, so headerCount is 1: message index 4 is shown at adapter
     * position 5, and every conversion in this class adds or subtracts this value.
     */
    val headerCount: Int
        get() = headerItems.size

    private var loadState = 0 // 0: 初始状态 1: 加载中 2: 无更多数据

    /**
     * loadingMore stops the scroll listener from starting a second load while one is pending.
     * noMoreData is set only by updateFetchState(2) and nothing in this class clears it, so after
     * that no further loads start.
     */
    private var loadingMore = false
    private var noMoreData = false
    private var messageClickListener: OnMessageClickListener? = null
    /**
     * A non-null value adds one spacer row at the end; getItemCount and getItemViewType both read
     * it, so it changes only together with the notify calls in setRecommendCardHeight.
     */
    private var bottomSpaceHeight: Int? = null // 稍后通过 setRecommendCardHeight 设置
    /**
     * Set in onAttachedToRecyclerView; reportVisibleMessages does nothing until then.
     */
    private var recyclerView: RecyclerView? = null

    companion object {
        /**
         * These values are returned by getItemViewType and passed unchanged to
         * ReceiverUtil.createViewHolder, so they must not clash with the view types it derives
         * from messages.
         */
        private const val FETCH_MORE = 1001
        private const val GONE_VIEW_TYPE = 1002
        private const val PLACEHOLDER_VIEW_TYPE = 100000
    }


    private val headerItems = arrayOf(
        FETCH_MORE
    )

    /**
     * Grows for the adapter's lifetime, so each uuid is reported at most once, however often it
     * scrolls back into view.
     */
    private val reportedUuids = mutableSetOf<String>()

    // 按 uuid 缓存回复栏的展示状态
    private var replyVisibleMap = hashMapOf<String, Boolean>()
    /**
     * Keyed by uuid so the state survives rebinds, because setReplyEmojiInfo builds a new reply
     * view on every bind; a missing key counts as true in both maps.
     */
    private var replyFlagMap = hashMapOf<String, Boolean>()

    // 通过 uuid 找出消息对应位置
    private fun indexOfMessage(im: IMMessage): Int {
        // Matches on uuid, so another IMMessage instance with the same uuid is still found;
        // returns -1 when none matches.
        var iMessageIndex = 0
        if (messages.isNotEmpty()) {
            for (iMessage in messages) {
                if (im.uuid == iMessage.uuid) {
                    return iMessageIndex
                } else {
                    iMessageIndex++
                }
            }
        }
        return -1
    }


    fun refreshQuestion(message: IMMessage) {
        // Searches from the newest end. The count is raised on the stored instance, and that
        // instance's adapter position is rebound.
        for ((index, iMessage) in messages.asReversed().withIndex()) {
            if (iMessage.uuid == message.uuid) {
                val newMessage = iMessage
                QuestionHelper.instance.incrementAnswerCount(newMessage)
                notifyItemChanged(messages.indexOf(newMessage) + headerCount)
                break
            }
        }
    }

    private fun matchesNotifyType(itemViewType: Int, selectNotifyTypeList: List<Int>?): Boolean {
        if (selectNotifyTypeList != null) {
            // A view type matches when it is a selected custom type plus 1003 or plus 10004, the
            // two offsets getItemViewType adds; selecting 12 matches 1015 and 10016. A null list
            // falls back to a fixed set: custom types 11 and 12 and both red-packet types, each
            // with either offset.
            return selectNotifyTypeList.any { itemViewType == it + 1003 || itemViewType == it + 10004 }
        } else {
            return itemViewType == 1015
                    || itemViewType == 10016
                    || itemViewType == 1014
                    || itemViewType == 10015
                    || itemViewType == CustomAttachParser.RED_PACKET + 10004
                    || itemViewType == CustomAttachParser.RED_PACKET + 1003
                    || itemViewType == CustomAttachParser.RED_PACKET_COIN + 10004
                    || itemViewType == CustomAttachParser.RED_PACKET_COIN + 1003
        }
    }

    /**
     * 获取当前可视区内的item范围
     */
    private fun getVisibleRange(rv: RecyclerView): Pair<Int, Int>? {
        // Returns null unless a LinearLayoutManager is set and something is visible. The window is
        // the visible rows widened by three on each side, clamped to 0 and to the last message's
        // adapter position, so the spacer row is left out. Example with 30 messages: visible
        // 10..20 gives 7..23, and visible 0..2 gives 0..5.
        val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return null
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) return null
        val previewStartPos =
            (max(firstVisible - 3, 0))
        val endPreviewPos = (min(lastVisible + 3, messages.size - 1 + headerItems.size))
        // A window that collapses to a single position is treated as empty.
        if (previewStartPos >= endPreviewPos) return null
        return previewStartPos to endPreviewPos
    }

    /**
     * 绑定点击事件
     */
    private fun initClick(message: IMMessage, holder: MessageBaseViewHolder<*>) {
        val groupContainer: View? = holder.groupContainer
        val contentContainer = holder.bubbleContainer
        if (message.msgType == MsgTypeEnum.image) {
            if (holder is ImgViewHolder) {
                // 图片长按
                holder.setLongClickCallback {
                    if (NimManager.getInstance().isForeground()) {
                        return@setLongClickCallback
                    }
                    messageClickListener?.onMessageLongClick(message, holder)
                }
            }
        } else if (message.msgType == MsgTypeEnum.text) { // 文字类消息
            // 文字消息的容器需要长按事件
            setLongClickListeners(holder, message)
            groupContainer?.setOnClickListener {
                messageClickListener?.onReplayMessageClick(message)
            }
            contentContainer?.setOnClickListener {
                messageClickListener?.onGameClick(message)
            }
            if (holder is TextViewHolder) {
                messageClickListener?.let { holder.messageScrollToBottom(it) }
            }
        } else if (ReceiverUtil.getInstance().isCustomMessage(message)) { // 自定义类消息
            if (holder is EmojiImgViewHolder) {
                holder.setLongClickCallback {
                    if (NimManager.getInstance().isForeground()) {
                        return@setLongClickCallback
                    }
                    messageClickListener?.onMessageLongClick(message, holder)
                }
            } else if (holder is GameAttachViewHolder) {
                holder.setOnLongClickCallback {
                    if (NimManager.getInstance().isForeground()) {
                        return@setOnLongClickCallback
                    }
                    messageClickListener?.onMessageLongClick(message, holder)
                }
            } else if (holder is CommunityViewHolder<*>) {
                holder.setOnLongCallBack {
                    if (NimManager.getInstance().isForeground()) {
                        return@setOnLongCallBack
                    }
                    messageClickListener?.onMessageLongClick(message, holder)
                }
                holder.setOnClickCallback {
                    messageClickListener?.onReplyClick(message, holder)
                }
                setLongClickListeners(holder, message)
            } else {
                setLongClickListeners(holder, message)
            }
        }
        // Avatar and nickname taps are wired per layout binding: only the left layout also gets an
        // avatar long press and the frame-icon tap.
        when (val binding = holder.binding) {
            is NimItemUserinfoLeftBinding -> {
                binding.avatarImage.setOnLongClickListener {
                    if (NimManager.getInstance().isForeground()) {
                        return@setOnLongClickListener true
                    }
                    messageClickListener?.onHeadLongClick(message)
                    true
                }
                binding.avatarImage.setOnClickListener {
                    onUserInfoClick(holder, message)
                }
                binding.nicknameText.setOnClickListener {
                    onUserInfoClick(holder, message)
                }

                binding.avatarFrameIcon.setOnClickListener {
                    // An empty string is passed when there is no userBean or url.
                    val url = holder.userBean?.url ?: ""
                    messageClickListener?.onAnswerClick(message, url)
                }
            }

            is NimItemUserinfoRightBinding -> {
                binding.avatarView.setOnClickListener {
                    onUserInfoClick(holder, message)
                }
                binding.nickNameText.setOnClickListener {
                    onUserInfoClick(holder, message)
                }
            }
        }
    }

    /**
     * Only an impression is marked here, and only for messages GameInfoHelper reports game info
     * for. It is posted to the view's queue, so it runs after the current bind returns.
     */
    private fun bindGameInfoClick(message: IMMessage, holder: RecyclerView.ViewHolder) {
        if (!GameInfoHelper.hasGameInfo(message)) return
        val gameInfo = GameInfoHelper.getGameInfo(message) ?: return
        holder.itemView.post {
            markImpressionWithIndex(
                holder.itemView,
                trackData,
                null,
                gameInfo.gameId,
                gameInfo.gameName,
                gameInfo.gameOs
            )
        }
    }


    /**
     * 回复emoji
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun bindReplyEmoji(holder: MessageBaseViewHolder<*>, position: Int) {
        // position is a message index here, because onBindViewHolder passes index. Views left from
        // the previous message are cleared first, and the cached reply is drawn at once so the row
        // does not wait for the LiveData.
        val replyEmojiView: ViewGroup = holder.replyEmojiView ?: return
        replyEmojiView.removeAllViews()

        val message = messages[position]

        // 添加观察者（每个ViewHolder只添加一次）
        val messageId = MessageHelper.getMessageId(message)
        val reply = NimEmojiReplyManager.getInstance().getCachedReply(messageId)
        var replyList = reply?.replyOfMessageList
        // The observer is registered once per holder and compares message ids, so updates for
        // other messages are ignored. releaseReplyObserver removes it on recycle, and the next
        // bind then registers a new one.
        if (holder.replyObserver == null) {
            holder.replyObserver = Observer<ReplyEmojiListBean> { reply ->
                val observerMessageId: String = MessageHelper.getMessageId(message)
                if (observerMessageId == reply.messageId) {
                    // 直接更新UI
                    setReplyEmojiInfo(reply.replyOfMessageList, holder, message)
                }
            }

            // Bound to the fragment's view lifecycle, so binding needs the fragment view to exist;
            // viewLifecycleOwner throws when it does not.
            NimEmojiReplyManager.getInstance().replyLiveData
                .observe(fragment.viewLifecycleOwner, holder.replyObserver!!)
        }

        setReplyEmojiInfo(replyList, holder, message)
    }

    /**
     * 用户信息的点击事件
     */
    private fun onUserInfoClick(holder: MessageBaseViewHolder<*>, message: IMMessage) {
        // A holder without a userBean ignores the tap.
        holder.userBean?.let {
            messageClickListener?.onHeadClick(message, it)
        }
    }

    fun refreshAllItems() {
        // Covers every message row but neither the header nor the spacer.
        notifyItemRangeChanged(headerCount, messages.size)
    }

    fun setRecommendCardHeight(space: Int?) {
        // The spacer check runs before bottomSpaceHeight changes, because itemCount and the last
        // view type both depend on it. With 20 messages and no spacer, itemCount is 21, so the
        // spacer is inserted at 21 and the count becomes 22. A null or zero height removes an
        // existing spacer, and otherwise does nothing.
        val hasPlaceholder = getItemViewType(itemCount - 1) == PLACEHOLDER_VIEW_TYPE
        val lastPosition: Int = itemCount
        if (space != null && space != 0) {
            bottomSpaceHeight = space
            if (hasPlaceholder) notifyItemChanged(lastPosition - 1) else notifyItemInserted(
                lastPosition
            )
        } else {
            bottomSpaceHeight = null
            if (hasPlaceholder) notifyItemRemoved(lastPosition - 1)
        }
    }

    fun refreshChangedMessages(message: IMMessage, changeItems: List<IMMessage>) {
        // Positions come from messages.indexOf plus headerCount, for the message itself and each
        // changed item.
        notifyItemChanged(messages.indexOf(message) + headerCount)
        for (changedMessage in changeItems) {
            notifyItemChanged(messages.indexOf(changedMessage) + headerCount)
        }
    }

    fun refreshMessage(message: IMMessage?) {
        // Null messages and messages whose uuid is not in the list are ignored.
        if (message == null) return
        val index = indexOfMessage(message)
        if (index != -1) notifyItemChanged(index + headerCount)
    }

    fun refreshVisibleItems(rv: RecyclerView) {
        val range = getVisibleRange(rv)
        // Both ends are inclusive, so the window 7..23 rebinds 17 rows.
        if (range != null && range.first < itemCount && range.second < itemCount) {
            notifyItemRangeChanged(range.first, range.second - range.first + 1)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        Log.d(
            MessageAdapter::class.java.simpleName,
            "onBindViewHolder: ${holder.javaClass.simpleName}_${holder.hashCode()}  $position"
        )
        // For the header and spacer rows this index does not point at a message; their branches
        // below never read messages.
        val index = position - headerCount
        if (holder is MessageBaseViewHolder<*>) {
            holder.bind(
                messages[index],
                topicNotifications,
                holder.itemView.context,
                index
            )
            // These run after holder.bind because setReplyEmojiInfo measures groupContainer and
            // reads userBean at the time it is called.
            initClick(messages[index], holder)
            bindGameInfoClick(messages[index], holder)
            bindReplyEmoji(holder, index)
        } else if (holder is NotificationViewHolder) {
            holder.bind(
                messages[index],
                fragment.viewLifecycleOwner.lifecycleScope,
                holder.itemView.context,
                messageClickListener
            )
        } else if (holder is RedEnvelopeMsgHolder) {
            holder.bind(messages[index], fragment.requireActivity())
        } else if (holder is FetchMoreViewHolder) {
            holder.setLoading(loadState)
        } else if (holder is BottomSpaceHolder) {
            holder.setSpaceHeight(bottomSpaceHeight ?: 0)
        } else if (holder is TitleLevelEntranceHolder) {
            holder.bindClickListener()
        } else if (holder is TopicNoticeViewHolder) {
            holder.bindNotice(messages[index])
        }
        // Set after the holder's own bind, so it replaces any click listener that bind put on
        // itemView; a tap on any row closes the input.
        holder.itemView.setOnClickListener {
            messageClickListener?.onCloseInput()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Every view type, including the header and spacer constants, is built by ReceiverUtil.
        return ReceiverUtil.getInstance().createViewHolder(viewType, parent, parent.context)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Text holders drop their content when they leave the window, and the next bind fills it
        // again.
        if (holder is TextViewHolder<*>) holder.clearContent()
    }

    override fun getItemCount(): Int {
        // 20 messages, the header and a spacer give 22.
        val count = messages.size + headerItems.size + if (bottomSpaceHeight != null) 1 else 0
        return count
    }


    /**
     * The header comes first, then the spacer when present, then messages. Checks for messages run
     * in order: a gone message wins, tip and notification use their raw msgType value, and hidden
     * notices get derived types. Every other message is 50 when incoming and 51 otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < headerItems.size) headerItems[position]
        else if (bottomSpaceHeight != null && position == itemCount - 1) {
            PLACEHOLDER_VIEW_TYPE
        } else {
            val message = messages[position - headerItems.size]
            when {
                ReceiverUtil.getInstance().isGoneMessage(message) -> GONE_VIEW_TYPE

                message.msgType == MsgTypeEnum.tip
                        || message.msgType == MsgTypeEnum.notification -> message.msgType.value

                ReceiverUtil.getInstance().isHiddenNotice(message) -> {
                    if (message.msgType == MsgTypeEnum.custom) {
                        val customDividerType =
                            ReceiverUtil.getInstance().getCustomType(message)

                        // These four custom types keep their own value regardless of direction.
                        if (customDividerType == CustomAttachParser.RED_ENVELOPE_MSG
                            || customDividerType == CustomAttachParser.RED_ENVELOPE_COIN_MSG
                            || customDividerType == 60001
                            || customDividerType == 70003
                        ) {
                            customDividerType
                        } else
                            customDividerType + if (message.direct != MsgDirectionEnum.In
                                || (message.attachment is WikiIndividualAttachment && message.fromAccount == UserManager.getInstance().userData?.accid)
                            )
                                10004 else 1003
                    } else if (message.direct == MsgDirectionEnum.In) 1003 + message.msgType.value
                    else message.msgType.value + 10004

                }

                message.direct == MsgDirectionEnum.In -> 50
                else -> 51
            }
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Without this, a recycled holder's observer would stay registered on the shared LiveData.
        releaseReplyObserver(holder)
    }

    /**
     * 刷新需要撤回的消息
     */
    fun refreshRevokedItems(revokeMsgId: String, recyclerView: RecyclerView) {
        // Nothing happens when no window is visible; otherwise the window, the header offset and
        // the one revoked id are handed to NotifyMessageManager.
        val range = getVisibleRange(recyclerView) ?: return
        val (previewStartPos, endPreviewPos) = range
        NotifyMessageManager.instance.updateReplayViews(
            previewStartPos,
            endPreviewPos,
            headerCount,
            messages,
            recyclerView,
            arrayListOf(revokeMsgId)
        )
    }

    /**
     * 刷新可视区内消息的请求详情
     */
    fun refreshRequestDetail(
        sessionId: String?,
        recyclerView: RecyclerView,
        selectNotifyTypeList: List<Int>?,
    ) {
        // Both the batch coroutine and the per-item coroutines run in the view's lifecycleScope,
        // so they are cancelled when the fragment view is destroyed.
        val range = getVisibleRange(recyclerView) ?: return
        val (previewStartPos, endPreviewPos) = range

        // subList returns a view backed by messages, with the end excluded.
        val targetMessages = messages.subList(previewStartPos, endPreviewPos)

        sessionId?.let { sessionId ->
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                refreshRequestDetailTargets(
                    sessionId, targetMessages, range, this@MessageAdapter, recyclerView
                )
            }
        }

        // Both ends are inclusive here. Each position whose view type matches the selection and
        // whose message has an attachment gets its own coroutine.
        for (viewPosition in previewStartPos..endPreviewPos) {
            val itemViewType = getItemViewType(viewPosition)
            if (matchesNotifyType(itemViewType, selectNotifyTypeList)) {
                val msgIndex = viewPosition - headerCount
                if (msgIndex < messages.size) {
                    val msg: IMMessage = messages[msgIndex]
                    val messageAttachment: MsgAttachment? = msg.attachment
                    if (messageAttachment != null) {
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            refreshRequestDetailAttachment(
                                messageAttachment, this@MessageAdapter, viewPosition, msg
                            )
                        }
                    }
                }
            }
        }
    }

    fun removeMessage(message: IMMessage) {
        // Messages that are not in the list are ignored.
        if (messages.indexOf(message) < 0) return
        notifyItemRemoved(messages.indexOf(message) + headerCount)
        messages.removeAt(messages.indexOf(message))
        notifyItemRangeChanged(
            messages.indexOf(message) + headerCount,
            messageSize + headerCount
        )
    }

    /**
     * 曝光打点
     */
    fun reportVisibleMessages() {
        // Needs an attached RecyclerView with a LinearLayoutManager. Positions from the layout
        // manager are turned into message indexes, and the end index is exclusive and capped at
        // the list size. Example: first 0 and last 8 with one header report indexes 0 to 7.
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        val first = max(layoutManager.findFirstVisibleItemPosition(), 0)
        val last = max(layoutManager.findLastVisibleItemPosition(), 0)
        Log.d("ChartReceiverModel", "onScrollStateChanged: first->$first last->$last")
        val end = (last + 1 - headerCount).coerceAtMost(messages.size)
        // A single visible row, or none, reports nothing.
        if (first >= last) return
        // An exception stops the loop and is only printed. A uuid is recorded only after its
        // report call returns, so a failed report can be retried on a later call.
        try {
            for (pos in max(first - headerCount, 0) until end) {
                val msg = messages[pos]
                if (!reportedUuids.contains(msg.uuid)) {
                    ImMessageLinkReporter.reportShowCount(msg)
                    reportedUuids.add(msg.uuid)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /** A page load ended: the load-more listener may fire again and the header leaves its loading state. */
    fun loadMoreFinished() {
        loadingMore = false
        // The header is rebound only when it was showing loading; a no-more-data state is left
        // alone.
        if (loadState == 1) {
            loadState = 0
            notifyItemChanged(0)
        }
    }

    /**
     * 下拉加载更多：更新状态
     */
    fun updateFetchState(state: Int, addedMessageSize: Int, recyclerView: RecyclerView) {
        // The cast throws unless the layout manager is a LinearLayoutManager. When the header is
        // the top row, the list jumps to addedMessageSize + headerCount; if the new page went in
        // before the old messages, 20 added messages means position 21, the row that was first
        // before.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        if (firstVisibleItem == 0) {
            recyclerView.scrollToPosition(addedMessageSize + headerCount)
        }

        // State 0 lets the scroll listener fire again and state 2 stops it for good; any state is
        // stored and shown on the header at position 0.
        when (state) {
            0 -> {
                loadingMore = false
            }
            2 -> {
                noMoreData = true
            }
        }
        loadState = state
        notifyItemChanged(0)
    }

    /**
     * 加载更多监听
     */
    interface LoadMoreListener {
        fun onLoadMore()
    }

    /**
     * Each call adds another listener, and nothing in this class removes one.
     */
    fun addLoadMoreListener(recyclerView: RecyclerView, listener: LoadMoreListener) {

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Fires only at the very top (no upward scroll left), while the user drags upward,
                // with no load pending and more data left. Both flags are set before the callback,
                // so scroll events during the load do not start a second one.
                if (!rv.canScrollVertically(-1) && dy < 0 && !loadingMore && !noMoreData) {
                    loadingMore = true
                    loadState = 1 // 更新状态为加载中
                    notifyItemChanged(0)
                    listener.onLoadMore() // 触发回调
                }

            }
        })
    }

    /**
     * Every call site uses messageClickListener?., so with no listener set, clicks do nothing.
     */
    interface OnMessageClickListener {

        fun onReplyClick(message: IMMessage, holder: MessageBaseViewHolder<*>)
        fun onReplayMessageClick(message: IMMessage)
        fun onHeadLongClick(message: IMMessage)
        fun onAnswerClick(message: IMMessage, replayImgUrl: String)
        fun onCloseInput()
        fun onHeadClick(message: IMMessage, userBean: MessageUserBean)
        fun onGameClick(message: IMMessage)
        fun onLookMoreClick(message: IMMessage)
        fun onScrollToBottom()
        fun onMessageLongClick(message: IMMessage, holder: MessageBaseViewHolder<*>)
    }


    /**
     * 更新消息回复的表情栏
     */
    private fun setReplyEmojiInfo(
        replyList: List<ReplyOfMessageList>?,
        holder: MessageBaseViewHolder<*>,
        message: IMMessage
    ) {
        // The community bubble is updated before the empty check, so it changes even when there
        // are no replies. With no replies the reply area is hidden and nothing is built.
        updateCommunityEmpty(holder, replyList)
        if (replyList == null || replyList.isEmpty()) {
            holder.setReplyVisible(false)
            return
        }
        holder.setReplyVisible(true)
        holder.setReplyBackground(message)
        val replyEmojiView = holder.replyEmojiView ?: return

        replyEmojiView.removeAllViews()
        // The reply row is screen width minus 149dp; on a 1080px screen at density 3 that is 1080
        // - 447 = 633px.
        val replyOffset = DimensionUtils.dpToPx(149)
        val screenWidth = DensityUtils.getScreenWidth(holder.itemView.context)

        val emojiReplyRecycleViewWidth = screenWidth - replyOffset

        // Measuring with UNSPECIFIED gives the container's natural width, whatever space it has in
        // the layout.
        holder.groupContainer?.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val contentWidth = holder.groupContainer?.measuredWidth ?: 0

        val isCommunity =
            holder is CommunityViewHolder<*>
        // Card-like holders always get the full row width, and other holders get it only when
        // their content is at least as wide as the reply row.
        val fullWidth =
            isCommunity || holder is GameAttachViewHolder || holder is WikiIndividualViewHolder || holder is ImgViewHolder

        val emojiReplyRecycleView = EmojiReplyRecycleView(
            holder.itemView.context,
            emojiReplyRecycleViewWidth,
            fullWidth || contentWidth >= emojiReplyRecycleViewWidth
        )
        // Wrapping rows with vertical scrolling disabled lets the reply row grow with its content
        // instead of scrolling inside the chat list.
        val flexboxLayoutManager = object : FlexboxLayoutManager(holder.itemView.context) {
            override fun canScrollVertically(): Boolean = false
        }.apply {
            flexWrap = FlexWrap.WRAP
        }

        val isReplyVisible = replyVisibleMap[message.uuid] ?: true

        // Extra items follow the replies: a flag-1 item while replyVisibleMap is not false,
        // carrying replyFlagMap's value; a flag-2 item always; and a flag-3 item for community
        // posts. Three replies with no stored state give five items, or six for a post.
        val newList = ArrayList(replyList)
        if (isReplyVisible) {
            val isMoreVisible = replyFlagMap[message.uuid] ?: true
            newList.add(ReplyOfMessageList(0, "", null, 1, isMoreVisible))
        }
        newList.add(ReplyOfMessageList(0, "", null, 2))

        // 社区卡片中仅帖子类型追加 flag 为 3 的项
        if (isCommunity) {
            val communityAttachment =
                message.attachment as? CommunityAttachment ?: return
            val isPostType = communityAttachment.isPostType
            if (isPostType) {
                newList.add(ReplyOfMessageList(0, "", null, 3))
            }
        }

        // 绑定数据
        emojiReplyRecycleView.layoutManager = flexboxLayoutManager

        // Declared before the callback because onLoadMore uses it, and assigned right after the
        // callback is built, so the callback reads it when it runs.
        var replyEmojiAdapter: ReplyEmojiAdapter? = null

        val messageFontColor = holder.userBean?.bubbleFontColor

        val replyCallback = object : ReplyCallback {
            override fun onComplete() {
                messageClickListener?.onMessageLongClick(message, holder)
                NimManager.getInstance().let {
                    GGSMD.reportImEmojiIconClick(
                        it.getRoomName(),
                        it.getRoomId()
                    )
                }
            }

            override fun onRefresh() {
                messageClickListener?.onReplyClick(message, holder)
            }

            override fun onLoadMore() {
                // Storing false makes later binds skip the flag-1 item and makes the visibility
                // lambda passed to configure return false.
                replyVisibleMap[message.uuid] = false
                replyEmojiAdapter?.removeLoadMoreItem()
                NimManager.getInstance().let {
                    GGSMD.imMessageMoreClick(
                        it.getRoomName(),
                        it.getRoomId()
                    )
                }
            }

            override fun onReplyClick(item: ReplyOfMessageList) {

                // clickEmoji runs only while the view lifecycle is at least resumed and is
                // suspended otherwise.
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    clickEmoji(
                        message, item
                    )
                }
            }

        }


        replyEmojiAdapter = ReplyEmojiAdapter(
            newList,
            messageFontColor,
            message,
            isReplyVisible,
            replyCallback
        )

        emojiReplyRecycleView.adapter = replyEmojiAdapter
        // The select and deselect lambdas look the adapter up at call time, and the last lambda
        // reads replyVisibleMap each time it is called, so a later onLoadMore changes what it
        // returns.
        emojiReplyRecycleView.configure(
            6,
            replyOnSelect(replyEmojiAdapter),
            replyOnDeselect(replyEmojiAdapter),
            UpdateGoneFlag(newList, this, message),
            NoPendingTextItems(newList),
            { replyVisibleMap[message.uuid] ?: true }
        )

        emojiReplyRecycleView.setListener(
            object : EmojiReplyRecycleView.LongPressListener {
                override fun onLongPress() {
                    messageClickListener?.onMessageLongClick(message, holder)
                }
            })

        replyEmojiView.addView(emojiReplyRecycleView)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept for reportVisibleMessages, which has no RecyclerView parameter.
        this.recyclerView = recyclerView
    }

    fun setOnMessageClickListener(listener: OnMessageClickListener) {
        this.messageClickListener = listener
    }

    /**
     * Both handlers return true even when swallowing the press, so the long press is consumed and
     * the tap handler on the same container does not also fire.
     */
    private fun setLongClickListeners(holder: MessageBaseViewHolder<*>, message: IMMessage) {
        val groupContainer = holder.groupContainer
        val contentContainer = holder.bubbleContainer
        groupContainer?.setOnLongClickListener {
            if (NimManager.getInstance().isForeground()) {
                return@setOnLongClickListener true
            } else {
                messageClickListener?.onMessageLongClick(message, holder)
                true
            }
        }
        contentContainer?.setOnLongClickListener {
            if (NimManager.getInstance().isForeground()) {
                return@setOnLongClickListener true
            } else {
                messageClickListener?.onMessageLongClick(message, holder)
                true
            }
        }
    }

    /**
     * 按回复列表是否为空更新社区卡片
     */
    private fun updateCommunityEmpty(
        holder: MessageBaseViewHolder<*>,
        replyList: List<ReplyOfMessageList>?
    ) {
        // Only community holders react, and are told whether any replies exist.
        val showCommunityEmpty = replyList.isNullOrEmpty()
        val isCommunity =
            (holder is CommunityViewHolder<*>)
        if (isCommunity) {
            holder.updateBubbleLayout(!showCommunityEmpty)
        }
    }

    // EmojiReplyRecycleView.configure callbacks (as HideReplyItem / TextItemPredicate, on the adapter
    // assigned after configure): only text replies (type 0) are hidden when the row overflows.
    private fun replyOnSelect(adapter: ReplyEmojiAdapter?): (Int) -> Boolean =
        { pos -> adapter?.getVisibleItems()?.getOrNull(pos)?.itemType == 0 }

    /**
     * A null adapter or an out-of-range position makes this do nothing.
     */
    private fun replyOnDeselect(adapter: ReplyEmojiAdapter?): (Int) -> Unit =
        { pos -> adapter?.getVisibleItems()?.getOrNull(pos)?.hasGone = true }

    /**
     * Returns the live map, not a copy, so writes through it change isMoreVisible on the next
     * bind.
     */
    fun getReplyFlagMap(): HashMap<String, Boolean> = replyFlagMap

    private fun releaseReplyObserver(holder: BaseViewHolder) {
        // Clearing the field lets bindReplyEmoji register a fresh observer the next time this
        // holder is bound.
        val observer = holder.replyObserver
        if (observer != null) {
            NimEmojiReplyManager.getInstance().replyLiveData.removeObserver(observer)
        }
        holder.replyObserver = null
    }


    fun type12Refresh(messageList: ArrayList<IMMessage>) {
        for (newMessage in messageList) {
            // Positions come from messages.indexOf plus headerCount.
            val indexOf = messages.indexOf(newMessage)
            notifyItemChanged(indexOf + headerCount)
        }
    }

    /**
     * position is an index into messages, not an adapter position. Only rows currently attached
     * are searched, found by a view tag equal to the message uuid; nothing happens when the row is
     * off screen or time is negative. The do-while flashes time + 1 times, each lasting one
     * second, so time 2 gives three flashes. It changes views across delays, so it belongs in a
     * main-thread coroutine such as the fragment's lifecycleScope.
     */
    suspend fun shineItem(recyclerView: RecyclerView, position: Int, time: Int) {

        val view = recyclerView.run {
            var tempView: View? = null
            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                if (childView != null && childView.tag != null && childView.tag == messages[position].uuid) {
                    tempView = childView
                    break
                }
            }
            tempView
        }
        if (view == null || time < 0) return
        var count = 0
        do{
            view.setBackgroundResource(R.color.color_F0F0F0)
            delay(1000)
            view.setBackgroundResource(R.color.color_f5f5f6)
        } while (++count <= time)
    }
}
