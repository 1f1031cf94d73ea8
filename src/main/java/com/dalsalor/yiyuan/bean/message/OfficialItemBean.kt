package com.dalsalor.yiyuan.bean.message

/**
 * All fields default to empty strings, so a missing field yields "" rather than null.
 */
data class OfficialItemBean(
    var time: String = "", //消息创建时间
    var title: String = "", //标题
    var content: String = ""
) {

}
