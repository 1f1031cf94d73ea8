/*
 * Runs a barcode scanning screen: a CaptureManager is handed the live BarcodeView and gets every
 * lifecycle, permission and saved-state callback this activity receives. Users can also pick an
 * image; its URI and a decoder built from the scanner view's factory go to an ImageScanTask, which
 * reports back to resultHandler using message codes 1004 and 1003. A decoded Result becomes the
 * activity result through sendResult before the screen finishes. The flashlight and image-pick
 * buttons appear only when supported or allowed, and updateButtonLayout then recenters whichever
 * one is shown alone.
 */
package com.syvonix.lib.applet.modules.barcode

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.modules.base.BaseActivity
import com.syvonix.lib.applet.modules.barcode.camera.FlashlightSupport
import com.syvonix.lib.applet.support.enableDisplayCutout
import com.syvonix.lib.applet.support.fullScreenOnBySystemUiFlags
import com.syvonix.lib.applet.support.isVisible
import com.syvonix.lib.applet.support.setStatusBarTransparent
import com.google.zxing.DecodeHintType
import com.google.zxing.Result
import java.util.EnumMap

class CaptureActivity : BaseActivity() {
    private val backIv by lazy { findViewById<View>(R.id.backIv)!! }
    private val flashlightIv by lazy { findViewById<View>(R.id.flashlightIv)!! }
    private val selectImageIv by lazy { findViewById<View>(R.id.selectImageIv)!! }
    private val barcodeScannerView by lazy { findViewById<BarcodeView>(R.id.barcodeScannerView)!! }


    private var capture: CaptureManager? = null

    private var flashlightOn = false

    /**
     * The Handler is built without a Looper argument, so it binds to the thread of first access;
     * that is onActivityResult, which runs on the main thread.
     */
    private val resultHandler by lazy {
        Handler(Handler.Callback {
            // Once the activity is finishing, late messages are swallowed, so no result is set and
            // no toast is shown.
            if (isFinishing) {
                return@Callback true
            }
            when (it.what) {
                // 图片识别成功
                1004 -> try {
                    // setResult must come before finish(), or the caller would not receive the
                    // result.
                    sendResult(this, it.obj as Result)
                    finish()
                    capture?.getInactivityTimer()?.cancel()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // 图片识别失败
                1003 -> {
                    Toast.makeText(this, R.string.fin_applet_scan_image_failed, Toast.LENGTH_SHORT)
                        .show()
                }
            }
            // Every message, including unknown codes, is reported as handled.
            return@Callback true
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code does nothing; a null URI is still passed on.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_IMG) {
            ImageScanTask(this, data?.data, createDecoder(), resultHandler).start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableDisplayCutout()
        // Landscape goes full screen; portrait keeps a transparent status bar; both use black.
        val orientation = resources.configuration.orientation
        val color = Color.BLACK
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullScreenOnBySystemUiFlags(null, color)
        } else {
            setStatusBarTransparent(null, color)
        }
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fin_applet_activity_barcode_capture)

        backIv.setOnClickListener {
            onBackPressed()
        }

        if (FlashlightSupport.hasFlashlight(this)) {
            flashlightIv.visibility = View.VISIBLE
            flashlightIv.setOnClickListener {
                // The torch state is tracked only here and starts off, matching the view's torch
                // calls in turn.
                flashlightOn = !flashlightOn
                if (flashlightOn) {
                    barcodeScannerView.setTorchOn()
                } else {
                    barcodeScannerView.setTorchOff()
                }
            }
        }

        // The picker is shown unless the caller passes "onlyFromCamera" = true.
        if (!intent.getBooleanExtra("onlyFromCamera", false)) {
            selectImageIv.visibility = View.VISIBLE
            selectImageIv.setOnClickListener {
                openImagePicker()
            }
        }

        // Must run after both visibility decisions above, because it reads them.
        updateButtonLayout()

        // capture is assigned only after setup, so the forwarded callbacks are null-safe until
        // then.
        CaptureManager(this, barcodeScannerView).let {
            it.initializeFromIntent(intent, savedInstanceState)
            it.decode()
            capture = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        capture?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The scanner view gets first refusal of key events; the activity handles only the ones it
        // declines.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        capture?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        capture?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture?.onSaveInstanceState(outState)
    }

    @Suppress("DEPRECATION")
    private fun createDecoder(): BarcodeDecoder {
        // The collector is passed in the hints but linked to the decoder only after creation,
        // since the decoder does not exist until createDecoder returns.
        val decoderFactory =  barcodeScannerView.decoderFactory
        val collector = ResultPointCollector()
        return decoderFactory.createDecoder(
            EnumMap<DecodeHintType, Any>(
                DecodeHintType::class.java
            ).apply {
                put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, collector)
            }
        ).also { collector.setDecoder(it) }
    }

    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_CODE_SELECT_IMG)
    }

    private fun updateButtonLayout() {
        // When both buttons show, they keep their positions relative to each other. When neither
        // shows, the checks below do nothing.
        if (flashlightIv.isVisible() && selectImageIv.isVisible()) {
            return
        }
        if (flashlightIv.isVisible()) {
            val lp = flashlightIv.layoutParams as RelativeLayout.LayoutParams
            // A lone button drops its rule anchoring it beside the hidden one and centers instead.
            lp.removeRule(RelativeLayout.START_OF)
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
            flashlightIv.layoutParams = lp
        }
        if (selectImageIv.isVisible()) {
            val lp = selectImageIv.layoutParams as RelativeLayout.LayoutParams
            lp.removeRule(RelativeLayout.END_OF)
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
            selectImageIv.layoutParams = lp
        }
    }

    companion object {
        private const val REQUEST_CODE_SELECT_IMG = 30030

        /**
         * The caller receives the decoded text as "result" and the format name, e.g. QR_CODE, as
         * "scanType".
         */
        fun sendResult(activity: Activity, rawResult: Result) {
            val intent = Intent()
            intent.putExtra("result", rawResult.text)
            intent.putExtra("scanType", rawResult.barcodeFormat.toString())
            activity.setResult(Activity.RESULT_OK, intent)
        }
    }

}
