package imagecompress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors

/**
 * Shrinks picked images before upload: each image is scaled down (halving) until its longer side
 * is at most 1920 px and saved as an 80% JPEG in the cache directory. Images the filter rejects,
 * and images that cannot be decoded, are handed back unchanged. Results arrive on the main thread.
 */
class ImageCompressor private constructor(private val context: Context) {

    private var sources: List<Uri> = emptyList()
    private var filter: (String) -> Boolean = { true }
    private var listener: CompressListener? = null

    fun load(uris: List<Uri>) = apply { sources = uris }

    fun filter(predicate: (String) -> Boolean) = apply { filter = predicate }

    fun setCompressListener(l: CompressListener) = apply { listener = l }

    fun launch() {
        val main = Handler(Looper.getMainLooper())
        listener?.onStart()
        val items = sources.toList()
        EXECUTOR.execute {
            items.forEach { uri ->
                val source = if (uri.scheme == "file") uri.path else uri.toString() // as the picker keys it: a file by its path
                try {
                    val out = if (filter(pathOf(uri))) compress(uri) else null
                    val file = out ?: uri.path?.let { File(it) }
                    main.post { listener?.onSuccess(source, file) }
                } catch (e: Throwable) {
                    main.post { listener?.onError(source, e) }
                }
            }
        }
    }

    private fun pathOf(uri: Uri): String = uri.path ?: uri.toString()

    private fun compress(uri: Uri): File? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: return null
        val dir = File(context.cacheDir, "compress").apply { mkdirs() }
        val file = File(dir, "img_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return file
    }

    companion object {
        private const val MAX_SIDE = 1920
        private const val QUALITY = 80
        private val EXECUTOR = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun with(context: Context) = ImageCompressor(context.applicationContext)
    }
}
