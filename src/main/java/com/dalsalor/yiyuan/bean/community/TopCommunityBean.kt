package com.dalsalor.yiyuan.bean.community

import androidx.annotation.Keep

/**
 * @Describe 最近访问的 Bean
 */
@Keep
data class TopCommunityBean(
    val tid: String = "",
    val circleId: String = "",
    val gameId: Int = 0,
    val communityId: Int = 0,
    val communityName: String = "",
    val communityLogo: String = "",
    val inPlaying: Int = 0,
    val roomId: Int = 0,
    private val imRoomType: Int = 0,
    var hasSelected: Boolean = false,
    private val communityType: Int = 0
) {
    // imRoomType 0 maps to room type 1, anything else to 5
    val nimRoomType get() = if (imRoomType == 0) 1 else 5
}
