/*
 * Saves images to the device gallery through MediaStore. saveFileToGallery copies a file's bytes
 * into a newly inserted image row, and on Android 10 and later keeps the row pending until the
 * copy ends. saveBitmapToGallery JPEG-encodes a bitmap into a new row. Both look up the row's file
 * path with getFileFromUri for the media scanner, and both delete the row if writing throws
 * IOException. downloadImageToCache fetches a URL through Glide into a local file and returns its
 * path.
 */
package com.dalsalor.yiyuan.utils

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.dalsalor.yiyuan.utils.extension.getWithTimeout
import com.bumptech.glide.Glide
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.io.IOException
import java.io.OutputStream
import kotlin.coroutines.resume

@SuppressLint("LogNotTimber", "ObsoleteSdkInt", "InlinedApi")
class ImageSaveUtils {

    companion object {

        val INSTANCE: ImageSaveUtils by lazy { ImageSaveUtils() }

        fun getInstanceLazy(): ImageSaveUtils = INSTANCE
    }

    private val tag = ImageSaveUtils::class.java.simpleName

    suspend fun downloadImageToCache(context: Context, imgUrl: String): String? {
        // The Glide request is waited on inside the block, which then resumes with the file's
        // absolute path or with null.
        return suspendCancellableCoroutine<String?> { continuation ->
            val file = Glide.with(context)
                    .downloadOnly()
                    .load(imgUrl)
                    .submit()
                    .getWithTimeout<File>()
            continuation.resume(file?.absolutePath)
        }
    }

    /**
     * 保存文件到相册
     * @param context Context
     * @param imageFile File
     * @return Boolean
     */
    @Throws(IOException::class)
    fun saveFileToGallery(context: Context, imageFile: File): Boolean {
        val fileName = imageFile.name
        val sdkInt = Build.VERSION.SDK_INT
        // This is false only on Android 10 and later without legacy external storage; for example,
        // API 29 with the legacy flag gives true.
        val useCopy = !(sdkInt >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy())  // 是否需要拷贝图片
        val useAndroid10 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        val resolver = context.contentResolver
        val extension = imageFile.extension
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            if (useAndroid10) {
                // IS_PENDING 1 hides the row until it is reset to 0 after the copy.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return false
        val imageStream: OutputStream = resolver.openOutputStream(uri)
                ?: return false

        try {
            imageStream.use { output ->
                imageFile.inputStream().use { input ->
                    val buffer = ByteArray(1024 * 1024)
                    var len: Int
                    @Suppress("ReplaceRead")
                    while (input.read(buffer).also { len = it } != -1) {
                        output.write(buffer, 0, len)
                    }
                }
            }
        } catch (e: IOException) {
            // Drops the partly written row before rethrowing, so no broken entry stays in the
            // gallery.
            resolver.delete(uri, null, null)
            throw e
        }

        // The row's real file path is looked up for the scanner only when storage is not scoped.
        if (useCopy) {
            getFileFromUri(uri, context)?.run {
                MediaScannerConnection.scanFile(context, arrayOf(absolutePath), null, null)
            }
        }
        if (useAndroid10) {
            // Clearing first drops the name and MIME type, so the update only sets IS_PENDING to 0
            // and publishes the image.
            contentValues.clear()
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
        }
        return true
    }

    /**
     * 保存bitmap到相册
     * @param context Context
     * @param bmp Bitmap
     * @return Boolean
     */
    fun saveBitmapToGallery(context: Context, bmp: Bitmap): Boolean {
        val photoDir = "${Environment.DIRECTORY_DCIM}${File.separator}yiyuan"
        val values = ContentValues().apply {
            // The current time in milliseconds becomes the name, with no extension added.
            put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis().toString())
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH is put only on Android 10 and later, where it places the image
                // under DCIM/yiyuan.
                put(MediaStore.Images.Media.RELATIVE_PATH, photoDir)
            }
        }

        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false

        val file = getFileFromUri(uri, context) ?: return false
        try {
            resolver.openOutputStream(uri)?.let {
                // Quality 100 is the highest JPEG setting. A null stream skips writing, yet the
                // method still scans and returns true.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
                it.close()
            }
            MediaScannerConnection.scanFile(context, arrayOf(file.absoluteFile.path), null, null)
            return true
        } catch (e: IOException) {
            resolver.delete(uri, null, null)
            LogUtils.logError(tag, "saveImageToGallery: ${e.message}")
            return false
        }
    }

    /**
     * 返回uri的文件
     * @param uri Uri
     * @param context Context
     * @return File?
     */
    private fun getFileFromUri(uri: Uri, context: Context): File? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        var path: String? = null
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        cursor?.use { it.run {
            val column_index: Int = getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // Reads the DATA column, which holds a file system path, from the first row; a null
            // cursor or a null column value gives null.
            moveToFirst()
            path = getString(column_index)
        } }
        return path?.let { File(it) }
    }
}
