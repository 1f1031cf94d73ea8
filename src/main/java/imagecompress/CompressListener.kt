package imagecompress

import java.io.File

/**
 * Progress of an [ImageCompressor] run: called once at the start, then once per image.
 */
interface CompressListener {
    fun onStart()

    fun onSuccess(compressFilePath: String?, compressedFile: File?)

    fun onError(source: String?, e: Throwable?)
}
