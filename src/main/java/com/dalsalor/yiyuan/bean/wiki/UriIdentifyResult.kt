/*
 * Wraps an optional UriIdentify with a string code, a message and popupWindowType.
 */
package com.dalsalor.yiyuan.bean.wiki

data class UriIdentifyResult(
    var code: String = "",
    var data: UriIdentify? = null,
    var message: String = "",
    var popupWindowType: String = "",
)
