/*
 * Six read-only drawing flags for one game list item, each false unless passed in at construction.
 */
package com.dalsalor.yiyuan.bean.details

data class GameListItemDrawInfo(
    val isMediaTitle: Boolean = false,
    val needTop: Boolean = false,
    val needBottom: Boolean = false,
    val hasMedia: Boolean = false,
    val needDash: Boolean = false,
    val hasVideoOrImg: Boolean = false
)
