/*
 * Drives a message detail screen. It loads paged messages of one type and a single message's
 * detail, reads the latest fans-message count, deletes messages and posts comments on community or
 * game content. Every request uses the same pattern. It takes an endpoint-named key into
 * subscriptionMap, passes any earlier disposable under that key to RxUtils.disposeIfNeeded or
 * disposes it directly, subscribes, stores the new disposable, and clears the entry on success.
 * Results go to the UI through LiveData fields via postValue, except the list, which goes to the
 * base class's setData. Repeated calls of one method keep only the newest request, while calls
 * under different keys run independently.
 */
package com.dalsalor.yiyuan.main.message.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.chart.AitPriorityBean
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.manager.ImgUploadManager
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MessageDetailViewModel : BaseVM<BaseDataModel<PageData<NewMessageDetailBean>>>() {

    /**
     * Last page number reported by a successful getMessageList response; it starts at 1 and
     * failures leave it unchanged.
     */
    var pageNo = 1

    /**
     * Receives either the whole response model when a detail load succeeds or the error message
     * string when it fails, so observers must check the type of what arrives.
     */
    var detailData = MutableLiveData<Any>()

    var deleteResult = MutableLiveData<BaseDataModel<NewMessageDetailBean>>()

    /**
     * Filled from fansMsgNum of a one-item list request; a failed request leaves it at its last
     * value.
     */
    var fansCount = MutableLiveData<Int>()

    /**
     * Shared by both comment methods, so observers get community and game results on the same
     * stream; a thrown error arrives as a model whose code is -1.
     */
    var commentResult = MutableLiveData<BaseDataModel<CommentIdBean>>()

    val enterChartData = MutableLiveData<Pair<AitPriorityBean, EnterChartBean>>()

    /**
     * 查询粉丝最新数量
     */
    fun getNewFansCount() {
        // Only fansMsgNum is read from the response, so one item from the first page of type 2 is
        // enough.
        val params = mapOf("pageNo" to 1, "pageSize" to 1, "type" to 2)
        val key = "message/listv3"
        RxUtils.disposeIfNeeded(subscriptionMap[key])
        val observable = BTApp.getInstances().getHttpServer().getMessageListV3(this.setGetParams(params))
        // The error handler is empty, so a failure posts nothing. postValue lets the value be set
        // from whichever thread the request emits on.
        val disposable = observable.subscribe({
            subscriptionMap[key] = null
            if (it.code == 0) {
                fansCount.postValue(it.data.fansMsgNum)
            }
        }, {})
        subscriptionMap[key] = disposable
    }

    /**
     * 评论社区帖子
     */
    fun sendCommunityComment(
        content: String,
        objId: String,
        communityId: String,
        relaArticleId: String,
        relaReplyArticleId: String,
        moduleId: String,
        replyCommentid: String,
        type: String,
        picList: List<String>,
        circleId: String,
        syncIm: Boolean
    ) {
        val requestMap = HashMap<String, Any?>()
        requestMap["content"] = content
        requestMap["objId"] = objId
        requestMap["communityId"] = communityId
        requestMap["relaArticleId"] = relaArticleId
        requestMap["relaReplyArticleId"] = relaReplyArticleId
        requestMap["moduleId"] = moduleId
        requestMap["replyCommentid"] = replyCommentid
        requestMap["type"] = type
        // The image list is sent as the single value joinImageUrls builds from picList.
        requestMap["picList"] = ImgUploadManager.instance.joinImageUrls(picList)
        // The boolean is sent as the number 1 or 0.
        requestMap["syncIm"] = if (syncIm) 1 else 0
        requestMap["circleId"] = circleId

        // This key differs from the game comment key, so a community submission and a game
        // submission never cancel each other.
        val key = "community/addorupdatecommunity"
        //上次提交还没执行结束时先取消上次提交
        var disposable = subscriptionMap[key]
        if (disposable != null && !disposable!!.isDisposed)
            disposable!!.dispose()

        val observable = BTApp.getInstances().getHttpServer().addOrUpdateCommunity(this.setPostParams(requestMap))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        // A null model is not posted, so the observer hears nothing for it; only a thrown error is
        // turned into the code -1 model.
        disposable = observable.subscribe({
            subscriptionMap[key] = null
            it?.let { model -> commentResult.postValue(model) }
        }, {
            subscriptionMap[key] = null
            val dataModel = BaseDataModel<CommentIdBean>()
            dataModel.code = -1
            commentResult.postValue(dataModel)
        })
        subscriptionMap[key] = disposable
    }

    /**
     * 发评论
     */
    fun sendGameComment(
        content: String,
        subjectId: String,
        relaCommentid: Int,
        replayNickname: String,
        objType: String,
        relaReplyCommentid: String,
        type: String,
        picList: MutableList<String>
    ) {
        val requestMap = HashMap<String, Any?>()
        requestMap["objType"] = objType
        requestMap["objId"] = subjectId
        // Game comments send the text under "comment", while the community request uses "content";
        // the subject id goes under "objId".
        requestMap["comment"] = content
        requestMap["relaCommentid"] = relaCommentid
        requestMap["replyNickname"] = replayNickname
        requestMap["type"] = type
        requestMap["picList"] = ImgUploadManager.instance.joinImageUrls(picList)
        // The field is left out entirely when relaReplyCommentid is empty, rather than sent as an
        // empty value.
        if (!TextUtils.isEmpty(relaReplyCommentid)) {
            requestMap["relaReplyCommentid"] = relaReplyCommentid
        }
        val key = "comment/addorupdatecomment"
        //上次提交还没执行结束时先取消上次提交
        var disposable = subscriptionMap[key]
        if (disposable != null && !disposable!!.isDisposed)
            disposable.dispose()
        val observable = BTApp.getInstances().getHttpServer().addOrUpdateComment(this.setPostParams(requestMap))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        // Same result handling as the community comment: models go to commentResult, and errors
        // become a code -1 model.
        disposable = observable.subscribe({
            subscriptionMap[key] = null
            it?.let { model -> commentResult.postValue(model) }
        }, {
            subscriptionMap[key] = null
            val dataModel = BaseDataModel<CommentIdBean>()
            dataModel.code = -1
            commentResult.postValue(dataModel)
        })
        subscriptionMap[key] = disposable
    }

    /**
     * 删除消息
     */
    fun deleteMessage(message: NewMessageDetailBean) {
        val params = HashMap<String, Any>()
        params["id"] = message.id
        val key = "message/remove"
        RxUtils.disposeIfNeeded(subscriptionMap[key])
        val observable = BTApp.getInstances().getHttpServer().removeMessage(setGetParams(params))
        val disposable = observable.subscribe({
            subscriptionMap[key] = null
            if (it.code == 0) {
                // Posts the bean that was passed in, not server data, so the observer knows
                // exactly which item was removed.
                deleteResult.postValue(BaseDataModel.onSuccess(message))
            } else {
                deleteResult.postValue(BaseDataModel.onFail(it.message))
            }
        }, {
            deleteResult.postValue(BaseDataModel.onFail(it.message))
        })
        subscriptionMap[key] = disposable
    }

    /**
     * 单条消息详情
     */
    fun getMessageDetail(id: String, type: Int, clickType: Int = 0) {
        val params = HashMap<String, Any>()
        params["id"] = id
        // Uses its own subscription key, separate from deleteMessage, so a detail request and a
        // delete do not cancel each other.
        val key = "message/get"
        RxUtils.disposeIfNeeded(subscriptionMap[key])
        val observable = BTApp.getInstances().getHttpServer().getMessageDetail(setGetParams(params))
        val disposable = observable.subscribe({
            subscriptionMap[key] = null
            if (it.code == 0) {
                // The type and click origin come from the caller and are stored on the returned
                // bean before posting. For example, getMessageDetail("42", 3) yields data with
                // msgListType 3 and clickOrigin 0.
                it.data.msgListType = type
                it.data.clickOrigin = clickType

                detailData.postValue(it)
            } else {
                // On a non-zero code, only the message string is posted, not the model.
                detailData.postValue(it.message)
            }
        }, {
            detailData.postValue(it.message)
            subscriptionMap[key] = null
        })

        subscriptionMap[key] = disposable
    }

    /**
     * 列表
     */
    fun getMessageList(page: Int, type: Int) {
        val params = HashMap<String, Any>()
        params["type"] = type
        params["pageNo"] = page
        // Each page holds ten items.
        params["pageSize"] = 10
        val key = "messageType/getSpecificMessageTypeList"
        RxUtils.disposeIfNeeded(subscriptionMap[key])
        val observable = BTApp.getInstances().getHttpServer().getSpecificMessageTypeList(setGetParams(params))
        val disposable = observable.subscribe({
            subscriptionMap[key] = null
            // pageNo is copied from the response's own page number, only on success. setData still
            // receives the response either way, so failures reach the base class too.
            if (it.isSuccess)
                pageNo = it.data.pageNo
            setData(it)
        }, {
            // Network errors are wrapped with onFail so that setData receives the same model type
            // on both paths.
            setData(BaseDataModel.onFail(it.message))
            subscriptionMap[key] = null
        })
        subscriptionMap[key] = disposable
    }
}
