/*
 * Fetches one ten-item page of reply comments for a user by openid and hands it to setData on the
 * main thread. Each call first passes the earlier tracked request under the same key to
 * disposeIfNeeded. On success pageNo is taken from the response. On failure the message is sent to
 * onError and also logged under logTag.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.personal.PersonalReplayBean
import com.dalsalor.yiyuan.utils.LogUtils
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers

private const val PERSONAL_REPLAY_KEY = "membersinfo/getUserReplyCommentList"

/**
 * 用户评论列表
 */
class PersonalReplayVM : BaseVM<PageData<PersonalReplayBean>>() {

    /**
     * Tag used only by the error log in getPersonReplayList.
     */
    private val logTag = "---PersonalReplayVM---"

    // 当前页码
    var pageNo: Int = 1
        private set

    /**
     * 评论列表
     * @param openId 用户openId
     * @param page 页码
     */
    fun getPersonReplayList(openId: String, page: Int, onError: ErrorMessageHandler<String>) {
        // Runs before the new request is built, so a quick second call leaves only the newer
        // request stored under this key.
        RxUtils.instance.disposeIfNeeded(subscriptionMap[PERSONAL_REPLAY_KEY])
        val map = mutableMapOf<String, Any>()
        map["openid"] = openId
        map["pageNo"] = page
        map["pageSize"] = 10
        val subscribe = BTApp.getInstances().httpServer.getUserReplyCommentList(setGetParams(map))
                .compose(RxUtils.instance.transformPageModel())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    subscriptionMap[PERSONAL_REPLAY_KEY] = null
                    pageNo = it.pageNo
                    setData(it)
                }, {
                    subscriptionMap[PERSONAL_REPLAY_KEY] = null
                    onError.showErrorMsg(it.message)
                    // Logs the same message, possibly null, that was sent to onError.
                    LogUtils.logError(logTag, it.message)
                })
        subscriptionMap[PERSONAL_REPLAY_KEY] = subscribe
    }

}
