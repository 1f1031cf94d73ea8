/*
 * Holds one title report entry: source type and tag type codes plus tag name.
 */
package com.dalsalor.yiyuan.bean.ggsm

data class TitleReportBean(
    var sourceType: Int = 0, // 来源类型
    var tagType: Int = 0, // 标记类型
    var tagName: String = ""
)
