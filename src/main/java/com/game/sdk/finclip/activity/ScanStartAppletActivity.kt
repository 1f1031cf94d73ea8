/*
 * Opens a QR-code scanner screen from a button and waits for its result. When the scan returns OK
 * with a non-empty "result" string extra, that string goes to OpenMiniGameUtils to open a mini
 * game. An empty or missing result shows an error toast instead. The toolbar is set as the action
 * bar, and its home button acts as back.
 */
package com.game.sdk.finclip.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.game.sdk.R
import com.game.sdk.utils.OpenMiniGameUtils

class ScanStartAppletActivity : AppCompatActivity() {

    private var toolbar: Toolbar? = null

    companion object {
        /**
         * Passed to startActivityForResult and checked again in onActivityResult, so only replies
         * from this scan are handled.
         */
        private const val REQ_CODE_SCAN_QR_CODE = 1
        private val TAG = "StartAppletActivity"
    }

    private fun scanQRCode() {
        val intent = Intent(this, ScanQRCodeActivity::class.java)
        startActivityForResult(intent, REQ_CODE_SCAN_QR_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan, a reply to another request or a null intent is ignored without any
        // message.
        if (requestCode == REQ_CODE_SCAN_QR_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringExtra("result")
            if (TextUtils.isEmpty(result)) {
                Toast.makeText(this, "二维码出现错误,请重新扫码", Toast.LENGTH_LONG).show()
                return
            }
            // The non-null assertion holds because TextUtils.isEmpty returns true for null, which
            // already returned above.
            OpenMiniGameUtils.INSTANCE.openWithCodeString(this, result!!)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_scan_start_applet)
        toolbar = findViewById(R.id.scan_toolbar)
        setSupportActionBar(toolbar)

        val btnScan = findViewById<Button>(R.id.btnScan)
        btnScan?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                scanQRCode()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This only fires if the toolbar shows its home button, which it becomes by being the
        // support action bar set in onCreate.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
