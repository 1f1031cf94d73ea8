/*
 * Refreshes the reply previews and topic comment summaries of chat messages that are on screen in
 * a RecyclerView, then writes the changed JSON back into each message so the NIM message store
 * keeps it. A reply preview is a JSON string under "replay_message" in the remote extension,
 * parsed into ReplayBean; topic data sits under "ext_data" and is parsed into TopicReplyBean.
 * Revocations come in through handleRevokedReplay and server business results through
 * processBusinessResult. Both map adapter positions to message indices by subtracting the header
 * count, change only rows that have a bound view holder, and persist through saveReplayBean or
 * updateTopicState. One shared instance comes from the lazy companion.
 */
package com.dalsalor.yiyuan.manager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.chart.NormalReplayBean
import com.dalsalor.yiyuan.bean.chart.ReplayBean
import com.dalsalor.yiyuan.bean.chart.TopicStateBean
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.msg.BusResultBean
import com.dalsalor.yiyuan.bean.message.TopicReplyBean
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.CommunityViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.MessageBaseViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.TextViewHolder
import com.dalsalor.yiyuan.main.chat.helper.NimBusinessMsg
import com.dalsalor.yiyuan.utils.GsonUtils
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.nim.message.SessionServiceFactory

/**
 * 刷新消息列表中可见消息的回复状态和帖子状态
 */
class NotifyMessageManager {

    /**
     * Reset to false at the start of each "ext_data" comparison in updateTopicState and set to
     * true when a comment id matches. Because it is a field on the shared instance, its value
     * carries over between calls.
     */
    private var extDataUpdated = false

    /**
     * 消息是否带有回复消息
     *
     */
    fun hasReplayMessage(message: IMMessage): Boolean {
        val remoteExtension = message.remoteExtension
        // Only checks that the key holds a non-null value; the JSON is not parsed, so content that
        // cannot be parsed still counts as a reply.
        return remoteExtension != null && remoteExtension["replay_message"] != null
    }

    /**
     * 撤回回复后更新当前是否有回复评论
     *
     * @param message   消息体
     * @param revokeMessageIdList    撤回消息id
     * @param items      消息数据源
     * @param msgRecyclerView  消息列表
     * @param adapter   消息列表适配器
     */
    fun handleRevokedReplay(
        message: IMMessage,
        revokeMessageIdList: ArrayList<String>,
        items: ArrayList<IMMessage>,
        msgRecyclerView: RecyclerView,
        adapter: MessageAdapter
    ) {
        // Only text messages are checked for a reply preview, and an empty revoke list ends the
        // call at once.
        if (revokeMessageIdList.isEmpty() || message.msgType != MsgTypeEnum.text) {
            return
        }
        message.let { m ->
            val remote = m.remoteExtension ?: return@let
            val raw = remote["replay_message"]
                ?: return@let
            GsonUtils.fromJsonString(
                raw as String,
                ReplayBean::class.java
            )?.let { bean ->
                if (revokeMessageIdList.contains(bean.replayMessageId)) {
                    // The same enterType value that updateReplayViews sets before it reopens the
                    // preview.
                    bean.enterType = 1
                    // 更新缓存
                    saveReplayBean(m, bean)
                    // 更新对应列表item
                    updateVisibleReplays(revokeMessageIdList, items, msgRecyclerView, adapter)
                }
            }
        }
    }

    private fun getReplayBean(message: IMMessage): ReplayBean? {
        try {
            // Returns null when the extension or key is missing, when parsing yields null, or when
            // the cast or parse throws, because the catch swallows the exception.
            val remote = message.remoteExtension ?: return null
            val raw = remote["replay_message"] ?: return null
            return GsonUtils.fromJsonString(
                raw as String,
                ReplayBean::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 找到列表下标对应的 item 元素  方便后续更新页面
     *
     * @param pos
     * @return MessageBaseViewHolder
     */
    private fun findMessageViewHolder(messageRecyclerView: RecyclerView, pos: Int): MessageBaseViewHolder<*>? {
        // Null when the position is not laid out (off screen), so callers skip any view work for
        // it.
        val vh = messageRecyclerView.findViewHolderForAdapterPosition(pos) ?: return null
        if (vh is MessageBaseViewHolder<*>) {
            return vh
        }
        return null
    }

    /**
     * 获取消息体中回复的消息id
     *
     * @param message
     * @return 回复的消息id，没有时为空字符串
     */
    fun getReplayMessageId(message: IMMessage): String {
        try {
            // Every failure path, including a thrown exception, gives "".
            val remote = message.remoteExtension ?: return ""
            val raw = remote["replay_message"] ?: return ""
            val replayBean: ReplayBean = GsonUtils.fromJsonString(
                raw as String,
                ReplayBean::class.java
            ) ?: return ""
            return replayBean.replayMessageId
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取当前可见列表
     *
     * @return Pair<Int, Int>?
     */
    private fun getVisibleRange(rv: RecyclerView): Pair<Int, Int>? {
        var pair: Pair<Int, Int>? = null
        // Null unless the layout manager is a LinearLayoutManager with visible items; NO_POSITION
        // is returned for an empty list.
        if (rv.layoutManager is LinearLayoutManager) {
            val manager = rv.layoutManager as LinearLayoutManager
            val first = manager.findFirstVisibleItemPosition()
            val last = manager.findLastVisibleItemPosition()
            if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
                pair = Pair(first, last)
            }
        }
        return pair
    }

    /** 按范围刷新 + 只更新指定 replyId 列表 */
    fun updateReplayViews(
        first: Int, last: Int, baseCount: Int,
        allMessage: ArrayList<IMMessage>, messageRecyclerView: RecyclerView,
        targetIds: ArrayList<String>?
    ) {
        // Positions are inclusive adapter positions. For example, with baseCount 1, positions 3..7
        // map to indices 2..6, and header position 0 gives -1, which is skipped.
        for (pos in first..last) {
            val idx = pos - baseCount
            if (idx !in allMessage.indices) continue
            val m = allMessage[idx]
            if (!hasReplayMessage(m)) continue

            val bean = getReplayBean(m) ?: continue
            // A null or empty target list updates nothing.
            if (targetIds.isNullOrEmpty() || !targetIds.contains(bean.replayMessageId)) continue

            // The bean is changed and saved only when a TextViewHolder is bound at that position,
            // so off-screen messages keep their stored preview.
            val vh = findMessageViewHolder(messageRecyclerView, pos) as? TextViewHolder ?: continue
            bean.enterType = 1
            vh.openReplay(bean)
            saveReplayBean(m, bean)
        }
    }

    /**
     * 处理业务类型消息结果 帖子回复提醒、回复评论提醒
     */
    fun processBusinessResult(
        first: Int,
        last: Int,
        baseCount: Int,
        allMessage: ArrayList<IMMessage>,
        nimMsgBusinessInfo: BaseDataListModel<BusResultBean>,
        messageRecyclerView: RecyclerView
    ) {
        try {
            val data = nimMsgBusinessInfo.dataList
            // The lists are typed Any because entries are filtered by their concrete bean type
            // further down.
            val replayMessageStateBeans: ArrayList<Any> = ArrayList()
            val normalReplayMessageStateBeans = ArrayList<Any>()

            for (resultBean in data) {
                // Business types other than these two are ignored.
                when (resultBean.businessType) {
                    NimBusinessMsg.BUSINESS.TYPE_TOPIC_POST.type -> {
                        resultBean.dataList?.let { replayMessageStateBeans.addAll(it) }
                    }

                    NimBusinessMsg.BUSINESS.TYPE_NORMAL_REPLAY_MESSAGE.type -> {
                        resultBean.dataList?.let { normalReplayMessageStateBeans.addAll(it) }
                    }
                }
            }

            // 处理帖子状态更新
            if (replayMessageStateBeans.isNotEmpty()) {
                for (pos in first..last) {
                    val idx = pos - baseCount
                    if (idx !in allMessage.indices) continue
                    val msg = allMessage[idx]
                    val attachment = msg.attachment
                    // Only community messages that are not deleted and whose attachment state is
                    // 10 are compared.
                    if (attachment is CommunityAttachment && !msg.isDeleted && attachment.state == 10) {
                        // The holder may be null for a row without a bound view; updateTopicState
                        // then still persists the change but skips the view refresh.
                        updateTopicState(msg, replayMessageStateBeans, findMessageViewHolder(messageRecyclerView, pos))
                    }
                }
            }

            // 处理回复消息状态更新
            if (normalReplayMessageStateBeans.isNotEmpty()) {
                normalReplayMessageStateBeans.forEach { bean ->
                    if (bean is NormalReplayBean && bean.status == 1) {
                        updateReplayViews(
                            first, last, baseCount, allMessage, messageRecyclerView,
                            arrayListOf(bean.messageId)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新当前列表中有回复评论的消息体
     *
     * @param messageRecyclerView         当前列表
     */
    private fun updateVisibleReplays(
        pullBackMsgIdList: ArrayList<String>,
        allMessage: ArrayList<IMMessage>,
        messageRecyclerView: RecyclerView, adapter: MessageAdapter
    ) {
        try {
            val range = getVisibleRange(messageRecyclerView) ?: return
            // Both ends of the visible range must be below itemCount before the positions are
            // used.
            val valid = adapter.itemCount > 0 && range.first < adapter.itemCount && range.second < adapter.itemCount
            if (valid) {
                // The adapter's header count is the offset between adapter positions and indices
                // into allMessage.
                updateReplayViews(
                    range.first, range.second,
                    adapter.headerCount, allMessage, messageRecyclerView,
                    pullBackMsgIdList
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新帖子状态
     */
    private fun updateTopicState(
        message: IMMessage,
        messageStateBeans: ArrayList<Any>,
        holder: MessageBaseViewHolder<*>?
    ) {
        try {
            val remoteExtension = message.remoteExtension
            if (remoteExtension != null) {
                var topicReplyBean: TopicReplyBean? = null
                val extData = remoteExtension["ext_data"]
                // With no "ext_data", topicReplyBean stays null and the null check below ends the
                // call, whatever extDataUpdated holds.
                if (extData != null) {
                    // 初始化当前未更新
                    extDataUpdated = false
                    // A stored string is used as is; other values are serialized with fastjson.
                    // The result is then parsed by Gson into TopicReplyBean.
                    val extDataStr = if (extData is String) extData else JSON.toJSONString(extData)
                    topicReplyBean = GsonUtils.fromJsonString(
                        extDataStr,
                        TopicReplyBean::class.java
                    )
                    if (topicReplyBean == null) {
                        return
                    }
                    // 比较远端状态
                    for (bean in messageStateBeans) {
                        // Only states 1 and 2 count. The numeric commentId is compared as a
                        // string, so commentId 42 matches extId "42"; one state bean can update
                        // both extDesc and ext2Desc.
                        if (bean is TopicStateBean && (bean.status == 1 || bean.status == 2)) {
                            val commentIdStr = bean.commentId.toString()
                            if (commentIdStr == topicReplyBean.extId) {
                                topicReplyBean.extDesc = bean.content
                                extDataUpdated = true
                            }
                            if (commentIdStr == topicReplyBean.ext2Id) {
                                topicReplyBean.ext2Desc = bean.content
                                extDataUpdated = true
                            }
                        }
                    }
                }
                // Nothing is written or redrawn when no comment id matched.
                if (!extDataUpdated) {
                    return
                }
                if (topicReplyBean == null) {
                    return
                }
                message.let { msg ->
                    // 更新界面
                    if (holder is CommunityViewHolder) {
                        // The view is redrawn only for a CommunityViewHolder; the stored data is
                        // updated either way.
                        holder.bindTopicReply(topicReplyBean, msg)
                    }
                    // Stored back as a String, so later reads take the String branch above.
                    remoteExtension["ext_data"] = GsonUtils.toJson2(topicReplyBean)
                    // 更新缓存
                    msg.localExtension = remoteExtension
                    NimManager.instance
                        .updateMessage(SessionServiceFactory.createMessageService(msg.sessionType.value), msg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveReplayBean(message: IMMessage, bean: ReplayBean) {
        // Does nothing when the message has no remote extension, so a bean is only saved into an
        // existing map.
        message.remoteExtension?.let { ext ->
            ext["replay_message"] = GsonUtils.toJson2(bean)
            message.localExtension = ext
            NimManager.instance
                .updateMessage(SessionServiceFactory.createMessageService(message.sessionType.value), message)
        }
    }

    companion object {
        /**
         * Created on first access; getLazyInstance returns this same object.
         */
        val instance: NotifyMessageManager by lazy {
            NotifyMessageManager()
        }

        fun getLazyInstance() = instance
    }
}
