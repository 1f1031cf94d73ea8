/*
 * Gson-mapped menu entry; every field is nullable, so callers must handle missing JSON values.
 */
package com.syvonix.lib.applet.sdk.model

import com.google.gson.annotations.SerializedName

data class FetchMenuInfoItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("darkImage")
    val darkImage: String?
)
