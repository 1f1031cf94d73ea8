/*
 * Drives a Camera1 device behind a TextureView and serves it through CameraDriver. Opening,
 * switching and closing run as tasks posted to CameraManager.handler, so they stay in posting
 * order. An open request made before the texture exists is parked and reposted by onSurfaceReady.
 * Opening works out the display orientation, picks preview, thumbnail and picture sizes with
 * chooseOptimalSize, and posts a fill-and-crop matrix from computeTransform. The camera's own
 * preview callback is attached only while frameCallbacks is non-empty, and all parameter edits go
 * through the read-modify-write helper updateParameters.
 */
package com.syvonix.lib.applet.media.camera2

import android.app.Activity
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.RectF
import android.hardware.Camera
import android.view.Surface
import android.view.TextureView
import com.syvonix.lib.applet.media.CameraDriver
import com.syvonix.lib.applet.media.CameraManager
import com.syvonix.lib.applet.support.MainThreadHandler
import java.util.LinkedList

@Suppress("DEPRECATION")
class CameraPreviewView(context: Context) : TextureView(context), CameraDriver {

    companion object {
        val TAG: String = CameraPreviewView::class.java.simpleName

        /**
         * Focus modes in order of preference: getBestFocusMode takes the first one the camera
         * supports. The Boolean tells autoFocus whether it may call Camera.autoFocus in that mode,
         * and only FOCUS_MODE_AUTO has true.
         */
        private val FOCUS_MODES = listOf(
            Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO to false,
            Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE to false,
            Camera.Parameters.FOCUS_MODE_AUTO to true,
            Camera.Parameters.FOCUS_MODE_INFINITY to false,
            Camera.Parameters.FOCUS_MODE_FIXED to false
        )
    }

    override val orientationDegrees
        get() = _orientationDegrees
    /**
     * Set once per open from calculateCameraOrientation, then used for setDisplayOrientation, the
     * preview transform and the picture filter.
     */
    private var _orientationDegrees = 0

    /**
     * Filled by onSurfaceReady and left at 0x0 until the texture first reports its size.
     */
    val surfaceSize = CameraDriver.CameraSize(0, 0)
    /**
     * Holds the requested width, with the height scaled to the surface's aspect. For example,
     * width 720 on a 1080x1920 surface gives 720/1080*1920 = 1280.
     */
    override val fixedSurfaceSize = CameraDriver.CameraSize(0, 0)
    /**
     * Every read refetches the camera parameters and overwrites this one shared CameraSize. A
     * caller that keeps the object sees its values change on the next read, and gets 0x0 when the
     * camera is closed or the parameters can't be read.
     */
    override val previewSize = CameraDriver.CameraSize(0, 0)
        get() {
            if (!isOpened) {
                field.setSize(0, 0)
            } else {
                try {
                    camera!!.parameters.previewSize.apply {
                        field.setSize(width, height)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    field.setSize(0, 0)
                }
            }
            return field
        }

    private var camera: Camera? = null
    private val frameCallbacks = LinkedList<CameraDriver.FrameCallback>()
    private val previewCallback = PreviewFrameCallback(this)
    private val errorCallback = CameraErrorCallbacks.ERROR
    private var cameraIds: CameraDriver.CameraPoint? = null

    /**
     * Holds at most one parked open request, so a later openCamera made before the surface is
     * ready replaces an earlier one.
     */
    private var pendingRunnable: Runnable? = null
    /**
     * Stays -1 until the first successful open, then lets openCamera tell a camera switch from a
     * repeated request.
     */
    private var cameraId = -1

    /**
     * Blocks a second capture while one is in flight. The JPEG callback in takePicture is what
     * clears it.
     */
    private var takingPicture = false

    override val isOpened
        get() = camera != null

    override val isPreviewing
        get() = previewing

    private var previewing = false

    init {
        super.setSurfaceTextureListener(PreviewSurfaceListener(this))
    }

    /** A preview frame from the camera, handed to every frame callback. */
    internal fun dispatchFrame(data: ByteArray) {
        val size = previewSize
        // Iterates over a copy, so a callback may add or remove callbacks during dispatch without
        // a ConcurrentModificationException.
        for (callback in ArrayList(frameCallbacks)) {
            callback.onFrame(data, size)
        }
    }

    /** The texture is ready: an open request that waited for it runs now. */
    internal fun onSurfaceReady(width: Int, height: Int) {
        surfaceSize.setSize(width, height)
        // Cleared before posting, so the same request is not replayed when the surface becomes
        // ready again.
        pendingRunnable?.let {
            pendingRunnable = null
            CameraManager.handler?.post(it)
        }
    }

    internal fun onSurfaceGone() {
        close()
    }

    /**
     * Stops replacement of the listener that init installed. init calls super directly to get past
     * this throw.
     */
    override fun setSurfaceTextureListener(listener: TextureView.SurfaceTextureListener?) {
        throw UnsupportedOperationException("Do not call this for Camera1")
    }

    private fun getActivityOrientation(): Int {
        // Requires the view's context to be an Activity, otherwise the cast throws
        // ClassCastException.
        return (context as Activity).windowManager.defaultDisplay.rotation
    }

    private fun getBestFocusMode(): String {
        val cameraParams = camera!!.parameters
        val focusModes = cameraParams.supportedFocusModes
        // Falls back to the first supported mode when none of the preferred ones is offered. An
        // empty supported list would throw here.
        return FOCUS_MODES.find { focusModes.contains(it.first) }?.first
            ?: focusModes[0]
    }

    fun calculateCameraOrientation(cameraId: Int): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val rotation = getActivityOrientation()
        val degrees = when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Standard Camera1 compensation, with front cameras mirrored. A back sensor at 90 with the
        // display at ROTATION_90 gives (90-90+360)%360 = 0. A front sensor at 270 with ROTATION_0
        // gives (360-270)%360 = 90.
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
    }

    fun stopPreview() {
        val camera = camera
        if (camera == null || !previewing) {
            return
        }
        try {
            camera.stopPreview()
            // The flag changes only when the camera call succeeds, so a failed call leaves the
            // state as it was. The guard makes repeated calls no-ops.
            previewing = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun startPreview() {
        val camera = camera
        if (camera == null || previewing) {
            return
        }
        try {
            camera.startPreview()
            previewing = true
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun takePicture(callback: CameraDriver.FrameFilter) {
        if (!isOpened) {
            return
        }
        if (takingPicture) {
            return
        }
        takingPicture = true
        // Only the JPEG callback is given. Camera1 stops the preview after a capture, so the
        // preview is restarted and the guard lifted only when the filter's accept returns true.
        camera?.takePicture(null, null, { data, _ ->
            if (callback.accept(data, orientationDegrees)) {
                camera?.startPreview()
                previewing = true
                takingPicture = false
            }
        })
    }

    override fun close() {
        // Runs on the camera handler, so it is ordered after any open task already posted.
        // isOpened stays true until this task runs.
        CameraManager.handler?.post {
            if (!isOpened) {
                return@post
            }
            camera?.apply {
                // Listeners are detached before release, so no frame or error callback reaches a
                // released camera.
                setErrorCallback(null)
                setPreviewCallback(null)
                // Calls the view's stopPreview rather than Camera.stopPreview, so the previewing
                // flag is reset too.
                this@CameraPreviewView.stopPreview()
                release()
            }
            camera = null
            takingPicture = false
        }
    }

    override fun addPreviewCallback(callback: CameraDriver.FrameCallback) {
        if (frameCallbacks.contains(callback)) {
            return
        }
        // The first registration attaches the camera callback. With the camera not yet open,
        // openCamera attaches it later once callbacks exist.
        if (frameCallbacks.isEmpty()) {
            camera?.apply {
                setPreviewCallback(previewCallback)
            }
        }
        frameCallbacks.add(callback)
    }

    override fun removePreviewCallback(callback: CameraDriver.FrameCallback) {
        if (!frameCallbacks.contains(callback)) {
            return
        }
        frameCallbacks.remove(callback)
        // Removing the last callback detaches the camera callback, so frames stop being delivered.
        if (frameCallbacks.isEmpty()) {
            camera?.apply {
                setPreviewCallback(null)
            }
        }
    }

    override val supportedCameraIds: CameraDriver.CameraPoint
        get() {
            val info = Camera.CameraInfo()
            val numCameras = Camera.getNumberOfCameras()
            var backID = -1
            var frontID = -1
            // When several cameras face the same way, the highest index wins.
            for (i in 0 until numCameras) {
                Camera.getCameraInfo(i, info)
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    backID = i
                } else if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    frontID = i
                }
            }
            // Only the first scan is cached, although the loop above reruns on every access.
            if (cameraIds == null) {
                cameraIds = CameraDriver.CameraPoint(backID, frontID)
            }
            return cameraIds!!
        }

    override fun openCamera(
        cameraId: Int,
        width: Int,
        flashMode: String,
        openCallback: (Boolean) -> Unit
    ) {
        CameraManager.handler?.post(Runnable {
            // Without a texture there is nothing to preview into, so the request is parked for
            // onSurfaceReady.
            surfaceTexture ?: run {
                pendingRunnable = Runnable { openCamera(cameraId, width, flashMode, openCallback) }
                return@Runnable
            }
            if (isOpened) {
                // close and the recursive openCamera post to the same handler in that order, so
                // the old camera is released before the new one opens. Asking again for the camera
                // already open does nothing, and openCallback is not called.
                if (this.cameraId != cameraId) {
                    close()
                    openCamera(cameraId, width, flashMode, openCallback)
                }
                return@Runnable
            }
            _orientationDegrees = calculateCameraOrientation(cameraId)
            try {
                camera = Camera.open(cameraId)
            } catch (e: Throwable) {
                e.printStackTrace()
                // Failure is reported on the camera handler's thread, while success further down
                // is posted to the main thread.
                openCallback(false)
                camera?.release()
                camera = null
                return@Runnable
            }
            camera?.setDisplayOrientation(_orientationDegrees)
            fixedSurfaceSize.setSize(
                width,
                ((width.toFloat() / surfaceSize.width) * surfaceSize.height).toInt()
            )
            camera?.updateParameters {
                val previewSize = chooseOptimalSize(
                    surfaceSize.width, surfaceSize.height,
                    _orientationDegrees, width, supportedPreviewSizes
                )
                setPreviewSize(previewSize.width, previewSize.height)
                val jpegThumbnailSize = chooseOptimalSize(
                    surfaceSize.width, surfaceSize.height,
                    _orientationDegrees, width, supportedJpegThumbnailSizes
                )
                setJpegThumbnailSize(jpegThumbnailSize.width, jpegThumbnailSize.height)
                // Passing the chosen preview size as target lets the picture keep its aspect ratio
                // when a matching size exists.
                val pictureSize = chooseOptimalSize(
                    surfaceSize.width, surfaceSize.height,
                    _orientationDegrees, width, supportedPictureSizes,
                    previewSize
                )
                setPictureSize(pictureSize.width, pictureSize.height)
                if (supportedPreviewFormats.contains(ImageFormat.NV21)) {
                    previewFormat = ImageFormat.NV21
                }
                // 设置聚焦模式
                focusMode = getBestFocusMode()
                // 设置闪光灯模式
                if (supportedFlashModes != null && supportedFlashModes.contains(flashMode)) {
                    this.flashMode = flashMode
                }
                // 计算一个最佳的矩阵
                post {
                    // setTransform runs through View.post on the view's thread, using the preview
                    // size chosen above.
                    setTransform(
                        computeTransform(
                            previewSize, _orientationDegrees,
                            surfaceSize.width, surfaceSize.height
                        )
                    )
                }
            }
            // The texture is attached before startPreview, because Camera1 needs a preview target
            // before it can start.
            camera?.setPreviewTexture(surfaceTexture)
            camera?.setErrorCallback(errorCallback)
            // 开始预览
            startPreview()
            this.cameraId = cameraId
            // Attaches the camera callback for frame callbacks that were registered while no
            // camera was open.
            if (frameCallbacks.isNotEmpty()) {
                camera?.setPreviewCallback(previewCallback)
            }
            MainThreadHandler.getHandler().post {
                openCallback(true)
            }
        })
    }

    override fun setOneShotFrameCallback(callback: CameraDriver.FrameCallback) {
        // Focus is triggered with an empty callback. The one-shot frame doesn't wait for focus and
        // is taken from the next preview frame.
        autoFocus(object : CameraDriver.AutoFocusCallback {
            override fun onAutoFocus(success: Boolean) {

            }
        })
        camera?.setOneShotPreviewCallback { data, _ ->
            data?.apply {
                // Reads previewSize when the frame arrives, not when the callback is registered.
                callback.onFrame(this, previewSize)
            }
        }
    }

    override fun autoFocus(callback: CameraDriver.AutoFocusCallback?) {
        if (!isOpened) {
            return
        }
        try {
            // 当前模式是否支持自动聚焦
            val canFocusAuto = FOCUS_MODES.find {
                it.first == camera!!.parameters.focusMode
            }?.second ?: false
            if (canFocusAuto) {
                camera?.autoFocus { success, _ ->
                    callback?.onAutoFocus(success)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getFlashMode() =
        camera?.parameters?.flashMode ?: ""

    override fun setFlashMode(flashMode: String) {
        if (!isOpened) {
            return
        }
        camera?.updateParameters {
            // getFlashMode fetches its own copy of the parameters. An early return here still lets
            // updateParameters write the unchanged copy back.
            if (getFlashMode() == flashMode) {
                return@updateParameters
            }
            stopPreview()
            // The preview is stopped and restarted around the change even when the requested mode
            // is unsupported and left unset.
            if (supportedFlashModes != null && supportedFlashModes.contains(flashMode)) {
                this.flashMode = flashMode
            }
            startPreview()
        }
    }

    val maxZoom: Int
        get() {
            if (!isOpened) {
                // A closed camera reports 0, unlike the 1 given by an open camera that has no zoom
                // ratios.
                return 0
            }
            camera?.parameters?.let { parameters ->
                val maxRatio = parameters.zoomRatios?.maxOrNull()
                if (maxRatio != null) {
                    // Zoom ratios are in hundredths, so integer division by 100 turns a largest
                    // ratio of 400 into 4. When there are no zoom ratios, 1 is returned
                    // instead.
                    return maxRatio / 100
                }
            }
            return 1
        }

    override fun zoom(value: Float): Float {
        if (!isOpened) {
            return 1f
        }
        val maxZoom = this.maxZoom
        // Clamps the request to [1, maxZoom]. For example, 0.5 becomes 1, and 10 with maxZoom 4
        // becomes 4. The clamped scale is returned even when the camera doesn't support zoom.
        val scale = Math.min(Math.max(value, 1f), maxZoom.toFloat())
        camera?.updateParameters {
            if (isZoomSupported) {
                // Inside updateParameters the receiver is Camera.Parameters; the zoom index is the
                // last one whose ratio (in hundredths) does not exceed the scale. For example,
                // ratios 100..400 over 40 steps and a scale of 2.5 give the index of ratio 250.
                this.zoom = zoomRatios.indexOfLast { it <= scale * 100 }.coerceAtLeast(0)
            }
        }
        return scale
    }

    /** Fits the running preview to the view's current size. */
    fun updateTransform() {
        // Uses the view's current width and height rather than surfaceSize, and does nothing while
        // the camera is closed.
        val size = camera?.parameters?.previewSize ?: return
        post { setTransform(computeTransform(size, _orientationDegrees, width, height)) }
    }

    fun computeTransform(
        previewSize: Camera.Size,
        displayOrientation: Int,
        viewWidth: Int,
        viewHeight: Int
    ): Matrix {
        // At 90 or 270 degrees the sensor frame is sideways relative to the view, so width and
        // height are swapped before scaling.
        val previewSize = if (displayOrientation != 0 && displayOrientation != 180) {
            CameraDriver.CameraSize(previewSize.height, previewSize.width)
        } else {
            CameraDriver.CameraSize(previewSize.width, previewSize.height)
        }
        val matrix = Matrix()
        val scaleX = viewWidth.toFloat() / previewSize.width
        val scaleY = viewHeight.toFloat() / previewSize.height
        // The larger scale makes the preview cover the whole view, and the overflow is cropped
        // equally on both sides. For example, preview 720x1280 in a 1080x2160 view gives scale
        // max(1.5, 1.6875) = 1.6875 and a scaled size of 1215x2160.
        val scale = Math.max(scaleX, scaleY)
        val scaleWidth = previewSize.width * scale
        val scaleHeight = previewSize.height * scale
        // TextureView stretches its content to the view bounds, and mapping the view rect onto the
        // centred scaled rect undoes that. For the 1215x2160 case the horizontal span runs from
        // -67.5 to 1147.5.
        matrix.setRectToRect(
            RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat()),
            RectF(
                -(scaleWidth - viewWidth) / 2, -(scaleHeight - viewHeight) / 2,
                (scaleWidth + viewWidth) / 2, (scaleHeight + viewHeight) / 2
            ),
            Matrix.ScaleToFit.FILL
        )
        return matrix
    }

    fun chooseOptimalSize(
        surfaceWidth: Int, surfaceHeight: Int, displayOrientation: Int,
        width: Int, choices: List<Camera.Size>, target: Camera.Size? = null
    ): Camera.Size {
        // Target height from the surface aspect: width 720 on a 1080x1920 surface gives 1280.
        val height = (width * 1.0f / surfaceWidth * surfaceHeight).toInt()
        var result = target
        // A target found in choices is returned as is. Otherwise the first choice with the same
        // proportions whose short side reaches max(width, height) is used.
        if (target != null && !choices.contains(target)) {

            // 重试，尽可能保持原比例
            result = choices
                .filter { (it.width.toFloat() / target.width) == (it.height.toFloat() / target.height) }
                .filter { minOf(it.width, it.height) >= maxOf(width, height) }
                .firstOrNull()
        }
        if (result != null) {
            return result
        }
        val temp = ArrayList<IndexedSize>()
        // Sizes are turned into display orientation, so width and height are compared the way the
        // user sees them.
        if (displayOrientation == 0 || displayOrientation == 180) {
            choices.forEachIndexed { index, size -> temp += IndexedSize(index, size.width, size.height) }
        } else {
            choices.forEachIndexed { index, size -> temp += IndexedSize(index, size.height, size.width) }
        }
        // 先过滤掉不满足最小值的所有
        val availables = temp.filter { minOf(it.width, it.height) >= width }
            .sortedWith(Comparator { o1, o2 ->
                val value1 = minOf(o1.width, o1.height).let {
                    // Score is long side times (short side minus width plus 1), sorted ascending,
                    // so the last entry scores highest.
                    maxOf(o1.width, o1.height) * (it - width + 1)
                }
                val value2 = minOf(o2.width, o2.height).let {
                    maxOf(o2.width, o2.height) * (it - width + 1)
                }
                return@Comparator Integer.compare(value1, value2)
            })
        // 优先取宽高都满足要求的尺寸
        var indexedResult = availables.filter { it.width >= width && it.height >= height }
            .run { if (isNotEmpty()) last() else null }
        if (null != indexedResult) {
            return choices[indexedResult.index]
        }
        // 否则取满足最小边要求的尺寸
        indexedResult = availables.lastOrNull()
        if (null != indexedResult) {
            return choices[indexedResult.index]
        }
        // When nothing reaches the minimum, the last size in camera order is taken. Empty choices
        // would make last() throw.
        return choices[temp.last().index]
    }

    /**
     * Keeps the index into choices, so the camera's own Camera.Size comes back even when width and
     * height were swapped.
     */
    private class IndexedSize(val index: Int, width: Int, height: Int)
            : CameraDriver.CameraSize(width, height)
}

/** Reads the camera's parameters, lets block change them, and sets them back. */
@Suppress("DEPRECATION")
private inline fun Camera.updateParameters(block: Camera.Parameters.() -> Unit) {
    val params = parameters
    params.block()
    // The block edits a fetched copy, so nothing takes effect until this assignment. A value the
    // camera rejects makes setParameters throw, and nothing here catches it.
    parameters = params
}
