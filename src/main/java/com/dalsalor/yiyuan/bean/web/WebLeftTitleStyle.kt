package com.dalsalor.yiyuan.bean.web

/**
 * Status has no default, so every construction must pass it explicitly.
 */
data class WebLeftTitleStyle(
    var title:String = "",//标题
    var label:String = "",//标签名
    var labelBgColor:String = "",//标签颜色
    var status:Int//0不展示 1展示
)
