/*
 * Response type extending ApiResponse2 that holds a URL string and an integer version code.
 */
package com.dalsalor.yiyuan.bean.protcol

import com.dalsalor.yiyuan.base.ApiResponse2

data class ProtocolBean(
    val ysUrl: String,
    val ysVersionCode: Int
) : ApiResponse2()
