/*
 * Ties a scan activity to its BarcodeView. onResume starts the camera and the inactivity timer,
 * and onPause stops both. decode asks the view for a single result, sends it back through
 * CaptureActivity and then finishes the activity.
 */
package com.syvonix.lib.applet.modules.barcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.zxing.ResultPoint

/**
 * Runs the scan of a CaptureActivity: single decode, the camera following the activity's
 * lifecycle, and the activity closed after [INACTIVITY_MS] without a result.
 */
class CaptureManager(private val activity: Activity, private val barcodeView: BarcodeView) {

    companion object {
        /**
         * 5 * 60 * 1000 = 300000 ms, which is five minutes.
         */
        private const val INACTIVITY_MS = 5 * 60 * 1000L
    }

    /** Finishes the activity when nothing is scanned for a while. */
    inner class InactivityTimer {
        private val handler = Handler(Looper.getMainLooper())
        private val finish = Runnable { activity.finish() }

        fun start() {
            // The timer reuses one Runnable, so cancelling first keeps at most one pending finish,
            // and each start restarts the full countdown.
            cancel()
            handler.postDelayed(finish, INACTIVITY_MS)
        }

        fun cancel() = handler.removeCallbacks(finish)
    }

    private val inactivityTimer = InactivityTimer()

    fun getInactivityTimer(): InactivityTimer = inactivityTimer

    fun initializeFromIntent(intent: Intent?, savedInstanceState: Bundle?) {
        inactivityTimer.start()
    }

    fun decode() {
        barcodeView.decodeSingle(object : BarcodeCallback {
            override fun onDecoded(result: BarcodeResult) {
                // The timer is stopped before the result is sent, so a late timeout cannot finish
                // the activity a second time.
                inactivityTimer.cancel()
                CaptureActivity.sendResult(activity, result.result)
                activity.finish()
            }

            override fun onPossibleResultPoints(resultPoints: List<ResultPoint>) {}
        })
    }

    fun onResume() {
        barcodeView.resume()
        inactivityTimer.start()
    }

    fun onPause() {
        inactivityTimer.cancel()
        barcodeView.pause()
    }

    fun onDestroy() = inactivityTimer.cancel()

    fun onSaveInstanceState(outState: Bundle) {}

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The view is resumed whatever the grant results are.
        barcodeView.resume()
    }
}
