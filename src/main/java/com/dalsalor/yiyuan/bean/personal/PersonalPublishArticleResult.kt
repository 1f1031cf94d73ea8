/*
 * Holds one entry of the personal community post list and derives display values from its fields:
 * whether pictures or a vote show, count labels and the comment text. Picture URLs come from
 * imgList or, when publishType isn't 1, from images parsed out of the shown comment HTML, so
 * canShowPicOrVote reparses that HTML on each call.
 */
package com.dalsalor.yiyuan.bean.personal

import android.text.Html
import android.text.SpannableString
import android.text.style.ImageSpan
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import com.dalsalor.yiyuan.utils.BitmapUtil
import com.dalsalor.yiyuan.utils.StringUtils2

/**
 * 我的社区 list data
 */
data class PersonalPublishArticleResult(
    var gameId: Int = 0,//	游戏id
    var headImg: String = "",//	发帖人头像
    var openid: String = "",//	发帖人ID
    var title: String = "",//	标题
    var likeNum: Long = 0,//	点赞数量
    var gameName: String = "",//	游戏名称
    var createTime: String = "",//	创建时间字符串
    var nickname: String = "",//	发帖人昵称
    var replyNum: Int = 0,//	'评论数',
    var commentId: String = "",//	评论ID字符串
    var comment: String = "",//	评论内容
    var fullComment: String = "",//	完整评论内容（含表情图片）
    var communityName: String = "",//	社区名称
    var communityId: String = "",//	社区ID
    var createTimeShow: String = "",//	创建时间显示
    var communityJumpurl: String = "",//	社区跳转链接
    var commentText: String = "",//	文本评论
    var imgList: ArrayList<String> = arrayListOf(),//	图片列表
    var circleTid: String = "",//	话题ID
    var circleId: String = "",//	圈子id
    var circleName: String = "",//	圈子名称
    var memberIdentityList: ArrayList<UserTitleBean> = arrayListOf(),
    var viewNum: Long = 0,//	阅读量
    var isVote: Int = 0,//	'是否提起话题投票，1表示某个话题',
    var communityVote: VoteInfoBean? = null,//	投票数据信息，可能会返回空，要做空处理，
    var viewNumStr: String = "",//	阅读量字符串
    var likeCountStr: String = "",//	点赞次数字符串
    var replayCountStr: String = "",//	回复次数字符串
    val publishType:Int = 0,
) {

    /**
     * Pictures count only when isVote is 0 and at least one exists; a vote counts only when isVote
     * is 1 and communityVote is non-null; any other isVote gives false.
     */
    fun canShowPicOrVote() : Boolean = (getPicLists().isNotEmpty() && isVote == 0) || (isVote == 1 && communityVote != null)

    /**
     * For 10000 or more the value is divided by 10000 as a float before formatting, e.g. 25000
     * passes 2.5 to formatDecimal and gets "w" appended; smaller values print unchanged.
     */
    fun changeWanNumber(number: Long): String = if (number >= 10000) BitmapUtil.formatDecimal((number / 10000.toFloat())) + "w" else number.toString()

    /**
     * Both likes and replies must be nonzero.
     */
    fun showPoint(): Boolean = likeNum != 0L && replyNum != 0

    /**
     * At least one of likes or replies, plus views, must be nonzero.
     */
    fun showPoint2(): Boolean = (likeNum != 0L || replyNum != 0) && viewNum != 0L

    fun showVoteView() : Boolean = isVote == 1

    /**
     * An empty count string yields just the suffix.
     */
    fun getLikeStr():String = "${likeCountStr}赞同"

    fun getViewNumStrSuffix():String = "${viewNumStr}浏览"

    fun getReplyNumStrSuffix():String = "${replayCountStr}评论"

    /**
     * 获取展示的评论内容
     */
    fun getShowComment(): String {
        // fullComment wins whenever non-empty; otherwise commentText is returned even if empty.
        return if (StringUtils2.isNotEmpty(fullComment)) {
            fullComment
        } else {
            commentText
        }
    }

    /**
     * 根据 publishType 处理图片
     */
    fun getPicLists(): List<String> {
        // publishType 为 1 时直接使用图片列表，否则从评论 HTML 中提取图片
        return if (publishType == 1) {
            imgList
        }
        else {
            val result = ArrayList<String>()
            // Each img tag in the comment becomes an ImageSpan whose source holds its src
            // attribute.
            val spanned = Html.fromHtml(getShowComment())
            val spanString = SpannableString.valueOf(spanned)
            val imageSpans = spanString.getSpans(0, spanString.length, ImageSpan::class.java)
            // Null or empty sources are skipped; duplicates are kept.
            imageSpans.forEach { it.source?.apply { if (StringUtils2.isNotEmpty(this)) result.add(this) } }
            result
        }
    }

}
