/*
 * Gives activities a toast helper that can be called from any thread by posting to the UI thread.
 */
package com.dalsalor.yiyuan.base

import androidx.appcompat.app.AppCompatActivity
import app.common.ToastUtils2

open class BTBaseActivity : AppCompatActivity() {

    fun showToast_(msg: String?) {
        runOnUiThread {
            ToastUtils2.showToast(this@BTBaseActivity, msg)
        }
    }
}
