/*
 * Converts a picture URI string to a local file path for the picture selector and reports the
 * result through the key/value callback. A content URI that resolves to an existing file is
 * returned directly. Otherwise the stream is copied into an upload folder under the external cache
 * directory, with an extension taken from the MIME type or the decoded image header. When
 * resolution fails, null is reported for both key and value.
 */
package app.image.loader

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.PictureFileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import top.zibin.luban.Checker

class PictureUriTransformer : UriToFileTransformEngine {

    override fun onUriToFileAsyncTransform(
        context: Context?,
        srcPath: String?,
        mineType: String?,
        call: OnKeyValueResultCallbackListener?
    ) {

        // Without a callback there is nowhere to report, so nothing is done.
        if (call == null) {
            return
        }

        if (srcPath != null && context != null) {
            //将uri转成文件路径
            var realFilePath = getRealFilePath(context, srcPath)
            // An empty result means either not a content URI or no existing file behind it, so the
            // stream copy below is tried.
            if (realFilePath.isNotEmpty()) {
                call.onCallback(srcPath, realFilePath)
                return
            }

            //try to read content
            var readPath = resolveUriToPath(context, srcPath, mineType)
            // A failed copy leaves no file at the returned path, so null is reported for both.
            if (!File(readPath).exists()) {
                call.onCallback(null, null)
            } else {
                call.onCallback(srcPath, readPath)
            }
        } else {
            call.onCallback(null, null)
        }
    }

    fun getRealFilePath(context: Context, srcPath: String?): String {

        if (!Checker.isContent(srcPath)) {
            return ""
        }

        var filePath = PictureFileUtils.getPath(context, Uri.parse(srcPath))

        if (!filePath.isNullOrEmpty()) {
            val fp = File(filePath)
            return if (fp.exists()) {
                fp.absolutePath
            } else {
                ""
            }
        }

        return ""
    }

    fun resolveUriToPath(context: Context, uri: String, mineType: String?): String {
        try {
            // The stream is opened twice because the first one is consumed while detecting the
            // extension; .jpg is used when the first open yields null.
            var imageExtension = context.contentResolver.openInputStream(Uri.parse(uri))?.use { input ->
                getImageExtension(input, mineType)
            } ?: ".jpg"

            return context.contentResolver.openInputStream(Uri.parse(uri))?.use { input ->

                val saveFile = File(context.externalCacheDir, "upload").also {
                    if (!it.exists()) {
                        it.mkdirs()
                    }
                }

                val cacheFile = File(saveFile, File(uri).nameWithoutExtension + imageExtension)
                if (cacheFile.exists()) {
                    cacheFile.delete()
                }

                cacheFile.createNewFile()
                copyStreamToFile(input, cacheFile)

                // This return leaves resolveUriToPath directly, after use has closed the stream.
                return if(cacheFile.exists()) cacheFile.absolutePath else ""

            } ?: ""


        } catch (e: Exception) {
            // Any failure while opening, creating or copying yields an empty path.
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1; use closes the output file, while the input
     * stream is left to the caller.
     */
    fun copyStreamToFile(inputStream: InputStream, outputFile: File): File {
        FileOutputStream(outputFile).use { output ->
            val buffer = ByteArray(1024) // buffer size
            while (true) {
                val byteCount = inputStream.read(buffer)
                if (byteCount < 0) break
                output.write(buffer, 0, byteCount)
            }
            return outputFile
        }
    }

    fun getImageExtension(input: InputStream, mineType: String?): String {
        //image/jpeg   image/png  image/gif  image/bmp  image/x-png
        var imageExtension = ".jpg"

        // The MIME subtype becomes the extension, e.g. image/png gives .png and image/x-png gives
        // .x-png.
        if (!mineType.isNullOrEmpty() && mineType.startsWith("image/")) {
            return mineType.replace("image/", ".")
        }

        try {
            // Decoding bounds only reads the header without allocating pixels; when the header
            // cannot be decoded, outMimeType is null and the failed call falls through to .jpg.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeStream(input, null, options)
            imageExtension = options.outMimeType.replace("image/", ".")
            return imageExtension
        } catch (e: Exception) {
        }
        return imageExtension
    }
}
