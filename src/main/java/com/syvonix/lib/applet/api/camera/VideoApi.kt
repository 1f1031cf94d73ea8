/*
 * Exposes video operations to an applet by event name: choosing a video from the album or camera,
 * previewing one, saving one to public storage, compressing one, and leaving picture-in-picture.
 * invoke routes each event to a private handler. Choosing is split across two calls: the handler
 * starts an activity, then onActivityResult picks up the result and hands a FileInfo to
 * processVideoFile on a background executor. processVideoFile copies or compresses the file, grabs
 * a cover frame, and reports path, duration, size and dimensions. compressRequested is set when a
 * choose starts and read later when processing, so it carries that request's choice across the
 * activity round trip.
 */
package com.syvonix.lib.applet.api.camera

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.MenuItem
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
import com.syvonix.lib.applet.externallib.easyphotos.easyphotos.models.album.entity.Photo
import com.syvonix.lib.applet.support.JsonUtils
import com.syvonix.lib.applet.support.isWebUrl
import com.syvonix.lib.applet.support.orZero
import com.syvonix.lib.applet.support.withWriteStoragePermissionsCompat
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.compress.CompressConfig
import com.syvonix.lib.applet.media.compress.VideoCompressor
import com.syvonix.lib.applet.media.video.server.PlayerWindowManager
import com.syvonix.lib.applet.model.FileInfo
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.mediaviewer.MediaViewerActivity
import com.syvonix.lib.applet.modules.mediaviewer.MediaViewerData
import com.syvonix.lib.applet.modules.permission.askForPermissions
import com.syvonix.lib.applet.utils.CertUtils
import com.syvonix.lib.applet.utils.FileUtil
import com.syvonix.lib.applet.utils.MediaChooser
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import org.json.JSONObject
import camera.IntentPhotoParser
import camera.CameraCaptureBuilder
import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.concurrent.Executors

/**
 * Every result, success or failure, goes back through the ICallback given with the event;
 * mActivity is cast to FinAppHomeActivity for the waiting dialog, so it must be that type.
 */
class VideoApi(
        private val mActivity: Activity,
        private val apiListener: ApiListener
) : BaseApi(mActivity) {

    /**
     * These names must match the branches in invoke; a name listed here but not matched there
     * would get no callback at all.
     */
    override fun apis(): Array<String> =
            arrayOf(
                    "chooseVideo",
                    "previewVideo",
                    "saveVideoToPhotosAlbum",
                    "compressVideo",
                    "exitPictureInPicture"
            )

    /**
     * Used only to open an input stream for an album URI when the video is copied rather than
     * compressed.
     */
    private val contentResolver = mActivity.contentResolver

    /**
     * Set only by the camera-capture result, then handed straight to processVideoFile.
     */
    private var selectedFile: FileInfo? = null

    /**
     * Written by chooseFromAlbum and authCameraGranted from the "compressed" parameter, and read
     * in processVideoFile to pick compression over a plain copy and to pick the dialog text. The
     * latest choose call decides.
     */
    private var compressRequested: Boolean = false

    /**
     * A single thread, so processVideoFile calls started from onActivityResult begin one at a time
     * and in order.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Its appId scopes the permission requests made through AppletScopeManager.
     */
    private val appContext = apiListener.getAppContext()

    /**
     * One retriever is reused for every chosen video and is only released in onDestroy, so no
     * video work may run after that.
     */
    private val metadataRetriever = MediaMetadataRetriever()

    /**
     * Succeeds only when PlayerWindowManager reports a player in picture-in-picture for this
     * activity. Otherwise it fails with the error payload below, and nothing is stopped.
     */
    private fun exitPictureInPicture(callback: ICallback) {
        val ret = JSONObject()
        val windowManager = PlayerWindowManager
        // context is cast to Activity here, so this path assumes the API was built with an
        // activity context.
        if (windowManager.hasPipPlayer(context as Activity)) {
            val iPlayerInPip = windowManager.iPlayerInPipMode
            iPlayerInPip?.stopPip()
            ret.put("errMsg", "exitPictureInPicture:ok")
            ret.put("errno", 0)
            callback.onSuccess(ret)
        } else {
            ret.put("errMsg", "exitPictureInPicture:fail:not in picture in picture mode now")
            // The failure carries both errMsg and a numeric errno, the same shape as the success
            // payload.
            ret.put("errno", 1107007)
            callback.onFail(ret)
        }
    }

    private fun processVideoFile(info: FileInfo, callback: ICallback) {
        val uri = info.uri
        val src = info.path
        // Both a URI (for reading) and a path (for naming and fallback) are needed, so either
        // missing fails at once.
        if (uri == null || src.isNullOrEmpty()) {
            callback.onFail()
            return
        }
        MediaChooser
                .choose {
                    // Hashing the source path makes the copy and its cover share one stable name,
                    // so choosing the same video again writes over the same temp files.
                    val hash = CertUtils.hash("chooseVideo_$src")
                    // The extension from FileUtil.getExtension is added straight after the hash,
                    // with no separator added here, so the copy keeps the source's file type.
                    val videoFileName = "tmp_$hash${FileUtil.getExtension(src)}"
                    val targetDir = apiListener.getAppConfig().getMiniAppTempPathWithUserId(mActivity)
                    val targetFile = File(targetDir, videoFileName)
                    // 压缩视频或者拷贝文件
                    val copyResult = try {
                        // Compression writes straight to the target path from the content URI;
                        // copying streams the URI's bytes into the same target. Either way the
                        // result is a Boolean that picks which paths are reported below.
                        if (compressRequested) {
                            VideoCompressor
                                    .prepare(context, CompressConfig
                                            .fromUri(context, uri, targetFile.absolutePath))
                                    .execute()
                        } else {
                            FileUtil.copyStream(
                                    contentResolver.openInputStream(uri),
                                    targetFile.absolutePath
                            )
                        }
                    } catch (e: FileNotFoundException) {
                        // Rethrowing as an unchecked exception sends a missing file to the
                        // chooser's failure handler instead of going on with no copy.
                        throw IllegalStateException(e)
                    }

                    val filePath = if (copyResult) {
                        "finfile://$videoFileName"
                    } else {
                        "file:$src"
                    }
                    // The retriever reads whichever file the applet will be told about, so
                    // duration and frame match the reported path.
                    metadataRetriever.setDataSource(if (copyResult) targetFile.absolutePath else src)
                    // 视频首帧做成图像时不指定时间，使用-1
                    val bitmap = metadataRetriever.getFrameAtTime(-1)
                    // A null frame gives width and height of 0 through orZero, and those zeros are
                    // what the result reports.
                    val width = bitmap?.width.orZero().toInt()
                    val height = bitmap?.height.orZero().toInt()
                    // Each side of the cover is divided by this: a 1920x1080 frame gives a 480x270
                    // cover, while the reported width and height stay 1920 and 1080.
                    val ratio = 4
                    val bitmapThumbnail =
                            bitmap?.let {
                                // The Elvis branch is taken only when bitmap itself is null, so in
                                // that case null is passed on to saveBitmap.
                                Bitmap.createScaledBitmap(it, width / ratio, height / ratio, false)
                            } ?: bitmap
                    // The cover uses the same hash as the video, so each video has exactly one
                    // cover file name.
                    val bkFileName = "tmp_$hash.png"
                    FileUtil.saveBitmap(
                            File(targetDir, bkFileName),
                            bitmapThumbnail,
                            Bitmap.CompressFormat.PNG,
                            50
                    )
                    val imageFilePath = "finfile://$bkFileName"

                    // The JSONObject is the last expression of the choose block, so it is the
                    // value that onSuccess below forwards to the callback.
                    JSONObject().apply {
                        try {
                            put("tempFilePath", filePath)
                            put("coverImagePath", imageFilePath)
                            val duration = metadataRetriever
                                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            // The metadata duration is milliseconds as a string; integer division
                            // gives whole seconds, so "12345" becomes 12. A missing value becomes
                            // 0.
                            put("duration", duration?.toInt().orZero() / 1000)
                            // The size is read from the same file the path points at: the copy
                            // when copyResult is true, otherwise the source.
                            put("size", FileUtil.fileSize(if (copyResult) targetFile.absolutePath else src))
                            put("width", width)
                            put("height", height)
                        } catch (e: Throwable) {
                            throw IllegalStateException(e)
                        }
                    }
                }
                .onStart {
                    (mActivity as FinAppHomeActivity).showStickyWaitingDialog(
                            if (compressRequested) R.string.fin_applet_compress_video_tip else
                                R.string.fin_applet_loading_tip
                    )
                }
                .onSuccess { ret -> callback.onSuccess(ret) }
                .onFailure {
                    // The error is only printed; the applet gets a bare onFail() with no reason.
                    it.printStackTrace()
                    callback.onFail()
                }
                .onFinish {
                    (mActivity as FinAppHomeActivity).dismissStickyWaitingDialog()
                }
                .start()
    }

    /**
     * Validates sourceType and picks a source. An empty array fails. A single entry goes to the
     * album only if it is exactly "album"; any other single value goes to the camera. Two or more
     * entries show a bottom sheet where the user chooses. A missing or empty param, or no
     * sourceType array, ends in onFail.
     */
    @Suppress("DEPRECATION")
    private fun chooseVideo(event: String, param: JSONObject, callback: ICallback) {
        // An empty param skips straight to the final onFail below.
        if (!JsonUtils.isEmpty(param)) {
            val sourceType = param.optJSONArray("sourceType")
            if (null != sourceType) {
                val size = sourceType.length()
                // The size counts raw entries, including ones that later match neither "album" nor
                // "camera".
                when {
                    size < 1 -> callback.onFail()
                    size == 1 -> {
                        // For example, ["camera"] or even ["video"] both lead to
                        // requestCameraScope.
                        if ("album" == sourceType.optString(0)) {
                            chooseFromAlbum(event, param, callback)
                        } else {
                            requestCameraScope(event, param, callback)
                        }
                    }
                    else -> {
                        // Menu ids are the array indexes. Entries other than "album" and "camera"
                        // are skipped, so ["album","x","camera"] gives ids 0 and 2.
                        val list = ArrayList<BottomSheetMenuItem>()
                        // A repeated entry such as ["album","album"] adds two Album rows; both
                        // lead to the same action.
                        for (i in 0 until size) {
                            val item = sourceType.optString(i)
                            if ("album" == item) {
                                list.add(
                                        BottomSheetMenuItem(
                                                context,
                                                i,
                                                mActivity.getString(R.string.fin_applet_album),
                                                null
                                        )
                                )
                            } else if ("camera" == item) {
                                list.add(
                                        BottomSheetMenuItem(
                                                context,
                                                i,
                                                mActivity.getString(R.string.fin_applet_camera),
                                                null
                                        )
                                )
                            }
                        }

                        // Cancel takes id size, one past the last index, so it can never clash
                        // with a source id.
                        list.add(
                                BottomSheetMenuItem(
                                        context,
                                        size,
                                        mActivity.getString(R.string.fin_applet_cancel),
                                        null
                                )
                        )

                        // Set once an item is handled, so the dismiss that follows a selection
                        // does not report a second, cancel, result on the same callback.
                        var clickedOk = false

                        BottomSheet.Builder(context)
                                .setMenuItems(list)
                                .setListener(object : BottomSheetListener {
                                    override fun onSheetShown(
                                            @NotNull bottomSheet: BottomSheet,
                                            @Nullable o: Any?
                                    ) {

                                    }

                                    override fun onSheetItemSelected(
                                            @NotNull bottomSheet: BottomSheet,
                                            @NotNull menuItem: MenuItem,
                                            @Nullable o: Any?
                                    ) {
                                        // Ignores any repeat selection after the first, so the
                                        // callback is settled only once.
                                        if (clickedOk) {
                                            return
                                        }
                                        // The choice is matched by the localized title, not the
                                        // menu id, so the titles here must equal the strings used
                                        // to build the items.
                                        val text = menuItem.title.toString()
                                        if (text == mActivity.getString(R.string.fin_applet_album)) {
                                            chooseFromAlbum(event, param, callback)
                                        } else if (text == mActivity.getString(R.string.fin_applet_camera)) {
                                            requestCameraScope(event, param, callback)
                                        } else {
                                            cancelAsFail(callback)
                                        }
                                        // Set after the action has started; the dismiss handler
                                        // checks it when the sheet closes.
                                        clickedOk = true
                                    }

                                    override fun onSheetDismissed(
                                            @NotNull bottomSheet: BottomSheet,
                                            @Nullable o: Any?,
                                            i: Int
                                    ) {
                                        // A dismiss with no prior selection (for example tapping
                                        // outside the sheet) counts as a cancel.
                                        if (clickedOk) {
                                            return
                                        }
                                        cancelAsFail(callback)
                                    }
                                })
                                .show()
                    }
                }
                return
            }
        }
        // Reached when param is empty or has no sourceType array.
        callback.onFail()
    }

    /**
     * Dispatches by event name. An event outside the handled names falls into the empty else and
     * the callback is never called.
     */
    override fun invoke(event: String, @NotNull param: JSONObject, @NotNull callback: ICallback) {
        FLog.d("VideoModule", "invoke event=$event param=$param")
        // Only saving needs the album scope here; choosing asks for camera scope only on the
        // camera path, and album choosing asks for none.
        when (event) {
            "exitPictureInPicture" -> {
                exitPictureInPicture(callback)
            }
            "chooseVideo" -> {
                chooseVideo(event, param, callback)
            }
            "previewVideo" -> {
                previewVideo(param, callback)
            }
            "saveVideoToPhotosAlbum" -> {
                // This builds the scope manager from context, while requestCameraScope uses
                // mActivity.
                val authManager = AppletScopeManager(context, appContext.appId.orEmpty())
                val authRequest = ScopeRequest()
                authRequest.addScope("scope.writePhotosAlbum")
                // A granted scope is only settled after the storage permission check in
                // recordVideo; a denial is reported to the manager at once as a refused scope.
                authManager.requestScope(authRequest) { result: Boolean ->
                    if (result) {
                        recordVideo(event, param, authManager, authRequest, callback)
                    } else {
                        authManager.authResultCallback("scope.writePhotosAlbum", false)
                        authDeny(callback, event)
                    }
                }
            }
            "compressVideo" -> {
                compressVideo(param, callback)
            }
            else -> {
            }
        }
    }

    private fun recordVideo(event: String,
                            param: JSONObject,
                            authManager: AppletScopeManager,
                            authRequest: ScopeRequest,
                            callback: ICallback) {
        // Kept as a lambda so the checks run only after permission is granted. Any failed check
        // ends in a bare onFail().
        val saveToAlbumCallback = {
            if (JsonUtils.isEmpty(param)) {
                callback.onFail()
            } else {
                val filePath = param.optString("filePath")
                if (filePath.isEmpty()) {
                    callback.onFail()
                } else if (!filePath.startsWith("finfile://")) {
                    callback.onFail()
                } else {
                    val videoFile = apiListener.getAppConfig().getLocalFile(mActivity, filePath)
                    if (!videoFile.exists()) {
                        callback.onFail()
                    } else {
                        val uri = Uri.fromFile(videoFile)
                        val videoMimeType = FileUtil.getMimeType(mActivity, uri)
                        // The MIME type is worked out from the file URI, and only video/ types are
                        // saved, so an image with a finfile path is refused even if it exists.
                        if (TextUtils.isEmpty(videoMimeType) || !videoMimeType.startsWith("video/")) {
                            callback.onFail()
                        } else {
                            // The folder is created if absent, and the mkdirs result is not
                            // checked; any failure shows up in saveToDownloads' result.
                            val targetDir =
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            if (!targetDir.exists()) {
                                targetDir.mkdirs()
                            }
                            val extension = FileUtil.getExtension(filePath)
                            // The name is the current millisecond time plus the source's
                            // extension, e.g. 1700000000000 plus ".mp4", so repeat saves do not
                            // overwrite each other.
                            val targetFileName = "${System.currentTimeMillis()}$extension"
                            val saveResult = FileUtil.saveToDownloads(mActivity, videoFile, targetDir,
                                    targetFileName, videoMimeType)
                            if (saveResult) {
                                callback.onSuccess(null)
                            } else {
                                callback.onFail()
                            }
                        }
                    }
                }
            }
        }
        // requestScopeList.first() is the one scope added in invoke, "scope.writePhotosAlbum"; it
        // would throw if the request were empty.
        withWriteStoragePermissionsCompat(
                mActivity,
                accept = {
                    authManager.authResultCallback(authRequest.requestScopeList.first().scope, true)
                    saveToAlbumCallback()
                },
                reject = { permissions: Array<String> ->
                    authManager.authResultCallback(authRequest.requestScopeList.first().scope, false)
                    unauthorized(callback, event, permissions)
                },
                disabled = {
                    authManager.authResultCallback(authRequest.requestScopeList.first().scope, false)
                    disableAuthorized(callback, event)
                }
        )
    }

    private fun compressVideo(param: JSONObject, callback: ICallback) {
        try {
            // getString throws when "src" is missing, and that lands in the outer catch as a
            // failure.
            val srcFilePath = param.getString("src")
            val quality = param.optString("quality")
            val srcFile = when {
                srcFilePath.startsWith("finfile://") -> {
                    File(apiListener.getAppConfig().getFinFileAbsolutePath(context, srcFilePath))
                }
                else -> {
                    null
                }
            }

            // One failure reason covers both an unsupported scheme and a mapped file that does not
            // exist.
            if (srcFile == null || !srcFile.exists()) {
                callback.onFail(apiFail(event = "compressVideo", reason = "src path not be supported"))
                return
            }

            // Named from a hash of the source path plus the source's own extension, so compressing
            // the same file again targets the same output name.
            val targetFileName = "tmp_${CertUtils.hash(
                srcFile.absolutePath)}.${srcFile.extension}"
            val targetFile = apiListener.getAppConfig().getMiniAppTempPendingFile(context, targetFileName)

            // Each branch either yields a configured CompressConfig or settles the callback itself
            // and returns.
            val builder = when {
                // Presets all use 25 fps: low is scale 0.3 at 650,000, medium 0.5 at 1,000,000,
                // high 0.8 at 1,280,000. Any other non-empty value gets the high preset.
                quality.isNotEmpty() -> {
                    val srcPath = srcFile.absolutePath
                    when (quality) {
                        "low" -> CompressConfig
                                .fromSource(srcPath)
                                .setScale(0.3f)
                                .setBitrate(650_000)
                                .setFrameRate(25)

                        "medium" -> CompressConfig
                                .fromSource(srcPath)
                                .setScale(0.5f)
                                .setBitrate(1_000_000)
                                .setFrameRate(25)

                        "high" -> CompressConfig
                                .fromSource(srcPath)
                                .setScale(0.8f)
                                .setBitrate(1_280_000)
                                .setFrameRate(25)

                        else -> CompressConfig
                                .fromSource(srcPath)
                                .setScale(0.8f)
                                .setBitrate(1_280_000)
                                .setFrameRate(25)
                    }
                }
                // Reached only when quality is empty. Each field is used only if positive, so
                // {"bitrate":0,"fps":30} sets only the frame rate.
                param.has("bitrate") || param.has("fps") || param.has("resolution") -> {
                    val bitRate = param.optInt("bitrate", -1)
                    val fps = param.optInt("fps", -1)
                    val resolution = param.optDouble("resolution", -1.0).toFloat()
                    // If no field is positive, such as {"fps":-5}, the request fails as invalid
                    // rather than returning the source.
                    if (bitRate > 0 || fps > 0 || resolution > 0) {
                        CompressConfig
                                .create(srcFile.absolutePath)
                                .apply {
                                    if (bitRate > 0) {
                                        // Multiplied by 1000, so a value of 1500 becomes
                                        // 1,500,000; the same unit as the preset values.
                                        setBitrate(bitRate * 1000)
                                    }
                                    if (fps > 0) {
                                        setFrameRate(fps)
                                    }
                                    if (resolution > 0) {
                                        setScale(resolution)
                                    }
                                }
                    } else {
                        callback.onFail(apiFail(event = "compressVideo", reason = "Invalid data"))
                        return
                    }
                }
                else -> {
                    val ret = JSONObject()
                    ret.put("tempFilePath", "finfile://${srcFile.name}")
                    // The size is in kilobytes by integer division: 2,048,000 bytes gives 2000.
                    ret.put("size", srcFile.length() / 1024)
                    callback.onSuccess(ret)
                    return
                }
            }

            // The output path is fixed on the builder only here, after the branch chose its
            // settings, so every branch writes to the same pending target.
            VideoCompressor
                    .compress(context, builder.setOutput(targetFile.absolutePath).build())
                    .onStart {
                        (mActivity as FinAppHomeActivity).showStickyWaitingDialog(R.string.fin_applet_compress_video_tip)
                    }.onSuccess {
                        val ret = JSONObject()
                        // The name comes from the compressed output file, and size uses the same
                        // kilobyte division as the no-compression branch.
                        ret.put("tempFilePath", "finfile://${it.file.name}")
                        ret.put("size", it.file.length() / 1024)
                        callback.onSuccess(ret)
                    }
                    .onFailure { e ->
                        callback.onFail(apiFail(event = "compressVideo", error = e))
                    }
                    .onFinish {
                        (mActivity as FinAppHomeActivity).dismissStickyWaitingDialog()
                    }
                    .start()
        } catch (e: Throwable) {
            // Catches errors thrown while setting up. Errors raised during compression reach
            // onFailure above instead.
            e.printStackTrace()
            callback.onFail(apiFail(event = "compressVideo", error = e))
        }

    }

    /**
     * Opens the system document picker limited to video, for one file. The result arrives in
     * onActivityResult under REQUEST_CODE_VIDEO.
     */
    @Suppress("DEPRECATION")
    private fun chooseFromAlbum(event: String, param: JSONObject, callback: ICallback) {
        val mimeType = arrayOf("video/*")
        // ACTION_OPEN_DOCUMENT returns a content URI, which processVideoFile later reads through
        // the content resolver.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "video/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeType)
        // Multiple selection is turned off, though onActivityResult still handles a ClipData
        // result.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        // Stored before launching so processVideoFile, run after the activity returns, knows
        // whether to compress.
        compressRequested = param.optBoolean("compressed")
        try {
            // Only a failure to launch is reported here; the choice itself is reported from
            // onActivityResult.
            mActivity.startActivityForResult(intent, REQUEST_CODE_VIDEO)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail(apiFail(event))
        }
    }

    /**
     * Resolves the url to a playable file path or web URL, opens MediaViewerActivity on that
     * single video, and reports success as soon as the viewer is started.
     */
    private fun previewVideo(param: JSONObject?, callback: ICallback) {
        if (param == null || JsonUtils.isEmpty(param)) {
            callback.onFail()
            return
        }
        var currentUrl = param.optString("url", "")
        if (TextUtils.isEmpty(currentUrl)) {
            FLog.w("VideoModule", "urls is null")
            callback.onFail()
            return
        }

        currentUrl = when {
            currentUrl.startsWith("finfile://") -> {
                val absoluteFile = when {
                    currentUrl.startsWith("finfile://usr/") -> {
                        apiListener.getAppConfig().getUserDataFileAbsolutePath(mActivity, currentUrl)
                    }
                    else -> {
                        apiListener.getAppConfig().getFinFileAbsolutePath(mActivity, currentUrl)
                    }
                }
                // A path that cannot be mapped and a mapped file that is missing both fail with
                // the same "url not exist" reason.
                if (absoluteFile == null) {
                    callback.onFail(
                            apiFail(
                                    event = "previewVideo",
                                    reason = "url not exist"
                            )
                    )
                    return
                } else {
                    if (!File(absoluteFile).exists()) {
                        FLog.d("VideoModule", "The url($currentUrl) is not exists.")
                        callback.onFail(
                                apiFail(
                                        event = "previewVideo",
                                        reason = "url not exist"
                                )
                        )
                        return
                    } else absoluteFile
                }
            }
            // Web URLs are not checked for existence; the viewer gets them as given.
            currentUrl.isWebUrl() -> currentUrl
            else -> {
                // Relative paths are first taken as files in the applet's source package, so a
                // bundled video is found by name.
                val absoluteFile = apiListener.getAppConfig().getMiniAppSourcePendingFile(mActivity, currentUrl)
                if (absoluteFile.exists()) {
                    absoluteFile.absolutePath
                } else {
                    // Only if the source lookup misses is the url treated as a plain file system
                    // path.
                    val file = File(currentUrl)
                    if (file.exists()) {
                        file.absolutePath
                    } else {
                        callback.onFail(
                                apiFail(
                                        event = "previewVideo",
                                        reason = "url not exist"
                                )
                        )
                        return
                    }
                }
            }
        }

        val list = ArrayList<MediaViewerData>().apply {
            // 2 为视频类型
            add(MediaViewerData(2, currentUrl))
        }
        // The store path is passed to the viewer along with the one-item list and start index 0.
        val storePath = apiListener.getAppConfig().getMiniAppStorePath(mActivity)
        MediaViewerActivity.start(mActivity, list, 0, null, storePath)
        // Success means the viewer was started, not that the video played.
        callback.onSuccess(null)
    }

    /**
     * Handles results for the two request codes this API starts. Any non-OK result counts as a
     * cancel. Both success paths build a FileInfo and queue processVideoFile on the executor,
     * which settles the callback.
     */
    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?,
                                  @NotNull callback: ICallback) {
        // A request code outside the two known ones with RESULT_OK leaves the callback unsettled.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_VIDEO -> {
                    if (data == null) {
                        callback.onFail()
                        return
                    }

                    // Some pickers return the choice in ClipData instead of data.data, so ClipData
                    // is read first when present.
                    val clip: ClipData? = data.clipData
                    val uri: Uri? = if (clip != null) {
                        val itemCount = clip.itemCount
                        if (itemCount < 1) {
                            callback.onFail()
                            return
                        } else {
                            var item: ClipData.Item? = null
                            // Takes the first non-null item; the loop stops as soon as one is
                            // found.
                            for (i in 0 until itemCount) {
                                item = clip.getItemAt(i)
                                if (item != null) {
                                    break
                                }
                            }
                            if (item == null) {
                                callback.onFail()
                                return
                            } else {
                                item.uri
                            }
                        }
                    } else {
                        data.data
                    }

                    // A real path is needed as well as the URI, because processVideoFile uses it
                    // to name the copy and as a fallback path.
                    val path: String? = FileUtil.getPath(mActivity, uri)
                    if (uri == null || TextUtils.isEmpty(path)) {
                        callback.onFail()
                        return
                    }
                    val info = FileInfo(uri, path!!)
                    // Processing copies the file and decodes a frame, so it runs off the calling
                    // thread.
                    executor.execute {
                        processVideoFile(info, callback)
                    }
                }
                // Camera results are parsed by IntentPhotoParser; a null result fails, as with an
                // empty album result.
                REQUEST_CODE_VIDEO_CAPTURE -> {
                    val photo: Photo? = IntentPhotoParser.parse(data)
                    if (photo == null) {
                        callback.onFail()
                        return
                    }
                    val file = File(photo.path)
                    // On API 24 and later the URI comes from FileUtil.getUriForFile; on older
                    // versions a plain file URI is used. Either one is later opened with the
                    // content resolver.
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileUtil.getUriForFile(mActivity, file)
                    } else {
                        Uri.fromFile(file)
                    }
                    // Stored in selectedFile before queuing, and the queued task reads it back
                    // from that field.
                    selectedFile = FileInfo(uri, file.absolutePath)
                    executor.execute {
                        processVideoFile(selectedFile!!, callback)
                    }
                }
            }
        } else {
            // Covers both user cancels and any other non-OK result code.
            cancelAsFail(callback)
        }
    }

    /**
     * Asks for the applet's "scope.camera" scope. Only when that is granted does authCameraGranted
     * go on to the runtime permissions; a denial is recorded and reported as an auth deny.
     */
    private fun requestCameraScope(event: String, param: JSONObject, callback: ICallback) {
        val authManager = AppletScopeManager(mActivity, appContext.appId.orEmpty())
        val authRequest = ScopeRequest()
        authRequest.addScope("scope.camera")
        authManager.requestScope(authRequest) { result: Boolean ->
            if (result) {
                authCameraGranted(event, param, authManager, callback)
            } else {
                authManager.authResultCallback("scope.camera", false)
                authDeny(callback, event)
            }
        }
    }

    /**
     * Reads the capture options and asks for both camera and microphone permissions. Each outcome
     * reports the scope result to authManager, and only a grant starts the capture. On grant the
     * callback is not used here; the result comes later through onActivityResult.
     */
    private fun authCameraGranted(
            event: String,
            param: JSONObject,
            authManager: AppletScopeManager,
            callback: ICallback
    ) {
        // Only the exact value "front" picks the front camera; any other value, including a
        // missing one, uses the back camera.
        val camera = param.optString("camera", "back")
        // Defaults to 60 seconds, passed to the capture builder as 60,000 ms.
        val maxDuration = param.optInt("maxDuration", 60)
        compressRequested = param.optBoolean("compressed")
        // Video capture needs sound, so denial of either permission counts as a denial.
        mActivity.askForPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .onGranted {
                    authManager.authResultCallback("scope.camera", true)
                    requestUserCapture(camera, maxDuration)
                }
                .onDenied { permissions: Array<String> ->
                    authManager.authResultCallback("scope.camera", false)
                    // 用户不同意授权
                    unauthorized(callback, event, permissions)
                }
                .onDisallowByApplet {
                    authManager.authResultCallback("scope.camera", false)
                    disableAuthorized(callback, event)
                }
                .go()
    }

    /**
     * Starts capture of one video into the user's temp folder, so the recorded file lands where
     * processVideoFile writes its copies and covers.
     */
    private fun requestUserCapture(camera: String, maxDuration: Int) {
        val captureBuilder = CameraCaptureBuilder(mActivity)
        captureBuilder.setMediaType("VIDEO")
        // Only the exact string "front" sets the front camera.
        captureBuilder.setFrontCamera(camera == "front")
        // 秒转换为毫秒
        captureBuilder.setMaxDuration(maxDuration * 1000)
        val dir = apiListener.getAppConfig().getMiniAppTempPathWithUserId(mActivity)
        captureBuilder.setOutputDir(dir)
        captureBuilder.start(REQUEST_CODE_VIDEO_CAPTURE)
    }

    /**
     * Releases the shared retriever; it must not be used after this.
     */
    override fun onDestroy() {
        metadataRetriever.release()
    }

    /**
     * These codes tell onActivityResult whether a result came from the album picker or the camera.
     */
    companion object {
        private const val REQUEST_CODE_VIDEO = 1019
        private const val REQUEST_CODE_VIDEO_CAPTURE = 1020
    }

}
