/*
 * Holds one community article that can be passed between Android components as a Parcelable, and
 * derives display values from its raw fields. Drawables and status strings are picked from numeric
 * codes such as goodFlag, releaseFlag and the attached activity's status. Body text comes from
 * fullComment when set, else content. getPicLists either splits the comma-separated picList
 * (publishType 1) or parses that body as HTML through getShowContent to collect image sources.
 * Fields declared var, such as praiseSelf, likeCountStr and viewNumStr, can be changed in place
 * after creation.
 */
package com.dalsalor.yiyuan.bean.community

import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.Html
import android.text.SpannableString
import android.text.style.ImageSpan
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleInfoBean(
    val articleIStatus: Int = 0,
    val articleId: Int = 0,
    val author: Author,
    val circleId: String = "",
    val circleName: String = "",
    val commentStatus: Int = 0,
    val communityId: Int = 0,
    val communityName: String = "",
    val communityType: Int = 0,
    var communityVote: VoteInfoBean? = null,
    val content: String = "",
    val fullComment: String = "",
    val createTime: String = "",
    val gameId: Int = 0,
    val gameName: String = "",
    val gameOs: Int = 0,
    val goodFlag: Int = 0,
    val headImg: String = "",
    val isVote: Int = 0,
    var likeCountStr: String = "",
    val memberIdentityList: List<UserTitleBean> = emptyList(),
    val moduleId: Int = 0,
    val moduleName: String = "",
    val objId: Int = 0,
    val oneself: Int = 0,
    val picList: String = "",
    var praiseSelf: Int = 0,
    val relaCommentId: Int = 0,
    val relaReplyCommentId: Int = 0,
    val releaseFlag: Int = 0,
    val replayCountStr: String = "",
    val replyTotal: Int = 0,
    val showGame: Int = 0,
    val status: Int = 0,
    val title: String = "",
    val type: Int = 0,
    val collectTotal: Int = 0,
    var viewNumStr: String = "",
    val circleTid: String = "",
    val userMedalDetailList: List<UserMedal> = emptyList(),
    val publishType: Int = 0, //0代表老接口(图片混合在内容里)1代表新接口图片和内容分开。
    var isReport:Boolean,
    var commentActivity: CommentListActivity?,
    val popularize: String = "" // 推广标签{}
) : Parcelable {

    /**
     * goodFlag 2 and 3 get their own icons; every other value, including 0, falls back to
     * ic_good_article, and showChoiceNess is what excludes 0.
     */
    fun showGoodFlagImg(): Drawable? {
        return when (goodFlag) {
            2 -> ResExpFun.getDrawable(R.drawable.ic_good_article1)
            3 -> ResExpFun.getDrawable(R.drawable.ic_good_comment)
            else -> ResExpFun.getDrawable(R.drawable.ic_good_article)
        }
    }

    fun hasMedal(): Boolean {
        return userMedalDetailList.isNotEmpty()
    }

    fun hasVote(): Boolean {
        // Both checks are needed: isVote 1 with a null communityVote still returns false.
        return isVote == 1 && communityVote != null
    }

    fun showChoiceNess(): Boolean {
        return StringUtils2.isNotEmpty(title) && goodFlag != 0
    }

    fun getTopMarkImg(): Drawable? {
        // releaseFlag 2 gives the hot icon; any other value gives the new icon.
        return if (releaseFlag == 2) ResExpFun.getDrawable(R.drawable.ic_article_hot) else ResExpFun.getDrawable(R.drawable.ic_article_new)
    }

    fun getActivityStatus():String{
        // A null commentActivity yields a null status that matches no branch, so the result is an
        // empty string.
        return when(commentActivity?.status){
            CommentActivityStatus.GOTO_LOGIN.value ->{
                BTApp.getInstances().getString(R.string.community_activity_not_login)
            }
            CommentActivityStatus.NOT_STARTED.value ->{
                BTApp.getInstances().getString(R.string.community_activity_not_start)
            }
            CommentActivityStatus.NOT_JOIN.value ->{
                BTApp.getInstances().getString(R.string.community_activity_not_join_track)
            }
            CommentActivityStatus.HAVE_JOINED.value ->{
                BTApp.getInstances().getString(R.string.community_activity_had_join)
            }
            CommentActivityStatus.LOSING_REWARDS.value ->{
                BTApp.getInstances().getString(R.string.community_activity_losing_lottery)
            }
            CommentActivityStatus.WIN_REWARDS.value ->{
                BTApp.getInstances().getString(R.string.community_activity_got_lottery)
            }
            else ->{ ""}
        }

    }

    //推广标签
    fun showPopularize():Boolean{
        // Only the exact string "1" counts; an empty popularize returns false.
        return popularize == "1"
    }

    fun getActivityListStatus():String{
        // Unlike getActivityStatus, joined, losing and winning all collapse to the same joined
        // text here.
        return when(commentActivity?.status){
            CommentActivityStatus.GOTO_LOGIN.value ->{
                BTApp.getInstances().getString(R.string.community_activity_not_login)
            }
            CommentActivityStatus.NOT_STARTED.value ->{
                BTApp.getInstances().getString(R.string.community_activity_not_start)
            }
            CommentActivityStatus.NOT_JOIN.value ->{
                BTApp.getInstances().getString(R.string.community_activity_not_join_track)
            }
            CommentActivityStatus.HAVE_JOINED.value,
            CommentActivityStatus.LOSING_REWARDS.value,
            CommentActivityStatus.WIN_REWARDS.value ->{
                BTApp.getInstances().getString(R.string.community_activity_had_join)
            }
            else ->{ ""}
        }
    }

    fun showCommentActivity():Boolean{
        // A null activity or activityId gives -1 and an empty id gives 0, both false; an id "A1"
        // gives 2, so true.
        return ((commentActivity?.activityId)?.length ?: -1) > 0
    }

    /**
     * When the first branch does not apply, links come from the HTML body; the cast holds because
     * getShowContentType(1) returns the MutableList from getShowContent.
     */
    fun getPicLists():List<String>{
        if (publishType == 1 && StringUtils2.isNotEmpty(picList)){
            // Splitting "a.jpg,,b.jpg" yields an empty middle piece, which the per-item check
            // below is there to filter.
            val picArr = picList.split(",")
            val resultList = mutableListOf<String>()
            for(pic in picArr){
                if (StringUtils2.isNotEmpty(pic)){
                    resultList.add(pic)
                }
            }
            return resultList
        }
        else return getShowContentType(1) as MutableList<String>
    }


    //得到内容字符串
    fun getShowContentStr(): String {
        // fullComment takes priority whenever it passes the isNotEmpty check; content is only the
        // fallback.
        val showContent =
            if (StringUtils2.isNotEmpty(fullComment)) fullComment else content
        return showContent
    }

    //type:0返回字符串，1返回链接
    fun getShowContentType(type: Int): Any {
        val showContent = getShowContent()
        // Type 0 gives the text; any other value, not just 1, gives the link list.
        return if (type == 0) showContent.first else showContent.second
    }

    private fun getShowContent(): Pair<String, MutableList<String>> {
        var showContent = getShowContentStr()
        val picList: MutableList<String> = mutableListOf()
        try {
            // Html.fromHtml turns each img tag into an ImageSpan whose source is the tag's src,
            // and puts an object replacement character in the text at that spot.
            val htmlText = Html.fromHtml(showContent)
            val spannable = SpannableString.valueOf(htmlText)
            val imageSpans: Array<out ImageSpan> = spannable.getSpans(
                0, spannable.length, ImageSpan::class.java
            )
            for (imageSpan in imageSpans) {
                val url = imageSpan.source
                if (url != null && StringUtils2.isNotEmpty(url)) {
                    picList.add(url)
                }
            }
            showContent = spannable.toString()
            // Removing U+FFFC strips the placeholders left by those images, so the returned text
            // has no stray symbols.
            showContent = if (showContent.isNotEmpty()) showContent.replace("\ufffc", "") else showContent
        } catch (e: Exception) {
            // On failure the unparsed string is returned along with any links gathered before the
            // exception.
            e.printStackTrace()
        }
        return Pair(showContent,picList)
    }
}
