/*
 * Mutable settings whose integer fields all default to 0 and jumpUrl to empty.
 */
package com.game.sdk.bean

data class WebControlBean(
    var status:Int = 0,
    var webViewType:Int = 0,
    var jumpType:Int = 0,
    var jumpUrl:String = "",//跳转地址
    var screenType:Int = 0,
)
