/*
 * Describes one top icon entry with its jump target, red-point flag and report extras.
 */
package com.dalsalor.yiyuan.bean.chart.community

import com.google.gson.annotations.SerializedName

/**
 * Gson reads title from either a "title" or a "name" key.
 */
data class TopIconBean(
    val communityId: Int = 0,
    val icon: String = "",
    val iconId: Int = 0,
    val jumpType: Int = 0,
    val jumpUrl: String = "",
    val subjectType: Int = 0,
    @SerializedName(value = "title", alternate = ["name"])
    val title: String = "",
    val isNewRedPoint: Int = 0,//是否展示小红点
    val communityCommentId: Int = 0,//帖子Id
    val reportExt: String = ""
)
