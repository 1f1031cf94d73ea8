/*
 * Gson-mapped login configuration with an origin id, profile, phone and payment URLs, and an
 * optional list of extra URL entries.
 */
package com.syvonix.lib.applet.sdk.model

import com.google.gson.annotations.SerializedName

internal data class FetchWechatLoginInfo(
    @SerializedName("wechatOriginId")
    val wechatOriginId: String,
    @SerializedName("profileUrl")
    val profileUrl: String,
    @SerializedName("phoneUrl")
    val phoneUrl: String,
    @SerializedName("paymentUrl")
    val paymentUrl: String,
    @SerializedName("extUrls")
    val extUrls: List<WeChatLoginInfoExtUrls>?,
) {
    /**
     * One extra URL entry, pairing a field name with its page URL.
     */
    internal data class WeChatLoginInfoExtUrls(
        @SerializedName("fieldName")
        val fieldName: String,
        @SerializedName("pageUrl")
        val pageUrl: String,
    )
}
