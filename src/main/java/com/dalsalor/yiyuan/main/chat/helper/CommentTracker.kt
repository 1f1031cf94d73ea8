/*
 * Reports community and comment-page events through GGSMD, mostly keyed by a SwapCommentBean's
 * comment id, game id and circle id. Most calls finish with a page name taken from the activity
 * stack: the in-circle name if a GamersCircleActivity is open, otherwise the plaza forum name.
 * Top-icon events first turn a TopIconBean into a (url, type) pair in resolveJumpTarget. Icon
 * views are reported once per icon until clearTopIcons empties the shared topIcons list, which
 * holds the icons already reported.
 */
package com.dalsalor.yiyuan.main.chat.helper

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.chart.community.CommunityModule
import com.dalsalor.yiyuan.bean.chart.community.CommunityNotice
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.bean.community.OrderList
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.ActivityStackUtils
import com.dalsalor.yiyuan.utils.SafeNumberParser
import com.dalsalor.yiyuan.utils.StringUtils2

/**
 * 帖子评论页面tracker集合类
 */
object CommentTracker {

    /**
     * Returns the object itself, so callers reaching the tracker through `instance` use the same
     * state as direct calls.
     */
    val instance: CommentTracker
        get() = this

    /**
     * Icons whose view has already been reported; trackTopIconShow checks it with contains, so
     * "same icon" means equal under TopIconBean.equals.
     */
    private val topIcons = ArrayList<TopIconBean>()


    /**
     * After this, every icon is reported again the next time it is shown.
     */
    fun clearTopIcons(){
        topIcons.clear()
    }

    /**
     * 跳转页面tracker帖子ID数据
     */
    fun trackCommentShow(commentBean : SwapCommentBean){
        GGSMD.reportCircleAdminClick(
            commentBean.commentId.toString(),
            commentBean.gameId.toString(),
            commentBean.circleId, currentPageName()
        )
    }


    /**
     * 获取正确的页面名称
     */
    private fun getPageName(inCircle : Boolean): String {
        return if (inCircle){
            "圈内社区主页"
        }else{
            "社区广场-论坛页"
        }
    }

    fun currentPageName():String{
        // Scans the whole activity stack, not just the top, so an open circle activity anywhere
        // below the current screen still gives the in-circle name.
        val isCircle = ActivityStackUtils.getActivityList().any { it is GamersCircleActivity }
        return getPageName(isCircle)
    }

    /**
     * 通知栏点击
     */
    fun trackNoticeClick(bean: SwapCommentBean?,notice: CommunityNotice){
        // With no bean there are no ids to send, so the click is dropped; most methods below do
        // the same.
        if (bean == null){
            return
        }
        GGSMD.trackCommunityAnnouncementClick(
            bean.commentId.toString(),
            bean.gameId.toString(),
            bean.circleId,notice.title, currentPageName()
        )
    }

    /**
     * Unlike the other reports, this one sends NimManager's foreground flag and the caller's mode
     * name instead of a page name.
     */
    fun trackModeClick(commentBean: SwapCommentBean,modeName:String){
        GGSMD.reportCommunityPageView(
            commentBean.commentId.toString(),
            commentBean.gameId.toString(),
            commentBean.circleId,
            NimManager.getInstance().isForeground,
            modeName
        )
    }

    /**
     * 头部icon点击
     * @param isRecommend true 点击来源是推荐页面的头部icon 否则是圈内的
     */
    fun trackTopIconClick(bean: SwapCommentBean?,data:TopIconBean,isRecommend:Boolean){
        // The jump target is resolved before the source is checked, so both branches report the
        // same url and type.
        val (url,type) = resolveJumpTarget(data)
        if (isRecommend) {
            GGSMD.reportRecommendIconClick(data.title, type,url)
        }
        else {
            // The null check applies only to the in-circle branch; recommend-page clicks are
            // reported even without a bean.
            if (bean == null){
                return
            }
            GGSMD.reportCommunityIconClick(
                bean.commentId.toString(),
                bean.gameId.toString(),
                bean.circleId, type,
                url, currentPageName()
            )
        }
    }

    /**
     * 模块上报点击
     */
    fun trackModuleClick(bean: SwapCommentBean?,module: CommunityModule){
        if (bean == null){
            return
        }
        //上报模块点击
        GGSMD.trackCommunityPlateView(
            bean.commentId.toString(),
            bean.gameId.toString(),
            bean.circleId,
            module.moduleId.toString(),
            module.moduleName, currentPageName()
        )
    }
    /**
     * 模块上报点击
     */
    fun trackModuleExpose(bean: SwapCommentBean?,module: CommunityModule){
        if (bean == null){
            return
        }
        //上报社区模块点击
        GGSMD.trackCommunityPlateClick(
            bean.commentId.toString(),
            bean.gameId.toString(),
            bean.circleId,
            module.moduleId.toString(),
            module.moduleName, currentPageName()
        )
    }

    fun trackPageView(bean: SwapCommentBean?, pageName: String = "") {
        if (bean == null){
            // Without a bean, the report has null ids and uses the caller's pageName, which
            // defaults to empty. With a bean, the pageName argument is ignored and currentPageName
            // is used.
            GGSMD.reportCommunityPostClick(null, null,null, pageName)
        }else {
            GGSMD.reportCommunityPostClick(
                bean.commentId.toString(),
                bean.gameId.toString(),
                bean.circleId, currentPageName()
            )
        }
    }

    fun trackModuleEnter(bean: SwapCommentBean?,module: CommunityModule?){
        // Both the bean and the module are needed because the report carries the module id along
        // with the post ids.
        if (bean == null || module == null){
            return
        }
        GGSMD.reportCommunityRankClick(bean.commentId.toString(),
            bean.gameId.toString(),bean.circleId,module.moduleId.toString(), currentPageName()
        )
    }

    fun trackOrderClick(bean: SwapCommentBean?,module: CommunityModule?,order: OrderList){
        if (bean == null || module == null){
            return
        }
        GGSMD.reportCardRankSelectClick(bean.commentId.toString(),
            bean.gameId.toString(),bean.circleId,module.moduleId.toString(),order.desc, currentPageName())
    }

    fun trackIndexClick(bean: SwapCommentBean?,selectIndex:Int){
        if (bean == null){
            return
        }
        GGSMD.reportCommunityRefreshClick(
            bean.commentId.toString(),
            bean.gameId.toString(),bean.circleId,selectIndex, currentPageName()
        )
    }

    fun trackCircleEntry(bean: SwapCommentBean?,time: Long) {
        if (bean == null){
            return
        }
        // Only circle id, circle name and the time (sent as a string) are reported here, not the
        // comment or game ids.
        GGSMD.reportCircleStayTime(bean.circleId, bean.circleName, time.toString())
    }

    fun trackTimeSpent(bean: SwapCommentBean?,time: Long){
        if (bean == null){
            return
        }
        GGSMD.trackCommunityStayTime(
            bean.commentId.toString(),
            bean.gameId.toString(),
            bean.circleId,time.toString()
        )
    }

    /**
     * 点击消息详情页面
     * @param commentBean 社区广场列表数据的帖子ID
     * @param item 消息数据
     */
    fun trackRedPoint(commentBean: SwapCommentBean, item: MessageRedPointBean?) {
        if (item == null){
            return
        }
        // The count sent is 1 when showMsgCount() is false, 2 when it is true and messageTips is
        // empty, and 3 when it is true and there are tips.
        val isOneLine = if (item.showMsgCount()){
            if (item.messageTips.isEmpty()) 2 else 3
        }else{
            1
        }
        GGSMD.reportCommunityMessageClick(
            commentBean.commentId.toString(),
            commentBean.gameId.toString(),
            commentBean.circleId, isOneLine, item.messageTips
        )
    }

    /**
     * Maps an icon's jumpType to the report type, and may swap the url: 1 becomes 3, 3 becomes 1,
     * 19 becomes 5, 16 becomes 4. Types 17 and 23 depend on the url's contents, and any other
     * jumpType gives -1 with the url unchanged.
     */
    private fun resolveJumpTarget(data: TopIconBean): Pair<String, Int> {
        var url = data.jumpUrl
        val type: Int = when (data.jumpType) {
            1 -> {
                3
            }
            3 -> {
                1
            }
            19 -> {
                5
            }
            16 -> {
                4
            }
            17 -> {
                val (nimId, isJoined) = NimEnterHelper.splitJumpUrl(data.jumpUrl)
                // When the joined flag is 1, the url becomes reportExt and the type 7; otherwise
                // the url becomes the nim id from the split and the type 6.
                val sharedNimId = 1 == isJoined

                url = if (sharedNimId){
                    data.reportExt// 使用埋点字段
                } else{
                    nimId // 使用nimId
                }

                if (sharedNimId) 7 else 6
            }
            23 -> {
                // An empty jumpUrl gives type 8 and keeps the url as it is.
                if (StringUtils2.isEmpty(data.jumpUrl)) {
                    8
                } else {
                    val splitJumpUrl = data.jumpUrl.split("&")
                    // The url is replaced only when the split gives exactly two parts; with one
                    // part or three or more, the original jumpUrl is kept.
                    val isTripartiteGame = splitJumpUrl.size == 2
                    url = if (isTripartiteGame) {
                        splitJumpUrl[1] // 使用第二段作为 url
                    } else url

                    // For example, "1&abc" becomes url "abc" with type 9, and "0&abc" becomes url
                    // "abc" with type 8.
                    if (SafeNumberParser.parseInt(splitJumpUrl[0]) == 1) 9 else 8
                }
            }
            else -> -1
        }
        return Pair(url, type)
    }


    /**
     * 上报图标展示，同一图标只上报一次
     */
    fun trackTopIconShow(data: TopIconBean) {
        // The target is resolved on every call, even when the icon was already reported and
        // nothing will be sent.
        val (url, type) = resolveJumpTarget(data)
        if (!topIcons.contains(data)) {
            topIcons.add(data)
            // 上报
            GGSMD.reportRecommendIconView(data.title, type, url)
        }
    }
}
