package com.syvonix.lib.applet.media.compress

import android.content.Context
import android.net.Uri

/**
 * What to compress (a file path, or a content uri with its context), where to, and the target
 * video bitrate (bit/s), frame rate and size scale; 0 keeps the source value.
 */
class CompressConfig private constructor(val source: String?, val uri: Uri?, val context: Context?) {
    var output: String? = null
        private set
    var bitrate = 0
        private set
    var frameRate = 0
        private set
    var scale = 1f
        private set

    fun setBitrate(bitrate: Int) = apply { this.bitrate = bitrate }

    fun setFrameRate(frameRate: Int) = apply { this.frameRate = frameRate }

    fun setScale(scale: Float) = apply { this.scale = scale }

    fun setOutput(path: String) = apply { output = path }

    fun build() = this

    companion object {
        @JvmStatic
        fun fromSource(path: String) = CompressConfig(path, null, null)

        @JvmStatic
        fun create(path: String) = fromSource(path)

        @JvmStatic
        fun fromUri(context: Context, uri: Uri, output: String) = CompressConfig(null, uri, context.applicationContext).setOutput(output)
    }
}

/** Compression parameters for a recorded file. */
object VideoCompressTask {
    @JvmStatic
    fun createParams(source: String, output: String) = CompressConfig.fromSource(source).setOutput(output)
}
