/*
 * Gson model that pairs an API name with its URL; either may be null.
 */
package com.syvonix.lib.applet.sdk.model

import com.google.gson.annotations.SerializedName

internal data class FetchApi(
    @SerializedName("apiName")
    val apiName: String?,
    @SerializedName("url")
    val url: String?
)
