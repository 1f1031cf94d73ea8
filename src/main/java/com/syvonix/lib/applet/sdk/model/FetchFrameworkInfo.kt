/*
 * Holds a framework version, its download URL and expected MD5.
 */
package com.syvonix.lib.applet.sdk.model

internal data class FetchFrameworkInfo(
        val version: String,
        val downUrl: String,
        val downMd5: String
)
