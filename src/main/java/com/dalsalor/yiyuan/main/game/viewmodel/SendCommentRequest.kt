/*
 * Builds a game comment from the edited text, image URLs and rating, and posts it through
 * addOrUpdateComment. The "comment/addorupdatecomment" entry in subscriptionMapOf() blocks a
 * second submit while one is pending. Both callbacks clear that entry and set the result on
 * sendComment on the main thread.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import android.os.Build
import android.text.Editable
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.html.Html
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.text.Regex

internal suspend fun GameInfoVM.sendCommentRequest(
    urls: MutableList<String>,
    commentId: Int,
    sendType: Int,
    gameId: Int,
    startNum: Int,
    gameTimeShow: Boolean,
    showPhoneModel: Boolean,
    editable: Editable
) {

    // Html.toHtml escapes non-ASCII text as numeric entities; turning them back, e.g. "&#20320;"
    // to its character, is done off the main thread.
    val content = withContext(Dispatchers.Default) {
        // 将html实体还原为字符
        Html.toHtml(editable).replace(Regex("&#(\\d+);"), HtmlEntityReplacer)
    }

    // 多张图用","隔开
    val commentPicUrls = StringBuffer()
    // Empty entries are skipped, and every URL except the last one gets a trailing comma, so
    // ["a","b",""] gives "a,b," before trimming.
    for (j in urls.indices) {
        if (urls[j] != "") {
            if (j < urls.size - 1) {
                commentPicUrls.append(urls[j]).append(",")
            } else {
                commentPicUrls.append(urls[j])
            }
        }
    }
    var strUrls = commentPicUrls.toString()
    // Drops the one trailing comma left when the last entries are empty, e.g. "a,b," becomes
    // "a,b".
    if (strUrls.endsWith(",")) {
        strUrls = strUrls.substring(0, strUrls.length - 1)
    }
    val map = HashMap<String, Any>()
    // 默认为-1，编辑入口的默认为0
    if (commentId != -1 || sendType != 0) {
        map["commentId"] = commentId
    }
    // 目标对象类型 2：游戏
    map["objType"] = 2
    // 目标对象id
    map["objId"] = gameId
    //评论内容
    map["comment"] = content
    //图片
    map["picList"] = strUrls
    //评分
    map["starNum"] = startNum
    // 游戏时间评论展示类型 0 默认 1 展示
    map["gameTimeShow"] = if (gameTimeShow) 1 else 0
    //手机品牌
    if (showPhoneModel) {
        map["phoneModel"] = Build.BRAND
    }

    // Returns without sending while the stored subscription is not yet disposed; either callback
    // resets the entry to null so a later call can send again.
    if (subscriptionMapOf()["comment/addorupdatecomment"] != null && subscriptionMapOf()["comment/addorupdatecomment"]?.isDisposed == false) {
        return
    }
    val sendCommentSubscription = BTApp.getInstances()
        .httpServer
        .addOrUpdateComment(setPostParams(map))
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            { baseDataModel ->
                subscriptionMapOf()["comment/addorupdatecomment"] = null
                if (baseDataModel != null) {
                    sendComment.value = baseDataModel
                }
            }, { error ->
                subscriptionMapOf()["comment/addorupdatecomment"] = null
                // Any error produces a fresh model with code -1, so observers of sendComment still
                // receive a failure result.
                val model = BaseDataModel<CommentIdBean>()
                model.code = -1
                sendComment.value = model
            }
        )
    // Stored after subscribe returns so that the guard above finds the pending request.
    subscriptionMapOf()["comment/addorupdatecomment"] = sendCommentSubscription
}
