package com.syvonix.lib.applet.page.camera

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.syvonix.lib.applet.media.CameraDriver
import com.syvonix.lib.applet.support.MainThreadHandler

/**
 * Reads bar codes from a camera's preview frames (NV21) with zxing, one frame at a time on its own
 * thread, until the callback takes a result.
 *
 * @param tryHarder spend more time per frame (zxing TRY_HARDER)
 * @param allFormats read every bar code format zxing knows, not only QR codes
 */
class ScanDecoder(
    context: Context,
    private val camera: CameraDriver,
    tryHarder: Boolean,
    allFormats: Boolean
) {

    interface ScanCallback {
        /** A code was read; true when the callback is done with scanning. */
        fun onScanResult(result: Result): Boolean
    }

    private val reader = MultiFormatReader().apply {
        val hints = HashMap<DecodeHintType, Any>()
        if (tryHarder) hints[DecodeHintType.TRY_HARDER] = true
        if (!allFormats) hints[DecodeHintType.POSSIBLE_FORMATS] = listOf(BarcodeFormat.QR_CODE)
        setHints(hints)
    }

    private var thread: HandlerThread? = null
    private var handler: Handler? = null
    private var callback: ScanCallback? = null

    @Volatile
    private var busy = false

    private val frameCallback = object : CameraDriver.FrameCallback {
        override fun onFrame(data: ByteArray, size: CameraDriver.CameraSize) {
            val handler = handler ?: return
            if (busy || size.width <= 0 || size.height <= 0) return
            busy = true
            val frame = data.copyOf()
            val width = size.width
            val height = size.height
            handler.post {
                val result = decode(frame, width, height)
                busy = false
                if (result != null) {
                    MainThreadHandler.getHandler().post {
                        if (callback?.onScanResult(result) == true) stop()
                    }
                }
            }
        }
    }

    private fun decode(frame: ByteArray, width: Int, height: Int): Result? {
        return try {
            val source = PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false)
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: ReaderException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        } finally {
            reader.reset()
        }
    }

    fun start(callback: ScanCallback) {
        if (thread != null) return
        this.callback = callback
        val decodeThread = HandlerThread("ScanDecoder").also { it.start() }
        thread = decodeThread
        handler = Handler(decodeThread.looper)
        camera.addPreviewCallback(frameCallback)
    }

    fun stop() {
        camera.removePreviewCallback(frameCallback)
        callback = null
        handler = null
        thread?.quitSafely()
        thread = null
    }
}
