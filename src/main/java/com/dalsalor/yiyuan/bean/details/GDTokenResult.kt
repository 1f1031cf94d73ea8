/*
 * Holds a single token string, empty by default when absent.
 */
package com.dalsalor.yiyuan.bean.details

data class GDTokenResult(
    var token: String = "",
)
