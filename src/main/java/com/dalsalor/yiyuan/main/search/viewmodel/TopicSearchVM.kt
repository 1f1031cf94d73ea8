/*
 * Runs three network requests (collecting a comment, praising an article, searching topics) and
 * publishes each result through its own LiveData for observers. Every request is kept in
 * subscriptionMap under its endpoint key; starting a new request of the same kind first disposes
 * the one still pending, so a stale response cannot post after a newer one. Success handlers set
 * the key back to null.
 */
package com.dalsalor.yiyuan.main.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.classifyGame.SingleLiveEvent
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import com.dalsalor.yiyuan.bean.details.GameCommentCollectBean
import com.dalsalor.yiyuan.bean.search.TopicSearchBean
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class TopicSearchVM : BaseVM<BasePageModel<TopicSearchBean>>() {

    /**
     * The list holds pageNo, originType and keyWord in that order, e.g. page 2 gives ["2",
     * originType, keyWord], so an observer can tell which page and query produced the data.
     */
    val searchResult = MutableLiveData<Pair<PageData<TopicSearchBean>, ArrayList<String>>>()

    val praiseResult = SingleLiveEvent<BaseDataModel<LinkBeanInfo>>()
    /**
     * The second item echoes the isCollect status that was sent, on success and on failure alike.
     */
    var collectResult = MutableLiveData<Pair<BaseDataModel<GameCommentCollectBean>, String>>()


    fun collectComment(commentId: Int, isCollect: String) {
        val map = HashMap<String, Any>()
        map["businessType"] = "0"
        map["businessId"] = commentId
        map["status"] = isCollect
        // Only an unfinished request is disposed; a finished one is skipped by takeIf.
        subscriptionMap["community/userBusinessCollect"]?.takeIf { !it.isDisposed }?.dispose()
        val create = BTApp.getInstances().getHttpServer().userBusinessCollect(setGetParams(map))
        subscriptionMap["community/userBusinessCollect"] = create.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(Consumer {
            subscriptionMap["community/userBusinessCollect"] = null
            it?.also { baseDataModel ->
                val data = baseDataModel.data
                // Stamps the request's commentId into the response so the observer can match it to
                // the right item.
                data.articleId = commentId
                collectResult.postValue(Pair(baseDataModel, isCollect))
            }
        }, Consumer {
            subscriptionMap["community/userBusinessCollect"] = null
            // a failed request is reported as a model with code 1
            val failModel = BaseDataModel<GameCommentCollectBean>()
            failModel.code=1
            collectResult.postValue(Pair(failModel, isCollect))
        })
    }


    fun commentPraise(articleId: Int) {
        val map = HashMap<String, Any>()
        RxUtils.disposeIfNeeded(subscriptionMap["community/praise"])
        map["articleId"] = articleId
        val create = BTApp.getInstances().getHttpServer().communityPraise(setPostParams(map))
        // postValue lets the result be delivered from whichever thread these callbacks run on.
        subscriptionMap["community/praise"] = create.subscribe({
            subscriptionMap["community/praise"] = null
            it.data.articleId=articleId
            praiseResult.postValue(it)
        }, {
            // Errors become a failure model built from the throwable's message instead of reaching
            // the observer as an exception.
            praiseResult.postValue(BaseDataModel.onFail(it.message))
        })
    }

    fun search(
        searchWord: String, pageNo: Int, type: String, gameId: String, communityId: String,originType:String,keyWord:String, mOnError: ErrorMessageHandler<String>?
    ) {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["gameId"] = gameId
        map["communityId"] = communityId
        map["searchWord"] = searchWord
        map["pageNo"] = pageNo
        // Page size is fixed at ten and sent as a string.
        map["pageSize"] = "10"
        RxUtils.disposeIfNeeded(subscriptionMap["community/searchCommunityComment"])
        val flowable = BTApp.getInstances().getHttpServer().searchCommunityComment(setGetParams(map))
        // The transformer turns the raw response into the PageData that searchResult expects
        // before it is delivered on the main thread.
        subscriptionMap["community/searchCommunityComment"] = flowable.compose(RxUtils.transformPageModel()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            subscriptionMap["community/searchCommunityComment"] = null
            val strList=ArrayList<String>()
            strList.add(pageNo.toString())
            strList.add(originType)
            strList.add(keyWord)
            searchResult.postValue(Pair(it,strList))
        }, {
            subscriptionMap["community/searchCommunityComment"] = null
           // On error searchResult is left unchanged; only the optional handler hears about it,
           // with a fixed message.
           mOnError?.showErrorMsg("帖子数据错误")
        })
    }

}
