/*
 * Data holder whose guide content, icon and id may all be null.
 */
package com.dalsalor.yiyuan.bean

data class AppCommentGuideBean(
    val guideContent: String?,
    val guideIcon: String?,
    val id: Int?
)
