/*
 * Holds one avatar-frame record for a user from an API response, and builds its expiry text.
 */
package com.dalsalor.yiyuan.bean.userinfo

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.utils.TimeUtils
import com.mixiyou.xunwang7.R

/**
 * 用户头像框Bean
 */
data class UserFrameBean(
        var frameImg: String,//头像框图片地址
        var frameId: Int,//头像框表中id
        var frameName: String,//头像框名称
        var startTime: Long,//获取时间
        var endTime: Long,//过期时间
        var id: Int,//领取纪录id
        var status: Int//是否失效
) : ApiResponse2() {
    /**
     * 到期时间描述
     */
    fun getTimeStr(): String {
        // An endTime of zero or less yields an empty string; otherwise the formatted date gets the
        // before-valid suffix.
        return if (endTime > 0) {
            "${TimeUtils.formatDate(endTime)}${BTApp.getInstances().getString(R.string.before_valid)}"
        } else {
            ""
        }
    }
}
