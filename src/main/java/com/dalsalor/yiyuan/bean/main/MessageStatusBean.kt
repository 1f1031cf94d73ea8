/*
 * Holds a response code, an integer payload and a message string.
 */
package com.dalsalor.yiyuan.bean.main

data class MessageStatusBean(
    var code: Int,
    var data: Int,
    var message: String
)
