/*
 * Serializable error record tying a game id to a code and message.
 */
package com.dalsalor.yiyuan.bean.cloud

import java.io.Serializable

data class CloudErrorBean(
    var gameId: Int = 0,
    var code: String = "",
    var codeMessage: String = ""
) : Serializable
