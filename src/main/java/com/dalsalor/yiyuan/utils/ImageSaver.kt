/*
 * Copies an image file into the shared Pictures/yiyuan collection, choosing one of two routes by
 * API level. Below Android Q it decodes the source, re-encodes it as JPEG into the public
 * directory, and then broadcasts a media-scan intent so that galleries index it. On Q and later it
 * inserts a MediaStore row with a relative path and writes the raw bytes through a file descriptor
 * using copyFile. Both routes name the file from the current time in milliseconds, and both print
 * failures instead of throwing them.
 */
package com.dalsalor.yiyuan.utils

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

object ImageSaver {

    @JvmStatic
    fun saveImage(context: Context, sourceFile: File) {
        // The scoped route relies on RELATIVE_PATH, which MediaStore offers only from Q on, so
        // older devices write to a file path instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveImageLegacy(context, sourceFile)
        } else {
            saveImageScoped(context, sourceFile)
        }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    @SuppressLint("Recycle")
    fun saveImageScoped(context: Context, sourceFile: File) {
        val systemTime = System.currentTimeMillis()
        // The name is the millisecond clock plus ".jpg", for example 12345.jpg, so two saves in
        // the same millisecond get the same display name.
        val fileName = "$systemTime.jpg"
        val relativePath = Environment.DIRECTORY_PICTURES + File.separator + "yiyuan"

        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.ImageColumns.DESCRIPTION, fileName)
        }
        val resolver = context.contentResolver
        var uri: Uri? = null
        try {
            // A null uri means the provider created no row, so the method returns without writing
            // anything.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri == null) return
            val pfd = resolver.openFileDescriptor(uri, "w") ?: return
            val fos = FileOutputStream(pfd.fileDescriptor)

            val fis = FileInputStream(sourceFile)
            // The bytes are copied without re-encoding, unlike the legacy route. If the copy
            // fails, the inserted row is deleted so that no empty entry is left behind.
            if (!copyFile(fis, fos)) {
                resolver.delete(uri, null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The uri is non-null only after a successful insert, so the method deletes only the
            // row that this call created.
            if (uri != null) {
                resolver.delete(uri, null, null)
            }
        }
    }

    fun saveImageLegacy(context: Context, sourceFile: File) {
        // The target is the public Pictures directory plus a yiyuan subfolder. mkdir creates only
        // that last level.
        val saveDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absoluteFile, "/yiyuan")
        if (!saveDir.exists()) {
            saveDir.mkdir()
        }
        val systemTime = System.currentTimeMillis()
        val fileName = "$systemTime.jpg"
        val destFile = File(saveDir, fileName)

        try {
            val opt = BitmapFactory.Options()
            // If the source cannot be decoded, the method returns before it writes a file or sends
            // the scan broadcast.
            val bitmap = BitmapFactory.decodeFile(sourceFile.absolutePath, opt) ?: return
            // The image is re-encoded at JPEG quality 80, so the saved file can differ from the
            // source in size and content.
            FileOutputStream(destFile).use { targetOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, targetOutputStream)
                targetOutputStream.flush()
                targetOutputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // This broadcast asks the media scanner to index the new file. It is also sent when the
        // write above threw an IOException.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.parse("file://" + destFile.absoluteFile)
        intent.setData(uri)
        context.sendBroadcast(intent)
    }

    @JvmStatic
    fun copyFile(src: FileInputStream, dest: FileOutputStream): Boolean {
        var sourceChannel: FileChannel? = null
        var destChannel: FileChannel? = null
        try {
            sourceChannel = src.channel
            destChannel = dest.channel
            // The copy runs from position 0 across the whole source size in a single transferTo
            // call, and the returned count is not checked.
            sourceChannel.transferTo(0, sourceChannel.size(), destChannel)
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Errors during close are swallowed, so they cannot replace an earlier return value or
            // escape from the method.
            try {
                sourceChannel?.close()
                destChannel?.close()
            } catch (e: Exception) {
            }

        }
        // This line is reached only when the transfer threw an IOException.
        return false
    }
}
