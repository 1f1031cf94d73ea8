/*
 * Holds a title, description and URL, each defaulting to empty.
 */
package com.dalsalor.yiyuan.bean

data class VersionInfoBean(
    var title: String = "",
    var desc: String = "",
    var url: String = ""
)
