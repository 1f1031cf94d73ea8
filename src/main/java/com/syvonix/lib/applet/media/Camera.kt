/*
 * Declares the contract for one camera session: it is set up with a CameraDriver and directories
 * for photos and videos, opened with CameraParams, and then runs preview, code scanning, video
 * recording and photo capture. Results come back through the nested callback interfaces, and the
 * last saved paths are also exposed as properties. CameraManager forwards calls on this interface
 * to whichever camera is currently on top of its stack.
 */
package com.syvonix.lib.applet.media

import android.content.Context
import com.syvonix.lib.applet.model.CameraParams
import com.google.zxing.Result
import java.io.File

interface Camera {

    interface PreviewCallback {
        fun onPreviewFrame(data: ByteArray, cameraId: Int, orientation: Int)
    }

    interface ScanCallback {
        fun onScanResult(result: Result)
    }

    interface RecordCallback {
        fun onSuccess(path: String)
        fun onError(error: Throwable)
    }

    interface CaptureCallback {
        fun onSuccess(path: String)
        fun onError(error: Throwable)
    }

    interface CameraReadyCallback {
        fun onCameraReady(camera: Camera)
    }

    /**
     * Photos and videos are saved in separate directories.
     */
    class MediaDirs(val photoDir: File, val videoDir: File)

    fun initialize(cameraDriver: CameraDriver, mediaDirs: MediaDirs, callback: CameraReadyCallback)
    fun open(context: Context, params: CameraParams, callback: (Boolean) -> Unit)
    fun close()
    fun stopPreview()
    fun stopScanning()
    fun isScanning(): Boolean
    fun startPreview()
    fun isPreviewing(): Boolean
    /**
     * The callback defaults to null, so a caller may stop recording without hearing the saved path
     * or the error.
     */
    fun stopRecord(callback: RecordCallback? = null)
    fun isRecording(): Boolean
    fun startRecording()
    /** Starts recording a video from the open camera. */
    fun startRecord()
    /** Closes and opens the camera again with the last parameters. */
    fun reopen()
    fun release()
    fun setZoom(zoom: Float)
    /**
     * The callback is optional; CameraManager calls this without one when this camera becomes the
     * top of its stack again.
     */
    fun resumeCamera(callback: ((Boolean) -> Unit)? = null)
    fun setSavePath(path: String)
    fun takePhoto(name: String, callback: CaptureCallback)
    fun setScanCallback(callback: ScanCallback)
    val videoPath: String?
    val photoPath: String?
    val cameraId: Int
    fun setFlashMode(mode: String)
    /** The preview view changed size: fit the preview to it again. */
    fun updateLayout()
    fun setPreviewCallback(callback: PreviewCallback)
}
