/*
 * Wraps a MediaPlayerHolder and republishes its ExoPlayer and playback status as LiveData for
 * observers. setSource stores a URL and autoplay flag, and start then prepares the player through
 * the holder and attaches a Player.Listener that turns Media3 callbacks into CustomPlaybackState
 * values. While the player reports it is playing, a Runnable on the main looper reads position and
 * duration about once a second, and the listener's isPlaying callback starts and stops that loop.
 * Several control flags are plain LiveData values that their setters write without touching the
 * player, and every setValue here must run on the main thread.
 */
package com.dalsalor.yiyuan.custom.mediaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import player.MediaPlayerHolder

class PlayerManager {

    /**
     * All player calls go through this holder, and the ExoPlayer it creates is also published in
     * player.
     */
    private val mediaController = MediaPlayerHolder()
    /**
     * Progress polls are posted here so they run on the main thread, where LiveData values can be
     * set directly.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // ========================== Player & URL ==========================
    private val _player = MutableLiveData<ExoPlayer?>()
    val player: LiveData<ExoPlayer?> = _player

    /**
     * An empty string means no source: prepare returns early while it is empty, and release puts
     * it back to empty.
     */
    private val _url = MutableLiveData("")
    val url: LiveData<String> = _url

    private val _autoPlay = MutableLiveData(false)
    val autoPlay: LiveData<Boolean> = _autoPlay

    // Player listener for state changes
    private var listener: Player.Listener? = createListener()

    // ========================== Playback State ==========================
    private val _playbackState = MutableLiveData<CustomPlaybackState>(CustomPlaybackState.LOADING)
    val playbackState: LiveData<CustomPlaybackState> = _playbackState

    private val _position = MutableLiveData(0L)
    val position : LiveData<Long> = _position

    private val _duration = MutableLiveData(0L)
    val duration: LiveData<Long> = _duration

    private val _buffering = MutableLiveData(false)
    val buffering: LiveData<Boolean> = _buffering

    // ========================== Player Controls ==========================
    private val _seekPrevious = MutableLiveData(false)
    val seekPrevious: LiveData<Boolean> = _seekPrevious

    private val _shuffleEnabled = MutableLiveData(false)
    val shuffleEnabled: LiveData<Boolean> = _shuffleEnabled

    private val _muted = MutableLiveData(false)
    val muted: LiveData<Boolean> = _muted

    private val _repeating = MutableLiveData(false)
    val repeating: LiveData<Boolean> = _repeating

    private val _skipSilence = MutableLiveData(false)
    val skipSilence: LiveData<Boolean> = _skipSilence

    private val _captionsEnabled = MutableLiveData(false)
    val captionsEnabled: LiveData<Boolean> = _captionsEnabled

    private val _fullscreen = MutableLiveData(false)
    val fullscreen: LiveData<Boolean> = _fullscreen

    private val _controlsVisible = MutableLiveData(true)
    val controlsVisible: LiveData<Boolean> = _controlsVisible

    /**
     * Assigned only by scheduleProgressUpdates; reading it earlier, through runProgressUpdate,
     * stopProgressUpdates or updateProgress, throws because the property is lateinit.
     */
    private lateinit var progressUpdater: Runnable

    fun setShuffleEnabled(enabled: Boolean) {
        _shuffleEnabled.value = enabled
    }

    fun setSkipSilence(skip: Boolean) {
        _skipSilence.value = skip
    }

    fun setCaptionsEnabled(enabled: Boolean) {
        _captionsEnabled.value = enabled
    }

    fun setControlsVisible(visible: Boolean) {
        _controlsVisible.value = visible
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        mediaController.setMuted(playWhenReady)
    }

    // ========================== set urls ==========================
    fun setSource(url: String, autoPlay: Boolean) {
        _url.value = url
        _autoPlay.value = autoPlay
    }

    /**
     * Needs setSource first. For example, after setSource("", true) this returns without creating
     * a player.
     */
    fun prepare(context: Context) {
        if (_url.value?.isEmpty() == true || _url.value == "") return
        // Drops any earlier player before asking for a new one, so only the latest player is
        // published.
        if (_player.value != null) {
            _player.value = null
            mediaController.release()
        }
        _player.value = mediaController.getOrCreatePlayer(context)
        mediaController.setUri(_url.value.orEmpty())
        // Registers the current listener, which release swaps for a new object, so each prepare
        // after a release attaches that new instance.
        mediaController.addListener(listener)
        if (_autoPlay.value == true) {
            mediaController.play()
            mediaController.resume()
        }
    }

    /**
     * Progress polling needs the Runnable built here before the listener's first isPlaying
     * callback can run it.
     */
    fun start(context: Context) {
        prepare(context)
        scheduleProgressUpdates()
    }

    /**
     * Acts only after an error, where it prepares and plays again, or at the end, where it seeks
     * to the start. All other states are left untouched.
     */
    fun togglePlayPause() {
        when (_playbackState.value) {
            CustomPlaybackState.ERROR -> mediaController.prepareAndPlay()
            CustomPlaybackState.ENDED -> mediaController.seekToStart()
            else -> { /* no-op in other states */ }
        }
    }

    fun setBuffering(buffering: Boolean) {
        _buffering.value = buffering
    }

    fun setRepeating(repeating: Boolean) {
        _repeating.value = repeating
    }

    fun setMuted(muted: Boolean) {
        _muted.value = muted
    }

    fun updateSeekPrevious() {
        mediaController.toggleMute()
        _seekPrevious.value = mediaController.isMuted()
    }

    /**
     * Reposts itself after 1000 ms, so one run becomes a loop. For example, ten seconds of
     * playback gives about ten position updates.
     */
    fun updateProgress() {
        val currentPlayer = _player.value
        // The loop ends here without reposting once the player is gone or not playing.
        // onIsPlayingChanged(true) starts it again.
        if (currentPlayer == null || !currentPlayer.isPlaying) return
        _position.value = currentPlayer.currentPosition
        // ExoPlayer reports milliseconds, and the duration is C.TIME_UNSET while it is not yet
        // known.
        _duration.value = currentPlayer.duration

        mainHandler.postDelayed(progressUpdater, 1000)
    }

    fun stop() = mediaController.stop()
    /**
     * The listener is removed before the holder is released, so the old listener gets no further
     * callbacks.
     */
    fun release() {
        mediaController.removeListener(listener)
        listener = createListener()
        // Clearing the URL means a later prepare does nothing until setSource is called again.
        _url.value = ""
        _player.value = null
        mediaController.release()
    }

    fun hasMedia() = mediaController.isPlaying()

    fun skipToNext() {
        if (_playbackState.value == CustomPlaybackState.ERROR) return
        mediaController.pause()
    }

    fun skipToPrevious() {
        if (_playbackState.value == CustomPlaybackState.ERROR) return
        mediaController.togglePlayPause()
    }

    /**
     * Only builds the Runnable and posts nothing; onIsPlayingChanged or runProgressUpdate starts
     * the first poll.
     */
    fun scheduleProgressUpdates() {
        progressUpdater = Runnable { updateProgress() }
    }

    fun runProgressUpdate() {
        progressUpdater.run()
    }

    /**
     * Removes only pending progress polls.
     */
    fun stopProgressUpdates() {
        mainHandler.removeCallbacks(progressUpdater)
    }

    /**
     * Removes every pending callback and message on this Handler, progress polls included.
     */
    fun cancelProgressUpdates() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun createListener() = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)
            // Reports LOADING only when loading starts while nothing is playing. Otherwise the
            // state set by the other callbacks stays.
            if (events.contains(Player.EVENT_IS_LOADING_CHANGED)) {
                val isBuffering = player.isLoading && !player.isPlaying
                if (isBuffering) _playbackState.value = CustomPlaybackState.LOADING
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE -> _playbackState.value = CustomPlaybackState.STATE_IDLE
                Player.STATE_BUFFERING -> _playbackState.value = CustomPlaybackState.LOADING
                Player.STATE_READY -> {
                    // A ready player is PLAYING or PAUSED depending on whether the holder says it
                    // will play when ready.
                    val state = if (mediaController.isPlayWhenReady())
                        CustomPlaybackState.PLAYING
                    else CustomPlaybackState.PAUSED
                    _playbackState.value = state
                }
                Player.STATE_ENDED -> _playbackState.value = CustomPlaybackState.ENDED
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            _playbackState.value = CustomPlaybackState.ERROR
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                runProgressUpdate()
            } else {
                stopProgressUpdates()
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, playbackState: Int) {
            // Media3 passes the change reason as this second argument. Reasons not listed here
            // leave the state as it is.
            when (playbackState) {
                Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST -> {
                    _playbackState.value = if (playWhenReady) {
                        CustomPlaybackState.PLAYING
                    } else {
                        CustomPlaybackState.PAUSED
                    }
                }
                // Losing audio focus and audio becoming noisy both mean PAUSED, whatever
                // playWhenReady is.
                Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS -> {
                    _playbackState.value = CustomPlaybackState.PAUSED
                }
                Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY -> {
                    _playbackState.value = CustomPlaybackState.PAUSED
                }
                Player.PLAY_WHEN_READY_CHANGE_REASON_REMOTE -> {
                    _playbackState.value = if (playWhenReady) {
                        CustomPlaybackState.PLAYING
                    } else {
                        CustomPlaybackState.PAUSED // fallback
                    }
                }
            }
        }

    }
}
