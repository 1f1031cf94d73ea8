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

    fun setPreviewCallback(callback: FrameCallback)
    fun setOneShotFrameCallback(callback: FrameCallback)
    fun setFrameCallback(callback: FrameCallback)
    fun setAutoFocusCallback(callback: AutoFocusCallback?)
    fun setStateCallback(callback: FrameFilter)

    fun close()
    fun isOpened(): Boolean

    fun setFlashMode(mode: String)
    val previewSize: CameraSize
    val orientationDegrees: Int
    val fixedSurfaceSize: CameraSize

    fun isPreviewing(): Boolean

    /**
     * Returns a float, presumably the zoom actually applied after any limits.
     */
    fun applyZoom(zoom: Float): Float

    fun focusAt(x: Int, y: Int, focusMode: String, callback: ((Boolean) -> Unit))

    /**
     * Open and mutable, so one instance can be reused and resized in place with setSize.
     */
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
