/*
 * Backs a comment reply screen by sending network calls to like, post, collect, delete and load a
 * comment's detail page, and hands each outcome to a LiveData field or, for the detail load, to
 * setData of the base view model. Each tracked call follows one pattern: it disposes any
 * unfinished request stored under its own key in subscriptionMap, runs the request on the io
 * scheduler with results observed on the main thread, stores the new Disposable under that key,
 * and sets the key back to null when the request ends either way. Failures become a response
 * object whose code is -1, so observers get one value per call on both success and error. Paging
 * state for the detail load lives in pageNo, which callers read and move through getPageNo and
 * setPageNo before calling getCommentDetail.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.details.GameCommentCollectBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.manager.ImgUploadManager

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

class MessageReplayViewModel : BaseVM<MessageReplayBean>() {
    /**
     * A new call cancels an earlier praise request that is still running, so only the latest
     * result reaches likeResult.
     */
    fun likeComment(commentId: Int) {
        val params = HashMap<String, Any>()
        params["commentId"] = commentId
        subscriptionMap["comment/praise"]?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        val subscribe = BTApp.getInstances().httpServer.setTopicLike(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap["comment/praise"] = null
                it?.let {
                    likeResult.postValue(it)
                }
            }, {
                subscriptionMap["comment/praise"] = null
                // On error observers get a TopicLikeBean with empty and -1 data and code -1, so
                // they can tell a local failure apart from a server reply.
                likeResult.postValue(TopicLikeBean(TopicLikeBean.Data("", -1)).apply {
                    code = -1
                })
            })
        subscriptionMap["comment/praise"] = subscribe
    }

    /**
     * 发表评论
     * @param entryType 评论界面来源 0. 点击评论跳转 1. 回复他人跳转 2. 回复我们跳转
     */
    fun sendComment(
        content: String, subjectId: String,
        relaCommentId: Int, replayNickname: String,
        type: Int, relaReplyCommentid: String,
        picList: List<String>,
        entryType: Int
    ) {
        val params = HashMap<String, Any>()
        // type 0 maps to object type 1 (comment); any other value, not only 1, sends 2 (question
        // post).
        if (type == 0) {
            params["objType"] = 1 //对象类型(1评论，2问贴)（data字段对应评论、问贴id）
        } else {
            params["objType"] = 2
        }
        params["objId"] = subjectId //对象ID
        params["comment"] = content //评论内容(除回复评论内容外)
        params["relaCommentid"] = relaCommentId // 回复评论ID
        params["replyNickname"] = replayNickname //被回复人昵称(回复其他人时,回复我评论不需要传)
        // The list is sent as one joined string; an empty list goes through joinImageUrls as well.
        params["picList"] = ImgUploadManager.instance.joinImageUrls(picList) //图片地址集合，多个图片之间用','隔开
        // The reply-to-other id is sent only when it is non-empty, so a plain comment or a reply
        // to us leaves the key out.
        if (!TextUtils.isEmpty(relaReplyCommentid)) {
            params["relaReplyCommentid"] = relaReplyCommentid //回复他人的评论id(回复其他人)
        }

        subscriptionMap["comment/addorupdatecomment"]?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        val subscribe = BTApp.getInstances().httpServer.sendComment(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap["comment/addorupdatecomment"] = null
                it?.let {
                    // entryType is written into the returned data so the observer of
                    // commentIdResult knows which path opened the comment screen.
                    it.data?.enterType = entryType
                    commentIdResult.postValue(it)
                }
            }, {
                subscriptionMap["comment/addorupdatecomment"] = null
                commentIdResult.postValue(BaseDataModel<CommentIdBean>().apply{
                    code = -1
                    data?.enterType = entryType
                })
            })
        // Stored after subscribe returns; the completion callbacks later set this entry back to
        // null.
        subscriptionMap["comment/addorupdatecomment"] = subscribe
    }

    val commentIdResult: MutableLiveData<BaseDataModel<CommentIdBean>> = MutableLiveData()

    val likeResult: MutableLiveData<TopicLikeBean> = MutableLiveData()

    val deleteResult = MutableLiveData<ApiResponse2>()

    /**
     * Starts at 1 and is read only by getCommentDetail; pageSize stays at 10 because nothing in
     * this class changes it.
     */
    private var pageNo: Int = 1

    private var pageSize: Int = 10

    /**
     * 评论收藏/取消收藏
     * @param commentId 评论id
     * */
    fun collectComment(commentId: Int, isCollect: String) {
        val params = HashMap<String, Any>()
        params["businessType"] = "1"//类型 1 评论
        params["businessId"] = commentId//评论id
        params["status"] = isCollect//状态 0==取消收藏 1==收藏
        subscriptionMap["community/userBusinessCollect"]?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        val subscribe = BTApp.getInstances().httpServer.setCommentOrObjCollect(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap["community/userBusinessCollect"] = null
                it?.let {
                    // The requested status travels with the response in a Pair, so the observer
                    // knows whether the result belongs to a collect ("1") or a cancel ("0").
                    collectResult.postValue(
                        Pair(
                            it, isCollect
                        )
                    )
                }
            }, {
                subscriptionMap["community/userBusinessCollect"] = null
                collectResult.postValue(Pair(BaseDataModel<GameCommentCollectBean>().apply {
                    code = -1
                }, isCollect))
            })
        subscriptionMap["community/userBusinessCollect"] = subscribe
    }

    /**
     * 评论收藏/取消收藏
     * */
    val collectResult =
        MutableLiveData<Pair<BaseDataModel<GameCommentCollectBean>, String>>()

    /**
     * 删除根评论
     * @param commentId
     * */
    fun deleteComment(commentId: Int) {
        // Uses the same deleteComment endpoint as deleteRootComment, but this call is tracked in
        // subscriptionMap and reports through deleteResult.
        val params = HashMap<String, Any>()
        params["commentId"] = commentId
        subscriptionMap["comment/deletecomment"]?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        val subscribe = BTApp.getInstances().httpServer.deleteComment(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap["comment/deletecomment"] = null
                it?.let {
                    deleteResult.postValue(it)
                }
            }, {
                subscriptionMap["comment/deletecomment"] = null
                deleteResult.postValue(ApiResponse2().apply { code = -1 })
            })
        subscriptionMap["comment/deletecomment"] = subscribe
    }

    /**
     * The Disposable is dropped, which is why CheckResult is suppressed: the call is never stored
     * in subscriptionMap, so repeated calls don't cancel each other and this class never disposes
     * the request.
     */
    @SuppressLint("CheckResult")
    fun deleteRootComment(commentId: Int, listener: (apiResponse: ApiResponse2) -> Unit) {
        val params = HashMap<String, Any>()
        params["commentId"] = commentId
        BTApp.getInstances().httpServer.deleteComment(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { it?.let(listener) ?: listener(ApiResponse2().apply { code = -1 }) },
                { listener(ApiResponse2().apply { code = -1 }) }
            )
    }

    fun getPageNo(): Int = pageNo

    /**
     * Only changes state; the new page is sent on the next getCommentDetail call.
     */
    fun setPageNo(pageNo: Int) {
        this.pageNo = pageNo
    }

    fun getCommentDetail(commentId: Int, jumpGameCommentId: Int) {
        val params = HashMap<String, Any>()
        params["commentId"] = commentId
        // Sends the current pageNo, so callers set the page first; for example, setPageNo(2)
        // followed by this call asks for comments 11 to 20 at size 10.
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        // 0 means no jump target, so the key is left out of the query.
        if (jumpGameCommentId != 0) {
            params["jumpGameCommentId"] = jumpGameCommentId
        }

        subscriptionMap["comment/getcommentdetail"]?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        val subscribe = BTApp.getInstances().httpServer.getCommentDetail(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap["comment/getcommentdetail"] = null
                it?.let {
                    setData(it)
                }
            }, {
                subscriptionMap["comment/getcommentdetail"] = null
                // On error setData gets an empty MessageReplayBean instead of nothing, so
                // observers of the base data still receive a value they can treat as a failed
                // load.
                setData(MessageReplayBean())
            })
        subscriptionMap["comment/getcommentdetail"] = subscribe
    }
}
