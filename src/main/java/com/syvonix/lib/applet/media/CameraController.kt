/*
 * Controls one camera through a CameraDriver, posting the driver work onto cameraHandler so that
 * opens, closes, focus, flash and recording run in order on that handler's thread. initialize must
 * come first: it stores the driver and the media dirs, and without it openCamera reports false and
 * photo or video paths cannot be built. Opening posts a CameraOpenTask that picks the front or
 * back id; on success it records facing, quality and flash, starts a repeating autofocus loop and
 * runs any queued pending task. Preview frames go to frameListener, decoded codes go through
 * ScanDecoder to resultListener, photos are rotated, scaled and center-cropped to fixedSurfaceSize
 * before being saved as JPEG, and recorded frames pass through a per-facing TransformPipeline into
 * an AvManager.
 */
package com.syvonix.lib.applet.media

import com.syvonix.lib.applet.media.camera2.CameraPreviewView
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import com.syvonix.lib.applet.media.encoder.AvManager
import com.syvonix.lib.applet.media.transform.AspectFilter
import com.syvonix.lib.applet.media.transform.BaseFilter
import com.syvonix.lib.applet.media.transform.CropFilter
import com.syvonix.lib.applet.media.transform.MirrorFilter
import com.syvonix.lib.applet.media.transform.RotateFilter
import com.syvonix.lib.applet.media.transform.ScaleFilter
import com.syvonix.lib.applet.media.transform.TransformPipeline
import com.syvonix.lib.applet.model.CameraParams
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.camera.ScanDecoder
import com.syvonix.lib.applet.support.isNotTrue
import com.google.zxing.Result
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference

internal class CameraController(override val cameraId: Int, context: Context, val cameraHandler: Handler) :
    Camera {

    /**
     * Held weakly; close clears it, after which getContext and reopen throw on their !! access.
     */
    private val contextRef = WeakReference(context)
    private var scanDecoder: ScanDecoder? = null
    /**
     * Either "front" or "back", set only after a successful open in CameraOpenTask; getPipeline
     * picks backPipeline only for "back".
     */
    private var cameraFacing: String? = null
    private var camera: CameraDriver? = null
    private var started: Boolean = false
    private var scanCodeMode: Boolean = false
    /**
     * The flash mode last applied; setFlashMode can store "torch" here, and stopRecord reapplies
     * it when it is "on" or "auto".
     */
    private var flashMode: String = "off"
    private var quality: String = "medium"
    private var mFrameSize: String? = null
    private var params: CameraParams? = null
    /**
     * True exactly while fCallback is queued on cameraHandler by scheduleDelayedStop.
     */
    private var delayedStop: Boolean = false

    /**
     * Runs 3000 ms after a successful focus; if the camera is still previewing and the flag is
     * still set it focuses again, so focusing repeats about every 3 s while it keeps succeeding.
     */
    private val fCallback = Runnable {
        if (!isCameraOpen()) {
            return@Runnable
        }
        if (!isDelayedStopPending()) {
            return@Runnable
        }
        camera?.autoFocus(stateListener)
        cancelDelayedStop()
    }

    /**
     * The RGBA buffer takes 4 bytes per pixel and is allocated on the first frame, then reused; a
     * 1280x720 frame gives 3,686,400 bytes. stopPreview nulls it, so the next frame sizes it anew.
     */
    private val previewFrameCallback = object : CameraDriver.FrameCallback {
        override fun onFrame(nv21Frame: ByteArray, frameSize: CameraDriver.CameraSize) {
            if (nv21Buffer == null) {
                nv21Buffer = ByteArray(frameSize.width * frameSize.height * 4)
            }
            YuvUtil.convertNv21ToRgba(
                nv21Frame,
                nv21Buffer!!,
                frameSize.width,
                frameSize.height
            )
            frameListener?.onPreviewFrame(nv21Frame, frameSize.width, frameSize.height)
        }
    }

    /**
     * Drives the focus loop: success schedules a refocus in 3 s, failure cancels that and retries
     * at once by posting a new autofocus. Once the camera stops previewing, results are ignored
     * and the loop ends.
     */
    private val stateListener: CameraDriver.AutoFocusCallback = object : CameraDriver.AutoFocusCallback {
        override fun onAutoFocus(success: Boolean) {
            if (!isCameraOpen()) {
                return
            }
            if (success) {
                scheduleDelayedStop()
            } else {
                cancelDelayedStop()
                cameraHandler.post(PreviewCallbackTask())
            }
        }

        private inner class PreviewCallbackTask : Runnable {
            override fun run() {
                camera?.autoFocus(this@CameraController.stateListener)
            }
        }
    }

    /**
     * Forwards each decoded Result to the registered resultListener, if there is one.
     */
    private val scanResultListener = object : ScanDecoder.ScanCallback {
        override fun onScanResult(result: Result): Boolean {
            resultListener?.onScanResult(result)
            return true
        }
    }

    private fun isDelayedStopPending(): Boolean {
        return delayedStop
    }

    /**
     * Paired with cancelDelayedStop, so the flag and the queued fCallback always change together.
     */
    private fun scheduleDelayedStop() {
        delayedStop = true
        cameraHandler.postDelayed(fCallback, 3000)
    }

    private fun cancelDelayedStop() {
        delayedStop = false
        cameraHandler.removeCallbacks(fCallback)
    }

    /**
     * Posted, so the scanner is released only after work already queued on cameraHandler.
     */
    override fun stopScanning() {
        cameraHandler.post { releaseScanner() }
    }

    /** Ends this camera for good: closes it and drops what it holds. */
    override fun release() {
        close()
    }

    private fun releaseScanner() {
        scanDecoder?.stop()
        scanDecoder = null
    }

    private var nv21Buffer: ByteArray? = null

    private var frameListener: Camera.PreviewCallback? = null

    private var resultListener: Camera.ScanCallback? = null

    /**
     * Run once after the next successful open, then cleared; startPreview uses it to reattach the
     * recorder after switching cameras.
     */
    private var pendingTask: Runnable? = null

    private var recorder: AvManager? = null

    private fun assignPendingTask(runnable: Runnable?) {
        pendingTask = runnable
    }

    fun isStarted(): Boolean {
        return started
    }

    /**
     * Returns early in scan-code mode. Otherwise it closes the camera on the handler, queues a
     * task that rebuilds the pipeline and reattaches the recorder if recording, and opens the
     * opposite facing: "back" becomes "front", anything else, including null, becomes "back".
     */
    override fun startPreview() {
        if (isPreviewing()) return
        cameraHandler.post {
            closeCamera()
            if (isRecording()) {
                assignPendingTask {
                    recorder!!.frameListener.filter = getPipeline()
                    camera?.addPreviewCallback(recorder!!.frameListener)
                }
            }
            val facing = if (cameraBackFacing() == "back") "front" else "back"
            openCamera(facing, params?.resolution ?: "medium", flashMode)
        }
    }

    /**
     * Runs on the caller's thread and detaches only previewFrameCallback; a recorder's frame
     * listener stays attached.
     */
    override fun stopPreview() {
        camera?.removePreviewCallback(previewFrameCallback)
        nv21Buffer = null
        frameListener = null
    }


    /**
     * Acts only when started was set by startRecording. It reopens with the last facing, quality
     * and flash, restarts the scanner in scan mode on success, and clears started after the
     * callback whatever the outcome; with no facing recorded the callback is never invoked.
     */
    override fun resumeCamera(callback: ((Boolean) -> Unit)?) {
        if (!started) return
        cameraFacing?.let { facing ->
            openCamera(facing, quality, flashMode) {
                if (it && scanCodeMode) {
                    startScanning(getContext())
                }
                callback?.invoke(it)
                started = false
            }
        }
    }

    override fun takePhoto(quality: String, onTaken: Camera.CaptureCallback) {
        // isScanning is true whenever a driver is set, so without a driver this returns with no
        // callback at all.
        if (!isScanning()) return
        // Maps the quality name to a JPEG quality of 0 to 100: "high" 90, "normal" 75, "low" 60,
        // anything else 75.
        val q = when (quality) {
            "high" -> 90
            "normal" -> 75
            "low" -> 60
            else -> 75
        }
        cameraHandler.post {
            camera?.takePicture(object : CameraDriver.FrameFilter {
                override fun accept(jpeg: ByteArray, rotation: Int): Boolean {
                    try {
                        val previewSize = camera!!.fixedSurfaceSize

                        val source = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
                        val matrix = Matrix()
                        // The front image is rotated -90 degrees and mirrored horizontally; the
                        // back image is rotated 90 degrees.
                        if (cameraFacing == "front") {
                            matrix.postRotate(-90f, source.width / 2f, source.height / 2f)
                            matrix.postScale(-1f, 1f)
                        } else {
                            matrix.postRotate(90f, source.width / 2f, source.height / 2f)
                        }
                        val tBitmap: Bitmap = Bitmap.createBitmap(
                            source, 0, 0, source.width, source.height, matrix, true
                        )
                        source.recycle()

                        // For rotations other than 0 and 180, width and height are swapped before
                        // fitting.
                        val (preWidth, preHeight) = if (rotation != 0 && rotation != 180) {
                            source.height to source.width
                        } else {
                            source.width to source.height
                        }

                        // Takes the larger ratio so the scaled image covers the preview in both
                        // directions, then crops the center. Preview 1080x1920 and image 3024x4032
                        // give ratios 0.357 and 0.476, so 1440x1920 and dstX (1440-1080)/2 = 180,
                        // dstY 0.
                        val sf = maxOf(previewSize.width.toFloat() / preWidth, previewSize.height.toFloat() / preHeight)
                        val scaleWidth: Int = (preWidth * sf).toInt()
                        val scaleHeight: Int = (preHeight * sf).toInt()
                        val scaledBitmap =
                            Bitmap.createScaledBitmap(tBitmap, scaleWidth, scaleHeight, true)
                        tBitmap.recycle()

                        val dstX = (scaledBitmap.width - previewSize.width) / 2
                        val dstY = (scaledBitmap.height - previewSize.height) / 2
                        val bitmap = Bitmap.createBitmap(
                            scaledBitmap, dstX, dstY, previewSize.width, previewSize.height
                        )
                        scaledBitmap.recycle()

                        // Named by the current time in milliseconds; photoDir reads the lateinit
                        // config, so initialize must have run.
                        val saveFile = File(photoDir, "${System.currentTimeMillis()}.jpg")
                        FileOutputStream(saveFile).use { outputStream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, q, outputStream)
                            outputStream.flush()
                        }
                        // Any failure above goes to onError instead; accept returns true in both
                        // cases.
                        onTaken.onSuccess(saveFile.absolutePath)

                        bitmap.recycle()
                    } catch (th: Throwable) {
                        th.printStackTrace()
                        onTaken.onError(th)
                    }
                    return true
                }
            })
        }
    }

    /**
     * Does nothing when no recorder exists. On the handler it first detaches the recorder's frame
     * listener so no more frames reach the stopping encoder, then resets both pipelines and
     * reapplies "on" or "auto" flash, which startRecord may have turned into torch or off.
     */
    override fun stopRecord(callback: Camera.RecordCallback?) {
        if (!isRecording()) return
        cameraHandler.post {
            if (recorder == null) return@post
            camera?.removePreviewCallback(recorder!!.frameListener)
            // The recorder is cleared in both the success and the error path. With no callback the
            // finished file is deleted.
            recorder?.stop(onSuccess = { path ->
                if (callback == null) {
                    // nobody takes the recording, discard the file
                    File(path).delete()
                } else {
                    callback.onSuccess(path)
                }
                recorder = null
            }, onError = {
                recorder = null
                callback?.onError(it)
            })
            backPipeline.reset()
            frontPipeline.reset()
            if (flashMode == "on" || flashMode == "auto") {
                camera?.setFlashMode(flashMode)
            }
        }
    }

    override fun setScanCallback(listener: Camera.ScanCallback) {
        resultListener = listener
    }

    /**
     * If the camera is not open yet, the call repeats after 1000 ms on the caller's looper until
     * the check passes; on a thread without a looper the listener is only stored.
     */
    override fun setPreviewCallback(frameListener: Camera.PreviewCallback) {
        this.frameListener = frameListener
        if (camera != null && !camera!!.isOpened.isNotTrue()) {
            camera?.addPreviewCallback(previewFrameCallback)
        } else {
            Looper.myLooper()?.let {
                Handler(it).postDelayed({
                    setPreviewCallback(frameListener)
                }, 1000)
            }
        }
    }

    /**
     * Reports only that a driver is set, not that a ScanDecoder runs; takePhoto, initialize and
     * openCamera use it as that gate.
     */
    override fun isScanning(): Boolean {
        return camera != null
    }

    override fun isRecording(): Boolean {
        return recorder != null
    }

    /**
     * Stores params and normalizes the frame size, empty or null falling back to "medium". In
     * scan-code mode the back camera is always used and "on" or "torch" become "torch"; a null
     * flash becomes an empty string.
     */
    override fun open(context: Context, params: CameraParams, openResult: (Boolean) -> Unit) {
        this.params = params
        this.scanCodeMode = params.isScanCodeMode
        val frameSize = params.frameSize
        if (!frameSize.isNullOrEmpty()) {
            setSavePath(frameSize)
        } else {
            setSavePath("medium")
        }
        val (deviceId, flash) = if (scanCodeMode) {
            "back" to (when (params.flash) {
                "on", "torch" -> "torch"
                else -> params.flash.orEmpty()
            })
        } else {
            params.devicePositionCompat.orEmpty() to params.flash.orEmpty()
        }
        openCamera(deviceId, params.resolution ?: "medium", flash) {
            if (it && params.isScanCodeMode) {
                startScanning(context)
            }
            openResult(it)
        }
    }

    /**
     * Yields the frame size normalized by setSavePath.
     */
    override val photoPath: String?
        get() = mFrameSize

    /**
     * Yields the current facing string.
     */
    override val videoPath: String?
        get() = cameraBackFacing()

    /**
     * Reports scan-code mode from params, false before open and after close.
     */
    override fun isPreviewing(): Boolean {
        return params?.isScanCodeMode ?: false
    }

    /**
     * Does nothing when already started or when the camera is not previewing. It stops any running
     * recording and, in scan mode, the scanner, then closes the camera and sets started, which
     * resumeCamera and startRecord later use to reopen.
     */
    override fun startRecording() {
        if (isStarted()) return
        if (!isCameraOpen()) return
        if (isRecording()) {
            stopRecord()
        }
        if (scanCodeMode) {
            cameraHandler.post {
                releaseScanner()
            }
        }
        cameraHandler.post {
            closeCamera()
            started = true
        }
    }

    /**
     * Keeps "small", "medium" or "large" as given; any other value, such as "xl", becomes
     * "medium".
     */
    override fun setSavePath(frameSize: String) {
        this.mFrameSize = when (frameSize) {
            "medium", "large", "small" -> frameSize
            else -> "medium"
        }
        FLog.d(TAG, "setFrameSize frameSize=${frameSize} mFrameSize=${mFrameSize}")
    }

    /**
     * Posted, and skipped if the camera is not previewing by the time it runs.
     */
    override fun setZoom(zoom: Float) {
        cameraHandler.post {
            if (!isCameraOpen()) return@post
            camera?.zoom(zoom)
        }
    }

    /**
     * Only the first driver is kept: a second call while one is set returns without storing config
     * or calling onPrepared. onPrepared is posted, so it runs after queued handler work.
     */
    override fun initialize(
        camera: CameraDriver,
        config: Camera.MediaDirs,
        onPrepared: Camera.CameraReadyCallback
    ) {
        if (!isScanning()) this.camera = camera else return
        this.config = config
        cameraHandler.post {
            onPrepared.onCameraReady(this@CameraController)
        }
    }

    /**
     * Needs a driver set, as camera is read with !!.
     */
    private fun startScanning(context: Context) {
        val decoder = ScanDecoder(context, camera!!, true, true)
        scanDecoder = decoder
        decoder.start(scanResultListener)
    }

    fun getContext(): Context {
        return contextRef.get()!!
    }

    /**
     * Flash is switched off before closing, so a torch set for scanning or recording goes dark.
     */
    private fun closeCamera() {
        camera?.apply {
            setFlashMode("off")
            close()
        }
    }

    /**
     * Reports false at once when no driver is set. The render size comes from resolutionMap, so
     * "high" gives 1080 and an unknown name such as "ultra" gives 720.
     */
    fun openCamera(position: String, quality: String, flash: String, callback: ((Boolean) -> Unit)? = null) {
        if (!isScanning()) {
            callback?.invoke(false)
            return
        }
        val renderSize = resolutionMap[quality] ?: 720
        val action = CameraOpenTask(position, quality, flash, callback, renderSize)
        cameraHandler.post(action)
    }

    private object StatusLogCallback : (Boolean) -> Unit {
        override fun invoke(status: Boolean) {
            FLog.d(TAG, "updateStatus reopen camera: $status")
        }
    }

    /**
     * closeCamera runs on the caller's thread; open then needs context and params still set, so
     * after close both !! reads throw.
     */
    override fun reopen() {
        closeCamera()
        open(contextRef.get()!!, params!!, StatusLogCallback)
    }

    /**
     * Resolves the facing to a driver id: "front" uses ids.y and "back" uses ids.x, each only when
     * its validity check passes; any other facing reports false.
     */
    private inner class CameraOpenTask(
        private val facing: String,
        private val quality: String,
        private val flash: String,
        private val callback: ((Boolean) -> Unit)?,
        private val targetSize: Int
    ) : Runnable {
        override fun run() {
            val c = camera ?: return
            val ids = c.supportedCameraIds
            val onResult = { status: Boolean ->
                if (status) {
                    cameraFacing = facing
                    this@CameraController.quality = quality
                    flashMode = flash
                    c.autoFocus(stateListener)
                    pendingTask?.run()
                    pendingTask = null
                }
                callback?.invoke(status)
                Unit
            }
            when (facing) {
                "front" -> if (ids.isYValid()) {
                    c.openCamera(ids.y, targetSize, flash, onResult)
                } else {
                    onResult(false)
                }
                "back" -> if (ids.isXValid()) {
                    c.openCamera(ids.x, targetSize, flash, onResult)
                } else {
                    onResult(false)
                }
                else -> onResult(false)
            }
        }
    }

    /**
     * If startRecording closed the camera, it is reopened first and recording starts in the reopen
     * callback; otherwise recording starts directly.
     */
    override fun startRecord() {
        fun doStartRecording() {
            if (!isCameraOpen()) return
            if (isRecording()) return
            cameraHandler.post {
                // "on" lights the torch for the whole recording; "auto" reads one light sensor
                // sample, below 50 uses the torch and otherwise switches off, then unregisters.
                when (flashMode) {
                    "on" -> camera?.setFlashMode("torch")
                    "auto" -> {
                        val manager = contextRef.get()?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
                        manager?.apply {
                            val listener = object : SensorEventListener {
                                override fun onSensorChanged(event: SensorEvent?) {
                                    if (event != null) {
                                        val light = event.values[0]
                                        camera?.setFlashMode(if (light < 50) "torch" else "off")
                                        unregisterListener(this)
                                    }
                                }

                                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                                }
                            }
                            // The last argument is the sampling period in microseconds, 10000
                            // being 10 ms.
                            registerListener(
                                listener,
                                getDefaultSensor(Sensor.TYPE_LIGHT),
                                10000
                            )
                        }
                    }
                }

                // The encoder size is predicted by the pipeline from the raw preview size; the
                // filter is set before the listener is attached, so the first frame already passes
                // through it.
                val videoFile = File(videoDir, "${System.currentTimeMillis()}.mp4")
                val ps = computeSizes().second
                val converter = getPipeline()
                val targetSize = converter.predictSize(ps.width, ps.height)
                recorder = AvManager(contextRef.get()!!)
                recorder?.start(videoFile.absolutePath, targetSize.width, targetSize.height)
                recorder!!.frameListener.filter = converter
                camera?.addPreviewCallback(recorder!!.frameListener)
            }
        }
        if (isStarted()) {
            resumeCamera {
                doStartRecording()
            }
        } else {
            doStartRecording()
        }
    }

    override fun updateLayout() {
        (camera as? CameraPreviewView)?.updateTransform()
    }

    /**
     * In scan-code mode "on" and "torch" are stored and applied as "torch"; other modes pass
     * through unchanged.
     */
    override fun setFlashMode(flashMode: String) {
        cameraHandler.post {
            if (!isCameraOpen()) return@post
            val targetMode = when {
                isPreviewing() && (flashMode == "on" || flashMode == "torch") -> "torch"
                else -> flashMode
            }
            camera?.setFlashMode(targetMode)
            this.flashMode = targetMode
        }
    }

    /**
     * Runs in order on the handler: stops the decoder, closes the camera, stops any recording,
     * then drops references; afterwards openCamera fails until initialize is called again.
     */
    override fun close() {
        cameraHandler.post {
            scanDecoder?.stop()
            closeCamera()
            if (isRecording()) stopRecord()
            contextRef.clear()
            params = null
            scanDecoder = null
            pendingTask = null
            camera = null
        }
    }

    /**
     * These filter objects are shared by both pipelines; getPipeline reconfigures zoomFilter and
     * cropFilter on each call, so the settings reach whichever pipeline it returns.
     */
    private val baseFilter = BaseFilter()
    private val rotate90Filter = RotateFilter(90)
    private val rotate270Filter = RotateFilter(270)
    private val zoomFilter = ScaleFilter()
    private val cropFilter = CropFilter(1, 1)
    private val aspectFilter = AspectFilter()
    private val mirrorFilter = MirrorFilter()

    /**
     * The back chain rotates by 90 degrees; the front chain rotates by 270 degrees and mirrors
     * before the aspect step.
     */
    private val backPipeline = TransformPipeline(
        mutableListOf(
            baseFilter,
            rotate90Filter,
            zoomFilter,
            cropFilter,
            aspectFilter
        ),
        TransformPipeline.DebugDumper(
            context
        )
    )
    private val frontPipeline = TransformPipeline(
        mutableListOf(
            baseFilter,
            rotate270Filter,
            zoomFilter,
            cropFilter,
            mirrorFilter,
            aspectFilter
        ),
        TransformPipeline.DebugDumper(
            context
        )
    )


    /**
     * Set by initialize; photoDir and videoDir read it and throw if initialize has not stored it.
     */
    private lateinit var config: Camera.MediaDirs

    private val photoDir: File
        get() = config.photoDir

    private val videoDir: File
        get() = config.videoDir

    private fun cameraBackFacing(): String? {
        return cameraFacing
    }

    private fun isCameraOpen(): Boolean {
        return camera?.isPreviewing ?: false
    }

    /**
     * Sets zoom to the computed scale and crop to the computed size before choosing the pipeline
     * by facing; any facing other than "back" gets the front pipeline.
     */
    private fun getPipeline(): TransformPipeline {
        val sizes = computeSizes()
        zoomFilter.setScale(sizes.third)
        cropFilter.setSize(sizes.first.width, sizes.first.height)
        return when(cameraFacing) {
            "back" ->  backPipeline
            else -> frontPipeline
        }
    }

    private fun computeSizes(): Triple<CameraDriver.CameraSize, CameraDriver.CameraSize, Float> {
        return computeVideoSizes()
    }

    /**
     * Swaps the preview to portrait, scales by the fixed surface width over the swapped width and
     * rounds the crop height down to even. Preview 1920x1080 with fixed 720x1281 gives scale
     * 720/1080 = 0.667 and returns crop 720x1280, the raw 1920x1080 and 0.667.
     */
    private fun computeVideoSizes(): Triple<CameraDriver.CameraSize, CameraDriver.CameraSize, Float> {
        val ps = camera!!.previewSize
        val psAfterCorrection = CameraDriver.CameraSize(ps.height, ps.width)
        FLog.d(TAG, "getVideoSizeWithCrop ps=$ps psAfterCorrection=$psAfterCorrection")
        val videoFixedSize = camera!!.fixedSurfaceSize
        FLog.d(TAG, "getVideoSizeWithCrop videoFixedSize=$videoFixedSize")
        val scale = 1.0f * videoFixedSize.width / psAfterCorrection.width

        val cropHeight =  if (videoFixedSize.height % 2 != 0) videoFixedSize.height - 1 else videoFixedSize.height
        /**
         *
         * w                            cw     step1: crop
         * ________________________________   -----------
         * |                              |   |         |          step2: resize
         * |                              |  ch          --------------------------
         * |                              |   |         |                          |
         * |                              |   -----------                          |
         * |______________________________|                                        |
         *                                                                         |
         *   psAfterCorrection                                                     |
         *                                                                         |
         *                                                                         |
         *                                                                         |
         *                                                                         |
         *                                                                         |
         *                                                                         |
         *     --------------------------------------------------------------------
         *     |                               vw                                 |
         *     |                                                                  |
         *     |                                                                  |
         *    vh                                                                  |
         *     |                                                                  |
         *     |                                                                  |
         *     |                                                                  |
         *     |                                                                  |
         *     |                                                                  |
         *     --------------------------------------------------------------------
         */
        return Triple(CameraDriver.CameraSize(videoFixedSize.width, cropHeight), ps, scale)
    }


    companion object {
        /**
         * Maps quality names to render sizes for openCamera, which falls back to 720 for unknown
         * names.
         */
        internal val resolutionMap = mapOf("low" to 480, "medium" to 720, "high" to 1080)
        private val TAG = CameraController::class.java.simpleName
    }
}
