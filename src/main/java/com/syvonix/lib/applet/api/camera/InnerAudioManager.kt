/*
 * Keeps the audio contexts created for one activity and routes id-based commands to them. Lookups
 * act on the first context whose id matches, and an unknown id is silently ignored. createContext
 * replaces any context with the same id, which keeps ids unique in the list.
 */
package com.syvonix.lib.applet.api.camera

import com.syvonix.lib.applet.main.FinAppHomeActivity

class InnerAudioManager(private val activity: FinAppHomeActivity) {

    private val innerAudioContexts by lazy { mutableListOf<InnerAudioContext>() }

    fun destroyAll() {
        innerAudioContexts.forEach {
            it.destroy()
        }
    }

    /**
     * The destroyed context stays in the list, and its destroyed flag turns later play, pause,
     * stop and seek calls into no-ops.
     */
    fun destroyById(id: String) {
        innerAudioContexts.find { it.contextId == id }?.destroy()
    }

    fun seekById(id: String, position: Double) {
        innerAudioContexts.find { it.contextId == id }?.seekTo(position)
    }

    fun createContext(
        id: String, src: String, startTime: Double,
        playWhenReady: Boolean, looping: Boolean, volume: Float, playbackRate: Float,
        stopTime: Long? = null,
        stopCallback: InnerAudioContext.StopCallback? = null
    ) {
        // An existing context with the same id is destroyed and then dropped.
        innerAudioContexts.filter { it.contextId == id }.forEach { it.destroy() }
        innerAudioContexts.removeAll { it.contextId == id }
        // autoPlay is always false here, so playback starts on prepare only when playWhenReady is
        // true.
        innerAudioContexts.add(
            InnerAudioContext(
                activity, id, src, startTime, false, playWhenReady,
                looping, volume, playbackRate, stopTime, stopCallback
            )
        )
    }

    fun playById(
        id: String, src: String, autoPlay: Boolean, playWhenReady: Boolean,
        startTime: Double, looping: Boolean, volume: Float, playbackRate: Float,
        stopTime: Long? = null,
    ) {
        innerAudioContexts.find { it.contextId == id }
            ?.play(src, autoPlay, playWhenReady, startTime, looping, volume, playbackRate, stopTime)
    }

    fun findById(id: String): InnerAudioContext? {
        return innerAudioContexts.find { it.contextId == id }
    }

    fun pauseAll() {
        innerAudioContexts.forEach {
            it.pause()
        }
    }

    fun pauseById(id: String) {
        innerAudioContexts.find { it.contextId == id }?.pause()
    }

    /**
     * Unlike stopById, this also drops the context from the list, so later id lookups no longer
     * find it.
     */
    fun releaseById(id: String) {
        innerAudioContexts.find { it.contextId == id }?.let {
            it.stop()
            innerAudioContexts.remove(it)
        }
    }

    fun stopById(id: String) {
        innerAudioContexts.find { it.contextId == id }?.stop()
    }

}
