package com.syvonix.lib.applet.api.camera

import android.webkit.URLUtil
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.support.isEmpty
import org.json.JSONObject

class VoiceApi(activity: FinAppHomeActivity) : BaseApi(activity) {

    companion object {}

    override fun apis() = arrayOf(
        "playVoice",
        "pauseVoice",
        "stopVoice"
    )

    private val innerAudioContextManager by lazy {
        InnerAudioContextManager(activity)
    }
    private val appContext = activity.appContext

    private var currentFilePath: String? = null

    fun resolveLocalPath(originUrl: String?): String? {
        if (originUrl.isNullOrBlank()) {
            return null
        }

        return if (URLUtil.isNetworkUrl(originUrl)) {
            null
        } else if (originUrl.startsWith("finfile://")) {
            appContext.appConfig.getLocalFileAbsolutePath(context, originUrl)
        } else {
            null
        }
    }

    private fun getManager(): InnerAudioContextManager {
        return innerAudioContextManager
    }

    /**
     * Pauses the current voice when the host pauses, without releasing its context.
     */
    override fun onPause() {
        super.onPause()

        currentFilePath?.let {
            getManager().pauseById(it)
        }
    }

    fun play(param: JSONObject, callback: ICallback) {
        if (param.isEmpty()) {
            callback.onFail()
            return
        }
        val filePath = param.optString("filePath")
        val localFilePath = resolveLocalPath(filePath)
        if (localFilePath.isNullOrBlank()) {
            callback.onFail()
            return
        }
        val duration = param.optLong("duration")
        if (duration <= 0L) {
            fail(callback, "duration invalid")
            return
        }

        // Contexts are looked up by path, so replaying the same file reuses its context instead of
        // creating a new one.
        val inner = getManager().findById(localFilePath)
        if (inner === null) {
            // Before a new file gets a context, the previous current file's context is released,
            // so new files do not pile up contexts.
            currentFilePath?.let {
                getManager().releaseById(it)
            }
            currentFilePath = localFilePath
            getManager().createContext(
                finAppId = localFilePath,
                filePath = localFilePath,
                srcType = 0.0,
                useWebAudioImplement = false,
                loop = false,
                volume = 1f,
                playbackRate = 1f,
                duration = duration,
                stopCallback = object : InnerAudioContext.StopCallback {
                    // When playback reaches the duration given as stop time, this file's context
                    // is released.
                    override fun onStopTimeReached() {
                        getManager().releaseById(localFilePath)
                    }
                })
            getManager().playById(
                finAppId = localFilePath,
                filePath = localFilePath,
                loop = false,
                useWebAudioImplement = false,
                srcType = 0.0,
                reset = true,
                volume = 1f,
                playbackRate = 1f,
                duration = duration
            )

            callback.onSuccess(null)
        } else {
            // The existing context restarts from time 0 with the same duration as its stop time.
            currentFilePath = localFilePath
            inner.play(
                src = localFilePath,
                autoPlay = true,
                playWhenReady = true,
                startTime = 0.0,
                looping = false,
                volume = 1f,
                playbackRate = 1f,
                stopTime = duration
            )
            callback.onSuccess(null)
        }
    }

    fun pause(callback: ICallback) {
        // A local copy lets the smart cast to non-null work, since the property is a var.
        val currentFilePath = this.currentFilePath
        if (currentFilePath.isNullOrBlank()) {
            callback.onFail()
            return
        }

        getManager().pauseById(currentFilePath)
        callback.onSuccess(null)
    }

    fun stop(callback: ICallback) {
        val currentFilePath = this.currentFilePath
        if (currentFilePath.isNullOrBlank()) {
            callback.onFail()
            return
        }

        getManager().releaseById(currentFilePath)
        // Cleared so that a later pause or stop fails until play sets a new file.
        this.currentFilePath = null
        callback.onSuccess(null)
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            "playVoice" -> {
                play(param, callback)
            }
            "pauseVoice" -> {
                pause(callback)
            }
            "stopVoice" -> {
                stop(callback)
            }
        }
    }
}
