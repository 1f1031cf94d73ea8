package com.syvonix.lib.applet.model

/** What was last unpacked for an applet: its version, type and package md5, and how. */
data class FinAppUnzippedInfo(
    val appId: String?,
    val appType: String?,
    val appVersion: String?,
    val appMd5: String?,
    val isSubpackagesLoad: Boolean
)
