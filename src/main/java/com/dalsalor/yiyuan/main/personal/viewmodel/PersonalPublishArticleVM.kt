/*
 * Loads one page of a user's published articles, ten per page, and passes it to setData on the
 * main thread. Each call first passes any earlier request under the same key to disposeIfNeeded.
 * pageNo is updated only on success. Errors clear the tracked request and send the throwable's
 * message, which may be null, to the caller's handler.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers

private const val PERSONAL_PUBLISH_ARTICLE_KEY = "membersinfo/getuserpublisharticlelist"

/**
 * 发表文章
 */
class PersonalPublishArticleVM : BaseVM<PageData<PersonalPublishArticleResult>>() {

    // 当前页码
    var pageNo: Int = 1
        /**
         * Only a successful response changes it, so after a failure it still holds the last loaded
         * page.
         */
        private set

    fun getPersonalPublishArticle(openId:String, page: Int, onError: ErrorMessageHandler<String>) {
        RxUtils.instance.disposeIfNeeded(subscriptionMap[PERSONAL_PUBLISH_ARTICLE_KEY])
        val map = mutableMapOf<String, Any>()
        map["openid"] = openId
        map["pageNo"] = page
        map["pageSize"] = 10
        val subscribe = BTApp.getInstances().httpServer.getUserPublishArticleList(setGetParams(map))
                .compose(RxUtils.instance.transformPageModel())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    subscriptionMap[PERSONAL_PUBLISH_ARTICLE_KEY] = null
                    // pageNo follows the page number in the response rather than the page
                    // argument.
                    pageNo = it.pageNo
                    setData(it)
                }, {
                    subscriptionMap[PERSONAL_PUBLISH_ARTICLE_KEY] = null
                    onError.showErrorMsg(it.message)
                })
        subscriptionMap[PERSONAL_PUBLISH_ARTICLE_KEY] = subscribe
    }

}
