/*
 * Requests one page of comments the user has published, ten items per page, keyed by openid. The
 * page goes to setData on the main thread. Starting a new request first hands the previous one
 * stored under the same key to disposeIfNeeded. On failure the entry is cleared and only the error
 * message reaches onError, with pageNo left unchanged.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers

private const val PERSONAL_PUBLISH_COMMENT_KEY = "membersinfo/getuserpublishcommentlist"

/**
 * 发表评论
 */
class PersonalPublishCommentVM : BaseVM<PageData<PersonalPublishCommentResult>>() {

    // 当前页码
    var pageNo: Int = 1
        private set

    fun getPersonalPublishComment(openId: String, page: Int, onError: ErrorMessageHandler<String>) {
        RxUtils.instance.disposeIfNeeded(subscriptionMap[PERSONAL_PUBLISH_COMMENT_KEY])
        val map = mutableMapOf<String, Any>()
        map["openid"] = openId
        map["pageNo"] = page
        map["pageSize"] = 10
        val subscribe = BTApp.getInstances().httpServer.getUserPublishCommentList(setGetParams(map))
                .compose(RxUtils.instance.transformPageModel())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    subscriptionMap[PERSONAL_PUBLISH_COMMENT_KEY] = null
                    // Copies the server's page number, so callers compute the next page from what
                    // was actually returned.
                    pageNo = it.pageNo
                    setData(it)
                }, {
                    subscriptionMap[PERSONAL_PUBLISH_COMMENT_KEY] = null
                    onError.showErrorMsg(it.message)
                })
        subscriptionMap[PERSONAL_PUBLISH_COMMENT_KEY] = subscribe
    }
}
