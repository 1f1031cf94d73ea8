/*
 * Lets the applet layer run the chooseMedia call, which picks images or videos from the system
 * picker or the camera and returns them as temp-file descriptors. handleChooseMedia reads the
 * request, stores the count limit and the compression flag in fields, and then opens the album,
 * the camera, or a bottom sheet offering both. The chosen activity later delivers its result to
 * onActivityResult. That method turns the returned URIs into FileInfo objects and hands them to
 * processFiles on a single background thread. processFiles copies or compresses each file into the
 * applet temp directory, builds one JSON entry per file, and reports a single success or failure
 * through the callback.
 */
package com.syvonix.lib.applet.api.camera

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.MenuItem
import camera.CameraCaptureBuilder
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.authDeny
import com.syvonix.lib.applet.api.cancelAsFail
import com.syvonix.lib.applet.api.disableAuthorized
import com.syvonix.lib.applet.api.unauthorized
import com.syvonix.lib.applet.externallib.bottomsheet.BottomSheet
import com.syvonix.lib.applet.externallib.bottomsheet.BottomSheetListener
import com.syvonix.lib.applet.externallib.bottomsheet.menu.BottomSheetMenuItem
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.compress.CompressConfig
import com.syvonix.lib.applet.media.compress.VideoCompressor
import com.syvonix.lib.applet.model.FileInfo
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.permission.askForPermissions
import com.syvonix.lib.applet.support.MimeUtils
import com.syvonix.lib.applet.support.StringUtils2
import com.syvonix.lib.applet.support.orZero
import com.syvonix.lib.applet.utils.CertUtils
import com.syvonix.lib.applet.utils.ContentUriUtils
import com.syvonix.lib.applet.utils.MediaChooser
import com.syvonix.lib.applet.utils.ThemeUtils
import java.io.File
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject
import camera.IntentPhotoParser

class MediaApi(mActivity: Activity, mApiListener: ApiListener) : BaseApi(mActivity) {

    override fun apis(): Array<String> {
        return arrayOf("chooseMedia")
    }

    private val activity: Activity = mActivity
    private val apiListener: ApiListener = mApiListener
    /**
     * A single thread runs the processing of each picker or camera result, so two results never
     * copy into the temp directory at the same time.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val contentResolver: ContentResolver by lazy {
        activity.contentResolver
    }
    /**
     * This flag is set on each chooseMedia call and read later on the executor thread, when each
     * image or video is handled.
     */
    private var needCompress: Boolean = false
    private var selectedFile: FileInfo? = null
    private val retriever by lazy { MediaMetadataRetriever() }
    /**
     * The count requested in the last chooseMedia call; processFiles uses it to cut off extra
     * selections.
     */
    private var maxCount: Int = 0
    private val appContext: FinAppContext = mApiListener.appContext

    /**
     * Only "chooseMedia" is routed; any other event name fails through the callback without any
     * arguments.
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        FLog.d(TAG, "invoke event=$event param=$param callback=$callback")
        when (event) {
            "chooseMedia" -> activity.handleChooseMedia(event, param, callback)
            else -> {
                callback.onFail()
            }
        }
    }

    /**
     * Compresses the file in place, because the same absolute path is passed as both source and
     * destination, and returns the same File. Only png, jpg and jpeg suffixes are handled, in any
     * letter case. Any other suffix, such as gif, or a file with no suffix is returned unchanged.
     */
    private fun File.compressImage(): File {
        val suffix = StringUtils2.getFileExtension(this.name)
        if (suffix.isNullOrBlank()) {
            return this
        }

        when {
            suffix.equals("png", ignoreCase = true) -> {
                MimeUtils.compressImageFile(
                    absolutePath,
                    absolutePath,
                    Bitmap.CompressFormat.PNG,
                    524288L
                )
            }

            suffix.equals("jpg", ignoreCase = true) || suffix.equals("jpeg", ignoreCase = true) -> {
                MimeUtils.compressImageFile(
                    absolutePath,
                    absolutePath,
                    Bitmap.CompressFormat.JPEG,
                    524288L
                )
            }
        }

        return this
    }

    /**
     * Returns null when the uri is missing or the path is blank, and processFiles then leaves that
     * file out of tempFiles.
     */
    private fun buildImageResult(selectedFile: FileInfo): JSONObject? {
        val uri = selectedFile.uri
        val filePath = selectedFile.path
        return if (uri != null && !filePath.isNullOrBlank()) {
            val jsonObject = JSONObject()
            // The temp name comes from a hash of the source path. Choosing the same source path
            // again therefore writes to the same temp file and replaces the earlier copy.
            val md5 = CertUtils.md5("chooseImage_$filePath")
            val tmpName = "tmp_$md5${ContentUriUtils.getFileSuffix(filePath)}"
            var destFile = File(apiListener.appConfig.getMiniAppTempPathWithUserId(activity), tmpName)
            val copySuccess = ContentUriUtils.copyStreamToFile(
                contentResolver.openInputStream(uri),
                destFile.absolutePath
            )
            if (copySuccess) {
                val originalSize = destFile.length()
                if (needCompress) {
                    // Compression runs only on the copy in the temp directory, never on the user's
                    // original file.
                    destFile = destFile.compressImage()
                }
                var compressedSize = destFile.length()

                val tempFilePath = "finfile://${destFile.name}"
                jsonObject.put("tempFilePath", tempFilePath)
                jsonObject.put("size", ContentUriUtils.getFileSize(destFile.absolutePath))
                jsonObject.put("fileType","image")
            } else {
                // Copying failed: fall back to the original file path
                val tempFilePath = "file:$filePath"
                jsonObject.put("tempFilePath", tempFilePath)
                jsonObject.put("size", ContentUriUtils.getFileSize(filePath))
                jsonObject.put("fileType","image")
            }
            jsonObject
        } else null
    }

    private fun openAlbum(event: String, mediaType: List<String>, count: Int, callback: ICallback) {
        val mimeTypes = mediaType.fold(LinkedHashSet<String>()) { set, type ->
            when (type) {
                "mix" -> set.addAll(listOf("image/*", "video/*"))
                "image" -> set.add("image/*")
                "video" -> set.add("video/*")
            }
            set
        }
        // ACTION_GET_CONTENT receives the types both as one ";"-joined string and as
        // EXTRA_MIME_TYPES. Multiple selection is allowed only when count is above 1.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType(mimeTypes.joinToString(";"))
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1)
        try {
            // The result comes back in onActivityResult under REQUEST_CODE_GET_CONTENT. If the
            // launch throws, for example because no activity can handle the intent, the call fails
            // with apiFail.
            activity.startActivityForResult(intent, REQUEST_CODE_GET_CONTENT)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail(apiFail(event))
        }
    }

    /**
     * Access is checked in two stages: first the applet scope for the camera, then the Android
     * CAMERA and RECORD_AUDIO permissions. Each outcome reports its result to the scope manager
     * before the callback is answered. Here count is the maxDuration passed by handleChooseMedia,
     * not the file count.
     */
    private fun openCamera(event: String, mediaType: List<String>, count: Int, camera: String, callback: ICallback) {
        val scopeManager = AppletScopeManager(context, appContext.appId ?: "")
        val request = ScopeRequest().apply {
            addScope(CAMERA)
        }
        scopeManager.requestScope(request) {

            // A refused scope stops the flow at this point, so the system permission dialog is
            // never shown.
            if (!it) {
                scopeManager.authResultCallback(CAMERA, false)
                authDeny(callback, event)
                return@requestScope
            }

            activity.askForPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            ).onGranted {
                scopeManager.authResultCallback(CAMERA, true)
                val captureBuilder = CameraCaptureBuilder(activity)
                // Because && binds tighter than ||, ALL is chosen when both "image" and "video"
                // are present or when "mix" is present. A list with only "video" gives VIDEO.
                // Anything else, including an empty list, gives IMAGE.
                if (mediaType.contains("image") && mediaType.contains("video") || mediaType.contains("mix")) {
                    captureBuilder.setCaptureType("ALL")
                } else if (mediaType.contains("video")) {
                    captureBuilder.setCaptureType("VIDEO")
                } else {
                    captureBuilder.setCaptureType("IMAGE")
                }
                // The value is scaled by 1000, so the default maxDuration of 10 gives 10000.
                captureBuilder.setMaxCount(count * 1000)
                // Compression for the capture is switched on only when camera equals "front".
                val compress = camera == "front"
                captureBuilder.setCompress(compress)
                val miniAppTempPath = apiListener.appConfig.getMiniAppTempPathWithUserId(activity)
                captureBuilder.setStoredDirPath(miniAppTempPath)
                // The capture result arrives in onActivityResult under REQUEST_CODE_CAMERA.
                captureBuilder.start(REQUEST_CODE_CAMERA)
            }.onDenied {
                scopeManager.authResultCallback(CAMERA, false)
                unauthorized(callback, event, it)
            }.onDisallowByApplet {
                scopeManager.authResultCallback(CAMERA, false)
                disableAuthorized(callback, event)
            }.go()
        }
    }

    private fun Activity.handleChooseMedia(event: String, param: JSONObject, callback: ICallback) {
        FLog.d(TAG, "chooseMedia event=$event param=$param")

        // Defaults when a key is missing: count 9, mediaType image and video, sourceType album and
        // camera, maxDuration 10, camera "back".
        maxCount = param.optInt("count", 9)
        val mediaTypes = param.optJSONArray("mediaType")?.let {
            val size = it.length()
            val mediaTypes = ArrayList<String>(size)
            repeat(size) { index ->
                mediaTypes.add(it.optString(index))
            }
            mediaTypes
        } ?: listOf("image", "video")
        val sourceTypes = param.optJSONArray("sourceType")?.let {
            val size = it.length()
            val sourceTypes = ArrayList<String>(size)
            repeat(size) { index ->
                sourceTypes.add(it.optString(index))
            }
            sourceTypes
        } ?: listOf("album", "camera")
        val maxDuration = param.optInt("maxDuration", 10)
        val sizeTypes = param.optJSONArray("sizeType")?.let {
            val size = it.length()
            val sizeTypes = ArrayList<String>(size)
            repeat(size) { index ->
                sizeTypes.add(it.optString(index))
            }
            sizeTypes
        }
        // Compress unless only the original size was requested
        needCompress = sizeTypes?.let { it.size != 1 || it[0] != "original" } ?: true
        val camera = param.optString("camera", "back")
        // With exactly one source, the picker opens straight away. Any single value other than
        // "album" opens the camera.
        if (sourceTypes.size == 1) {
            if (sourceTypes[0] == "album") {
                openAlbum(event, mediaTypes, maxCount, callback)
            } else {
                openCamera(event, mediaTypes, maxDuration, camera, callback)
            }
        } else {
            val items = mutableListOf<MenuItem>()
            // Each menu item id is its index in sourceTypes, and unknown source names add no item.
            // The cancel item gets id sourceTypes.size, so it never clashes with a source index.
            sourceTypes.forEachIndexed { index, s ->
                if (s == "album") {
                    items.add(BottomSheetMenuItem(this, index, getString(R.string.fin_applet_album), null))
                } else if (s == "camera") {
                    items.add(BottomSheetMenuItem(this, index, getString(R.string.fin_applet_camera), null))
                }
            }
            items.add(BottomSheetMenuItem(this, sourceTypes.size, getString(R.string.fin_applet_cancel), null))

            // The dark bottom-sheet style is used only when automatic dark-mode adaptation is on
            // and the current theme mode is "dark". A missing uiConfig counts as adaptation being
            // off.
            val theme = appContext.finAppConfig.uiConfig.let {
                val isAutoAdaptDarkMode = it?.isAutoAdaptDarkMode ?: false
                val isDark = ThemeUtils.getThemeMode(this) == "dark"
                if (isAutoAdaptDarkMode && isDark) {
                    R.style.FinAppletTheme_BottomSheet_Dark
                } else {
                    R.style.FinAppletTheme_BottomSheet
                }
            }
            BottomSheet.Builder(this, theme)
                .setMenuItems(items)
                .setListener(object : BottomSheetListener {

                    // Records that a selection has already been answered. Later taps are then
                    // ignored, and the dismiss that follows a selection does not answer the
                    // callback a second time.
                    var handled = false

                    override fun onSheetShown(bottomSheet: BottomSheet, extra: Any?) {
                    }

                    override fun onSheetItemSelected(bottomSheet: BottomSheet, menuItem: MenuItem, extra: Any?) {
                        if (handled) return
                        val title = menuItem.title.toString()
                        // Items are matched by their visible title, not their id. The cancel item,
                        // or any other title, falls through to cancelAsFail.
                        when (title) {
                            getString(R.string.fin_applet_album) -> {
                                openAlbum(event, mediaTypes, maxCount, callback)
                            }
                            getString(R.string.fin_applet_camera) -> {
                                openCamera(event, mediaTypes, maxDuration, camera, callback)
                            }
                            else -> {
                                cancelAsFail(callback)
                            }
                        }
                        handled = true
                    }

                    // Closing the sheet without choosing an item counts as a cancel.
                    override fun onSheetDismissed(bottomSheet: BottomSheet, extra: Any?, code: Int) {
                        if (!handled) {
                            cancelAsFail(callback)
                        }
                    }
                })
                .show()
        }
    }

    /**
     * Runs on the executor thread. When maxCount is above zero, only the first maxCount files are
     * kept; for example, 12 returned files with count 9 keep 9. A maxCount of zero or less keeps
     * all files.
     */
    private fun Activity.processFiles(files: List<FileInfo?>, callback: ICallback) {
        val tempFiles = JSONArray()
        val fileCount = if (maxCount > 0) {
            files.take(maxCount)
        } else {
            files
        }
        val mediaType = LinkedHashSet<String>()

        // The block builds the JSONArray handed to onSuccess. mediaType collects which kinds were
        // actually seen, and the reported type is based on it.
        MediaChooser.assemble { chooser ->

            for (selectedFile in fileCount) {
                if (selectedFile == null) continue

                // A file counts as a video if its path ends with "mp4" or its resolved content
                // type contains "video". Every other file is treated as an image.
                if ((selectedFile.path?.endsWith("mp4") == true)
                    || contentResolver.getType(selectedFile.uri ?: throw NullPointerException())?.contains("video") == true
                ) {
                    mediaType.add("video")

                    buildVideoResult(selectedFile)?.let {
                        tempFiles.put(it)
                    }
                } else {
                    mediaType.add("image")
                    buildImageResult(selectedFile)?.let {
                        tempFiles.put(it)
                    }
                }
            }
            tempFiles
        }.onStart {
            // The waiting dialog is shown and dismissed through HANDLER, not directly from this
            // worker thread. The tip text says compression only when needCompress is set.
            HANDLER.post {
                (activity as FinAppHomeActivity).showStickyWaitingDialog(
                    if (needCompress) R.string.fin_applet_compress_video_tip else R.string.fin_applet_loading_tip
                )
            }
        }.onSuccess {
            FLog.d(TAG, "handleResult onSuccess thread=${Thread.currentThread().name}")
            val resultData = JSONObject().apply {
                put("tempFiles", it)
                // When both images and videos are present, the type is "mix". Otherwise it is the
                // single kind collected, "image" or "video".
                put("type", if (mediaType.size > 1) "mix" else mediaType.elementAt(0))
            }
            Log.v("MediaModule", "resultData=$resultData")
            callback.onSuccess(resultData)
        }.onError {
            FLog.d(TAG, "handleResult onError thread=${Thread.currentThread().name}")
            it.printStackTrace()
            FLog.e(TAG, "chooseMedia assemble result exception!")
            callback.onFail()
        }.onFinally {
            HANDLER.post {
                (activity as FinAppHomeActivity).dismissStickyWaitingDialog()
            }
        }.execute()
    }

    /**
     * Returns null when the uri is missing or the path is empty. Otherwise it returns a JSON entry
     * with the temp path, thumbnail path, duration, size and frame dimensions.
     */
    private fun buildVideoResult(selectedFile: FileInfo): JSONObject? {
        val uri = selectedFile.uri
        val filePath = selectedFile.path
        return if (uri != null && !filePath.isNullOrEmpty()) {

            (activity as FinAppHomeActivity).currentPage

            // The local function uses a "chooseVideo_" hash prefix, so a video and an image taken
            // from the same path get different temp names.
            fun buildVideoResult(): JSONObject? {
                @Suppress("LocalVariableName")
                val TAG_MD5 = CertUtils.md5("chooseVideo_$filePath")
                val tmpName = "tmp_$TAG_MD5${ContentUriUtils.getFileSuffix(filePath)}"
                val miniAppTempPathWithUserId = apiListener.appConfig.getMiniAppTempPathWithUserId(activity)
                val destFile = File(miniAppTempPathWithUserId, tmpName)
                // The parent directory is created before VideoCompressor or the stream copy writes
                // destFile.
                MimeUtils.createDirs(destFile.parentFile)
                // With compression on, the VideoCompressor result decides the outcome. With it
                // off, the raw stream copy does. Either way a false result switches to the
                // original path.
                val copyOk = if (needCompress) {
                    VideoCompressor.prepare(context, CompressConfig.fromUri(context, uri, destFile.absolutePath)).execute()
                } else {
                    ContentUriUtils.copyStreamToFile(
                        contentResolver.openInputStream(uri),
                        destFile.absolutePath
                    )
                }
                val tempFilePath =
                    if (copyOk) "finfile://$tmpName" else "file:$filePath"
                // Metadata and the thumbnail are read from destFile, or from the source uri when
                // the copy failed.
                val retriever = MediaMetadataRetriever()
                try {
                    if (copyOk) retriever.setDataSource(destFile.absolutePath) else retriever.setDataSource(context, uri)
                    // A negative time asks the retriever for a frame it picks itself rather than
                    // one at a given time. When no frame is returned, width and height fall back
                    // to 0.
                    val bitmapOrg = retriever.getFrameAtTime(-1L)
                    val originalWidth = bitmapOrg?.width.orZero()
                    val originalHeight = bitmapOrg?.height.orZero()
                    // The thumbnail is a quarter of the frame size; for example, a 1920x1080 frame
                    // gives a 480x270 PNG. The width and height in the JSON keep the full frame
                    // size.
                    val scaledWidth = originalWidth / 4
                    val scaledHeight = originalHeight / 4
                    val mBitmap = bitmapOrg?.let {
                        Bitmap.createScaledBitmap(it, scaledWidth.toInt(), scaledHeight.toInt(), false)
                    }
                    val thumbTempFileName = "tmp_$TAG_MD5.png"
                    ContentUriUtils.saveBitmap(File(miniAppTempPathWithUserId, thumbTempFileName), mBitmap, Bitmap.CompressFormat.PNG, 50)
                    val thumbTempFilePath =
                        "finfile://$thumbTempFileName"
                    val jsonObject = JSONObject()
                    jsonObject.put("tempFilePath", tempFilePath)
                    jsonObject.put("thumbTempFilePath", thumbTempFilePath)
                    val durationStr =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    // The duration metadata is in milliseconds and is cut down to whole seconds;
                    // for example, "12500" gives 12. A missing value gives 0.
                    val duration = durationStr?.toInt().orZero() / 1000
                    jsonObject.put("duration", duration)
                    jsonObject.put("size", ContentUriUtils.getFileSize(if (copyOk) destFile.absolutePath else filePath))
                    jsonObject.put("width", originalWidth)
                    jsonObject.put("height", originalHeight)
                    jsonObject.put("fileType","video")
                    return jsonObject
                } finally {
                    // The retriever is released in finally, so it is freed even when reading a
                    // frame or metadata throws.
                    retriever.release()
                }
            }

            // Exceptions are logged with the chooseVideo tag and then rethrown, so they reach the
            // onError path of processFiles.
            try {
                buildVideoResult()
            } catch (e: Exception) {
                FLog.e(TAG, "chooseVideo assemble result exception!")
                throw e
            }
        } else null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: ICallback) {
        // Any result other than RESULT_OK, from either the picker or the camera, is reported as a
        // cancel.
        if (resultCode != Activity.RESULT_OK) {
            cancelAsFail(callback)
            return
        }

        when (requestCode) {
            REQUEST_CODE_GET_CONTENT -> {
                if (data == null) {
                    callback.onFail()
                    return
                }

                // Multiple selections arrive in clipData, and null items inside it are skipped. A
                // single selection arrives only in data.data, which is then wrapped as a one-item
                // list.
                val selectedFiles: List<FileInfo> = data.clipData?.let { items ->
                    items.itemCount.let {
                        val itemList = mutableListOf<FileInfo>()
                        for (i in 0 until it) {
                            items.getItemAt(i)?.let { item ->
                                val uri = item.uri
                                itemList.add(FileInfo(uri, ContentUriUtils.getFilePath(activity, uri)))
                            }
                        }
                        itemList
                    }
                } ?: listOf(FileInfo(data.data, ContentUriUtils.getFilePath(activity, data.data)))

                // The files are handed to the single-thread executor, so copying and compressing
                // never run on the thread that delivered the result.
                executor.execute {
                    activity.processFiles(selectedFiles, callback)
                }
            }
            REQUEST_CODE_CAMERA -> {
                // A missing or unparseable capture result fails the call with no arguments.
                val photo = IntentPhotoParser.parse(data)
                if (photo == null) {
                    callback.onFail()
                    return
                }
                val file = File(photo.path)
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ContentUriUtils.getUriForFile(activity, file)
                } else {
                    Uri.fromFile(file)
                }
                selectedFile = FileInfo(uri, file.absolutePath)

                executor.execute {
                    activity.processFiles(listOf(selectedFile), callback)
                }
            }
            else -> {
                cancelAsFail(callback)
            }
        }
    }

    /**
     * The two request codes let onActivityResult tell picker results apart from camera results.
     * Any other code is treated as a cancel.
     */
    companion object {
        private const val TAG = "MediaModule"
        private const val CAMERA = "scope.camera"
        private const val REQUEST_CODE_GET_CONTENT = 1021
        private const val REQUEST_CODE_CAMERA = 1022
    }
}
