/*
 * Drives one MediaPlayer for a single audio context and reports its lifecycle to the script side
 * as "onInnerAudio" events tagged with contextId. The constructor installs the listeners and, for
 * a non-empty source, starts asynchronous preparation. onPrepared then applies any pending start
 * time and starts playback when autoPlay or playWhenReady is set. play, pause, stop, seekTo and
 * destroy are called from outside and coordinate through the shared flags prepared, paused,
 * stopped, completed, hasError and destroyed. While playing, a 200 ms main-thread timer sends time
 * updates and checks the optional stop time.
 */
package com.syvonix.lib.applet.api.camera

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.MainThreadHandler
import org.json.JSONObject

/**
 * Wrapper class for android MediaPlayer
 */
class InnerAudioContext(
    private val activity: FinAppHomeActivity,
    val contextId: String,
    private var source: String,
    private var startTime: Double,
    private var autoPlay: Boolean,
    private var playWhenReady: Boolean,
    private var looping: Boolean,
    private var volume: Float,
    private var playbackRate: Float,
    private var stopTime: Long?,
    private var stopCallback: StopCallback?,
) {

    companion object {
        private const val TAG = "InnerAudioContext"
    }

    /**
     * Invoked from time updates once the current position reaches stopTime.
     */
    interface StopCallback {
        fun onStopTimeReached()
    }

    private val player = MediaPlayer()

    /**
     * Kotlin runs this block before the flag initializers declared below it. That works only
     * because preparation is asynchronous, so listener callbacks arrive after those flags hold
     * their defaults.
     */
    init {
        setupPlayer()
    }

    private var prepared = false
    private var started = false
    private var paused = false
    private var stopped = false
    private var destroyed = false
    private var bufferedPercent = 0
    private var completed = false
    private var hasError = false

    private fun dispatchPlay() = sendEvent("onPlay")

    private fun dispatchCanPlay() = sendEvent("onCanplay")

    private fun dispatchSeeked() = sendEvent("onSeeked")

    private fun dispatchSeeking() = sendEvent("onSeeking")

    private fun dispatchEnded() = sendEvent("onEnded")

    private fun dispatchPause() = sendEvent("onPause")

    private fun dispatchStop() = sendEvent("onStop")

    private fun dispatchTimeUpdate() {
        // MediaPlayer reports milliseconds, or a negative value when unknown, which is clamped to
        // 0. For example, 125000 ms gives 125.0 s, and 40% buffered then reports 50.0 s.
        val duration = player.duration.coerceAtLeast(0) / 1000f
        val curTime = player.currentPosition.coerceAtLeast(0) / 1000f
        val data = JSONObject().apply {
            put("duration", duration)
            put("currentTime", curTime)
            put("paused", !player.isPlaying)
            put("buffered", bufferedPercent / 100f * duration)
        }
        sendEvent("onTimeUpdate", data)
        // stopTime is compared in seconds against the current position. The callback fires on
        // every update at or past it, not just once.
        stopTime?.let {
            if (curTime >= it) {
                stopCallback?.onStopTimeReached()
            }
        }
    }

    private fun dispatchWaiting() {
        sendEvent("onWaiting")
    }

    private fun dispatchError(code: Int, errMsg: String) {
        sendEvent(
            "onError",
            JSONObject()
                .put("errCode", code)
                .put("errMsg", errMsg)
        )
    }


    /**
     * Every event carries method and innerAudioContextId, plus data only when a payload is given.
     */
    private fun sendEvent(method: String, data: JSONObject? = null) {
        val params = JSONObject()
            .apply {
                put("method", method)
                data?.let { put("data", it) }
            }
            .put("innerAudioContextId", contextId)
        activity.notifyServiceSubscribeHandler("onInnerAudio", params.toString(), 0)
        FLog.d(TAG, "onInnerAudio method:$method params:$params")
    }

    private fun setupPlayer() {
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )

            // Returning true marks the info as handled. Only buffering start is surfaced, as
            // onWaiting.
            player.setOnInfoListener { mp, what, extra ->
                FLog.d(TAG, "onInfo $mp, $what, $extra")
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    dispatchWaiting()
                }
                true
            }

            // onCanplay goes out before the pending seek and start. A pause issued during
            // preparation sets paused, which blocks the auto-start here.
            player.setOnPreparedListener { mp ->
                FLog.d(TAG, "OnPrepared $mp")
                prepared = true
                dispatchTimeUpdate()
                dispatchCanPlay()
                if (startTime > 0) {
                    seekTo(startTime)
                }
                if (autoPlay || playWhenReady) {
                    if (!paused) {
                        startPlayback()
                    }
                }
            }

            player.setOnBufferingUpdateListener { mp, percent ->
                FLog.d(TAG, "OnBufferingUpdate $mp, $percent")
                // Repeated identical percentages are dropped, so time updates go out only on real
                // buffering changes.
                if (bufferedPercent != percent) {
                    bufferedPercent = percent
                    dispatchTimeUpdate()
                }
            }

            player.setOnCompletionListener { mp ->
                FLog.d(TAG, "onCompletion $mp")
                // The completed flag makes the next play reset and prepare again, even for the
                // same source.
                completed = true
                stopProgressTimer()
                dispatchEnded()
            }

            player.setOnSeekCompleteListener { mp ->
                FLog.d(TAG, "onSeekComplete $mp")
                dispatchSeeked()
            }

            player.setOnErrorListener { mp, what, extra ->
                FLog.e(TAG, "onError $mp, $what, $extra")
                hasError = true
                stopProgressTimer()
                // extra is checked before what. For example, what=MEDIA_ERROR_UNKNOWN with
                // extra=MEDIA_ERROR_IO reports 10003, while an unmatched extra falls back to
                // classifying by what. Returning true keeps MediaPlayer from also calling the
                // completion listener.
                when (extra) {
                    MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> dispatchError(10004, "MEDIA_ERROR_UNSUPPORTED")
                    MediaPlayer.MEDIA_ERROR_TIMED_OUT -> dispatchError(10001, "MEDIA_ERROR_TIMED_OUT")
                    MediaPlayer.MEDIA_ERROR_MALFORMED -> dispatchError(10004, "MEDIA_ERROR_MALFORMED")
                    MediaPlayer.MEDIA_ERROR_IO -> dispatchError(10003, "MEDIA_ERROR_IO")
                    else -> when (what) {
                        MediaPlayer.MEDIA_ERROR_UNKNOWN -> dispatchError(10001, "MEDIA_ERROR_UNKNOWN")
                        MediaPlayer.MEDIA_ERROR_SERVER_DIED -> dispatchError(10001, "MEDIA_ERROR_SERVER_DIED")
                        else -> dispatchError(-1, "ERROR_UNKNOWN")
                    }
                }
                true
            }

            player.isLooping = looping
            player.setVolume(volume, volume)

            // An empty source leaves the player idle until play supplies one.
            if (source.isNotEmpty()) {
                player.setDataSource(source)
                player.prepareAsync()
                dispatchWaiting()
            }
        } catch (e: Exception) {
            // Clearing source means a later play with the same src counts as a source change and
            // goes through reset and prepare.
            e.printStackTrace()
            source = ""
            dispatchError(-1, "ERROR_UNKNOWN")
        }
    }

    private var progressRunnable: Runnable? = null

    /**
     * Each call drops any existing runnable and posts a new one. The runnable re-posts itself
     * every 200 ms for as long as the field holds it, so stopProgressTimer both cancels the
     * pending post and ends the loop.
     */
    private fun startProgressTimer() {
        stopProgressTimer()
        if (progressRunnable == null) {
            progressRunnable = object : Runnable {
                override fun run() {
                    if (player.isPlaying) {
                        dispatchTimeUpdate()
                    }
                    progressRunnable?.let {
                        MainThreadHandler.get().postDelayed(it, 200)
                    }
                }
            }
        }
        progressRunnable?.let {
            MainThreadHandler.get().postDelayed(it, 200)
        }
    }

    private fun stopProgressTimer() {
        progressRunnable?.let { MainThreadHandler.get().removeCallbacks(it) }
        progressRunnable = null
    }

    /**
     * The whole body is skipped if the player is already playing, so onPlay and the timer are not
     * duplicated.
     */
    private fun startPlayback() {
        try {
            if (!player.isPlaying) {
                FLog.d(TAG, "start")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23+ the rate is applied through PlaybackParams. Setting a non-zero
                    // speed can itself begin playback, which is why isPlaying is checked again
                    // before start.
                    player.playbackParams = player.playbackParams.setSpeed(playbackRate)
                    if (!player.isPlaying) {
                        player.start()
                    }
                } else {
                    player.start()
                }
                started = true
                hasError = false
                dispatchPlay()
                startProgressTimer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pause() {
        stopProgressTimer()
        // paused is set even when nothing is playing yet, so a later onPrepared will not
        // auto-start. Only play clears it.
        if (!paused && !stopped && !destroyed) {
            paused = true
            try {
                if (player.isPlaying) {
                    FLog.d(TAG, "pause")
                    try {
                        player.pause()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    dispatchPause()
                    dispatchTimeUpdate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun stop() {
        stopProgressTimer()
        if (!stopped && !destroyed) {
            stopped = true
            try {
                // onStop and the time update are sent only if playback had ever started.
                if (started) {
                    FLog.d(TAG, "stop")
                    try {
                        player.stop()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    dispatchStop()
                    dispatchTimeUpdate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // reset() returns the player to idle, so a later play must set the data source and
            // prepare again, which the stopped flag forces.
            player.reset()
        }
    }

    /**
     * After release the player must not be touched; the destroyed flag guards pause, stop, seekTo
     * and play.
     */
    fun destroy() {
        FLog.d(TAG, "destroy")
        stopProgressTimer()
        destroyed = true
        try {
            player.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        player.release()
    }

    /**
     * position is in seconds, so 2.5 becomes seekTo(2500). Before preparation the value is only
     * stored as startTime, and onPrepared seeks to it if it is greater than 0.
     */
    fun seekTo(position: Double) {
        if (!stopped && !destroyed) {
            FLog.d(TAG, "seekTo ${position}s")
            try {
                if (!prepared) {
                    startTime = position
                    return
                }
                player.seekTo((position * 1000).toInt())
                dispatchSeeking()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun resetState() {
        started = false
        paused = false
        stopped = false
        hasError = false
        completed = false
        bufferedPercent = 0
        prepared = false
    }

    /**
     * Replaces every playback setting, then either rebuilds the player or resumes the prepared
     * one.
     */
    fun play(
        src: String, autoPlay: Boolean, playWhenReady: Boolean,
        startTime: Double, looping: Boolean, volume: Float, playbackRate: Float, stopTime: Long?
    ) {
        try {
            if (destroyed) {
                FLog.d(TAG, "play, destroyed")
                return
            }
            val prevSrc = source
            val prevStartTime = this.startTime
            this.autoPlay = autoPlay
            this.playWhenReady = playWhenReady
            source = src
            this.startTime = startTime
            this.looping = looping
            this.volume = volume
            this.playbackRate = playbackRate
            this.stopTime = stopTime
            // A new source, or any terminal state (stopped, completed or error), forces reset and
            // a fresh prepareAsync. onPrepared then handles the start time and auto-start.
            if (src != prevSrc || stopped || completed || hasError) {
                if (stopped) {
                    FLog.d(TAG, "play, previous state:stopped")
                } else if (completed) {
                    FLog.d(TAG, "play, previous state:completion")
                } else if (hasError) {
                    FLog.d(TAG, "play, previous state:error")
                } else {
                    FLog.d(TAG, "play(change src)")
                }
                resetState()
                player.reset()
                player.setDataSource(src)
                player.prepareAsync()
                dispatchWaiting()
            } else {
                paused = false
                // Same source and already prepared: a changed startTime seeks, for example from
                // 0.0 to 12.0. If preparation is still pending, the new startTime was already
                // stored for onPrepared.
                if (prepared && startTime != prevStartTime) {
                    FLog.d(
                        TAG,
                        "play(prepared), startTime changed, current:$startTime old:$prevStartTime, seekTo ${startTime}s..."
                    )
                    seekTo(startTime)
                }
                if (autoPlay || playWhenReady) {
                    if (prepared) {
                        FLog.d(TAG, "play")
                        startPlayback()
                    }
                }
            }
            // Looping and volume are reapplied on both paths, and also to a player that is still
            // preparing.
            player.isLooping = looping
            player.setVolume(volume, volume)
        } catch (e: Exception) {
            e.printStackTrace()
            // hasError forces the next play to take the reset path.
            hasError = true
            dispatchError(-1, "ERROR_UNKNOWN")
        }
    }

}
