/*
 * Ties the scanner view to the activity lifecycle: the view is wired as delegate in onCreate,
 * scanning starts in onStart and the camera stops in onStop, so it runs only while visible.
 */
package com.game.sdk.finclip.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.game.sdk.databinding.ActivityDebugScanCodeBinding

/**
 * The scanner screen ScanStartAppletActivity starts: a code read by the scanner view is handed back
 * as the "result" extra with RESULT_OK; leaving without one answers RESULT_CANCELED.
 */
class ScanQRCodeActivity : AppCompatActivity(), QRCodeView.Delegate {

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityDebugScanCodeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.zBarView.setDelegate(this)
    }

    override fun onStart() {
        super.onStart()
        binding.zBarView.startSpot()
    }

    override fun onStop() {
        // Stopping before super.onStop releases the camera each time the screen leaves view;
        // onStart starts scanning again on return.
        binding.zBarView.stopCamera()
        super.onStop()
    }

    /** The scanner read a code. */
    override fun onScanQRCodeSuccess(result: String?) {
        // Null or empty text only shows a toast, and the activity stays open.
        if (TextUtils.isEmpty(result)) {
            Toast.makeText(this, "未识别到二维码，请重新扫码", Toast.LENGTH_SHORT).show()
            return
        }
        setResult(Activity.RESULT_OK, Intent().putExtra("result", result))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow finishes without calling setResult, so the caller gets
        // RESULT_CANCELED.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
