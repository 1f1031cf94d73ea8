/*
 * Immutable bundle of identifier and channel strings; every property has a default, so any may be
 * omitted.
 */
package com.dalsalor.yiyuan.bean.sdk

data class SdkSharedInfo(
    val oaid: String = "",
    val androidId: String = "",
    val guestId: String = "",
    val jumpLink: String = "",
    val sourceFlag: String = "",
    val spreadChannel: String = "",
    val sdkgameid: String = ""
)
