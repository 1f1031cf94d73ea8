package com.syvonix.lib.applet.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.syvonix.lib.applet.interfaces.FinCallback
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.ForwardingSink
import okio.ForwardingSource
import okio.Sink
import okio.Source
import okio.buffer
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.Executors

/** What a background media task gets: the activity it was bound to, if any. */
class MediaRequest internal constructor() {
    internal var activityRef: WeakReference<Activity>? = null

    val activity: Activity?
        get() = activityRef?.get()

    /** True once the bound activity is finishing; long work may stop early. */
    val isCancelled: Boolean
        get() = activity?.isFinishing == true
}

/**
 * A piece of media work run on a background thread, with its callbacks (start, success, failure,
 * finish) delivered on the main thread. A task bound to an activity drops its callbacks once that
 * activity is finishing.
 */
class MediaTask<T> internal constructor(private val work: (MediaRequest) -> T) {
    private val request = MediaRequest()
    private var onStart: (() -> Unit)? = null
    private var onSuccess: ((T) -> Unit)? = null
    private var onError: ((Throwable) -> Unit)? = null
    private var onFinally: (() -> Unit)? = null

    fun onStart(block: () -> Unit) = apply { onStart = block }
    fun onSuccess(block: (T) -> Unit) = apply { onSuccess = block }
    fun onResult(block: (T) -> Unit) = onSuccess(block)
    fun onError(block: (Throwable) -> Unit) = apply { onError = block }
    fun onFailure(block: (Throwable) -> Unit) = onError(block)
    fun onFail(block: (Throwable) -> Unit) = onError(block)
    fun onFinally(block: () -> Unit) = apply { onFinally = block }
    fun onFinish(block: () -> Unit) = onFinally(block)

    fun bind(activity: Activity) = apply { request.activityRef = WeakReference(activity) }

    private fun alive() = request.activityRef == null || request.activity?.isFinishing == false

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else MAIN.post(block)
    }

    fun start() {
        onMain {
            onStart?.invoke()
            EXECUTOR.execute {
                val result = runCatching { work(request) }
                onMain {
                    if (alive()) {
                        result.fold({ onSuccess?.invoke(it) }, { onError?.invoke(it) })
                    }
                    onFinally?.invoke()
                }
            }
        }
    }

    fun execute() = start()

    private companion object {
        val MAIN = Handler(Looper.getMainLooper())
        val EXECUTOR = Executors.newCachedThreadPool()
    }
}

/** Entry points of [MediaTask]: choose/assemble/create all wrap work to run off the main thread. */
object MediaChooser {
    @JvmStatic
    fun <T> create(work: (MediaRequest) -> T): MediaTask<T> = MediaTask(work)

    @JvmStatic
    fun <T> create(param: JSONObject, work: (MediaRequest, JSONObject) -> T): MediaTask<T> =
        MediaTask { work(it, param) }

    @JvmStatic
    fun <T> choose(work: (MediaRequest) -> T): MediaTask<T> = MediaTask(work)

    @JvmStatic
    fun <T> assemble(work: (MediaRequest) -> T): MediaTask<T> = MediaTask(work)
}

/** Progress of a request or response body: bytes so far, total (-1 unknown), and whether done. */
interface ProgressListener {
    fun onProgress(bytesWritten: Long, contentLength: Long, done: Boolean)
}

/** A request body that reports upload progress while it is written. */
class ProgressRequestBody(private val delegate: RequestBody, private val listener: ProgressListener) : RequestBody() {
    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = try { delegate.contentLength() } catch (e: IOException) { -1 }

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        val counting = object : ForwardingSink(sink) {
            var written = 0L
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                listener.onProgress(written, total, written == total)
            }
        }
        val buffered = counting.buffer()
        delegate.writeTo(buffered)
        buffered.flush()
    }
}

/** A response body that reports download progress while it is read. */
class ProgressResponseBody(private val delegate: ResponseBody, private val listener: ProgressListener) : ResponseBody() {
    private val source: BufferedSource by lazy { countingSource(delegate.source()).buffer() }

    override fun contentType(): MediaType? = delegate.contentType()
    override fun contentLength(): Long = delegate.contentLength()
    override fun source(): BufferedSource = source

    private fun countingSource(source: Source): Source = object : ForwardingSource(source) {
        var read = 0L
        override fun read(sink: Buffer, byteCount: Long): Long {
            val n = super.read(sink, byteCount)
            if (n != -1L) read += n
            listener.onProgress(read, contentLength(), n == -1L)
            return n
        }
    }
}

/** A Call.Factory whose responses report download progress to the listener. */
object ProgressCallFactory {
    @JvmStatic
    fun withProgress(client: OkHttpClient, listener: ProgressListener): OkHttpClient =
        client.newBuilder().addNetworkInterceptor { chain ->
            val response: Response = chain.proceed(chain.request())
            val body = response.body
            if (body == null) response else response.newBuilder().body(ProgressResponseBody(body, listener)).build()
        }.build()
}

/** One instance per activity, created on first use and dropped with the activity. */
class SingletonHolder<T> {
    private val map = WeakHashMap<Activity, T>()

    @Synchronized
    fun <A : Activity> obtain(activity: A, create: (A) -> T): T = map.getOrPut(activity) { create(activity) }

    fun <A : Activity> getOrCreate(activity: A, create: (A) -> T): T = obtain(activity, create)

    @Synchronized
    fun remove(activity: Activity): T? = map.remove(activity)
}

/** Per-activity instances kept in a caller-owned map keyed by the activity's identity. */
class SingletonCache private constructor() {
    @Synchronized
    fun <A : Activity, T> getInstance(activity: A, cache: MutableMap<String, T>, create: (A) -> T): T =
        cache.getOrPut(activity.toString()) { create(activity) }

    companion object {
        @JvmStatic
        val cache = SingletonCache()
    }
}

/** A main-thread timer firing every interval ms, count times (-1 = until stopped). */
class RepeatTimer {
    interface Listener {
        fun onInterval(timer: RepeatTimer, currentCount: Int)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null

    fun start(intervalMs: Long, count: Int, listener: Listener) {
        stop()
        var current = 0
        val r = object : Runnable {
            override fun run() {
                current++
                listener.onInterval(this@RepeatTimer, current)
                if (count < 0 || current < count) handler.postDelayed(this, intervalMs)
            }
        }
        runnable = r
        handler.postDelayed(r, intervalMs)
    }

    fun stop() {
        runnable?.let { handler.removeCallbacks(it) }
        runnable = null
    }
}

/** Time strings as players report them ("HH:mm:ss", "mm:ss", optionally with ".fff"). */
object DateTimeUtil {
    /** Milliseconds of a "H:mm:ss(.fff)" string; 0 when it cannot be read. */
    @JvmStatic
    fun timeToLong(time: String?): Long {
        if (time.isNullOrBlank()) return 0
        return try {
            val parts = time.trim().split(":")
            var seconds = 0.0
            for (p in parts) seconds = seconds * 60 + p.toDouble()
            (seconds * 1000).toLong()
        } catch (e: NumberFormatException) {
            0
        }
    }
}

/** Size of a file or directory in bytes (a directory counts all files under it). */
object FileSizeUtils {
    @JvmStatic
    fun getSize(file: File?): Long = when {
        file == null || !file.exists() -> 0
        file.isFile -> file.length()
        else -> file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }
}

/** A picked media item: its readable source path, mime type, and size in bytes. */
class MediaInfo(val source: String?, val mimeType: String?, val size: Long)

object MediaFileUtils {
    /**
     * Resolves a picked uri to a readable file. A file uri or a resolvable content path is used
     * as it is; otherwise the content is copied to the app cache first.
     */
    @JvmStatic
    fun getMediaInfo(context: Context, uri: Uri?, type: String?): MediaInfo? {
        if (uri == null) return null
        val direct = ContentUriUtils.getFilePath(context, uri)?.takeIf { File(it).canRead() }
        val path = direct ?: run {
            val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)?.let { ".$it" }.orEmpty()
            val target = File(context.cacheDir, "media_${System.currentTimeMillis()}$ext")
            val ok = runCatching { ContentUriUtils.copyStreamToFile(context.contentResolver.openInputStream(uri), target.absolutePath) }
                .getOrDefault(false)
            if (ok) target.absolutePath else null
        }
        return MediaInfo(path, type, path?.let { File(it).length() } ?: 0)
    }
}

object ImageFileUtils {
    @JvmStatic
    fun readBytes(file: File): ByteArray = try { file.readBytes() } catch (e: IOException) { ByteArray(0) }

    /** True for data starting with the "GIF8" signature. */
    @JvmStatic
    fun isGif(bytes: ByteArray?): Boolean =
        bytes != null && bytes.size >= 4 && bytes[0] == 'G'.code.toByte() && bytes[1] == 'I'.code.toByte() &&
            bytes[2] == 'F'.code.toByte() && bytes[3] == '8'.code.toByte()
}

/** File helpers of the media APIs. */
object FileUtil {
    /** The extension with its dot (".mp4"), or "" when the name has none. */
    @JvmStatic
    fun getExtension(path: String?): String = ContentUriUtils.getFileSuffix(path)

    @JvmStatic
    fun copyStream(input: InputStream?, targetPath: String): Boolean = ContentUriUtils.copyStreamToFile(input, targetPath)

    @JvmStatic
    fun fileSize(path: String?): Long = ContentUriUtils.getFileSize(path)

    @JvmStatic
    fun saveBitmap(file: File, bitmap: Bitmap?, format: Bitmap.CompressFormat, quality: Int): Boolean =
        bitmap != null && ContentUriUtils.saveBitmap(file, bitmap, format, quality)

    /** The uri's mime type from the resolver, or from the file extension; "" when unknown. */
    @JvmStatic
    fun getMimeType(context: Context, uri: Uri): String {
        context.contentResolver.getType(uri)?.let { return it }
        val ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext?.lowercase()) ?: ""
    }

    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? = ContentUriUtils.getFilePath(context, uri)

    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri = ContentUriUtils.getUriForFile(context, file)

    /**
     * Copies a file into the public Downloads: through MediaStore on Android 10+, otherwise into
     * targetDir directly.
     */
    @JvmStatic
    fun saveToDownloads(context: Context, src: File, targetDir: File, fileName: String, mimeType: String): Boolean = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            }
            val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            uri != null && context.contentResolver.openOutputStream(uri)?.use { out -> src.inputStream().use { it.copyTo(out) }; true } == true
        } else {
            targetDir.mkdirs()
            src.inputStream().use { input -> FileOutputStream(File(targetDir, fileName)).use { input.copyTo(it) } }
            true
        }
    } catch (e: Exception) {
        false
    }
}

/** Downloads a url into a directory under a given name, reporting through the callback. */
class FileDownloader {
    fun download(url: String, dir: File, fileName: String, callback: FinCallback<File>) =
        download(url, dir.absolutePath, fileName, callback)

    fun download(url: String, dir: String, fileName: String, callback: FinCallback<File>) {
        val target = File(dir, fileName)
        if (target.isFile && target.length() > 0) {
            callback.onSuccess(target)
            return
        }
        OkHttpClient().newCall(Request.Builder().url(url).build()).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) = callback.onError(-1, e.message)

            override fun onResponse(call: Call, response: Response) {
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    response.close()
                    callback.onError(response.code, response.message)
                    return
                }
                target.parentFile?.mkdirs()
                val ok = ContentUriUtils.copyStreamToFile(body.byteStream(), target.absolutePath)
                if (ok) callback.onSuccess(target) else callback.onError(-1, "write failed")
            }
        })
    }
}
