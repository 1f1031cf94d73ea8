package com.game.sdk.utils

import android.app.Activity
import android.app.ActivityManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.api.ApiHosts
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Game icons for shortcuts and the recent-tasks entry. */
class BitmapUtils private constructor() {
    private val client by lazy { OkHttpClient() }

    /**
     * Downloads the image (the host through [ApiHosts.route]); null when the URL is bad, the
     * download fails or the bytes are no image. Blocks: call it off the main thread.
     */
    fun urlTranBitmap(url: String): Bitmap? {
        val httpUrl = url.toHttpUrlOrNull() ?: return null
        return try {
            client.newCall(Request.Builder().url(ApiHosts.route(httpUrl)).build()).execute().use { response ->
                val bytes = response.body?.bytes()
                if (!response.isSuccessful || bytes == null) null
                else BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }
        } catch (e: Exception) {
            null
        }
    }

    /** Shows the game's name, and its icon once downloaded, on the activity's recent-tasks entry. */
    fun setCustomTaskDescription(activity: Activity, name: String?, iconUrl: String?) {
        if (name.isNullOrEmpty()) return
        activity.setTaskDescription(ActivityManager.TaskDescription(name))
        if (iconUrl.isNullOrEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            val icon = urlTranBitmap(iconUrl) ?: return@launch
            withContext(Dispatchers.Main) {
                if (!activity.isFinishing) {
                    activity.setTaskDescription(ActivityManager.TaskDescription(name, icon))
                }
            }
        }
    }

    companion object {
        private val INSTANCE by lazy { BitmapUtils() }

        @JvmStatic
        fun getInstance(): BitmapUtils = INSTANCE
    }
}
