/*
 * Holds one recommended community's data and maps its nullable integer flags to booleans.
 */
package com.dalsalor.yiyuan.bean

data class RecommendCommunityBean(
    val communityId: Int?,
    val communityName: String?,
    val communityLogo: String?,
    val hotNum: String?,
    val inPlaying: Int?,//1已参与，0未参与
    val commentNum: String?,
    val gameId: Int?,
    val circleTid: String?,
    val circleId: String?,
    var focusStatus: Int?,//1：已经关注
) {

    /**
     * A null focusStatus, or any value other than 1, reads as not focused.
     */
    fun isFocused(): Boolean {
        return when (focusStatus) {
            1 -> true
            else -> false
        }
    }

    /**
     * The same rule applies to inPlaying: only 1 yields true.
     */
    fun getInPlayingBoolean(): Boolean {
        return when (inPlaying) {
            1 -> true
            else -> false
        }
    }
}
