/*
 * Looks up MIME types and extensions through the platform MimeTypeMap and does small stateless
 * file jobs: creating directories, listing and deleting files, encoding a file as a base64 data
 * URL, and shrinking an image to a byte limit.
 */
package com.syvonix.lib.applet.support

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileFilter
import java.io.FileOutputStream

/** File types, and small file chores: directories, archives, base64 and image compression. */
object MimeUtils {
    /**
     * The extension is lowercased and one leading dot is dropped, so ".JPG" looks up "jpg"; a null
     * or unknown extension gives null.
     */
    @JvmStatic
    fun getMimeTypeByExtension(extension: String?): String? =
        extension?.lowercase()?.removePrefix(".")?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }

    @JvmStatic
    fun getMimeType(file: File): String? = getMimeTypeByExtension(file.extension)

    /**
     * Parameters after ';' are cut first, so "text/html; charset=utf-8" is looked up as
     * "text/html".
     */
    @JvmStatic
    fun guessExtension(mime: String?): String? =
        mime?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it.substringBefore(';').trim()) }

    /**
     * Gives false for null, and also when a plain file already holds the path, because mkdirs then
     * fails.
     */
    @JvmStatic
    fun createDirs(dir: File?): Boolean = dir != null && (dir.isDirectory || dir.mkdirs())

    @JvmStatic
    fun prepareDir(dir: File?): Boolean = createDirs(dir)

    @JvmStatic
    fun findArchive(dir: File, filter: FileFilter): List<File> = dir.listFiles(filter)?.toList() ?: emptyList()

    @JvmStatic
    fun deleteAll(files: List<File>?) {
        files?.forEach { it.deleteRecursively() }
    }

    /** A data URL of the file's bytes, typed from its extension. */
    @JvmStatic
    fun encodeBase64(file: File): String {
        val mime = getMimeType(file) ?: "application/octet-stream"
        return "data:$mime;base64," + Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
    }

    @JvmStatic
    fun encodeBase64(path: String): String = encodeBase64(File(path))

    /** Re-encodes the image at lower quality until it fits [maxBytes] (or quality reaches 10). */
    @JvmStatic
    fun compressImageFile(src: String, dest: String, format: Bitmap.CompressFormat, maxBytes: Long): Boolean {
        val bitmap = BitmapFactory.decodeFile(src) ?: return false
        var quality = 90
        while (true) {
            FileOutputStream(dest).use { bitmap.compress(format, quality, it) }
            // PNG ignores the quality setting, so it stops after one pass. Quality steps 90, 80,
            // 70 and so on. With maxBytes of 100 KB and sizes of 300 KB, 200 KB and then 90 KB,
            // the loop stops at 70. True is returned whenever decoding worked, even if quality 10
            // is still over maxBytes.
            if (File(dest).length() <= maxBytes || quality <= 10 || format == Bitmap.CompressFormat.PNG) return true
            quality -= 10
        }
    }
}
