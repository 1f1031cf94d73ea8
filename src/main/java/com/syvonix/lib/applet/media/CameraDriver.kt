package com.syvonix.lib.applet.media

/**
 * Low-level device access that a Camera is built on.
 */
interface CameraDriver {

    val supportedCameraIds: CameraPoint

    /**
     * A negative coordinate marks that slot as unavailable; zero counts as valid.
     */
    class CameraPoint(val x: Int, val y: Int) {
        fun isXValid(): Boolean {
            return x >= 0
        }

        fun isYValid(): Boolean {
            return y >= 0
        }
    }

    val isOpened: Boolean

    val isPreviewing: Boolean

    val previewSize: CameraSize

    val orientationDegrees: Int

    val fixedSurfaceSize: CameraSize

    /** Opens camera cameraId for a preview about width pixels wide; the callback tells whether it opened. */
    fun openCamera(cameraId: Int, width: Int, flashMode: String, openCallback: (Boolean) -> Unit)

    fun close()

    /** Adds a receiver of every preview frame. */
    fun addPreviewCallback(callback: FrameCallback)

    fun removePreviewCallback(callback: FrameCallback)

    /** Gives the next preview frame to callback, once. */
    fun setOneShotFrameCallback(callback: FrameCallback)

    /** Starts an autofocus pass where the focus mode allows one; callback hears its result. */
    fun autoFocus(callback: AutoFocusCallback?)

    /** Takes a JPEG picture and hands it to callback with the orientation degrees. */
    fun takePicture(callback: FrameFilter)

    fun setFlashMode(flashMode: String)

    /** Applies a zoom factor; returns the one applied. */
    fun zoom(value: Float): Float

    open class CameraSize(var width: Int, var height: Int) {
        fun setSize(width: Int, height: Int) {
            this.width = width
            this.height = height
        }

        override fun toString(): String {
            return "Size(width=$width, height=$height)"
        }
    }

    interface FrameCallback {
        fun onFrame(data: ByteArray, size: CameraSize)
    }

    /**
     * Returning true means the data is consumed here and not passed on.
     */
    interface FrameFilter {
        // true 消费Data, false 不消费
        fun accept(data: ByteArray, format: Int): Boolean
    }

    interface AutoFocusCallback {
        fun onAutoFocus(success: Boolean)
    }
}
