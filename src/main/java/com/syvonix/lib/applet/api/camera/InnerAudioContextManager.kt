package com.syvonix.lib.applet.api.camera

import com.syvonix.lib.applet.main.FinAppHomeActivity

/**
 * The audio contexts of one applet window, by id: created, played, paused and released for the
 * voice API.
 */
class InnerAudioContextManager(private val activity: FinAppHomeActivity) {

    private val contexts = HashMap<String, InnerAudioContext>()

    fun findById(finAppId: String): InnerAudioContext? = contexts[finAppId]

    /**
     * A new context for filePath under id finAppId (an earlier one with that id is released);
     * srcType is the start time in seconds and duration the time after which stopCallback is told.
     */
    fun createContext(
        finAppId: String,
        filePath: String,
        srcType: Double,
        useWebAudioImplement: Boolean,
        loop: Boolean,
        volume: Float,
        playbackRate: Float,
        duration: Long?,
        stopCallback: InnerAudioContext.StopCallback?
    ): InnerAudioContext {
        releaseById(finAppId)
        val context = InnerAudioContext(
            activity, finAppId, filePath, srcType, false, false, loop, volume, playbackRate,
            duration, stopCallback
        )
        contexts[finAppId] = context
        return context
    }

    /** Plays filePath on the context finAppId; reset starts it from the given start time. */
    fun playById(
        finAppId: String,
        filePath: String,
        loop: Boolean,
        useWebAudioImplement: Boolean,
        srcType: Double,
        reset: Boolean,
        volume: Float,
        playbackRate: Float,
        duration: Long?
    ) {
        contexts[finAppId]?.play(filePath, reset, true, srcType, loop, volume, playbackRate, duration)
    }

    fun pauseById(finAppId: String) {
        contexts[finAppId]?.pause()
    }

    fun releaseById(finAppId: String) {
        contexts.remove(finAppId)?.destroy()
    }
}
