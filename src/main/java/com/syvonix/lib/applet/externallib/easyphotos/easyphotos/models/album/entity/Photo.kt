package com.syvonix.lib.applet.externallib.easyphotos.easyphotos.models.album.entity

import android.net.Uri

/** A photo or video the camera or album returned: where it is and what it is. */
data class Photo(
    val name: String? = null,
    val uri: Uri? = null,
    val path: String,
    val time: Long = 0,
    val width: Int = 0,
    val height: Int = 0,
    val size: Long = 0,
    val duration: Long = 0,
    val type: String? = null
)
