package com.syvonix.lib.applet.client

import java.io.Serializable

/** The applet store the engine talks to: its server and the SDK key and secret it signs with. */
data class FinStoreConfig(
    var sdkKey: String = "",
    var sdkSecret: String = "",
    var apiServer: String = "",
    var apmServer: String = "",
    var fingerprint: String = "",
    var cryptType: String = "MD5",
    var encryptServerData: Boolean = false,
    var storeName: String = "",
    var netDiskUploadSliceSize: Int = 5 * 1024 * 1024
) : Serializable
