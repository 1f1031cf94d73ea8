/*
 * Holds one bubble item for a user from an API response, and derives its new flag and its validity
 * text.
 */
package com.dalsalor.yiyuan.bean.userinfo

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.utils.TimeUtils
import com.mixiyou.xunwang7.R

/**
 * 用户气泡bean
 */
data class UserBubbleBean(
        var checkStatus: Int = 0,//查看状态:0未查看 1已查看 2使用中
        var frameSampleImg: String = "",//示例图片
        var frameId: Int = 0,//主键id
        var frameName: String = "",//气泡名称
        var timeType: Int = 0,//时间类型:0时效 1未获得 2永久
        var endTime: Long = 0,//到期时间
        var status: Int = 0//是否获得:0未获得 1获得
) : ApiResponse2() {
    /**
     * 是否是新气泡
     */
    fun isNewBubble(): Boolean {
        return checkStatus == 0
    }

    /**
     * A timeType of 2 (permanent) returns the forever-valid text first, whatever endTime holds.
     * Otherwise a positive endTime gives the formatted date plus the before-valid suffix, and zero
     * or less gives an empty string.
     */
    fun getEndTimeStr(): String {
        if (timeType == 2) {
            return BTApp.getInstances().getString(R.string.forever_valid)
        }
        if (endTime > 0) {
            return "${TimeUtils.formatDate(endTime)}${BTApp.getInstances().getString(R.string.before_valid)}"
        }
        return ""
    }
}
