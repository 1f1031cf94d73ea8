package com.dalsalor.yiyuan.bean.main

/**
 * webview跳转请求 到原生代码
 */
data class WebToNativeBean(var text: String, var Image: String)
