/*
 * Registers a ContentObserver on external images. On each change it queries the newest row by
 * DATE_ADDED and passes that row's path to the listener when two things hold: the row was added
 * since listening began, and its lowercased path contains a screenshot keyword.
 */
package com.syvonix.lib.applet.modules.common

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/** Watches the media store for new screenshots (images whose path names a screenshot). */
class ScreenShotListenManager private constructor(private val context: Context) {

    fun interface ScreenShotListener {
        fun onScreenShot(shot: String)
    }

    companion object {
        private val KEYWORDS = listOf("screenshot", "screen_shot", "screen-shot", "screencapture", "截屏")

        /**
         * Each call makes a new manager, so stopListening must be called on the same instance that
         * called startListening.
         */
        @JvmStatic
        fun getInstance(context: Context) = ScreenShotListenManager(context.applicationContext)
    }

    private var listener: ScreenShotListener? = null
    private var startTime = 0L

    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) = handleChange(uri ?: MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }

    fun addListener(listener: ScreenShotListener): ScreenShotListenManager {
        this.listener = listener
        return this
    }

    fun startListening() {
        startTime = System.currentTimeMillis()
        context.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    fun stopListening() {
        context.contentResolver.unregisterContentObserver(observer)
        listener = null
    }

    @Suppress("DEPRECATION")
    private fun handleChange(uri: Uri) {
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED)
        context.contentResolver.query(uri, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " desc")?.use {
            if (!it.moveToFirst()) return
            val path = it.getString(0) ?: return
            // DATE_ADDED is in seconds, so it is scaled to milliseconds, and the one-second slack
            // covers the lost fraction. For example, a start at 10 500 ms and an added value of 10
            // s give 10 000 ≥ 9 500, which passes.
            val added = it.getLong(1) * 1000
            if (added >= startTime - 1000 && KEYWORDS.any { key -> path.lowercase().contains(key) }) {
                listener?.onScreenShot(path)
            }
        }
    }
}
