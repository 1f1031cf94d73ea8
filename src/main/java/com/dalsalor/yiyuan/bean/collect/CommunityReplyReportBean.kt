package com.dalsalor.yiyuan.bean.collect

/**
 * 分享跳转
 */
data class CommunityReplyReportBean (
        var shareType: String = "6", //数据类型 0 动态 1评论 2商品 3游戏 4规则 5公告 6游戏攻略 7辅助-激活成功
        var commentId: String = "",	//类型ID
)
