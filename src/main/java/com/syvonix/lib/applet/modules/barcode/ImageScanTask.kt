/*
 * Runs off the main thread. It reads the image at uri through the content resolver, turns its
 * pixels into a luminance source for the decoder, and posts the outcome to resultHandler as a
 * message.
 */
package com.syvonix.lib.applet.modules.barcode

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Message
import com.google.zxing.RGBLuminanceSource

/** Decodes the barcode in a picked image on its own thread: 1004 with the Result, or 1003. */
class ImageScanTask(
    private val context: Context,
    private val uri: Uri?,
    private val decoder: BarcodeDecoder,
    private val resultHandler: Handler
) : Thread("FinImageScan") {

    override fun run() {
        // Any of these ends with a null bitmap and so message 1003: a null uri, a stream the
        // resolver cannot open, an undecodable image, or an exception while reading.
        val bitmap = try {
            uri?.let { u -> context.contentResolver.openInputStream(u)?.use { BitmapFactory.decodeStream(it) } }
        } catch (e: Exception) {
            null
        }
        val result = bitmap?.let {
            // One ARGB int per pixel, row by row with a stride equal to the width; a 100×50 image
            // gives 5000 ints.
            val pixels = IntArray(it.width * it.height)
            it.getPixels(pixels, 0, it.width, 0, 0, it.width, it.height)
            decoder.decode(RGBLuminanceSource(it.width, it.height, pixels))
        }
        if (result != null) {
            Message.obtain(resultHandler, 1004, result).sendToTarget()
        } else {
            Message.obtain(resultHandler, 1003).sendToTarget()
        }
    }
}
