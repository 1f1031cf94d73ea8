/*
 * Immutable id, mobileType and mobileName; with no defaults, all three must be given.
 */
package com.dalsalor.yiyuan.bean.details

data class DownloadNotifyData(
    val id: String,
    val mobileType: String,
    val mobileName: String
)
