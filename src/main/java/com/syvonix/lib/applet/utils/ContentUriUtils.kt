/*
 * Gathers static helpers that turn files and paths into URI strings, resolve a picked URI to a
 * readable local path, copy streams and files, and hash file contents. The copy and save helpers
 * report failure as false instead of throwing, while the read, Base64 and digest helpers let I/O
 * exceptions escape. getFilePath relies on copyStreamToFile, and every MD5 and SHA-1 entry point
 * shares one streaming digest routine.
 */
package com.syvonix.lib.applet.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.security.MessageDigest

/** Files and the URIs that name them: copying, reading, hashing and naming files. */
object ContentUriUtils {

    @JvmStatic
    fun toUriString(path: String): String = Uri.fromFile(File(path)).toString()

    @JvmStatic
    fun toUriString(file: File): String = Uri.fromFile(file).toString()

    @JvmStatic
    fun toFileUrl(path: String): String = "file://" + path.removeSuffix(File.separator)

    @JvmStatic
    fun getFileUrl(file: File): String = Uri.fromFile(file).toString()

    @JvmStatic
    fun isDataUri(uri: String?): Boolean = uri?.startsWith("data:") == true

    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri =
        try {
            // The file must lie under a path configured for this provider authority; otherwise the
            // IllegalArgumentException leads to the plain file: URI below.
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } catch (e: IllegalArgumentException) {
            Uri.fromFile(file)
        }

    /** The file behind a file: URI, or a copy of a content: URI's data in the cache dir. */
    @JvmStatic
    fun getFilePath(context: Context, uri: Uri?): String? {
        uri ?: return null
        // A URI without a scheme is treated as a bare path.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        // The file name comes from the provider's DISPLAY_NAME column, else the URI's last
        // segment, else "file".
        val name = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        } ?: uri.lastPathSegment ?: "file"
        // Only the last name segment is kept, and "", "." and ".." become "file", so a name like
        // "../x.png" is written as x.png inside the cache dir; same-named items overwrite each
        // other's copies.
        val file = File(StorageUtil.getCacheDir(context), File(name).name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "file")
        // Returns null when the copy fails, including when the resolver gives no stream.
        return if (copyStreamToFile(context.contentResolver.openInputStream(uri), file.absolutePath)) file.absolutePath else null
    }

    @JvmStatic
    fun getFileSize(path: String?): Long = path?.let { File(it).length() } ?: 0L

    /** The extension with its dot (".png"), or "" when the name has none. */
    @JvmStatic
    fun getFileSuffix(path: String?): String {
        // Only the segment after the last '/' is examined, so dots in directory names are ignored:
        // "/a.b/c" gives "" and "x.tar.gz" gives ".gz".
        val name = path.orEmpty().substringAfterLast('/')
        return if (name.contains('.')) "." + name.substringAfterLast('.') else ""
    }

    @JvmStatic
    fun getFileExtension(path: String?): String = getFileSuffix(path)

    /** Deletes the file, or the directory with everything in it. */
    @JvmStatic
    fun deleteFile(path: String?): Boolean = path != null && File(path).deleteRecursively()

    @JvmStatic
    fun readContent(path: String?): String? = path?.let { File(it) }?.takeIf { it.isFile }?.readText()

    @JvmStatic
    fun readFileToString(file: File): String = file.readText()

    @JvmStatic
    fun fileToBase64(file: File): String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)

    @JvmStatic
    fun copyStreamToFile(input: InputStream?, path: String): Boolean {
        input ?: return false
        return try {
            // Missing parent directories are created first so the output stream can be opened on a
            // new path.
            File(path).parentFile?.mkdirs()
            // Both streams are closed by use even when the copy throws, so the caller's input
            // stream is closed afterwards and cannot be reused.
            input.use { src -> FileOutputStream(path).use { src.copyTo(it) } }
            true
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun saveStream(input: InputStream?, path: String): Boolean = copyStreamToFile(input, path)

    @JvmStatic
    fun copyFile(from: String, to: String): Boolean = try {
        // Overwrites an existing target; a missing source throws and gives false.
        File(from).copyTo(File(to), true)
        true
    } catch (e: Exception) {
        false
    }

    /** Copies [source] into [dir] as [fileName] (plus the source's extension when [type] gives none). */
    @JvmStatic
    fun saveToDirectory(source: String?, dir: String, fileName: String, type: String?): String {
        // The source's own suffix wins over type: source "a.jpg" with type "png" gives ".jpg", no
        // source suffix with type "png" gives ".png", and neither gives "".
        val suffix = getFileSuffix(source).ifEmpty { type?.let { ".$it" }.orEmpty() }
        val target = File(dir, if (fileName.contains('.')) fileName else fileName + suffix)
        // With a null source nothing is copied, but the target path is still returned.
        if (source != null) copyFile(source, target.absolutePath)
        return target.absolutePath
    }

    @JvmStatic
    fun saveBitmap(file: File, bitmap: Bitmap?, format: Bitmap.CompressFormat, quality: Int): Boolean = bitmap != null && try {
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(format, quality, it) }
    } catch (e: Exception) {
        false
    }

    private fun digest(file: File, algorithm: String): String {
        val md = MessageDigest.getInstance(algorithm)
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            // Reads in 8 KB chunks so a large file is never held whole in memory.
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                md.update(buffer, 0, n)
            }
        }
        // Each byte becomes two lower-case hex digits; a negative byte prints as its unsigned
        // value, e.g. -1 gives "ff".
        return md.digest().joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun getFileMd5(file: File): String = digest(file, "MD5")

    @JvmStatic
    fun getFileMd5(path: String): String = digest(File(path), "MD5")

    /**
     * Returns null for a directory or a missing path instead of throwing.
     */
    @JvmStatic
    fun calculateMd5(file: File): String? = if (file.isFile) digest(file, "MD5") else null

    @JvmStatic
    fun getFileSha1(path: String): String = digest(File(path), "SHA-1")
}
