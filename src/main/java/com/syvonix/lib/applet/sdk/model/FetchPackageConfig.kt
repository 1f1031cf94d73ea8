/*
 * Gson-mapped package settings: a nullable lazy-loading flag and an optional entry page path.
 */
package com.syvonix.lib.applet.sdk.model

import com.google.gson.annotations.SerializedName

internal data class FetchPackageConfig(
        @SerializedName("isLazyLoading")
        val isLazyLoading: Boolean?,
        @SerializedName("entryPagePath")
        val entryPagePath: String?
)
