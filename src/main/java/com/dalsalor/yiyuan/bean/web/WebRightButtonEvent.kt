package com.dalsalor.yiyuan.bean.web

/**
 * @Description: 右上角自定义按钮
 */
data class WebRightButtonEvent(var textColor: String = "",//文本颜色
                          var bgColor: String = "",//背景颜色
                          var name: String = "",//文本描述
                          var type: Int,//按钮类型 //0打开新的 h5页面 / 1打开新的页面（登录之前页面） / 2关闭当前页面（
                          var iconType: Int,//0文字类型，1图片类型
                          var iconUrl: String = "",//显示的图片地址 iconType为1时生效
                          var isManager: Boolean = false,//判断是否是管理员
                          var calll: String = "" //手机号码
)
