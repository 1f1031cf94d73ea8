package com.game.sdk.ui

import android.content.Context
import android.widget.Toast

/** The SDK's transient messages: one at a time, the newest replacing the last. */
class DialogUtil private constructor() {
    private var current: Toast? = null

    fun toast(context: Context, msg: String?) {
        dismissDialog()
        if (msg.isNullOrEmpty()) return
        current = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).also { it.show() }
    }

    fun dismissDialog() {
        current?.cancel()
        current = null
    }

    companion object {
        private val INSTANCE by lazy { DialogUtil() }

        @JvmStatic
        fun getInstance(): DialogUtil = INSTANCE
    }
}
