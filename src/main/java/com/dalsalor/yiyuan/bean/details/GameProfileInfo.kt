/*
 * Read-only game profile text and image fields, each defaulting to an empty string.
 */
package com.dalsalor.yiyuan.bean.details

import com.dalsalor.yiyuan.utils.StringUtils2

data class GameProfileInfo(
    val mainTitle: String = "",
    val profileTypeDesc: String = "",
    val releaseTime: String = "",
    val title: String = "",
    val img: String = "",
    val content: String = ""
){
    /**
     * The result depends only on releaseTime, checked through StringUtils2.isNotEmpty.
     */
    fun showReleaseTime()=StringUtils2.isNotEmpty(releaseTime)
}
