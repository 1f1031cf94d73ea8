/*
 * Upload result handed to onSuccess: an originId and a path.
 */
package com.syvonix.lib.applet.netdisk

data class NetDiskUploadResponse(
    val originId: String,
    val path: String
)
