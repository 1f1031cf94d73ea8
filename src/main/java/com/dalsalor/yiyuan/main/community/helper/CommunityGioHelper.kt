/*
 * Turns community feed interactions into calls on GGSMD, and sends two count requests to the
 * server. Most report methods take a type: 0 and 1 pick the follow and recommend feeds, and 2
 * picks the community pages. Types 0 and 1 go to one GGSMD call that carries a feed label and card
 * name. Type 2 goes to another call that ends with the current page name from getSourceParam, and
 * in most methods any other type sends nothing. No state is kept between calls, and
 * reportTopicCardClick and reportTopicCardExpose each run reportPostPublish first.
 */
package com.dalsalor.yiyuan.main.community.helper

import android.annotation.SuppressLint
import android.text.TextUtils
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.chart.share.VoteOptions
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.BannerInfoBean
import com.dalsalor.yiyuan.bean.community.HotSearchBean
import com.dalsalor.yiyuan.bean.image.CommunitySourceType
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.helper.CommentTracker
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.AppUtils2

object CommunityGioHelper {

    /**
     * @param type 类别 0关注，1推荐，2社区
     *
     */
    fun reportVoteClick(
        type: Int,
        bean: ArticleInfoBean,
        selectVoteItemDesc: List<String>,
        topicCardName: String
    ) {
        // Posts without a vote report nothing; past this line communityVote is non-null, which the
        // !! on the next line relies on.
        bean.communityVote ?: return
        // A multipleChoice of 0 counts as single choice; any other value is treated as multiple
        // and maps to result type 2 below.
        val isSingle = bean.communityVote!!.multipleChoice == 0
        // Only 0 and 1 get a feed label; type 2 leaves it empty, but the community branch never
        // passes it.
        val voteType = when (type) {
            0 -> "关注"
            1 -> "推荐"
            else -> ""
        }
        //投票结果类型：1单选；2多选
        val voteResultType = if (isSingle) 1 else 2
        //投票主题：逗号分隔
        val voteTopic = StringBuilder("")
        // Joins the chosen descriptions with commas, so ["A","B"] becomes "A,B". A comma is added
        // only once the builder already holds text, so leading empty entries add neither text nor
        // a comma.
        for(v in selectVoteItemDesc) {
            if (!TextUtils.isEmpty(voteTopic.toString())) {
                voteTopic.append(",")
            }
            voteTopic.append(v)
        }
        // Feed types send the label and card name; the community type drops both and appends the
        // page name instead; types outside 0..2 report nothing.
        if (type in 0..1) {
            GGSMD.reportVoteButtonClick(
                voteType,
                topicCardName,
                bean.communityId.toString(),
                bean.gameId.toString(),
                bean.circleId,
                bean.articleId.toString(),
                voteResultType,
                voteTopic.toString()
            )
        } else if (type == 2) {
            GGSMD.communityVoteButtonClick(
                bean.communityId.toString(),
                bean.gameId.toString(),
                bean.circleId,
                bean.articleId.toString(),
                voteResultType,
                voteTopic.toString(),
                getSourceParam()
            )
        }

    }

    /**
     * @param type 类别 0关注，1推荐，2社区
     *
     */
    fun reportVoteOptionClick(
        type: Int,
        bean: ArticleInfoBean,
        options: VoteOptions,
        topicCardName: String
    ) {

        val voteType = when (type) {
            0 -> "关注"
            1 -> "推荐"
            else -> ""
        }
        // The option's selected flag maps to 1 when set and 2 when not, in both branches, using
        // the value the option holds when this runs.
        if (type in 0..1) {
            GGSMD.reportVoteOptionsClick(
                voteType,
                topicCardName,
                bean.communityId.toString(),
                bean.gameId.toString(),
                bean.circleId,
                bean.articleId.toString(),
                options.optionDesc,
                if (options.selected) 1 else 2
            )
        } else if (type == 2) {
            GGSMD.communityVoteOptionsClick(
                bean.communityId.toString(),
                bean.gameId.toString(),
                bean.circleId,
                bean.articleId.toString(),
                options.optionDesc,
                if (options.selected) 1 else 2,
                getSourceParam()
            )
        }

    }

    /**
     * Reports a tap on the article itself; unlike the vote reports it needs no vote, and the
     * community branch sends only the four ids plus the page name.
     */
    fun reportArticleClick(
        type: Int,
        bean: ArticleInfoBean,
        topicCardName: String
    ) {
        val typeName = when (type) {
            0 -> "关注"
            1 -> "推荐"
            else -> ""
        }

        if (type in 0..1) {
            GGSMD.reportRecommendAllOptionsClick(
                typeName,
                topicCardName,

                bean.communityId.toString(),
                bean.gameId.toString(),
                bean.circleId,
                bean.articleId.toString()
            )
        } else if (type == 2) {
            GGSMD.reportAllOptionsClick(
                bean.communityId.toString(),//社区id
                bean.gameId.toString(),//游戏id
                bean.circleId,//圈子id
                bean.articleId.toString(),//帖子id
                getSourceParam()
            )
        }

    }

    /**
     * @param type 类别 0关注，1推荐，2社区
     *
     */
    fun reportAuthorClick(
        type: Int,
        typeName: String,
        bean: ArticleInfoBean
    ) {

        // The feed branch sends the caller's typeName as given instead of deriving it from type,
        // so a wrong label from the caller is reported unchanged.
        if (type in 0..1) {
            GGSMD.reportBottomBarAvatarClick(
                typeName,

                bean.communityId.toString(),
                bean.gameId.toString(),
                bean.circleId,
                bean.articleId.toString()
            )
        } else if (type == 2) {
            // The community branch also sends author details: an authType other than 0 maps to 1
            // and 0 maps to 2; a non-empty frameImg maps to 1 and an empty one to 2.
            GGSMD.reportPostListUserAvatarClick(
                bean.communityId.toString(),//社区id
                bean.communityName,//社区名称
                bean.circleId,//圈子ID
                bean.moduleId.toString(),//圈子模块ID
                bean.articleId.toString(),//帖子ID
                bean.author.openid,//用户openid
                bean.author.nickName,//用户nickName
                if (bean.author.authType != 0) 1 else 2,//是否认证
                if (bean.author.frameImg.isNotEmpty()) 1 else 2,//是否使用头像框
                getSourceParam()
            )
        }

    }

    /**
     * @param type 类别 0关注，1推荐，2社区
     *
     */
    fun reportPostPublish(
        type: Int,
        typeName: String,
        topicCardName: String,
        bean: ArticleInfoBean
    ) {

        // For feed types the vote flag comes from hasVote(), but for type 2 it comes from a plain
        // communityVote null check; a publishType of 1 selects the first label and every other
        // value the second.
        if (type in 0..1) {
            GGSMD.reportRecommendTopicCardClick(
                typeName,
                bean.communityId.toString(),
                bean.gameId.toString(),

                bean.circleId,
                bean.articleId.toString(),

                if (bean.hasVote()) 1 else 0,
                topicCardName,
                if (bean.publishType == 1) "发动态" else "发图文"
            )
        } else if (type == 2) {
            GGSMD.reportCommunityHomeCardClick(
                bean.communityId.toString(),
                bean.gameId.toString(),

                bean.circleId,
                bean.articleId.toString(),

                if (bean.communityVote != null) 1 else 0,
                topicCardName,
                if (bean.publishType == 1) "发动态" else "发图文",
                bean.moduleId.toString(),
                getSourceParam()
            )
        }

    }

    /**
     * 贴子可见流程中上报
     */
    fun reportReleaseFlagClick(
        type: Int,
        communityId: String,
        gameId: String,
        circleId: String,
        moduleId: String,
        bean: ArticleInfoBean
    ) {
        // A releaseFlag of 0 means no badge and an empty tag; 2 gives "hot", and any other
        // non-zero value gives "new", e.g. 1 gives "new".
        val article = if (bean.releaseFlag == 0) null else bean
        val tag = if (article != null) {
            when (article.releaseFlag) {
                2 -> "hot"
                else -> "new"
            }
        } else {
            ""
        }
        val typeName = when (type) {
            0 -> "关注"
            1 -> "推荐"
            else -> ""
        }
        val publishType = if (bean.publishType == 1) "发动态" else "发图文"
        // Feed exposure takes its ids from the bean, while the community branch below uses the ids
        // passed in as parameters and only the article id from the bean.
        if (type in 0..1) {
            if (typeName.isEmpty()) {
                return
            }
            GGSMD.reportTopicCardExposure(
                typeName,
                bean.communityId.toString(), //社区id
                bean.gameId.toString(), //游戏id
                bean.circleId,//圈子id
                bean.articleId.toString(), //帖子id
                if (bean.hasVote()) 1 else 0,
                tag,//角标类型  new：普通new；hot：火
                publishType
            )

        } else if (type == 2) {
            GGSMD.trackCommunityCardView(
                communityId,
                gameId,
                circleId,
                bean.articleId.toString(),//帖子id
                if (bean.communityVote != null) 1 else 0,
                tag,//角标类型  new：普通new；hot：火
                publishType,
                moduleId,
                getSourceParam()
            )
        }

    }

    /**
     * The returned subscription is not kept, so the request cannot be cancelled, and both its
     * result and any error are ignored.
     */
    @SuppressLint("CheckResult")
    fun postCommunityClickNum(
        clickType: Int,
        commentId: String?,
    ) {
        val map = HashMap<String, Any>()
        map["clickSource"] = clickType
        // commentId is added only when StringUtils2 reports it non-empty; the !! relies on that
        // check having excluded null.
        if (StringUtils2.isNotEmpty(commentId)) {
            map["commentId"] = commentId!!
        }
        // BasePresenter.buildPostBody turns the map into the request body; clickSource is always
        // present and commentId is optional.
        val body = BasePresenter.buildPostBody(map)

        BTApp.getInstances().httpServer.postCommunityClickNum(body)
            .subscribe(
                { },
                { })

    }

    /**
     * 图片分享图层曝光
     *
     */
    fun reportSourceExposure(type: CommunitySourceType?) {
        // A null source type sends no event; this method and reportSourceClick pass the same five
        // fields and differ only in the GGSMD call.
        type ?: return
        GGSMD.reportCommunityImageClick(
            type.communityId,
            type.gameId,

            type.circleId,
            type.articleId,
            type.imageStatus
        )
    }

    /**
     * 图片分享点击下载
     *
     */
    fun reportSourceClick(type: CommunitySourceType?) {
        // Same null guard and fields as reportSourceExposure, but reports the download tap.
        type ?: return
        GGSMD.communityImageDownloadClick(
            type.communityId,
            type.gameId,
            type.circleId,
            type.articleId,
            type.imageStatus
        )
    }

    /**
     * Maps the page type to a numeric code: 0 gives 1 and 1 gives 2. Type 2 gives 4 when a
     * GamersCircleActivity is in the activity list and 3 otherwise, and anything else gives -1.
     * The result depends on the live activity stack, so the same input can change between calls.
     */
    fun typeToCommunityCode(type: Int): Int {
        return when (type) {
            0 -> 1 //关注
            1 -> 2 //推荐
            2 -> {
                if (isInGamersCircle()) {
                    4
                } else {
                    3
                }
            }

            else -> -1
        }
    }

    /**
     * Every community branch in this object ends with this value, so those events are tied to
     * whichever page CommentTracker reports at the moment of the call.
     */
    fun getSourceParam(): String {
        return CommentTracker.currentPageName()
    }

    /**
     * Banner点击
     */
    fun reportBannerClick(bannerInfoBean: BannerInfoBean) {
        // The banner's linkType goes through linkTypeToCode, so unmapped link types are sent as an
        // empty code.
        GGSMD.trackBannerView(
            bannerInfoBean.bannerName,
            linkTypeToCode(bannerInfoBean.linkType),
            bannerInfoBean.jumpurl,
        )
    }

    /**
     * linkType与埋点编码
     */
    fun linkTypeToCode(linkType: Int): String {
        // Codes are strings and do not follow linkType order: 3 gives "1", 1 gives "2", 2 gives
        // "3" and 17 gives "4"; every other value, including 0, gives "".
        return when (linkType) {
            1 -> "2"
            2 -> "3"
            3 -> "1"
            17 -> "4"
            else -> ""
        }
    }

    //当前页面栈中是否有游戏圈页面
    fun isInGamersCircle(): Boolean {
        // Scans the whole activity list, not only the top, so a GamersCircleActivity buried under
        // other pages still counts.
        return AppUtils2.getActivityList().any { it is GamersCircleActivity }
    }

    fun reportHotSearchClick(
        type: Int,
        communityId: String,
        gameId: String,
        circleId: String,
        moduleId: String,
        bean: HotSearchBean
    ) {
        // Only the community type reports; the ids come from the parameters, and the bean supplies
        // just its commentId.
        if (type == 2) {
            GGSMD.reportCommunityKeywordClick(
                communityId,
                gameId,
                circleId,
                moduleId,
                bean.commentId.toString(),
                getSourceParam()
            )
        }
    }

    /**
     * This is the same fire-and-forget pattern as `postCommunityClickNum`, and errors are swallowed.
     */
    @SuppressLint("CheckResult")
    fun postBannerBehavior(id: Int, click_type: Int) {
        // Sends id and click_type under the keys id and type; unlike postCommunityClickNum,
        // neither field is optional.
        val map = HashMap<String, Any>()
        map["id"] = id
        map["type"] = click_type
        val body = BasePresenter.buildPostBody(map)

        BTApp.getInstances().httpServer.postCommunityBannerBehavior(body)
            .subscribe(
                { },
                { })

    }

    //帖子点赞操作数据上报
    fun reportPraiseClick(
        type: Int,
        typeName: String,
        topicCardName: String,
        bean: ArticleInfoBean
    ) {
        // Community taps go to reportPraiseBehavior and stop there; any other type, not only 0 and
        // 1, falls through to the feed events below.
        if (type == 2) {
            reportPraiseBehavior(bean)
            return
        }
        // A praiseSelf of 1 selects the no-like event and any other value the like event, based on
        // the bean as it stands when this is called.
        if (bean.praiseSelf == 1) {
            GGSMD.topicCardReplyClickNoLike(
                typeName,
                bean.communityId.toString(),
                bean.gameId.toString(),

                bean.circleId,
                bean.articleId.toString(),

                topicCardName
            )
        } else {
            GGSMD.reportRecommendTopicCardLikeClick(
                typeName,
                bean.communityId.toString(),//社区id
                bean.gameId.toString(),//游戏id
                bean.circleId,//圈子id
                bean.articleId.toString(),//帖子id
                topicCardName
            )
        }
    }

    //帖子点赞操作数据上报
    fun reportPraiseBehavior(bean: ArticleInfoBean) {
        // Same praiseSelf split as the feed path: 1 sends the unlike event and anything else sends
        // the like event, each with the page name.
        if (bean.praiseSelf == 1) {
            GGSMD.reportCommunityUnlikeClick(
                bean.communityId.toString(),//社区id
                bean.gameId.toString(),//游戏id
                bean.circleId,//圈子id
                bean.articleId.toString(),//帖子id
                getSourceParam()
            )
        } else {
            GGSMD.reportCommunityLikeClick(
                bean.communityId.toString(),//社区id
                bean.gameId.toString(),//游戏id
                bean.circleId,//圈子id
                bean.articleId.toString(),//帖子id
                getSourceParam()
            )
        }
    }

    //帖子评论点击数据上报
    fun reportTopicCardClick(
        type: Int,
        typeName: String,
        topicCardName: String,
        bean: ArticleInfoBean
    ) {
        // The card event from reportPostPublish is sent first, so one comment tap produces two
        // events for types 0..2 and none for other types.
        reportPostPublish(type, typeName, topicCardName, bean)
        if (type in 0..1) {
            GGSMD.topicCardReplyClick(
                typeName,
                bean.communityId.toString(),
                bean.gameId.toString(),

                bean.circleId,
                bean.articleId.toString(),

                topicCardName
            )
        } else if (type == 2) {
            GGSMD.reportCommunityReplyClick(
                bean.communityId.toString(),
                bean.gameId.toString(),

                bean.circleId,
                bean.articleId.toString(),
                getSourceParam()
            )
        }

    }

    fun reportTopicCardExpose(
        type: Int,
        typeName: String,
        topicCardName: String,
        bean: ArticleInfoBean
    ) {
        // Same pairing as reportTopicCardClick: the card event from reportPostPublish goes out
        // first, then the scan event for the same type.
        reportPostPublish(type, typeName, topicCardName, bean)
        if (type in 0..1) {
            GGSMD.topicCardScanClick(
                typeName,
                bean.communityId.toString(),
                bean.gameId.toString(),

                bean.circleId,
                bean.articleId.toString(),

                topicCardName
            )
        } else if (type == 2) {
            GGSMD.reportCommunityScanClick(
                bean.communityId.toString(),
                bean.gameId.toString(),

                bean.circleId,
                bean.articleId.toString(),
                getSourceParam()
            )
        }

    }

    fun reportVoteExpose(type: Int, bean: ArticleInfoBean, topicCardName: String) {
        // Like reportVoteClick, this needs a vote and sends result type 1 for single choice and 2
        // for multiple, but it sends no chosen options.
        bean.communityVote ?: return
        val isSingle = bean.communityVote!!.multipleChoice == 0
        val voteType = when (type) {
            0 -> "关注"
            1 -> "推荐"
            else -> ""
        }
        //投票结果类型： 1单选；2多选
        val voteResultType = if (isSingle) 1 else 2
        // The feed exposure carries the label and card name; the community exposure replaces them
        // with the page name.
        if (type in 0..1) {
            GGSMD.reportVoteCardExposure(
                voteType,
                topicCardName,
                bean.communityId.toString(),
                bean.gameId.toString(),
                bean.circleId,
                bean.articleId.toString(),
                voteResultType
            )
        } else if (type == 2) {
            GGSMD.reportCommunityVoteExpose(
                bean.communityId.toString(),
                bean.gameId.toString(),
                bean.circleId,
                bean.articleId.toString(),
                voteResultType,
                getSourceParam()
            )
        }

    }

    fun reportVoteResult(
        type: Int,
        bean: ArticleInfoBean,
        isResult: Boolean,
        topicCardName: String
    ) {
        // Posts without a vote send nothing; isResult true maps to 1 and false to 2 in both the
        // feed and the community branch.
        bean.communityVote ?: return
        val voteType = when (type) {
            0 -> "关注"
            1 -> "推荐"
            else -> ""
        }
        if (type in 0..1) {
            GGSMD.reportCancelVoteClick(
                voteType,
                topicCardName,
                bean.communityId.toString(),//社区id
                bean.gameId.toString(),//游戏id
                bean.circleId,//圈子id

                bean.articleId.toString(),//帖子id

                if (isResult) 1 else 2,

                )
        } else if (type == 2) {
            GGSMD.trackCommunityCancelVotePopupClick(
                bean.communityId.toString(),//社区id
                bean.gameId.toString(),//游戏id
                bean.circleId,//圈子id
                bean.articleId.toString(),//帖子id
                if (isResult) 1 else 2,
                getSourceParam()
            )
        }
    }
}
