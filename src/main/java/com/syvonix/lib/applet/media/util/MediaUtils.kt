package com.syvonix.lib.applet.media.util

import android.media.MediaMetadataRetriever

object MediaUtils {

    /** Frees a retriever; a failure while freeing is only printed. */
    @JvmStatic
    fun release(retriever: MediaMetadataRetriever?) {
        try {
            retriever?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
