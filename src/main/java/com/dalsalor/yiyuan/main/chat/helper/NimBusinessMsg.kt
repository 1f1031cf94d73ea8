/*
 * Works out which business categories each chat message belongs to and which ids the server needs
 * for each. It sends them all in one request and turns the raw data that comes back into typed
 * beans. buildBusRequest calls getBusinessTypes for each message, then getBusinessIds for each
 * type, which may call addExtBusinessIds. The resulting BusRequestParams goes to
 * getNimMsgBusinessInfo, which suspends until the response arrives and runs parseDataList on each
 * result when the call succeeds. The class keeps no state of its own; only NotifyMessageManager is
 * consulted for reply data.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.annotation.SuppressLint
import com.alibaba.fastjson.JSON
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.chart.NormalReplayBean
import com.dalsalor.yiyuan.bean.chart.ReplyEmojiListBean
import com.dalsalor.yiyuan.bean.chart.TopicStateBean
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.GameInfoAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.RedPacketAttachment
import com.dalsalor.yiyuan.bean.chart.msg.BusRequestParams
import com.dalsalor.yiyuan.bean.chart.msg.BusResultBean
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.message.TopicReplyBean
import com.dalsalor.yiyuan.manager.NotifyMessageManager
import com.dalsalor.yiyuan.utils.ActivityStackUtils.isBlank
import com.dalsalor.yiyuan.utils.GsonUtils
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class NimBusinessMsg {

    /**
     * TYPE_REPLY is always added first. For example, a community attachment with voteInfo on a
     * message that NotifyMessageManager reports as a reply yields [REPLY, NORMAL_REPLAY_MESSAGE,
     * TOPIC_POST, VOTE].
     */
    fun getBusinessTypes(imMessage: IMMessage): List<BUSINESS>? {
        val busList = mutableListOf<BUSINESS>()
        busList.add(BUSINESS.TYPE_REPLY)
        if (NotifyMessageManager.instance.hasReplayMessage(imMessage)) {
            busList.add(BUSINESS.TYPE_NORMAL_REPLAY_MESSAGE)
        }
        val attachment = imMessage.attachment
        var business: BUSINESS? = null
        if (attachment is GameInfoAttachment) {
            business = BUSINESS.TYPE_GAME_SHARE
        } else if (attachment is CommunityAttachment) {//答、帖、投
            busList.add(BUSINESS.TYPE_TOPIC_POST)
            if (attachment.voteInfo != null) {
                business = BUSINESS.TYPE_VOTE
            }
        } else if (attachment is RedPacketAttachment) {//红包
            // Returning null discards the TYPE_REPLY entries already collected, so a red packet
            // message ends up with an empty business list in the request.
            return null
        }
        if (business != null) {
            busList.add(business)
        }
        return busList
    }

    /**
     * Builds one MessageList per input message, in input order, keyed by the message uuid. A
     * message whose types are null still appears, with no businesses.
     */
    fun buildBusRequest(tid: String, messageList: List<IMMessage>): BusRequestParams {
        val requestMessageList = mutableListOf<BusRequestParams.MessageList>()
        messageList.forEach { message ->
            val busTypes = getBusinessTypes(message)
            val businessList = mutableListOf<BusRequestParams.BusinessList>()
            busTypes?.forEach { busType ->
                val businessIds = getBusinessIds(message, busType.type)
                businessList.add(BusRequestParams.BusinessList(busType.type, businessIds))
            }
            requestMessageList.add(BusRequestParams.MessageList(message.uuid, businessList))
        }
        return BusRequestParams(tid, requestMessageList)
    }

    /**
     * Precondition: the type must match the attachment, as getBusinessTypes guarantees. For
     * example, asking for TYPE_GAME_SHARE on a non-game attachment fails the cast and throws. A
     * type with no enum entry returns an empty list.
     */
    fun getBusinessIds(imMessage: IMMessage, type: Int): MutableList<BusRequestParams.BusinessIds> {
        val businessIds = ArrayList<BusRequestParams.BusinessIds>()
        var id = ""
        // All values are scanned and only the entry with an equal type code acts, so unique codes
        // give at most one branch.
        for (business in BUSINESS.values()) {
            if (type == business.type) {
                when (business) {
                    BUSINESS.TYPE_GAME_SHARE -> {
                        (imMessage.attachment as GameInfoAttachment).gameInfo?.let {
                            id = it.gameId.toString()
                        }
                    }
                    BUSINESS.TYPE_VOTE -> {
                        (imMessage.attachment as CommunityAttachment).voteInfo?.let {
                            id = it.voteId
                        }
                    }
                    BUSINESS.TYPE_REPLY -> {
                        id = imMessage.uuid
                    }
                    BUSINESS.TYPE_TOPIC_POST -> {
                        (imMessage.attachment as CommunityAttachment).let {
                            // The post id goes in before any extension ids, so the list order is
                            // post id, then ext ids.
                            if (!isBlank(it.id.toString())) {
                                businessIds.add(BusRequestParams.BusinessIds(it.id.toString(), ""))
                            }
                            if (it.state == 10) {//回复帖子
                                addExtBusinessIds(imMessage, businessIds)
                            }
                        }
                    }
                    BUSINESS.TYPE_NORMAL_REPLAY_MESSAGE -> {
                        // This branch appends directly, while the game, vote and reply branches
                        // set id for the single append at the end.
                        NotifyMessageManager.instance.getReplayMessageId(imMessage).let {
                            if (!isBlank(it)) {
                                businessIds.add(BusRequestParams.BusinessIds(it, ""))
                            }
                        }
                    }
                }
            }
        }
        // A single id from the game, vote or reply branch is added last, with an empty second
        // field.
        if (!isBlank(id)) {
            businessIds.add(BusRequestParams.BusinessIds(id, ""))
        }
        return businessIds
    }

    fun addExtBusinessIds(
        imMessage: IMMessage,
        businessIds: ArrayList<BusRequestParams.BusinessIds>
    ) {
        // A stored string is used as is, other values are re-serialized with fastjson, and the
        // result is parsed with Gson; a parse failure is only logged and adds nothing.
        imMessage.remoteExtension?.get("ext_data")?.let {
            try {
                val text = if (it is String) it else JSON.toJSONString(it)
                val extData = GsonUtils.fromJsonString<TopicReplyBean>(
                    text,
                    TopicReplyBean::class.java
                );
                if (extData != null) {
                    // Each of the two extension slots counts only when both its desc and its id
                    // are non-blank. The desc itself is never sent. For example, extDesc "a",
                    // extId "7" and a blank ext2Desc add only (7, extField).
                    if (!isBlank(extData.extDesc) && !isBlank(extData.extId)) {
                        businessIds.add(BusRequestParams.BusinessIds(extData.extId, extData.extField))
                    }
                    if (!isBlank(extData.ext2Desc) && !isBlank(extData.ext2Id)) {
                        businessIds.add(BusRequestParams.BusinessIds(extData.ext2Id, extData.ext2Field))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Always resumes with a model and never throws. An empty message list fails at once without a
     * request, a transport error becomes onFail with the throwable's message, and any server
     * response, successful or not, is passed on.
     */
    @SuppressLint("CheckResult")
    suspend fun getNimMsgBusinessInfo(busParams: BusRequestParams):BaseDataListModel<BusResultBean> =suspendCancellableCoroutine{ continuation->
       if(busParams.messageList.isNotEmpty()){
           val body = HashMap<String,Any>()
           body.put("tid", busParams.tid)
           body.put("messageList", busParams.messageList)
           BTApp.getInstances()
               .httpServer
               .getNimMsgBusinessInfo(BasePresenter.buildPostBody(body)).subscribe({
                   if (it.isSuccess) {
                       // Only successful responses are parsed; a failed model is returned with its
                       // data untouched.
                       it.dataList.forEach { bean ->
                           bean.parseDataList()
                       }
                   }
                   continuation.resume(it)
               }, {
                   val baseDataListModel: BaseDataListModel<BusResultBean> =
                          BaseDataListModel.onFail(it.message)
                   continuation.resume(baseDataListModel)
               })
       } else {
           continuation.resume(BaseDataListModel.onFail("messageList is empty"))
       }
    }

    /**
     * Converts each non-null raw element by serializing it to JSON and reading it back as the bean
     * class chosen by businessType. It changes the receiver and returns it.
     */
    private fun BusResultBean.parseDataList(): BusResultBean {
        val list = mutableListOf<Any>()
        this.dataList?.filterNotNull()?.forEach {
            // An element that Gson cannot read is dropped. An unknown businessType adds nothing,
            // so the original data is replaced by an empty list.
            if (this.businessType == BUSINESS.TYPE_GAME_SHARE.type) {
                GsonUtils.fromJsonString<GameInfoResult.DataBean>(
                        GsonUtils.toJson(it),
                    GameInfoResult.DataBean::class.java
                )?.let { d ->
                    list.add(d)
                }
            } else if (this.businessType == BUSINESS.TYPE_VOTE.type) {
                GsonUtils.fromJsonString<VoteInfoBean>(
                        GsonUtils.toJson(it),
                    VoteInfoBean::class.java
                )?.let { d ->
                    list.add(d)
                }
            } else if (this.businessType == BUSINESS.TYPE_REPLY.type) {
                GsonUtils.fromJsonString<ReplyEmojiListBean>(
                        GsonUtils.toJson(it),
                    ReplyEmojiListBean::class.java
                )?.let { d ->
                    list.add(d)
                }
            } else if (this.businessType == BUSINESS.TYPE_TOPIC_POST.type) {
                GsonUtils.fromJsonString<TopicStateBean>(
                        GsonUtils.toJson(it),
                    TopicStateBean::class.java
                )?.let { d ->
                    list.add(d)
                }
            }else if (this.businessType == BUSINESS.TYPE_NORMAL_REPLAY_MESSAGE.type) {
                GsonUtils.fromJsonString<NormalReplayBean>(
                        GsonUtils.toJson(it),
                    NormalReplayBean::class.java
                )?.let { d ->
                    list.add(d)
                }
            }
        }
        this.dataList = list
        return this
    }

    /**
     * These codes are sent in requests and compared against businessType in responses.
     * getBusinessIds and parseDataList look entries up by value, so each code must stay unique.
     */
    enum class BUSINESS(var type: Int) {
        TYPE_VOTE(2),
        TYPE_GAME_SHARE(3),
        TYPE_REPLY(4),
        TYPE_TOPIC_POST(5),
        TYPE_NORMAL_REPLAY_MESSAGE(6)
    }
}
