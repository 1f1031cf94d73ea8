package com.dalsalor.yiyuan.bean.image

import kotlinx.parcelize.Parcelize

/**
 * 社区帖子回复图片数据结构
 */
@Parcelize
data class CommunitySourceType(
    val communityId: String = "", // 友问的帖子id
    val gameId: String = "", // 游戏Id
    val circleId: String = "", // 奖励id
    val articleId: String = "", // 回复楼层文章Id
    val imageStatus:Int = 0,
) : ImageSourceType()
