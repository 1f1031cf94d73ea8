/*
 * Carries a code defaulting to 1, a string list and a message.
 */
package com.dalsalor.yiyuan.bean.wiki

data class InterceptModel(
    var code: Int = 1,
    var dataList: ArrayList<String> = arrayListOf(),
    var message: String = "",
)
