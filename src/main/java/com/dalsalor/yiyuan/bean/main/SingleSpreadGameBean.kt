/*
 * Adds two tip texts, an activity flag and an activity URL to GameInfoResult.DataBean.
 */
package com.dalsalor.yiyuan.bean.main

import com.dalsalor.yiyuan.bean.details.GameInfoResult

/**
 * showTip is true only when hasActivity is exactly 1, so the default 0 gives false.
 */
data class SingleSpreadGameBean(
        var firstTips: String = "",
        var secondips: String = "",
        /**
         * 1：有活动  0：没活动
         */
        var hasActivity: Int = 0,
        var activityUrl: String = ""
) : GameInfoResult.DataBean() {
    /**
     * 是否显示活动提示
     */
    fun showTip() = hasActivity == 1
}
