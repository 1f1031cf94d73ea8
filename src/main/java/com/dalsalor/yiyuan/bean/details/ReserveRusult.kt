/*
 * Holds a code, message and integer data; all three are required.
 */
package com.dalsalor.yiyuan.bean.details

data class ReserveRusult(
        var code: Int,
        var message: String,
        var data: Int
)
