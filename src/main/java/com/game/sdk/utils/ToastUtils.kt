package com.game.sdk.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    /** A short toast; an empty message or a missing context shows nothing. */
    @JvmStatic
    fun showToast(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}
