package com.dalsalor.yiyuan.enums

/**
 * 红点管理
 */
enum class RedPoint(val type: Int) {

    // 【NAVIGATION_BOTTOM】

    // 导航-游戏社区-小红点
    NAVIGATION_COMMUNITY(54),

    // 导航-游戏社区（论坛）-小红点
    COMMUNITY_FORUM(55),

    // 优惠券-可预览状态
    VOUCHER_PREVIEW(61),
}
