/*
 * Routes the applet's "cameraContextInvoke" calls to camera actions chosen by the "cname" field:
 * preview-frame listening, video recording, zoom, photo capture and camera removal. onInvokeAsync
 * first handles the hidden-camera state. Before frame listening, recording or photos run, it asks
 * AppletScopeManager for the camera scope, and for recording the record scope too. Zoom, stopping
 * or removing the frame listener, and removeCamera skip that scope request. Success results of
 * stopRecord and takePhoto are posted to the main thread. One shared CameraFrameRecorder serves
 * all frame listening, and asyncTask holds a running compression; onDestroy stops and clears both.
 */
package com.syvonix.lib.applet.api.camera

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import com.syvonix.lib.applet.api.ApiHandler2
import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.api.disableAuthorized
import com.syvonix.lib.applet.api.unauthorized
import com.syvonix.lib.applet.support.orZero
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.Camera
import com.syvonix.lib.applet.media.CameraManager
import com.syvonix.lib.applet.media.camera.CameraFrameRecorder
import com.syvonix.lib.applet.media.compress.VideoCompressTask
import com.syvonix.lib.applet.media.compress.VideoCompressor
import com.syvonix.lib.applet.media.util.MediaUtils
import com.syvonix.lib.applet.utils.MediaTask
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.permission.askForPermissions
import com.syvonix.lib.applet.modules.permission.checkPermissions
import com.syvonix.lib.applet.modules.permission.isPermissionGranted
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

/**
 * Serves the single API name returned by apis() and reads the applet id from apiListener's app
 * context when checking scopes.
 */
internal class CameraContextApi(
    activity: FinAppHomeActivity,
    private val apiListener: ApiListener
) : ApiHandler2(activity) {

    companion object {
        private val TAG = CameraContextApi::class.java.simpleName
    }

    override fun apis(): Array<String> {
        return arrayOf(
            "cameraContextInvoke"
        )
    }

    /**
     * Single recorder shared by every webview, so only one frame listener can run at a time;
     * startFrameListener refuses while it is recording.
     */
    private val frameListener: CameraFrameRecorder =
        CameraFrameRecorder(activity, "cameraFrameListenerStart")

    /**
     * Lets record and capture results reach the callback on the main thread, whatever thread
     * delivered them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the running video compression; it is cleared when compression fails or finishes, or
     * when the handler is destroyed.
     */
    private var asyncTask: MediaTask<*>? = null

    override fun onInvokeAsync(
        event: String?,
        param: JSONObject?,
        callback: ApiCallback
    ) {
        FLog.d(TAG, "onInvokeAsync event=$event   param=$param")
        // A missing event or param fails without an error message, before any camera state is
        // touched.
        if (event == null || param == null) {
            callback.onFail()
            return
        }

        // optString gives an empty string for an absent key, so a missing cname matches no branch
        // of the when below.
        val cname = param.optString("cname") ?: return
        // optInt yields 0 when webviewId is absent, so that id is then used for the hide lookup.
        val webviewId = param.optInt("webviewId")

        // Clearing the hide flag and its params first lets removeCamera pass the hidden check and
        // reach its own branch below.
        if (cname == "removeCamera") {
            CameraManager.setHideCamera(webviewId, false)
            CameraManager.removeHideParams(webviewId)
        } else {
            // A hidden camera ignores every command; capturing ones report a failure
            val isHideCamera = CameraManager.isHideCamera(webviewId)
            if (isHideCamera) {
                FLog.d(TAG, "onInvokeAsync event=$event   hideCamera")
                if (cname == "takePhoto" || cname == "startRecord") {
                    callback.onFail(JSONObject().put("errMsg", "Not allow to invoke $cname if camera is hidden."))
                }
                return
            }
        }

        FLog.d(TAG, "invoke: $param")

        // If the app id or either scope bean is unavailable, the call ends here without invoking
        // the callback.
        val appId = apiListener.getAppContext().appId ?: return
        val scopeManager = AppletScopeManager(context, appId)
        val cameraScope = AppletScopeBean.getBean("scope.camera")
            ?: return
        val recordScope = AppletScopeBean.getBean("scope.record")
            ?: return

        when (cname) {
            "cameraFrameListenerStart" -> {
                // The scope result is recorded through authResultCallback for both outcomes before
                // the listener starts or the failure is reported.
                val scopeRequest = ScopeRequest().apply { addScope(cameraScope) }
                scopeManager.requestScope(scopeRequest) {
                    scopeManager.authResultCallback(cameraScope.scope, it)
                    if (it) {
                        this.startFrameListener(param, callback)
                    } else {
                        callback?.onFail(apiFail(cname, "camera unauthorized, auth deny"))
                    }
                }
                return
            }

            "cameraFrameListenerStop" -> {
                stopFrameListener(param, callback)
                return
            }

            "stopRecord" -> {
                // Unlike the other scoped commands, the result is recorded through
                // authResultCallback only on denial; startRecord is not involved here.
                val scopeRequest = ScopeRequest().apply { addScope(cameraScope) }
                scopeManager.requestScope(scopeRequest, callback = {
                    if (it) {
                        stopRecord(param, callback)
                    } else {
                        scopeManager.authResultCallback(cameraScope.scope, false)
                        callback?.onFail(apiFail(cname, "camera unauthorized, auth deny"))
                    }
                })
                return
            }

            "startRecord" -> {
                // Both scopes are requested together. On denial the camera scope is checked first,
                // so the camera message wins when both are refused.
                val scopeRequest = ScopeRequest().apply {
                    addScope(cameraScope)
                    addScope(recordScope)
                }
                scopeManager.requestScope(scopeRequest) {
                    if (it) {
                        startRecord(cname, scopeManager, scopeRequest, callback)
                    } else {
                        if (!scopeManager.isAllowed(cameraScope)) {
                            scopeManager.authResultCallback(cameraScope.scope, false)
                            callback?.onFail(apiFail(cname, "camera unauthorized, auth deny"))
                        } else if (!scopeManager.isAllowed(recordScope)) {
                            scopeManager.authResultCallback(recordScope.scope, false)
                            callback?.onFail(apiFail(cname, "microphone unauthorized, auth deny"))
                        }
                    }
                }
                return
            }

            "setZoom" -> {
                // Zoom skips the scope request and relies on the Android camera permission request
                // inside setZoom.
                setZoom(param, callback)
                return
            }

            "takePhoto" -> {
                val scopeRequest = ScopeRequest().apply { addScope(cameraScope) }
                scopeManager.requestScope(scopeRequest) {
                    scopeManager.authResultCallback(cameraScope.scope, it)
                    if (it) {
                        takePhoto(param, callback)
                    } else {
                        callback?.onFail(apiFail(cname, "camera unauthorized, auth deny"))
                    }
                }
                return
            }

            "cameraFrameListenerRemove" -> {
                removeFrameListener(param, callback)
                return
            }

            "removeCamera" -> {
                // getInt throws JSONException when webviewId is absent. The boolean from
                // closeCamera picks the ok or fail message.
                val id = param.getInt("webviewId")
                if (CameraManager.closeCamera(id)) {
                    callback?.onSuccess(JSONObject().put("errMsg", "removeCamera:ok"))
                } else {
                    callback?.onFail(JSONObject().put("errMsg", "removeCamera:fail"))
                }
                return
            }
        }

        // Reached only when cname matches none of the branches above, so nothing is sent to the
        // callback.
        FLog.d(TAG, "invoke event=$event param=$param")
    }

    /**
     * Dropping the reference does not cancel the compression itself; its callbacks are tied to the
     * activity through bind.
     */
    override fun onDestroy() {
        super.onDestroy()
        asyncTask = null
        frameListener.stop()
    }

    /**
     * The guards run in order: an open camera, not in scan mode, and not already recording. Only
     * then are the CAMERA and RECORD_AUDIO permissions checked. Each permission outcome is
     * reported for the first scope in the request, which is the camera scope because it was added
     * first.
     */
    private fun startRecord(
        cname: String, scopeManager: AppletScopeManager, scopeRequest: ScopeRequest, callback: ICallback?
    ) {
        if (!CameraManager.isCameraOpen()) {
            FLog.d(TAG, "startRecord fail(No working camera)")
            callback?.onFail()
            return
        }

        if (CameraManager.cameraProxy.isScanning()) {
            callback?.onFail(apiFail(cname, "Not allow to invoke startRecord in 'scanCode' mode"))
            return;
        }

        if (CameraManager.cameraProxy.isRecording()) {
            FLog.d(TAG, "startRecord fail(Already recording)")
            callback?.onFail();
            return;
        }

        (context as Activity).checkPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            onGranted = {
                scopeManager.authResultCallback(
                    scopeRequest.requestScopeList.first().scope, true
                )
                CameraManager.cameraProxy.startRecording();
                callback?.onSuccess(JSONObject().put("errMsg", "startRecord:ok"));
            }, onDenied = {
                scopeManager.authResultCallback(
                    scopeRequest.requestScopeList.first().scope, false
                )
                callback?.onFail(apiFail(cname, "camera unauthorized, auth deny"))
            }, onDisabledRequest = {
                scopeManager.authResultCallback(
                    scopeRequest.requestScopeList.first().scope, false
                )
                callback?.disableAuthorized(cname);
            })
    }

    /**
     * The reported "zoom" is the value returned by the camera's setZoom inside withCamera, which
     * is not necessarily the requested one.
     */
    private fun setZoom(param: JSONObject, callback: ICallback?) {
        val event = param.optString("event") ?: ""

        if (!CameraManager.isCameraOpen()) {
            FLog.d(TAG, "startRecord fail(No working camera)")
            callback?.onFail()
            return
        }

        // Reads data.zoom as a double and narrows it to a float, so a request of {"zoom":2.5}
        // passes 2.5f to the camera.
        val zoom = param.optJSONObject("data")?.optDouble("zoom")?.toFloat().orZero()
        askForPermissions(context as Activity, Manifest.permission.CAMERA).onGranted {
            val z = CameraManager.withCamera { setZoom(zoom) }
            callback?.onSuccess(apiOk(event).put("zoom", z))
        }.onDenied {
            callback?.unauthorized(event, it)
        }.onDisallowByApplet {
            callback?.disableAuthorized(event)
        }.go()
    }

    /**
     * Listens on the camera registered for the given webview id. Each preview frame goes to the
     * shared recorder together with that camera's current video and photo paths.
     */
    private fun startFrameListener(param: JSONObject, callback: ICallback?) {
        if (frameListener.isRecording()) {
            callback?.onFail()
            return;
        }

        val id = param.getInt("webviewId")
        val camera = CameraManager.getCameraById(id);
        frameListener.start()

        camera?.setPreviewCallback(object : Camera.PreviewCallback {
            override fun onPreviewFrame(frame: ByteArray, width: Int, height: Int) {
                // Frames that arrive after the camera has closed, or before both paths exist, are
                // dropped rather than sent.
                if (!CameraManager.isCameraOpen()) {
                    return;
                }

                val videoPath = camera.videoPath ?: return
                val photoPath = camera.photoPath ?: return
                frameListener.sendFrame(frame, width, height, videoPath, photoPath)
            }
        })
        callback?.onSuccess(apiOk("startCameraFrameListener"))
    }

    /**
     * Stops the preview of that webview's camera as well as the shared recorder; getInt throws if
     * webviewId is missing.
     */
    @Throws(JSONException::class)
    private fun stopFrameListener(param: JSONObject, callback: ICallback?) {
        val id = param.getInt("webviewId")
        val camera = CameraManager.getCameraById(id);
        camera?.stopPreview();
        frameListener.stop()
        callback?.onSuccess(apiOk("stopCameraFrameListener"))
    }

    /**
     * The param is unused; takeFrame receives the callback and is responsible for reporting
     * through it.
     */
    private fun removeFrameListener(param: JSONObject, callback: ICallback?) {
        frameListener.takeFrame(callback)
    }

    /**
     * Uses the same guards as startRecord, except that it requires a recording to be in progress.
     */
    private fun stopRecord(param: JSONObject, callback: ICallback?) {
        if (!CameraManager.isCameraOpen()) {
            FLog.d(TAG, "stopRecord fail(No working camera)")
            callback?.onFail()
            return
        }

        if (CameraManager.cameraProxy.isScanning()) {
            FLog.d(TAG, "stopRecord fail(ScanMode)")
            callback?.let {
                it.onFail(apiFail("cameraContextInvoke", "Not allow to invoke stopRecord in 'scanCode' mode"))
            }
            return
        }

        if (!CameraManager.cameraProxy.isRecording()) {
            FLog.d(TAG, "stopRecord fail(Not recording)")
            callback?.onFail()
            return
        }

        // A missing data object or a non-boolean "compressed" value makes runCatching fall back to
        // false, so the raw file is used.
        val compressed = kotlin.runCatching {
            param.getJSONObject("data").getBoolean("compressed")
        }.getOrDefault(false)

        // Writes a thumbnail from the first frame, renames the video and reports both paths
        val onRecordReady = fun(rawOutput: String) {
            val video = File(rawOutput)
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(rawOutput)
            // The frame at time 0 serves as the thumbnail; if none can be decoded, tempThumbPath
            // is left out of the result.
            val bitmap = retriever.getFrameAtTime(0L)
            val thumbPath = if (bitmap != null) {
                val thumbName = "tmp_thumb_${video.name.replace(".mp4", ".jpg", false)}"
                val thumb = File(video.parentFile, thumbName)
                val fos = FileOutputStream(thumb)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                fos.flush()
                fos.close()
                // The bitmap is recycled only after its JPEG (quality 75) has been flushed and
                // closed.
                bitmap.recycle()
                "finfile://${thumb.name}"
            } else {
                null
            }

            MediaUtils.release(retriever)

            val renameTo = File(video.parentFile, "tmp_${video.name}")
            // The rename result is not checked, so the reported path assumes the rename succeeded.
            video.renameTo(renameTo)
            val localPath = "finfile://${renameTo.name}"
            mainHandler.post {
                callback?.onSuccess(JSONObject().apply {
                    put("errMsg", "stopRecord:ok")
                    if (thumbPath != null) {
                        put("tempThumbPath", thumbPath)
                    }
                    put("tempVideoPath", localPath)
                })
            }
        }

        CameraManager.cameraProxy.stopRecord(object : Camera.RecordCallback {
            override fun onSuccess(rawOutput: String) {
                // Compressed output is named "cps-" plus the original name, so "clip.mp4" finally
                // surfaces as "tmp_cps-clip.mp4".
                if (compressed) {
                    val video = File(rawOutput)
                    val compressedVideo = File(video.parentFile, "cps-${video.name}")
                    // Bound to the activity, so its callbacks are dropped once the activity finishes.
                    asyncTask = VideoCompressor.compress(
                        context, VideoCompressTask.createParams(
                            video.absolutePath, compressedVideo.absolutePath
                        )
                    ).bind(context as android.app.Activity).onSuccess {
                        // onRecordReady posts its own success to the main thread, so nothing more
                        // is needed here.
                        onRecordReady(compressedVideo.absolutePath)
                    }.onError {
                        callback?.onFail()
                    }.onFail {
                        callback?.onFail()
                        asyncTask = null
                    }.onFinally {
                        // Runs after either outcome: the uncompressed recording is deleted once
                        // compression no longer needs it.
                        video.delete()
                        asyncTask = null
                    }.also { it.start() }
                } else {
                    onRecordReady(rawOutput)
                }
            }

            override fun onError(t: Throwable) {
                FLog.e(TAG, t.message)
                // Failures are posted so the callback runs on the main thread, as successes do.
                mainHandler.post { callback?.onFail() }
            }
        })
    }

    private fun takePhoto(param: JSONObject, callback: ICallback?) {
        if (!CameraManager.isCameraOpen()) {
            callback?.onFail()
            return
        }

        // Only checks the permission and fails without prompting, since the scope request already
        // ran before this call.
        if (!context.isPermissionGranted(Manifest.permission.CAMERA)) {
            callback?.onFail()
            return
        }

        if (CameraManager.cameraProxy.isScanning()) {
            callback?.onFail(apiFail("takePhoto", "Not allow to invoke takePhoto in 'scanCode' mode"))
            return
        }

        // getJSONObject and getString throw JSONException if data or quality is missing; the
        // quality string goes to the camera unchanged.
        val quality = param.getJSONObject("data").getString("quality")
        val camera = CameraManager.cameraProxy
        camera.takePhoto(quality, object : Camera.CaptureCallback {
            override fun onSuccess(rawOutput: String) {
                val original = File(rawOutput)
                val tmp = File(original.parentFile, "tmp_${original.name}")
                original.renameTo(tmp)
                val localPath = "finfile://${tmp.name}"
                mainHandler.post {
                    callback?.onSuccess(JSONObject().apply {
                        put("errMsg", "takePhoto:ok")
                        put("tempImagePath", localPath)
                    })
                }
            }

            override fun onError(t: Throwable) {
                // Unlike the success path, this failure is reported directly, on whichever thread
                // delivered the error.
                callback?.onFail()
            }
        })
    }
}
