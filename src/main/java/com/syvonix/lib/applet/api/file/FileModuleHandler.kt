package com.syvonix.lib.applet.api.file

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.webkit.MimeTypeMap
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.ApiResult
import com.syvonix.lib.applet.api.SyncApi
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.api.cancelAsFail
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.modules.base.BaseActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.media.MediaItem
import com.syvonix.lib.applet.support.MimeUtils
import com.syvonix.lib.applet.support.StringUtils2
import com.syvonix.lib.applet.support.runOnUiThread
import com.syvonix.lib.applet.utils.ContentUriUtils
import com.syvonix.lib.applet.utils.FileSizeUtils
import com.syvonix.lib.applet.utils.MediaChooser
import com.syvonix.lib.applet.utils.MediaFileUtils
import com.syvonix.lib.applet.widget.ConfirmDialog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.IllegalCharsetNameException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipFile
import kotlin.io.copyTo
import kotlin.text.Charsets
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * chooseFile needs context to be an Activity, and readFile needs it to be a BaseActivity.
 * apiListener supplies the appConfig that every path lookup goes through.
 */
class FileModuleHandler(
    private val context: Context,
    fileModule: SyncApi,
    private val apiListener: ApiListener
) {

    /**
     * chooseFile writes this value and onActivityResult reads it in a later call, so it holds the
     * limit of the most recent pick. A new chooseFile before the first result arrives replaces it.
     * It is 100 when the "count" parameter is absent.
     */
    private var count = 0

    fun chooseFile(event: String, param: JSONObject, callback: ICallback) {
        // startActivityForResult exists only on Activity, so any other context fails at once with
        // the event's fail object.
        if (context !is Activity) {
            callback.onFail(apiFail(event))
            return
        }
        count = param.optInt("count", 100)
        val type = param.optString("type")
        val extension = param.optJSONArray("extension")

        // Multiple selection is offered only when count is above 1, so a count of 1 or less opens
        // a single-item picker.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1)
        var finalType = "*/*"
        when (type) {
            "all" -> {
                finalType = "*/*"
            }
            "image" -> {
                finalType = "image/*"
            }
            "file" -> {
                finalType = "application/*"
            }
            "video" -> {
                finalType = "video/*"
            }
        }

        intent.type = finalType
        if (type == "file" && extension != null && extension.length() > 0) {
            if (extension.length() == 1) {
                intent.type = MimeUtils.getMimeTypeByExtension(extension.getString(0)) ?: "*/*"
            } else {
                intent.type = "*/*"
                val extensionList = arrayListOf<String>().apply {
                    for (i in 0 until extension.length()) {
                        add(extension.getString(i))
                    }
                }
                val array = arrayListOf<String>()
                extensionList.forEach {
                    MimeUtils.getMimeTypeByExtension(it)?.let { mime -> array.add(mime) }
                }
                intent.putExtra(Intent.EXTRA_MIME_TYPES, array.toTypedArray())
            }
        }
        // For a multi-select, a dialog showing the limit appears first. It cannot be dismissed and
        // has only a confirm button. The picker starts only after confirm, so the callback hears
        // nothing until the user taps it.
        if (count > 1) {
            val dialog = ConfirmDialog(context)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setTitleText(context.getString(R.string.finapplet_choose_file_count_notice_title))
            dialog.setMessage(
                context.getString(
                    R.string.finapplet_choose_file_count_notice,
                    count
                ), false, ""
            )
            dialog.hideCancelButton()
            dialog.setConfirmButton(
                context.getString(R.string.fin_applet_confirm),
                object : ConfirmDialog.OnConfirmListener {
                    override fun onConfirm(input: String, confirm: Boolean) {
                        try {
                            // Request code 1 must match the check at the top of onActivityResult,
                            // or the result is ignored.
                            this@FileModuleHandler.context.startActivityForResult(
                                intent,
                                1
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.onFail(apiFail(event))
                        }
                    }
                })
            dialog.show()
        } else {
            try {
                // Launch failures, such as no activity handling GET_CONTENT, are reported as the
                // event's fail object rather than thrown.
                context.startActivityForResult(intent, 1)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFail(apiFail(event))
            }
        }
    }

    /**
     * The host Activity must forward its activity result here. Other request codes are ignored,
     * and the callback is then never called.
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: ICallback
    ) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // A single pick usually arrives as the intent's data, while a multiple pick may
                // only be found in the extras. That is why the bundle is tried when the first list
                // is null or empty.
                var mediaList: List<MediaItem>? = MediaItem.fromIntent(data)
                if (mediaList.isNullOrEmpty()) {
                    mediaList = MediaItem.fromBundle(data?.extras)
                }
                val mediaPathList: List<MediaItem> = MediaItem.resolve(context, mediaList)
                // Copying content can be slow, so it runs on the single-thread executor. That also
                // processes successive picks one at a time in arrival order.
                executor.execute {
                    //如果是多文件，返回给原生数量为count，否则返回全部文件
                    val reallyMediaList =
                        if (count > 0) mediaPathList.take(count) else mediaPathList
                    // take keeps the first count items in the picker's order. For example, 5
                    // picked with count 3 returns the first 3. A count of 0 or less returns
                    // everything.
                    handleChooseResult(reallyMediaList, callback)
                }
            } else {
                // Any result that is not RESULT_OK, including the user backing out, goes through
                // cancelAsFail.
                cancelAsFail(callback)
            }
        }
    }

    /**
     * Runs on the executor thread, so every callback is posted through runOnUiThread. Each picked
     * item is copied into the temp directory under a generated name and described as one tempFiles
     * entry. The first item whose copy is missing stops the whole batch with onFail, and entries
     * already built are discarded.
     */
    private fun handleChooseResult(result: List<MediaItem>, callback: ICallback) {
        try {
            val tObj = JSONObject()
            val tempFiles = JSONArray()
            result.forEach {
                val type = it.getMimeType(context)
                val transformType = when {
                    type?.startsWith("image") == true -> "image"
                    type?.startsWith("video") == true -> "video"
                    else -> "file"
                }

                val mediaInfo = MediaFileUtils.getMediaInfo(context, it.getUri(), type)
                var fileName = "tmp_${System.currentTimeMillis()}_${tempFiles.length()}"
                var extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                // fall back to the mime subtype when the system knows no extension
                if (extension.isNullOrBlank() && type != null && type.lastIndexOf("/") >= 0) {
                    extension = type.substring(type.lastIndexOf("/") + 1)
                }
                // With a null MIME type there is no extension at all, and the file is saved
                // without a dot suffix.
                if (!extension.isNullOrBlank()) {
                    fileName = "$fileName.$extension"
                }

                val path = ContentUriUtils.saveToDirectory(
                    mediaInfo?.source,
                    apiListener.appConfig.getMiniAppTempPathWithUserId(context),
                    fileName,
                    type
                )
                val savedFile = File(path)
                val exists = savedFile.exists()
                FLog.e(
                    "FileModuleHandler",
                    "handleChooseFileResult savedFile exists : $exists"
                )
                if (!exists) {
                    context.runOnUiThread { callback.onFail() }
                    return
                } else {
                    val resultObj = JSONObject()
                    resultObj.put("path", "finfile://$fileName")
                    // size and time describe the copied file, while name is the picked item's own
                    // display name, so name and path usually differ.
                    resultObj.put("size", ContentUriUtils.getFileSize(path))
                    resultObj.put("name", it.getName(context))
                    resultObj.put("type", transformType)
                    // This time is in milliseconds, whereas getSavedFileInfo and getSavedFileList
                    // report createTime in seconds.
                    resultObj.put("time", savedFile.lastModified())
                    tempFiles.put(resultObj)
                }
            }

            tObj.put("tempFiles", tempFiles)
            FLog.d("FileModuleHandler", "handleMessageFileResult : $tempFiles")
            context.runOnUiThread { callback.onSuccess(tObj) }
        } catch (e: Exception) {
            FLog.e("FileModuleHandler", "handleChooseFileResult : ${e.localizedMessage}")
            context.runOnUiThread { callback.onFail() }
        }
    }

    /**
     * Like the other asynchronous wrappers, the flag of the pair chooses onSuccess or onFail, and
     * the JSON body is passed unchanged.
     */
    fun saveFile(event: String, param: JSONObject, callback: ICallback) {
        val result = saveFileResult(event, param)
        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    /**
     * The success flag is dropped here, so a caller of the sync form must tell success from the
     * returned JSON string itself.
     */
    fun copyFileSync(event: String, param: JSONObject): String {
        return copyFileResult(event, param).second.toString()
    }

    fun removeSavedFile(event: String, param: JSONObject, callback: ICallback) {
        val filePath = param.optString("filePath")
        // Only store paths may be removed here. A file that is already gone still reports success,
        // so removing twice is not an error.
        if (!isStorePath(filePath)) {
            callback.onFail(apiFail(event, "not a store filePath"))
            return
        }
        val path = resolveLocalPath(filePath)
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        callback.onSuccess(apiOk(event))
    }

    fun getSavedFileInfo(param: JSONObject, callback: ICallback) {
        val filePath = param.optString("filePath")
        // An empty filePath, or any exception while building the result, ends in a plain onFail
        // with no reason. createTime is whole seconds, so 1500 ms becomes 1.
        if (!TextUtils.isEmpty(filePath)) {
            val path = resolveLocalPath(filePath)
            try {
                val size = FileSizeUtils.getSize(File(path))
                val createTime = File(path).lastModified() / 1000

                val resultObj = JSONObject()
                resultObj.put("size", size)
                resultObj.put("createTime", createTime)

                callback.onSuccess(resultObj)
                return
            } catch (e: Exception) {
                FLog.e("FileModuleHandler", "getSavedFileInfo assemble result exception!")
            }
        }
        callback.onFail()
    }

    fun getSavedFileList(callback: ICallback) {
        val filePath = getStorePath()
        val folder = File(filePath)
        val resultObj = JSONObject()
        val resultArray = JSONArray()
        folder.listFiles()?.filter { it.isFile }?.forEach {
            val filePath = getFinfileUrl(it)
            val size = FileSizeUtils.getSize(it)
            val createTime = it.lastModified() / 1000
            val infoObj = JSONObject()
            infoObj.put("filePath", filePath)
            infoObj.put("size", size)
            infoObj.put("createTime", createTime)
            resultArray.put(infoObj)
        }
        try {
            resultObj.put("fileList", resultArray)
            callback.onSuccess(resultObj)
        } catch (e: JSONException) {
            FLog.e("FileModuleHandler", "getSavedFileList assemble result exception!")
            callback.onFail()
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. The read-permission
     * grant lets the chosen viewer open the content URI. A null type falls back to
     * MimeUtils.getMimeType(file).
     */
    private fun openFile(file: File, type: String?) {

        val intent = Intent(Intent.ACTION_VIEW)
        val uri = ContentUriUtils.getUriForFile(context, file)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(
            uri,
            type ?: MimeUtils.getMimeType(file)
        )
        context.startActivity(
            Intent.createChooser(
                intent,
                context.getString(R.string.fin_applet_open_file)
            )
        )
    }

    /**
     * The algorithm defaults to md5 when blank. Any other value, not only "sha1", yields the SHA-1
     * digest. A missing file or an exception ends in a plain onFail.
     */
    fun getFileInfo(param: JSONObject, callback: ICallback) {
        val filePath = param.optString("filePath")
        var digestAlgorithm = param.optString("digestAlgorithm")
        if (digestAlgorithm.isNullOrBlank()) {
            digestAlgorithm = "md5"
        }
        if (!TextUtils.isEmpty(filePath)) {
            val path = resolveLocalPath(filePath)
            val file = File(path)
            if (file.exists()) {
                try {
                    val size = FileSizeUtils.getSize(file)

                    val resultObj = JSONObject()
                    resultObj.put("size", size)
                    if (digestAlgorithm == "md5") {
                        resultObj.put("digest", ContentUriUtils.getFileMd5(file))
                    } else {
                        resultObj.put("digest", ContentUriUtils.getFileSha1(path))
                    }

                    callback.onSuccess(resultObj)
                    return
                } catch (e: Exception) {
                    FLog.e("FileModuleHandler", "getFileInfo assemble result exception!")
                }
            }
        }
        callback.onFail()
    }

    fun appendFile(event: String, param: JSONObject, callback: ICallback) {
        val result = appendFileResult(event, param)
        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    private fun appendFileResult(event: String, param: JSONObject): Pair<Boolean, JSONObject> {
        val filePath = param.optString("filePath")
        val data = param.optString("data")
        val encoding = param.optString("encoding", "utf8")
        if (!isUserPath(filePath)) {
            return false to apiFail(event, "permission denied, open $filePath")
        }
        val path = resolveLocalPath(filePath)
        // An empty resolved path means appConfig could not map the virtual path.
        if (path.isEmpty()) {
            return false to apiFail(event)
        }
        return try {
            val file = File(path)
            if (!file.exists()) {
                false to apiFail(event, "no such file or directory, open $filePath")
            } else if (file.isDirectory) {
                false to apiFail(event, "illegal operation on a directory, open $filePath")
            } else {
                when (encoding) {
                    "base64" -> {
                        file.appendBytes(Base64.decode(data, Base64.NO_WRAP))
                    }
                    "hex" -> {
                        file.appendBytes(Base64Decoder.hexToBytes(data))
                    }
                    "binary" -> {
                        file.appendBytes(data.toByteArray(Charset.forName("ISO-8859-1")))
                    }
                    else -> {
                        // When the charset is unknown, the elvis return leaves the whole function
                        // from inside the when, before anything is written.
                        file.appendText(data, getCharset(encoding) ?: return false to apiFail(
                            event,
                            "invalid coding $encoding"
                        ))
                    }
                }
                // result
                true to apiOk(event)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A full disk is recognised only by the IOException message text. Every other error
            // becomes a fail object with no reason.
            if (e is IOException && e.message?.contains("No space left on device") == true) {
                false to apiFail(
                    event,
                    "the maximum size of the file storage limit is exceeded"
                )
            } else {
                false to apiFail(event)
            }
        }
    }

    fun appendFileSync(event: String, param: JSONObject): String {
        return appendFileResult(event, param).second.toString()
    }

    fun access(event: String, param: JSONObject, callback: ICallback) {
        val result = accessResult(event, param)
        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    fun accessSync(event: String, param: JSONObject): String {
        return accessResult(event, param).second.toString()
    }

    /**
     * Accepts paths under the three prefixes and the bare roots without a trailing slash. Any
     * other string is looked up in the applet's source package through
     * getMiniAppSourcePendingFile, so package-relative paths can be checked too.
     */
    private fun accessResult(event: String, param: JSONObject): Pair<Boolean, JSONObject> {
        val filePath = param.optString("path")
        val file = if (isUserPath(filePath) ||
            isTempPath(filePath) ||
            isStorePath(filePath) ||
            filePath == "finfile://usr" ||
            filePath == "finfile://temp" ||
            filePath == "finfile://store"
        ) {
            apiListener.appConfig.getLocalFile(context, filePath)
        } else {
            apiListener.appConfig.getMiniAppSourcePendingFile(context, filePath)
        }
        if (!file.exists()) {
            return false to apiFail(event, "no such file or directory $filePath")
        }
        return if (file.exists()) {
            true to apiOk(event)
        } else {
            false to apiFail(event, "no such file or directory $filePath")
        }
    }

    /**
     * On success the content goes into "data" of the ok object. On failure, result.data holds the
     * error message and becomes the fail reason.
     */
    fun readFileSync(event: String, param: JSONObject): String {
        val result = readFileContent(param)
        return if (result.success) {
            apiOk(event).apply { put("data", result.data) }
        } else {
            apiFail(event, result.data)
        }.toString()
    }

    fun readFileData(param: JSONObject, callback: ICallback) {
        val data: String? = param.optString("url")
        if (!data.isNullOrEmpty() &&
            (
                    data.startsWith("finfile://usr/") ||
                            data.startsWith("finfile://") ||
                            data.startsWith("file:")
                    )
        ) {
            val path = when {
                data.startsWith("finfile://usr/") -> {
                    apiListener.appConfig.getUserDataFileAbsolutePath(context, data)
                }
                data.startsWith("finfile://") -> {
                    apiListener.appConfig.getFinFileAbsolutePath(context, data)
                }
                else -> {
                    // Only a file in the applet's own source, temp, user or store directory.
                    val appConfig = apiListener.appConfig
                    // substring(5) strips the five characters of "file:", so "file:/dir/x" becomes
                    // "/dir/x". The first applet root that prefixes the path is split off and
                    // passed to inDir with the remainder. A path with no matching root throws
                    // instead of reaching onFail.
                    val filePath = File(data.substring(5)).path
                    listOf(appConfig.getMiniAppSourcePath(context), appConfig.getMiniAppTempPathWithUserId(context),
                        appConfig.getMiniAppUserDataPath(context), appConfig.getMiniAppStorePath(context))
                        .firstOrNull { filePath.startsWith(it) }?.let { appConfig.inDir(it, filePath.removePrefix(it)) }
                        ?: throw IllegalArgumentException("Path outside applet directory")
                }
            }
            val base4Content = ContentUriUtils.fileToBase64(File(path))

            // A null or empty encoding result is reported as errMsg "fail".
            if (!base4Content.isNullOrEmpty()) {
                val resultObj = JSONObject()
                resultObj.put("data", base4Content)
                callback.onSuccess(resultObj)
            } else {
                val resultObj = JSONObject()
                resultObj.put("errMsg", "fail")
                callback.onFail(resultObj)
            }
        } else {
            val resultObj = JSONObject()
            resultObj.put("errMsg", "url is empty or invalid")
            callback.onFail(resultObj)
        }
    }

    /**
     * MediaChooser receives the parameters and calls readFileContent with its input, and the
     * ApiResult goes to the onResult handler. The cast makes any context other than a BaseActivity
     * throw ClassCastException before start.
     */
    fun readFile(event: String, param: JSONObject, callback: ICallback) {
        MediaChooser
            .create(param) { _, input ->
                readFileContent(input)
            }
            .onResult { result ->
                if (result.success) {
                    callback.onSuccess(apiOk(event).apply { put("data", result.data) })
                } else {
                    callback.onFail(apiFail(event, result.data))
                }
            }
            .bind(context as BaseActivity)
            .start()
    }

    private fun readFileContent(param: JSONObject): ApiResult {
        val filePath = param.getString("filePath")
        FLog.d("FileModuleHandler", "doReadFile filePath=$filePath")
        val guessLocalFile = if (filePath.startsWith("finfile://")) {
            apiListener.appConfig.getLocalFile(context, filePath)
        } else {
            apiListener.appConfig.getMiniAppSourcePendingFile(context, filePath)
        }

        FLog.d("FileModuleHandler", "doReadFile guessLocalFile=${guessLocalFile.absolutePath}")

        // filePath no such file or directory
        if (!guessLocalFile.exists()) {
            return ApiResult("no such file or directory, open $filePath", false)
        }

        val fileSize = guessLocalFile.length().toInt()
        FLog.d("FileModuleHandler", "doReadFile fileSize=$fileSize")

        val encoding = StringUtils2.orDefault(param.optString("encoding")) { "binary" }
        // position and length are read as doubles so that fractional values can be rejected.
        // position must be whole and in [0, size). length must be whole, above 0, and fit so that
        // position+length ≤ size. With size 10 and position 4, the default length of 10 gives 14 >
        // 10 and fails, so a position needs an explicit length. An empty file fails because
        // position 0 ≥ size 0.
        val position = param.optDouble("position", 0.0)
        if (position < 0) {
            return ApiResult("the value of \"position\" is out of range", false)
        }
        if (position >= fileSize) {
            return ApiResult("the value of \"position\" is out of range", false)
        }
        if (position % 1 != 0.0) {
            return ApiResult("the value of \"position\" is out of range", false)
        }
        val length = param.optDouble("length", fileSize.toDouble())
        if (length <= 0) {
            return ApiResult("the value of \"length\" is out of range", false)
        }
        if (position + length > fileSize.toDouble()) {
            return ApiResult("the value of \"length\" is out of range", false)
        }
        if (length % 1 != 0.0) {
            return ApiResult("the value of \"length\" is out of range", false)
        }
        // The buffer is exactly the requested length, so the result holds only the bytes from
        // position to position+length.
        val bufferSize = length.toInt()

        val byteArray = try {
            val fis = FileInputStream(guessLocalFile)
            val bytes = ByteArray(bufferSize)
            if (position > 0) {
                fis.skip(position.toLong())
            }
            fis.read(bytes)
            fis.close()
            bytes
        } catch (t: Throwable) {
            t.printStackTrace()
            // Any I/O error becomes a failed result whose message is the exception class name with
            // its message in parentheses.
            return ApiResult("${t.javaClass.name}(${t.localizedMessage})", false)
        }

        // "binary" maps each byte to one character through ISO-8859-1, the reverse of the "binary"
        // branch of writeFile, so bytes survive a write and read round trip. Any other name must
        // be known to getCharset.
        val content = when (encoding) {
            "binary" -> {
                String(byteArray, charset("ISO-8859-1"))
            }
            "hex" -> {
                Base64Decoder.bytesToHex(byteArray)
            }
            "base64" -> {
                Base64.encodeToString(byteArray, Base64.NO_WRAP)
            }
            else -> {
                getCharset(encoding)?.let { String(byteArray, it) }
                    ?: return ApiResult("Unknown charset for encoding($encoding)", false)
            }
        }
        return ApiResult(content, true)
    }

    fun readdir(event: String, param: JSONObject, callback: ICallback) {
        val result = readdirResult(event, param)
        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    fun readdirSync(event: String, param: JSONObject): String {
        return readdirResult(event, param).second.toString()
    }

    /**
     * Listing is allowed for the three areas and their bare roots. The data array holds entry
     * names only, not paths, in whatever order listFiles returns.
     */
    private fun readdirResult(event: String, param: JSONObject): Pair<Boolean, JSONObject> {
        val dirPath = param.optString("dirPath")
        if (!isUserPath(dirPath) &&
            !isTempPath(dirPath) &&
            !isStorePath(dirPath) &&
            dirPath != "finfile://usr" &&
            dirPath != "finfile://temp" &&
            dirPath != "finfile://store"
        ) {
            return false to apiFail(event, "permission denied, open $dirPath")
        }
        val path = resolveLocalPath(dirPath)
        if (path.isEmpty()) {
            return false to apiFail(event)
        }
        val file = File(path)
        if (!file.exists()) {
            return false to apiFail(event, "no such file or directory $dirPath")
        }
        if (!file.isDirectory) {
            return false to apiFail(event, "not a directory $dirPath")
        }
        return try {
            val jb = JSONArray()
            file.listFiles()?.forEach {
                jb.put(it.name)
            }

            val resultObj = apiOk(event)
            resultObj.put("data", jb)
            true to resultObj
        } catch (e: Exception) {
            e.printStackTrace()
            false to apiFail(event)
        }
    }

    fun unlink(event: String, param: JSONObject, callback: ICallback) {
        val result = unlinkResult(event, param)
        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    fun unlinkSync(event: String, param: JSONObject): String {
        return unlinkResult(event, param).second.toString()
    }

    /**
     * Only usr and store files can be unlinked. Directories are refused with "operation not
     * permitted" and have to go through removeDir.
     */
    private fun unlinkResult(event: String, param: JSONObject): Pair<Boolean, JSONObject> {
        val filePath = param.optString("filePath")
        if (!isUserPath(filePath) &&
            !isStorePath(filePath)
        ) {
            return false to apiFail(event, "permission denied, open $filePath")
        }
        val path = resolveLocalPath(filePath)
        if (path.isEmpty()) {
            return false to apiFail(event)
        }
        val file = File(path)
        if (!file.exists()) {
            return false to apiFail(event, "no such file or directory $filePath")
        }
        if (file.isDirectory) {
            return false to apiFail(event, "operation not permitted, unlink $filePath")
        }
        return if (file.delete()) {
            true to apiOk(event)
        } else {
            false to apiFail(event)
        }
    }

    /**
     * optString turns a JSON boolean into "true" or "false". Absent, "false" and "null" mean
     * non-recursive, and any other non-empty string means recursive, so "0" counts as true.
     */
    fun removeDir(event: String, param: JSONObject, callback: ICallback) {
        val dirPath = param.optString("dirPath")
        val recursive = param.optString("recursive", "")
        val isRecursive = when {
            recursive == "false" || recursive == "null" -> false
            recursive.isNotEmpty() -> true
            else -> false
        }
        if (!isUserPath(dirPath)) {
            callback.onFail(apiFail(event, "permission denied, open $dirPath"))
            return
        }
        val result = removeResult(event, dirPath, isRecursive)
        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    /**
     * Repeats removeDir's flag parsing and usr check, so the two must be changed together.
     */
    fun removeDirSync(event: String, param: JSONObject): String {
        val dirPath = param.optString("dirPath")
        val recursive = param.optString("recursive", "")
        val isRecursive = when {
            recursive == "false" || recursive == "null" -> false
            recursive.isNotEmpty() -> true
            else -> false
        }
        if (!isUserPath(dirPath)) {
            return apiFailString(event, "permission denied, open $dirPath")
        }
        return removeResult(event, dirPath, isRecursive).second.toString()
    }

    /**
     * A file is deleted directly. A directory has its children removed first, each re-entered by
     * absolute path and so passed through resolveLocalPath again. The children's own results are
     * not inspected; the outcome is whether this directory could be deleted afterwards, and
     * File.delete refuses while entries remain.
     */
    private fun removeResult(
        event: String,
        dirPath: String,
        isRecursive: Boolean
    ): Pair<Boolean, JSONObject> {
        val path = resolveLocalPath(dirPath)
        if (path.isEmpty()) {
            return false to apiFail(event, "no such file or directory $dirPath")
        }
        val file = File(path)
        if (!file.exists()) {
            return false to apiFail(event, "no such file or directory $dirPath")
        }
        var result = false
        if (file.isFile) {
            try {
                result = file.delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return if (result) {
                true to apiOk(event)
            } else {
                false to apiFail(event)
            }
        }
        if (file.isDirectory) {
            val list = file.listFiles()
            // A non-recursive call deletes only an empty directory. A null listing, from an
            // unreadable directory, counts as empty.
            if (!isRecursive && !list.isNullOrEmpty()) {
                return false to apiFail(event, "directory not empty")
            }
            list?.forEach {
                removeResult(event, it.absolutePath, isRecursive)
            }
            try {
                result = file.delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return if (result) {
                true to apiOk(event)
            } else {
                false to apiFail(event)
            }
        }
        // Reached when the path exists but is neither a regular file nor a directory.
        return false to apiFail(event)
    }

    fun readZipEntries(event: String, param: JSONObject, callback: ICallback) {
        val result = readZipResult(event, param)
        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    private fun readZipResult(event: String, param: JSONObject): Pair<Boolean, JSONObject> {
        val filePath = param.optString("filePath")
        if (!isUserPath(filePath) &&
            !isTempPath(filePath) &&
            !isStorePath(filePath)
        ) {
            return false to apiFail(event, "permission denied, open $filePath")
        }
        val path = resolveLocalPath(filePath)
        if (path.isEmpty()) {
            return false to apiFail(event, "no such file or directory, open $filePath")
        }

        val file = File(path)
        val zipFile = try {
            ZipFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            return false to apiFail(event, "Invalid or unsupported zip format")
        }

        val entries = JSONObject()
        val entryJsonArray = param.opt("entries")

        // With an "entries" array, each object names a path and may carry its own encoding,
        // position and length. A length of -1 means to the end. Directory entries produce no item.
        // A missing entry gets an item with only errMsg.
        if (entryJsonArray is JSONArray) {
            for (i in 0 until entryJsonArray.length()) {
                val item = JSONObject()
                val obj = entryJsonArray.getJSONObject(i)
                val path = obj.optString("path")
                val encoding = obj.optString("encoding", "binary")
                val position = obj.optInt("position", 0)
                val length = obj.optInt("length", -1)
                // An entry whose lookup throws is skipped without any key in the result.
                val entry = try {
                    zipFile.getEntry(path)
                } catch (e: Exception) {
                    e.printStackTrace()
                    continue
                }
                if (entry == null || !entry.isDirectory) {
                    if (!checkZipEntry(event, item, entry, path, position, length)) {
                        entries.put(path, item)
                        continue
                    }

                    item.put("encoding", encoding)
                    item.put(
                        "url",
                        StringBuilder(filePath.replace("finfile://", "https://"))
                            .apply {
                                append("?_type=finfile")
                                append("&event=$event")
                                append("&path=$path")
                                append("&encoding=$encoding")
                                append("&position=$position")
                                append("&length=$length")
                            }
                    )
                    entries.put(path, item)
                }
            }
        } else {
            // Without an "entries" array, every non-directory entry is listed with the shared
            // encoding, position 0 and length -1.
            val encoding = param.optString("encoding", "binary")
            for (entry in zipFile.entries()) {
                val item = JSONObject()
                val entry = entry as ZipEntry
                if (entry.isDirectory) {
                    continue
                }
                val path = entry.name
                val position = 0
                val length = -1
                if (!checkZipEntry(event, item, entry, path, position, length)) {
                    entries.put(entry.name, item)
                    continue
                }

                item.put("encoding", encoding)
                item.put(
                    "url",
                    StringBuilder(filePath.replace("finfile://", "https://"))
                        .apply {
                            append("?_type=finfile")
                            append("&event=$event")
                            append("&path=${entry.name}")
                            append("&encoding=$encoding")
                            append("&position=$position")
                            append("&length=$length")
                        }
                )
                entries.put(entry.name, item)
            }
        }
        zipFile.close()
        val resultObj = apiOk(event)
        resultObj.put("entries", entries)
        return true to resultObj
    }

    /**
     * The set is built on first access. Repeated literals such as "fst" and "sql" collapse to one
     * member, because setOf keeps each value once.
     */
    private val supportExtensions by lazy {
        setOf(
            "7z",
            "123",
            "3dm",
            "3ds",
            "3g2",
            "3ga",
            "3gpp",
            "aac",
            "aam",
            "aas",
            "abw",
            "adp",
            "adts",
            "ai",
            "aif",
            "aiff",
            "amc",
            "amr",
            "ape",
            "arc",
            "asc",
            "asf",
            "asx",
            "au",
            "avi",
            "awb",
            "azw",
            "bak",
            "bat",
            "bdb",
            "bdf",
            "bdp",
            "bdt",
            "bed",
            "bh2",
            "bmp",
            "brf",
            "bpm",
            "btif",
            "c",
            "cab",
            "caf",
            "cd",
            "cdb",
            "cif",
            "class",
            "clp",
            "cmdf",
            "cmp",
            "cod",
            "cpio",
            "cpp",
            "cpt",
            "crd",
            "csh",
            "css",
            "csv",
            "cu",
            "cww",
            "dae",
            "daf",
            "davmount",
            "db",
            "dcr",
            "dcurl",
            "deb",
            "der",
            "dfac",
            "dib",
            "dic",
            "diff",
            "dir",
            "djvu",
            "dll",
            "dmg",
            "dms",
            "dna",
            "doc",
            "dot",
            "dp",
            "dpg",
            "dra",
            "dsc",
            "dssc",
            "dtb",
            "dtd",
            "dts",
            "dtshd",
            "dvb",
            "dwf",
            "dwg",
            "dxf",
            "ecelp4800",
            "ecelp7470",
            "ecelp9600",
            "edm",
            "edx",
            "efif",
            "ei6",
            "elc",
            "eml",
            "eol",
            "eot",
            "epub",
            "es3",
            "esf",
            "et3",
            "etx",
            "exe",
            "ext",
            "ez",
            "f",
            "fb2",
            "fbs",
            "fdf",
            "fe_launch",
            "fg5",
            "fh",
            "fig",
            "flac",
            "flnc",
            "flo",
            "flv",
            "fniff",
            "for",
            "frm",
            "fst",
            "fst",
            "fvt",
            "fxp",
            "fxpl",
            "gac",
            "gdl",
            "geo",
            "gex",
            "ggb",
            "ggt",
            "gif",
            "gqf",
            "gqs",
            "gram",
            "gre",
            "grv",
            "grxml",
            "gsf",
            "gtar",
            "g3",
            "h",
            "h261",
            "h263",
            "h264",
            "hpgl",
            "hpid",
            "hpl",
            "hps",
            "hqx",
            "htke",
            "htm",
            "html",
            "hvd",
            "hvp",
            "hvs",
            "ice",
            "icm",
            "ico",
            "ics",
            "ief",
            "ifb",
            "ifm",
            "igs",
            "igx",
            "iif",
            "imp",
            "ipk",
            "itp",
            "ivp",
            "ivu",
            "jad",
            "jam",
            "jar",
            "java",
            "jisp",
            "jlt",
            "jnlp",
            "joda",
            "jpeg",
            "jpg",
            "jpgv",
            "jpm",
            "jsf",
            "json",
            "jsonml",
            "kar",
            "ktr",
            "ktx",
            "lam",
            "latex",
            "lbd",
            "les",
            "lha",
            "link",
            "list",
            "lma",
            "lnk",
            "log",
            "lrf",
            "lsf",
            "lst",
            "lvp",
            "lwp",
            "lzh",
            "m13",
            "m14",
            "m1v",
            "m21",
            "m3u",
            "m2a",
            "m2v",
            "m4u",
            "ma",
            "mads",
            "mag",
            "mathml",
            "mb",
            "mbk",
            "mbox",
            "mc1",
            "mcd",
            "mcurl",
            "mdi",
            "mesh",
            "mft",
            "mgz",
            "mid",
            "midi",
            "mj2",
            "mlp",
            "mmd",
            "mmf",
            "mny",
            "mods",
            "mov",
            "movie",
            "mp2",
            "mp21",
            "mp2a",
            "mp3",
            "mp4",
            "mp4a",
            "mp4s",
            "mp4v",
            "mpc",
            "mpeg",
            "mpg",
            "mpg4",
            "mpga",
            "mpkg",
            "mpp",
            "mrc",
            "ms",
            "mscml",
            "mseq",
            "msf",
            "ms",
            "msh",
            "msl",
            "msty",
            "mts",
            "mus",
            "music",
            "mvb",
            "mwf",
            "mxf",
            "mxl",
            "mxml",
            "n3",
            "nb",
            "nbp",
            "nc",
            "ncx",
            "ngdat",
            "n-gage",
            "nlu",
            "nml",
            "nnd",
            "nns",
            "nnw",
            "npx",
            "nsf",
            "oda",
            "oga",
            "ogg",
            "ogv",
            "oprc",
            "ops",
            "opf",
            "org",
            "opml",
            "otf",
            "otl",
            "otp",
            "otz",
            "ovl",
            "oxt",
            "p",
            "p12",
            "p7b",
            "p7r",
            "p7s",
            "p8",
            "pas",
            "part",
            "pas",
            "pbd",
            "pbm",
            "p",
            "pcap",
            "pcf",
            "pcl",
            "pcm",
            "pcx",
            "pdb",
            "pdf",
            "pfunk",
            "pfx",
            "pfx",
            "pgm",
            "pict",
            "pki",
            "pki",
            "pkipath",
            "pl",
            "plb",
            "plc",
            "plf",
            "pls",
            "pml",
            "png",
            "pnm",
            "pnm",
            "portpkg",
            "pot",
            "pot",
            "ppm",
            "pps",
            "ppt",
            "pqa",
            "prc",
            "ps",
            "ps",
            "psb",
            "psf",
            "ptid",
            "pub",
            "pvb",
            "pwn",
            "py",
            "qam",
            "qbo",
            "qca",
            "qcp",
            "qxd",
            "ra",
            "ram",
            "rar",
            "ras",
            "rb",
            "rcprofile",
            "rdz",
            "rep",
            "ring",
            "rm",
            "rmp",
            "rnc",
            "rpss",
            "rql",
            "rs",
            "rsd",
            "rss",
            "rtf",
            "rt",
            "rxf",
            "sbml",
            "scd",
            "scm",
            "scq",
            "scs",
            "sd2",
            "sdf",
            "sdp",
            "see",
            "seed",
            "sema",
            "semd",
            "semf",
            "sfs",
            "sgl",
            "sh",
            "shar",
            "shf",
            "sis",
            "sit",
            "sitx",
            "s",
            "skd",
            "skm",
            "skp",
            "skt",
            "sl",
            "slt",
            "sm",
            "smi",
            "smil",
            "snd",
            "snf",
            "so",
            "spc",
            "spl",
            "spp",
            "sql",
            "spf",
            "spl",
            "spx",
            "sql",
            "src",
            "srx",
            "srx",
            "ssdl",
            "stf",
            "stk",
            "stm",
            "st",
            "stpx",
            "sub",
            "sus",
            "svd",
            "svg",
            "swi",
            "sxc",
            "sxi",
            "sxi",
            "sxw",
            "sys",
            "t",
            "t3",
            "tao",
            "tcap",
            "tcl",
            "tex",
            "texi",
            "texinfo",
            "teicorpus",
            "text",
            "tfi",
            "tfm",
            "tga",
            "tif",
            "tiff",
            "tmo",
            "torrent",
            "tpl",
            "tpt",
            "tr",
            "tra",
            "trm",
            "ts",
            "ttf",
            "twd",
            "twds",
            "txd",
            "txf",
            "txt",
            "u32",
            "udeb",
            "ufd",
            "ufdl",
            "umj",
            "unityweb",
            "uoml",
            "uri",
            "uris",
            "urls",
            "ustar",
            "utz",
            "uu",
            "vcd",
            "vcf",
            "vcg",
            "vcs",
            "vcx",
            "vis",
            "viv",
            "vor",
            "vsd",
            "vsf",
            "vtu",
            "vxml",
            "war",
            "wav",
            "wax",
            "wbmp",
            "wbs",
            "wbxml",
            "wcm",
            "wdb",
            "wdp",
            "weba",
            "webm",
            "webp",
            "wg",
            "wgt",
            "wiz",
            "wks",
            "wm",
            "wma",
            "wmd",
            "wmf",
            "wml",
            "wmls",
            "wmlsc",
            "wmv",
            "wmx",
            "wmz",
            "woff",
            "wp5",
            "wpd",
            "wqd",
            "wri",
            "wrl",
            "wsdl",
            "wspolicy",
            "wtb",
            "wvx",
            "x3c",
            "x3db",
            "x3d",
            "x3dv",
            "x3dz",
            "x32",
            "xaml",
            "xap",
            "xbap",
            "xbd",
            "xbm",
            "xdf",
            "xdm",
            "xdp",
            "xdw",
            "xdssc",
            "xenc",
            "xer",
            "xfdf",
            "xfdl",
            "xht",
            "xhtm",
            "xhtml",
            "xhvml",
            "xif",
            "xla",
            "xlc",
            "xlm",
            "xls",
            "xlt",
            "xlw",
            "xm",
            "xml",
            "xop",
            "xpi",
            "xpl",
            "xpm",
            "xpr",
            "xps",
            "xpw",
            "xpw",
            "xsl",
            "xslt",
            "xsm",
            "xspf",
            "xul",
            "xvm",
            "xvml",
            "xwd",
            "xyz",
            "xyz",
            "zaz",
            "zip",
            "zir",
            "zirz",
            "zmm"
        )
    }

    /**
     * Returns false after writing errMsg into item, and true when item may be completed. The cap
     * of 52428800 bytes is 50 × 1024 × 1024, matching the "50M" text. With length -1 the entry's
     * full size is tested. For the range check, an entry of size 100 with position 90 and length
     * 20 gives 110 > 100 and fails.
     */
    private fun checkZipEntry(
        event: String,
        item: JSONObject,
        entry: ZipEntry?,
        path: String,
        position: Int,
        length: Int
    ): Boolean {
        if (entry == null) {
            // errMsg
            item.put("errMsg", "$event:fail no such file or directory, open $path")
            return false
        }
        if (length > 52428800 || (length == -1 && entry.size > 52428800)) {
            // errMsg
            item.put("errMsg", "$event:fail the data read is greater than 50M, open $path")
            return false
        }
        if (position + length > entry.size) {
            // errMsg
            item.put(
                "errMsg",
                "$event:fail the value of \"length\" is out of range, open $path"
            )
            return false
        }
        return true
    }

    /**
     * Asynchronous wrapper over unzipResult, with no sync form here.
     */
    fun unzip(event: String, param: JSONObject, callback: ICallback) {
        val result = unzipResult(event, param)
        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    /**
     * The zip may come from usr, temp or store, but the target must be under usr or be the usr
     * root itself. The target's parent must already exist, while the target directory itself is
     * created.
     */
    private fun unzipResult(event: String, param: JSONObject): Pair<Boolean, JSONObject> {
        val zipFilePath = param.optString("zipFilePath")
        val targetPath = param.optString("targetPath")
        if (!isUserPath(zipFilePath) &&
            !isTempPath(zipFilePath) &&
            !isStorePath(zipFilePath)
        ) {
            return false to apiFail(event, "permission denied, unzip $zipFilePath -> $targetPath")
        }
        if (!isUserPath(targetPath) &&
            targetPath != "finfile://usr/" &&
            targetPath != "finfile://usr"
        ) {
            return false to apiFail(event, "permission denied, unzip $zipFilePath -> $targetPath")
        }
        val path = resolveLocalPath(zipFilePath)
        val targetLocalPath = resolveLocalPath(targetPath)
        if (path.isEmpty() || targetLocalPath.isEmpty()) {
            return false to apiFail(event)
        }
        val file = File(path)
        val targetLocalFile = File(targetLocalPath)
        if (!file.exists()) {
            return false to apiFail(event, "no such file or directory, unzip $zipFilePath -> $targetPath")
        }
        val parent = targetLocalFile.parentFile
        if (parent == null || !parent.exists() || !parent.isDirectory) {
            return false to apiFail(event, "no such file or directory, unzip $zipFilePath -> $targetPath")
        }
        return try {
            targetLocalFile.mkdirs()
            val zipFile = ZipFile(file)
            try {
                for (item in zipFile.entries()) {
                    val entry = item as ZipEntry
                    // Any entry whose name contains "../" is skipped, so "a/../b.txt" is not
                    // extracted at all.
                    if (entry.name.contains("../")) {
                        continue
                    }
                    // create dir
                    if (entry.isDirectory) {
                        val newFile = File(targetLocalFile, entry.name)
                        newFile.mkdirs()
                        continue
                    }
                    // Parents are created as needed. Each entry is read fully into memory before
                    // writing, and an existing file at that path is overwritten.
                    val newFile = File(targetLocalFile, entry.name)
                    newFile.parentFile?.mkdirs()
                    newFile.createNewFile()
                    zipFile.getInputStream(entry).use { inputStream ->
                        FileOutputStream(newFile).use { out ->
                            out.write(inputStream.readBytes())
                            out.flush()
                        }
                    }
                }
            } finally {
                zipFile.close()
            }
            true to apiOk(event)
        } catch (e: Exception) {
            e.printStackTrace()
            // A ZipException gets the format message, and every other exception a fail object with
            // no reason.
            if (e is ZipException) {
                false to apiFail(event, "Invalid or unsupported zip format")
            } else {
                false to apiFail(event)
            }
        }
    }

    fun saveFileSync(event: String, param: JSONObject): String {
        return saveFileResult(event, param).second.toString()
    }

    private fun saveFileResult(event: String, param: JSONObject): Pair<Boolean, JSONObject> {
        val tempFilePath = param.optString("tempFilePath")
        if (tempFilePath.isNullOrBlank()) {
            return false to apiFail(event, "tempFilePath is empty")
        }
        if (!isTempPath(tempFilePath)) {
            return false to apiFail(event, "it is not a tempFilePath")
        }
        var filePath = param.optString("filePath")
        val tempPath =
            when {
                tempFilePath.startsWith("finfile://") -> File(
                    apiListener.appConfig.getFinFileAbsolutePath(
                        context,
                        tempFilePath
                    )
                ).absolutePath
                tempFilePath.startsWith("file:") -> tempFilePath.substring(5)
                else -> tempFilePath
            }

        val tempFile = File(tempPath)
        if (TextUtils.isEmpty(tempPath) || !tempFile.exists() || !tempFile.isFile) {
            return false to apiFail(event, "tempFilePath file not exist")
        }

        val newPath: String
        val newName: String
        if (filePath.isNullOrEmpty()) {
            val storePath = getStorePath()
            newName =
                "store_${ContentUriUtils.getFileMd5(tempFile)}${System.currentTimeMillis()}${ContentUriUtils.getFileExtension(
                    tempPath
                )}"
            newPath = "$storePath${File.separator}${newName}"
        } else {
            if (!filePath.startsWith("finfile://usr/")) {
                return false to apiFail(event, "permission denied, open $filePath")
            }
            if (filePath.endsWith("/") && filePath.length > 14) {
                filePath = filePath.removeSuffix("/")
            }
            val userSubDirPath =
                filePath.substring(14, filePath.lastIndexOf("/").let { if (it > 14) it else 14 })
            val userPath = "${getUserDataPath()}/$userSubDirPath"
            // After ".." and links are resolved, the target must lie strictly inside the user data
            // directory. Because of the trailing separator, the directory itself is rejected as
            // well.
            if (!File(getUserDataPath(), filePath.substring(14)).canonicalPath
                    .startsWith(File(getUserDataPath()).canonicalPath + File.separator)
            ) {
                return false to apiFail(event, "permission denied, open $filePath")
            }
            val textFile =
                File(userPath)
            if (!textFile.exists()) {
                textFile.mkdirs()
            }
            // newName keeps its leading slash, for example "/c.txt", so newPath contains a doubled
            // separator, which the file system reads as one.
            newName = filePath.substring(filePath.lastIndexOf("/"))
            newPath = "$userPath${File.separator}$newName"
        }
        // The temp file is deleted only once the copy reports success and the new file exists. Any
        // earlier failure leaves it in place.
        if (ContentUriUtils.copyFile(tempPath, newPath)) {
            if (File(newPath).exists()) {
                tempFile.delete()
                try {
                    val resultObj = apiOk(event)
                    resultObj.put(
                        "savedFilePath",
                        if (filePath.isNullOrEmpty()) "finfile://$newName" else filePath
                    )

                    return true to resultObj
                } catch (e: Exception) {
                    FLog.e("FileModuleHandler", "saveFile assemble result exception!")
                }
            }
        }
        return false to apiFail(event)
    }

    /**
     * Only the bare name is used, so the store directory is implied by the resolver.
     */
    private fun getFinfileUrl(file: File): String {
        return "finfile://${file.name}"
    }

    private fun isUserPath(filePath: String): Boolean {
        return filePath.startsWith("finfile://usr/")
    }

    /**
     * Accepts the temp/ subtree and the flat tmp_ names that handleChooseResult produces.
     */
    private fun isTempPath(filePath: String): Boolean {
        return filePath.startsWith("finfile://temp/") ||
                filePath.startsWith("finfile://tmp_")
    }

    /**
     * Accepts the store/ subtree and the flat store_ names that saveFileResult produces.
     */
    private fun isStorePath(filePath: String): Boolean {
        return filePath.startsWith("finfile://store/") ||
                filePath.startsWith("finfile://store_")
    }

    /**
     * Creates the directory on demand, so callers may build paths under it straight away.
     */
    private fun getUserDataPath(): String {
        val resultPath = apiListener.appConfig.getMiniAppUserDataPath(context)
        val resultFile = File(resultPath)
        if (!resultFile.exists()) {
            resultFile.mkdirs()
        }
        return resultFile.absolutePath
    }

    private fun getStorePath(): String {
        val resultPath = apiListener.appConfig.getMiniAppStorePath(context)
        val resultFile = File(resultPath)
        if (!resultFile.exists()) {
            resultFile.mkdirs()
        }
        return resultFile.absolutePath
    }

    /**
     * All mapping from virtual to local paths is left to appConfig. Callers treat an empty result
     * as a path that cannot be mapped.
     */
    private fun resolveLocalPath(path: String): String {
        return apiListener.appConfig.getLocalFileAbsolutePath(context, path)
    }

    fun copyFile(event: String, param: JSONObject, callback: ICallback) {
        val result = copyFileResult(event, param)
        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    /**
     * The source may be in any of the three areas, but the destination must be under usr.
     * Identical path strings return success without touching the disk. Unlike writeFile, the
     * destination's parent must already exist.
     */
    private fun copyFileResult(event: String, param: JSONObject): Pair<Boolean, JSONObject> {
        val srcPath = param.optString("srcPath")
        val destPath = param.optString("destPath")
        if (!isUserPath(srcPath) &&
            !isTempPath(srcPath) &&
            !isStorePath(srcPath)
        ) {
            return false to apiFail(event, "permission denied, copyFile $srcPath -> $destPath")
        }
        if (!isUserPath(destPath)) {
            return false to apiFail(event, "permission denied, copyFile $srcPath -> $destPath")
        }
        // 源路径和目标路径相同直接返回
        if (srcPath == destPath) {
            return true to apiOk(event)
        }

        val srcFilePath = resolveLocalPath(srcPath)
        if (srcFilePath.isEmpty()) {
            return false to apiFail(event, "permission denied, copyFile $srcPath -> $destPath")
        }
        val srcFile = File(srcFilePath)
        val destFilePath = resolveLocalPath(destPath)
        if (destFilePath.isEmpty()) {
            return false to apiFail(event, "permission denied, copyFile $srcPath -> $destPath")
        }
        val destFile = File(destFilePath)

        if (!srcFile.exists()) {
            return false to apiFail(
                event,
                "no such file or directory, copyFile $srcPath -> $destPath"
            )
        }
        if (srcFile.isDirectory) {
            return false to apiFail(event, "illegal operation on a directory, open $srcPath")
        }
        val destFileParent = destFile.parentFile
        if (destFileParent == null || !destFileParent.exists() || !destFileParent.isDirectory) {
            return false to apiFail(
                event,
                "no such file or directory, copyFile $srcPath -> $destPath"
            )
        }
        if (destFile.exists()) {
            // The existing destination is deleted first, because copyTo with overwrite false
            // throws FileAlreadyExistsException for an existing target.
            ContentUriUtils.deleteFile(destFile.absolutePath)
        }
        return try {
            srcFile.copyTo(destFile, false)
            true to apiOk(event)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is IOException && e.message?.contains("No space left on device") == true) {
                false to apiFail(
                    event = event,
                    reason = "the maximum size of the file storage limit is exceeded"
                )
            } else {
                false to apiFail(event)
            }
        }
    }

    fun makeDir(event: String, param: JSONObject, callback: ICallback) {
        val result = makeDirResult(event, param)
        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    fun makeDirSync(event: String, param: JSONObject): String {
        return makeDirResult(event, param).second.toString()
    }

    /**
     * The flag is parsed as in removeDir. A path that already exists fails even when it is a
     * directory. A non-recursive call needs the parent to exist; a recursive call creates missing
     * ancestors.
     */
    private fun makeDirResult(event: String, param: JSONObject): Pair<Boolean, JSONObject> {
        val dirPath = param.optString("dirPath")
        val recursive = param.optString("recursive", "")
        val isRecursive = when {
            recursive == "false" || recursive == "null" -> false
            recursive.isNotEmpty() -> true
            else -> false
        }
        if (!isUserPath(dirPath)) {
            return false to apiFail(event, "permission denied, open $dirPath")
        }
        val path = resolveLocalPath(dirPath)
        if (path.isEmpty()) {
            return false to apiFail(event)
        }
        val file = File(path)
        if (file.exists()) {
            return false to apiFail(event, "file already exists $dirPath")
        }
        return try {
            val result = if (isRecursive) {
                file.mkdirs()
            } else {
                val parent = file.parentFile
                if (parent == null || !parent.exists()) {
                    return false to apiFail(event, "no such file or directory $dirPath")
                } else {
                    file.mkdir()
                }
            }
            if (result) {
                true to apiOk(event)
            } else {
                false to apiFail(event)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false to apiFail(event)
        }
    }

    fun rename(event: String, param: JSONObject, callback: ICallback) {
        val result = renameResult(event, param)
        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    fun renameSync(event: String, param: JSONObject): String {
        return renameResult(event, param).second.toString()
    }

    /**
     * Renames only within usr, and an existing destination is deleted first. The destination's
     * parent must exist. When renameTo returns false, the result is a fail object with no reason.
     */
    private fun renameResult(event: String, param: JSONObject): Pair<Boolean, JSONObject> {
        val oldPath = param.optString("oldPath")
        val newPath = param.optString("newPath")
        if (!isUserPath(oldPath)) {
            return false to apiFail(event, "permission denied, rename $oldPath -> $newPath")
        }
        if (!isUserPath(newPath)) {
            return false to apiFail(event, "permission denied, rename $oldPath -> $newPath")
        }

        val srcFilePath = resolveLocalPath(oldPath)
        if (srcFilePath.isEmpty()) {
            return false to apiFail(event, "permission denied, rename $oldPath -> $newPath")
        }
        val srcFile = File(srcFilePath)
        val destFilePath = resolveLocalPath(newPath)
        if (destFilePath.isEmpty()) {
            return false to apiFail(event, "permission denied, rename $oldPath -> $newPath")
        }
        val destFile = File(destFilePath)

        if (!srcFile.exists()) {
            return false to apiFail(event, "no such file or directory, rename $oldPath -> $newPath")
        }
        val destFileParent = destFile.parentFile
        if (destFileParent == null || !destFileParent.exists()) {
            return false to apiFail(event, "no such file or directory, rename $oldPath -> $newPath")
        }
        if (destFile.exists()) {
            ContentUriUtils.deleteFile(destFile.absolutePath)
        }
        return try {
            if (srcFile.renameTo(destFile)) {
                true to apiOk(event)
            } else {
                false to apiFail(event)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false to apiFail(event)
        }
    }

    fun writeFileSync(event: String, param: JSONObject): String {
        return writeFileResult(event, param).second.toString()
    }

    fun writeFile(event: String, param: JSONObject, callback: ICallback) {
        val result = writeFileResult(event, param)
        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    /**
     * Creates missing parent directories and the file, then replaces its whole content. The
     * encodings match appendFileResult, with utf8 as the default. The target may not be a
     * directory.
     */
    private fun writeFileResult(event: String, param: JSONObject): Pair<Boolean, JSONObject> {
        val filePath = param.optString("filePath")
        val data = param.optString("data")
        val encoding = param.optString("encoding", "utf8")
        if (!isUserPath(filePath)) {
            return false to apiFail(event, "permission denied, open $filePath")
        }
        val path = resolveLocalPath(filePath)
        if (path.isEmpty()) {
            return false to apiFail(event, "permission denied, open $filePath")
        }
        return try {
            val file = File(path)
            val parent = file.parentFile
            if (parent == null) {
                false to apiFail(event, "no such file or directory, open $filePath")
            } else {
                if (!parent.exists()) {
                    parent.mkdirs()
                }
                if (!parent.isDirectory) {
                    return false to apiFail(event, "no such file or directory, open $filePath")
                }
                if (file.isDirectory) {
                    return false to apiFail(event, "illegal operation on a directory, open $filePath")
                }
                if (!file.exists()) {
                    file.createNewFile()
                }
                when (encoding) {
                    "base64" -> {
                        file.writeBytes(Base64.decode(data, Base64.NO_WRAP))
                    }
                    "hex" -> {
                        file.writeBytes(Base64Decoder.hexToBytes(data))
                    }
                    "binary" -> {
                        file.writeBytes(data.toByteArray(Charset.forName("ISO-8859-1")))
                    }
                    else -> {
                        file.writeText(data, getCharset(encoding) ?: return false to apiFail(
                            event,
                            "invalid coding $encoding"
                        ))
                    }
                }
                // result
                true to apiOk(event)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is IOException && e.message?.contains("No space left on device") == true) {
                false to apiFail(
                    event = event,
                    reason = "the maximum size of the file storage limit is exceeded"
                )
            } else {
                // Unlike appendFileResult, other errors pass the exception message through as the
                // reason.
                false to apiFail(event, e.message ?: "Unknown error")
            }
        }
    }

    /**
     * A missing file is retried with every "store" in the absolute path replaced by "temp", so
     * ".../store/x" becomes ".../temp/x". fileType is turned into a MIME type, and openFile falls
     * back when that is null. onSuccess(null) follows immediately after the chooser starts.
     */
    fun openDocument(param: JSONObject, callback: ICallback) {
        val filePath = param.optString("filePath")
        if (filePath.isNullOrBlank()) {
            callback.onFail(apiFail("openDocument", "invalid data"))
            return
        }
        val fileType = param.optString("fileType")
        var real_path = resolveLocalPath(filePath)
        if (!File(real_path).exists()) {
            real_path = real_path.replace("store", "temp")
            if (!File(real_path).exists()) {
                callback.onFail(apiFail("openDocument", "invalid data"))
                return
            }
        }
        openFile(File(real_path), MimeUtils.getMimeTypeByExtension(fileType))
        callback.onSuccess(null)
    }

    /**
     * A single thread, so chosen files are copied one batch at a time in the order the results
     * arrive.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Matching is exact and case-sensitive, so "UTF-8" returns null and the callers report
     * "invalid coding". Only these aliases are recognised.
     */
    private fun getCharset(encoding: String): Charset? {
        return when (encoding) {
            "utf8", "utf-8" -> Charsets.UTF_8
            "ucs2", "ucs-2", "utf16le", "utf-16le" -> Charsets.UTF_16LE
            "ascii" -> Charsets.US_ASCII
            "latin1" -> Charsets.ISO_8859_1
            else -> null
        }
    }

}
