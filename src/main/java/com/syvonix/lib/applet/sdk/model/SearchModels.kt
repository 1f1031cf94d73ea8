package com.syvonix.lib.applet.sdk.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Result of parsing a WeChat-style QR code into an applet reference (store endpoint `parseAppletInfoFromWXQrCode`). */
@Keep
data class ParsedAppletInfo(
    @SerializedName("appId") val appId: String? = null,
    @SerializedName("path") val path: String? = null,
    @SerializedName("query") val query: String? = null,
    @SerializedName("apiServer") val apiServer: String? = null,
    @SerializedName("sequence") val sequence: Int? = null,
    @SerializedName("appType") val appType: String? = null
)

/** One hit of the store's applet search. */
@Keep
data class SearchAppletInfo(
    @SerializedName("appId") val appId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("organName") val organName: String? = null,
    @SerializedName("highlight") val highlight: String? = null,
    @SerializedName("apiServer") val apiServer: String? = null
)

/** Store search response: total count and the list of hits. */
@Keep
data class SearchAppletResponse(
    @SerializedName("total") val total: Int = 0,
    @SerializedName("list") val list: List<SearchAppletInfo>? = null
)
