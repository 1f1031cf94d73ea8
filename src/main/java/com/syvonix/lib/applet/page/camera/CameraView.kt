/*
 * Embeds a native camera preview in a page and reports each camera action back to the page as a
 * JSON callback or event. openCamera first asks AppletScopeManager for "scope.camera" and then
 * asks Android for the CAMERA permission. Only when both succeed does insertCameraInternal build a
 * FrameLayout holding a CameraPreviewView and open the camera through the shared CameraManager
 * object. After that, updateCamera adjusts visibility, layout, flash, preview or frame size, and
 * window focus changes stop or resume the camera. init must run before any other call, and camera1
 * and frameLayout exist only after insertCameraInternal.
 */
package com.syvonix.lib.applet.page.camera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.system.ScanCodeApi
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.main.FinAppContextProvider
import com.syvonix.lib.applet.media.Camera
import com.syvonix.lib.applet.media.CameraDriver
import com.syvonix.lib.applet.media.CameraManager
import com.syvonix.lib.applet.media.camera2.CameraPreviewView
import com.syvonix.lib.applet.model.CameraParams
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.permission.checkPermissions
import com.syvonix.lib.applet.modules.permission.isPermissionGranted
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.support.containsChildInstanceOf
import com.syvonix.lib.applet.support.dp2pixels
import com.syvonix.lib.applet.support.orZero
import com.syvonix.lib.applet.widget.BaseView
import com.google.gson.Gson
import com.google.zxing.Result
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class CameraView(context: Context) : BaseView(context) {

    private val gSon: Gson by lazy {
        Gson()
    }

    /**
     * Assigned by init; sendCallbackResult and the page events dereference it, so calling them
     * before init throws.
     */
    lateinit var pageCore: PageView2
    lateinit var appConfig: AppConfig
    /**
     * Assigned only in insertCameraInternal, so setCameraHidden or updateCamera before an insert
     * throws UninitializedPropertyAccessException.
     */
    lateinit var camera1: CameraPreviewView
    lateinit var frameLayout: FrameLayout
    /**
     * The most recent pending request id; sendCallbackResult clears it, and onDetachedFromWindow
     * reports "action fail" for any id still held.
     */
    var callbackId: String? = null
    /**
     * Set true when focus loss starts recording, and cleared once the camera is resumed on
     * regaining focus; it keeps either step from repeating.
     */
    private var shouldReopenCamera = false

    /**
     * Registered with CameraManager for the webviewId only after the camera opens successfully.
     */
    private val focusAction = CameraFocusAction(this)

    fun init(pageCore: PageView2, config: AppConfig) {
        this.pageCore = pageCore
        this.appConfig = config
    }

    /**
     * If params or appId is null, no callback is sent at all.
     */
    fun openCamera(params: String?, callbackId: String?) {
        FLog.d(TAG, "openCamera params=$params")
        this.callbackId = callbackId
        val context = context
        if (params != null) {
            val appId = (context as FinAppContextProvider).appContext.appId
            if (appId != null) {
                val manager = AppletScopeManager(getContext(), appId)
                val request = ScopeRequest()
                request.addScope("scope.camera")
                // Every branch reports the scope outcome to manager.authResultCallback exactly
                // once; only the granted permission path goes on to insert the camera.
                manager.requestScope(request, callback = {
                    if (it) {
                        val activity = context as Activity
                        activity.checkPermissions(
                            Manifest.permission.CAMERA,
                            onGranted = {
                                manager.authResultCallback("scope.camera", true)
                                insertCameraInternal(params, callbackId) // 执行业务
                            },
                            onDenied = {
                                manager.authResultCallback("scope.camera", false)
                                sendCallbackResult(callbackId, "insertCamera:fail unauthorized")
                            },
                            onDisabledRequest = {
                                manager.authResultCallback("scope.camera", false)
                                sendCallbackResult(callbackId, "insertCamera:fail unauthorized disableauthorized")
                            }
                        )
                    } else {
                        manager.authResultCallback("scope.camera", false)
                        sendCallbackResult(callbackId, "insertCamera:fail auth deny")
                    }
                })
            }
        }
    }

    /**
     * 向前台发出回调通知
     */
    fun sendCallbackResult(callbackId: String?, errMsg: String, callback: (JSONObject.() -> Unit)? = null) {
        // The JSON is built and delivered later on the UI thread, but callbackId is cleared right
        // away below, before the posted block runs.
        post {
            val result = JSONObject()
            result.put("errMsg", errMsg)
            // Lets a caller add extra fields, e.g. maxZoom, before the JSON is sent.
            callback?.invoke(result)
            pageCore.invokeCallbackHandler(callbackId, result.toString())
        }
        // Clearing only a matching id keeps a newer pending request from being wiped by the reply
        // to an older one.
        if (this.callbackId == callbackId) {
            this.callbackId = null
        }
    }

    fun setCameraHidden(hidden: Boolean) {
        camera1.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    /**
     * Malformed params make JSONObject throw JSONException to the caller before any callback is
     * sent.
     */
    @Throws(JSONException::class)
    fun updateCamera(params: String?, callbackId: String?) {
        FLog.d(TAG, "updateCamera params=$params")
        this.callbackId = callbackId
        if (params != null) {
            val cameraManager = CameraManager
            if (!cameraManager.isCameraOpen()) {
                sendCallbackResult(callbackId, "updateCamera:fail - no working camera")
                return
            }
            val arrays = JSONObject(params)
            val webviewId = arrays.optInt("webviewId")
            val cname = arrays.optString("cname")
            // An unknown cname sends no reply, so callbackId stays set until another reply or
            // detach.
            when (cname) {
                "updateCamera" -> {
                    val hide = arrays.optBoolean("hide")
                    val position = arrays.optJSONObject("position")

                    cameraManager.setHideCamera(webviewId, hide)
                    setCameraHidden(hide)
                    // The flash is applied 500 ms later: hiding forces "off", and showing restores
                    // the flash stored in the hide params for this webviewId.
                    postDelayed({
                        if (hide) {
                            cameraManager.cameraProxy.setFlashMode("off")
                        } else {
                            cameraManager.cameraProxy.setFlashMode(cameraManager.getHideParams(webviewId).flash)
                        }
                    }, 500L)

                    if (position != null) {
                        // Position values are in dp and are converted with dp2pixels, orZero, then
                        // truncated to Int; the layout and the camera proxy update run after the
                        // view's pending work.
                        frameLayout.post {
                            val layoutParams = frameLayout.layoutParams
                            (layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                                params.width = position.optDouble("width").dp2pixels(context).orZero().toInt()
                                params.height = position.optDouble("height").dp2pixels(context).orZero().toInt()
                                params.leftMargin = position.optDouble("left").dp2pixels(context).orZero().toInt()
                                params.topMargin = position.optDouble("top").dp2pixels(context).orZero().toInt()
                            }
                            frameLayout.requestLayout()
                            cameraManager.cameraProxy.updateLayout()
                        }
                    }
                    // "ok" is sent at once, without waiting for the posted layout or the delayed
                    // flash change.
                    sendCallbackResult(callbackId, "updateCamera:ok")
                }

                "flash" -> {
                    // Values other than on/off/auto/torch fall back to "auto", e.g. "blink"
                    // becomes "auto".
                    var flash = arrays.optString("data", "auto")
                    if (flash != "on" && flash != "off" && flash != "auto" && flash != "torch") {
                        flash = "auto"
                    }
                    cameraManager.getHideParams(webviewId).flash = flash
                    if (!cameraManager.isHideCamera(webviewId)) {
                        cameraManager.cameraProxy.setFlashMode(flash)
                        sendCallbackResult(callbackId, "updateCamera:ok")
                    }
                }
                "devicePosition" -> {
                    // No position is read from the params; the preview is simply restarted.
                    cameraManager.cameraProxy.startPreview()
                    sendCallbackResult(callbackId, "updateCamera:ok")
                }
                "frameSize" -> {
                    // Sizes other than small/medium/large fall back to "medium" and are passed to
                    // setSavePath.
                    var frameSize = arrays.optString("frameSize", "medium")
                    if (frameSize != "small" && frameSize != "medium" && frameSize != "large") {
                        frameSize = "medium"
                    }
                    if (frameSize.isNotEmpty()) {
                        cameraManager.cameraProxy.setSavePath(frameSize)
                        sendCallbackResult(callbackId, "updateCamera:ok")
                    }
                }
            }
        }
    }

    /**
     * Used by the focus handling to act only while some child is a CameraDriver, as checked by
     * containsChildInstanceOf.
     */
    private fun hasCameraScope(): Boolean {
        return this.containsChildInstanceOf(CameraDriver::class.java)
    }

    private fun insertCameraInternal(params: String?, callbackId: String?) {
        // A Gson failure only prints the stack trace and returns, so no reply is sent and
        // callbackId stays set.
        val cameraParams = try {
            gSon.fromJson(params, CameraParams::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
            return
        }
        val context = context
        // Each position field is truncated to Int dp, then converted to pixels; a missing field
        // gives 0, e.g. width 300.7 becomes 300 dp.
        val layoutParams = ViewGroup.MarginLayoutParams(
            cameraParams.position.width?.toInt()?.dp2pixels(context) ?: 0,
            cameraParams.position.height?.toInt()?.dp2pixels(context) ?: 0)
        layoutParams.leftMargin = cameraParams.position.left?.toInt()?.dp2pixels(context) ?: 0
        layoutParams.topMargin = cameraParams.position.top?.toInt()?.dp2pixels(context) ?: 0
        frameLayout = FrameLayout(context)
        frameLayout.tag = cameraParams.cameraId
        // Both views carry cameraId as their tag, and this extra tag marks the FrameLayout as the
        // camera's direct parent.
        frameLayout.setTag(R.id.fin_applet_camera_direct_parent, true)
        camera1 = CameraPreviewView(context)
        camera1.tag = cameraParams.cameraId

        setCameraHidden(cameraParams.hide)
        frameLayout.addView(camera1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(frameLayout, layoutParams)

        // The temp and save directories use the same path; it is created if it does not exist.
        val tempFile = File(appConfig.getMiniAppTempPathWithUserId(context))
        if (!tempFile.exists()) {
            tempFile.mkdirs()
        }
        val saveFile = File(appConfig.getMiniAppTempPathWithUserId(context))
        val cameraManager = CameraManager
        // CameraManager is a single shared object, so hide and flash state are kept per webviewId.
        val camera: Camera = cameraManager.open(cameraParams.webviewId, context)
        cameraManager.setHideCamera(cameraParams.webviewId, cameraParams.hide)
        // A missing flash setting defaults to "auto".
        cameraManager.getHideParams(cameraParams.webviewId).flash = cameraParams.flash ?: "auto"

        // The steps run in order: initialize binds the preview and directories, then onCameraReady
        // opens the camera with the parsed params.
        camera.initialize(camera1, Camera.MediaDirs(tempFile, saveFile), object : Camera.CameraReadyCallback {
            override fun onCameraReady(wrapper: Camera) {
                camera.open(context, cameraParams) { success ->
                    if (!success) {
                        // On failure the preview view is removed on the UI thread and the failure
                        // is reported.
                        post {
                            FLog.d(TAG, "doOpenCamera fail")
                            frameLayout.removeView(camera1)
                        }
                        sendCallbackResult(callbackId, "insertCamera:fail can not connect to camera service, may using by another app") //透传出错误信息
                        return@open
                    }
                    if (cameraParams.isScanCodeMode) {
                        camera.setScanCallback(object : Camera.ScanCallback {
                            override fun onScanResult(result: Result) {
                                // The corners are the result points with the largest and smallest
                                // x+y, e.g. (10,10),(60,10),(10,60),(55,55) gives
                                // RectF(10,10,55,55); the !! throws if no points are present.
                                val rightTopPoint = result.resultPoints.maxBy {
                                    it.x + it.y
                                }!!
                                val leftBottomPoint = result.resultPoints.minBy {
                                    it.x + it.y
                                }!!
                                val type = result.barcodeFormat.name
                                val scanResult = ScanCodeApi.buildScanResult(result.text, type, null, RectF(
                                    leftBottomPoint.x,
                                    leftBottomPoint.y,
                                    rightTopPoint.x,
                                    rightTopPoint.y))
                                scanResult.put("type", type)
                                // Scan results are pushed as the "onCameraScanCode" page event on
                                // the UI thread, not through a callback id.
                                post {
                                    pageCore.subscribeEvent("onCameraScanCode", scanResult.toString())
                                }
                            }
                        })
                    }
                    // The success reply includes camera1.maxZoom.
                    sendCallbackResult(callbackId, "insertCamera:ok") {
                        put("maxZoom", camera1.maxZoom)
                    }
                    CameraManager.addCallback(cameraParams.webviewId, focusAction)
                }
            }
        })
    }

    /**
     * Any request still pending when the view leaves the window is answered with "action fail".
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        callbackId?.let {
            sendCallbackResult(it, "action fail")
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Nothing is done unless the permission is granted, a camera is open and the proxy is
        // scanning.
        if (!context.isPermissionGranted(Manifest.permission.CAMERA)) {
            return
        }
        val cameraManager = CameraManager
        if (!cameraManager.isCameraOpen()) {
            return
        }
        if (!cameraManager.cameraProxy.isScanning()) {
            return
        }
        if (hasWindowFocus) {
            if (hasCameraScope() && shouldReopenCamera) {
                fun resumeCameraWhenFocused() {
                    // Focus is checked again when this runs, so after the delayed path a lost
                    // focus skips the resume and the flag stays true.
                    if (hasWindowFocus()) {
                        CameraManager.cameraProxy.resumeCamera {
                            if (it) {
                                // A successful resume notifies the page with "onCameraInitDone"
                                // and the current maxZoom.
                                pageCore.subscribeEvent("onCameraInitDone",
                                    JSONObject().put("maxZoom", camera1.maxZoom).toString())
                            }
                        }
                        // The flag is cleared right after resumeCamera is called, whatever its
                        // result.
                        shouldReopenCamera = false
                    }
                }
                // On API 21 and lower the resume waits 500 ms; newer versions resume at once.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    postDelayed({
                        resumeCameraWhenFocused()
                    }, 500)
                } else {
                    resumeCameraWhenFocused()
                }
            }
        } else {
            // Inside withCamera the calls act on the camera; any recording is stopped first, then
            // recording starts once per focus loss.
            cameraManager.withCamera {
                if (isRecording()) {
                    stopRecord()
                }
                if (hasCameraScope() && !shouldReopenCamera) {
                    startRecording()
                    shouldReopenCamera = true
                }
            }
        }
    }

    companion object {
        private val TAG = CameraView::class.java.simpleName
    }
}
