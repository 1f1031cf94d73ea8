package com.syvonix.lib.applet.modules.mediaviewer

import java.io.Serializable

/** One item of the media viewer: [type] 1 an image, 2 a video; [url] a web address or a local path. */
data class MediaViewerData(val type: Int, val url: String) : Serializable
