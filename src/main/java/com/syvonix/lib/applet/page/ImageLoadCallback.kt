/*
 * Adapts the image loader's file callback to ImageDataCallback: a loaded file is Base64-encoded
 * and passed on with src and type, and a failure passes null data.
 */
package com.syvonix.lib.applet.page

import com.syvonix.lib.applet.modules.imageloader.FileCallback
import com.syvonix.lib.applet.support.MimeUtils
import java.io.File

class ImageLoadCallback(val dataCallback: ImageDataCallback, val src: String, val type: String) : FileCallback {

    override fun onLoadSuccess(file: File) {
        dataCallback(src, type, (MimeUtils.encodeBase64(file)))
    }

    override fun onLoadFailure() {
        dataCallback(src, type, null)
    }
}
