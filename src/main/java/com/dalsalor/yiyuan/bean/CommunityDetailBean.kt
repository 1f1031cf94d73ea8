/*
 * Holds one community post's detail and derives display values from its raw fields. Integer flags
 * become booleans when they equal 1, the comma-separated picture field becomes a list, and the
 * activity and follow states become label text. Several counters and statuses are var, so they can
 * be updated in place. getActivityStatus reads string resources through BTApp.getInstances(), so
 * that application instance must be available.
 */
package com.dalsalor.yiyuan.bean

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.bean.community.Author
import com.dalsalor.yiyuan.bean.community.CommentActivityStatus
import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import com.mixiyou.xunwang7.R

data class CommunityDetailBean(
	val title: String?,
	val content: String?,
	val moduleId: Long?,
	val publishType: Int?,
	val picList: String?,
	val communityVote: VoteInfoBean?,
	val viewNumStr: String?,
	val createTime: String?,
	val moduleName: String?,
	val gameId: Long?,
	val showGame: Int?,
	val articleId: Long?,
	val circleId: String?,
	val communityId: Long?,
	val communityType: Int = 0,
	val communityName: String?,
	val author: Author?,
    val officialCommunity: Int?,
	val commentStatus: Int?,
    val articleIStatus: Int?,
	val isVote: Int?,
	val userMedalDetailList: List<UserMedal> = emptyList(),
	var memberIdentityList: List<UserTitleBean> = emptyList(),
	val goodFlag: Int?,
	var focusStatus: Int?,
	var objId: Long?,
	var collectStatus: Int?,
	var collectTotal: Long?,
	var replayCount: Int?,
	var replyTotal: Long?,
	var replayCountStr: String?,
	var praiseSelf: Int?,
	var likeCount: Long?,
	var likeCountStr: String?,
	var communityCoinTotal: Int?,
	var lockStatus: Int?,
    var oneself: Int?,
    var status: Int?,
    var commentActivity: CommentActivity?,
    val popularize: String = "",
    var newFocusStatus: Int = 0,
    val floatingWindow: FloatingWindowData?,
    val fansNum: Int = 0,
    val columnId: String? = null,
    val startTimeStamp: Long = 0
) {
	fun isShowGame() = showGame == 1

	/**
	 * A null or empty picList yields an empty list rather than a list holding one empty string.
	 * For example, "a.jpg,b.jpg" gives two entries, and empty items between adjacent commas are
	 * kept.
	 */
	fun getPicListList() =
		picList?.takeIf { it.isNotEmpty() }?.split(",") ?: emptyList()

	fun isVoteBoolean() = isVote == 1

	fun isOneself() = oneself == 1

    fun isVisibleStatus() = status == 1

    fun isHideStatus() = status == 0

    /**
     * Maps newFocusStatus values 0 and 1 to 0 and any other value, such as 2 or 3, to 1, so it
     * returns an Int despite the is prefix.
     */
    fun isFocusStatus(): Int {
        return if (newFocusStatus == 0 || newFocusStatus == 1)
            0
        else
            1
    }

    fun isPopularize() = popularize == "1"

    /**
     * A null commentActivity, or a status that matches none of the listed values, returns an empty
     * string.
     */
    fun getActivityStatus(): String {
        return when (commentActivity?.status) {
            CommentActivityStatus.GOTO_LOGIN.value -> BTApp.getInstances().getString(R.string.community_activity_not_login)
            CommentActivityStatus.NOT_STARTED.value -> BTApp.getInstances().getString(R.string.community_activity_not_start)
            CommentActivityStatus.NOT_JOIN.value -> BTApp.getInstances().getString(R.string.community_activity_not_join_track)
            CommentActivityStatus.HAVE_JOINED.value -> BTApp.getInstances().getString(R.string.community_activity_had_join)
            CommentActivityStatus.LOSING_REWARDS.value -> BTApp.getInstances().getString(R.string.community_activity_losing_lottery)
            CommentActivityStatus.WIN_REWARDS.value -> BTApp.getInstances().getString(R.string.community_activity_got_lottery)
            else -> ""
        }
    }

    /**
     * Each of the states 0 to 3 has its own label, and any other value falls back to the same
     * label as 0.
     */
    fun getFocusText(): String {
        return when (newFocusStatus) {
            0 -> "关注"
            1 -> "回关"
            2 -> "已关注"
            3 -> "互相关注"
            else -> "关注"
        }
    }

	companion object {
		const val PUBLISH_TYPE_STRATEGY = 0
		const val PUBLISH_TYPE_DAILY = 1
	}
}
