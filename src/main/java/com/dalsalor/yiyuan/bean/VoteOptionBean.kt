/*
 * Wraps a single string, and is Serializable so Java serialization can carry it.
 */
package com.dalsalor.yiyuan.bean

import java.io.Serializable

data class VoteOptionBean(
    var data: String = ""
) : Serializable
