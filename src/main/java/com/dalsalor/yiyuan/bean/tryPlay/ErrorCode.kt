/*
 * Groups a list of error code strings with an integer type.
 */
package com.dalsalor.yiyuan.bean.tryPlay

data class ErrorCode(
    val errorCodeList: List<String>,
    val type: Int
)
