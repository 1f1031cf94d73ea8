/*
 * Wraps Log.e behind a lazily created single instance shared through getInstance.
 */
package com.game.sdk.domain

import android.util.Log

class LogUtil private constructor() {

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    companion object {
        private val INSTANCE by lazy { LogUtil() }

        @JvmStatic
        fun getInstance(): LogUtil = INSTANCE
    }
}
