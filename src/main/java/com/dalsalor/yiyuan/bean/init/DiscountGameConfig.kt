package com.dalsalor.yiyuan.bean.init

data class DiscountGameConfig(
    val activityIcon: String = "", //游戏首页tab默认图标
    val activityIconClick: String = "", //游戏首页tab点击图标
    val gameId: Int = 0, // 游戏Id
    val discountShow: Int = 0, //游戏美化开关 1关闭 0开启
) {

    /**
     * Only 1 hides the entrance; 0 or any other value keeps it shown.
     */
    fun dismissEntrance(): Boolean = discountShow == 1
}
