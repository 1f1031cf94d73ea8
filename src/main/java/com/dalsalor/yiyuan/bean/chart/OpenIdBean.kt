/*
 * Wraps a single openid string, empty by default, in a data class.
 */
package com.dalsalor.yiyuan.bean.chart

data class OpenIdBean(
    var openid: String = ""
)
