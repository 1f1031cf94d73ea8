package com.syvonix.lib.applet.rest.model

/**
 * 小程序隐私协议信息
 */
data class PrivacyInfoRest(val htmlStr: String, val customDocName: String, val customDocUrl: String)
