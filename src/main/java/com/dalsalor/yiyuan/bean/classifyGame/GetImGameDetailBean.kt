/*
 * Holds one game's detail record; helpers read the reserve and status codes and fetch tags by
 * position, while the reserve and activity fields stay var so they can change after construction.
 */
package com.dalsalor.yiyuan.bean.classifyGame

/**
 * 游戏详情
 */
data class GetImGameDetailBean(
    val gameIcon: String?,
    val gameName: String?,
    val gameScore: String?,
    val status: Int?,
    var reserveStatus: Int?,
    var reserve: Int?,
    val tagList: List<String> = emptyList(),
    val gameId: Int?,
    val downloadUrl: String?,
    val packageName: String?,
    val md5code: String?,
    val packageType: Int?,
    val openServerTimeStr: String?,
    val gameTagList: List<GameTag> = arrayListOf(),
    val headerImg: String?,
    val horn: String?,
    val gameOs: Int?,
    var activityId: String? = null,
    var activityName: String? = null
) {
    // 用户是否已关注
    fun isUserReserved() = this.reserve == 1
    // 检查是否需要预约
    fun shouldCheckOrder() = (this.status == 2 && this.reserveStatus == 1) || this.status == 0

    fun getTag(index: Int) : String {
        // An out-of-range index, such as 2 on a two-tag list, yields an empty string rather than
        // throwing.
        return tagList.getOrNull(index) ?: ""
    }
}
