/*
 * Exports a region of a canvas bitmap to a temporary image file. It crops the region, scales it to
 * the destination size, and compresses it as PNG or JPEG into a timestamp-named file in tempDir.
 * Each call recycles the source bitmap, so one instance can serve only a single export.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Bitmap
import com.syvonix.lib.applet.support.MimeUtils
import com.syvonix.lib.applet.utils.MediaRequest
import java.io.File
import java.io.FileOutputStream

internal class TempFileWriter(
    private val canvasBmp: Bitmap,
    private val xInPx: Int,
    private val yInPx: Int,
    private val widthInPx: Int,
    private val heightInPx: Int,
    private val destWidthInPx: Int,
    private val destHeightInPx: Int,
    private val tempDir: File,
    private val fileType: String,
    private val isPng: PngCheck,
    private val qualityInt: Int
) : (MediaRequest) -> File {

    override operator fun invoke(it: MediaRequest): File {
        // Crop the requested region, clamped to the bitmap's bounds
        val temp = Bitmap.createBitmap(
            canvasBmp,
            xInPx,
            yInPx,
            Math.min(widthInPx, canvasBmp.width - xInPx),
            Math.min(heightInPx, canvasBmp.height - yInPx),
            null,
            true
        )
        // The crop size has already been clamped: x 80 on a 100-pixel-wide bitmap with width 50
        // keeps 20 pixels, and that strip is then stretched to the destination size.
        val scaledBitmap = Bitmap.createScaledBitmap(temp, destWidthInPx, destHeightInPx, true)
        MimeUtils.prepareDir(tempDir)
        val fileName = "tmp_${System.currentTimeMillis()}.${fileType}"
        val file = File(tempDir, fileName)
        val compressFormat =
            if (isPng()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        val outputStream = FileOutputStream(file)
        // PNG is lossless, so qualityInt only affects JPEG output.
        scaledBitmap.compress(compressFormat, qualityInt, outputStream)
        outputStream.flush()
        outputStream.close()
        canvasBmp.recycle()
        temp.recycle()
        scaledBitmap.recycle()
        return file
    }

}
