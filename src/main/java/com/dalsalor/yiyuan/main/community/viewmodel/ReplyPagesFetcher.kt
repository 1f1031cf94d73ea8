/*
 * Loads one page of nested comment replies from the app's HTTP service and adds a jump target to
 * the first-page request when one is set.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

internal class ReplyPagesFetcher(private val replyTrace: Triple<String, Int, Int>) {
    suspend operator fun invoke(params: Map<String, Any>): BaseDataModel<PageData<CommunityDetailReplyBean>> {
        // On the first page, ask the server to jump to the given article
        val replyParams = if ((replyTrace.third > 0 && params["pageNo"] == 1)) {
            // Copies the params, so the caller's map is left unchanged.
            params.toMutableMap().also {
                it["jumpArticleId"] = replyTrace.third
            }
        } else {
            params
        }
        return BTApp.getInstances().httpServerKt.getCommentReplyNestList(replyParams)
    }

}
