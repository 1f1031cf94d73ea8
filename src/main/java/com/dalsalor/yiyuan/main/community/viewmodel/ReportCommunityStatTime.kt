/*
 * Reports the viewing time of a community article. The request params hold the article, game and
 * community ids and the time, with page fixed at 1.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.collection.arrayMapOf
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.CommunityDetailBean

private fun reportCommunityStatTime(communityDetailBean: CommunityDetailBean, time: Long) {
    val map = arrayMapOf<String, Any?>()
    map["page"] = 1
    map["articleId"] = communityDetailBean.articleId
    map["time"] = time
    map["gameId"] = communityDetailBean.gameId
    map["communityId"] = communityDetailBean.communityId
    val overallParams = BasePresenter.buildGetParams(map)
    // The empty success and error callbacks drop the response and any failure, and the returned
    // subscription is not kept.
    BTApp.instances.httpServer.reportStatTime(overallParams).subscribe({ }) { }
}
