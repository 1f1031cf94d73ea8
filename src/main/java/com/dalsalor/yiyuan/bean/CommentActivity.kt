package com.dalsalor.yiyuan.bean

import com.dalsalor.yiyuan.utils.TimeUtils

data class CommentActivity(
    val activityId: String?,
    val activityName: String?,
    val status: Int? = CommentActivityStatus.GOTO_LOGIN.value,
    val endTime: String?,//活动结束时间
    val jumpUrl: String?,
){
    /**
     * A null endTime yields an empty string, and a non-numeric endTime makes toLong throw.
     */
    fun getEndTimeStr() = endTime?.let {
        TimeUtils.formatDate(it.toLong()).toString()
    } ?: ""
}
