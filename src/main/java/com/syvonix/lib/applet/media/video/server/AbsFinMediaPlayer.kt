/*
 * Defines the abstract decoder the player layer drives. It exposes position, duration, looping,
 * speed and video size as properties, plus the usual sequence: set a source and surface, prepare,
 * then start, pause, seek and stop. All events go to a single PlayerListener. Subclasses wrap a
 * concrete engine.
 */
package com.syvonix.lib.applet.media.video.server

import android.content.Context
import android.media.AudioAttributes
import android.view.Surface

/**
 * The decoder under a MediaPlayerProxy. FinMediaPlayerClient gives the one in use; its events go
 * to one PlayerListener.
 */
abstract class AbsFinMediaPlayer {

    /**
     * Each callback passes the decoder itself, except onVideoSizeChanged, which receives only the
     * new size.
     */
    interface PlayerListener {
        fun onPrepared(mp: AbsFinMediaPlayer)

        /**
         * The Boolean return is whatever the listener chooses; the platform subclass hands it back
         * to MediaPlayer as its handled flag.
         */
        fun onError(mp: AbsFinMediaPlayer, what: Int, extra: Int, info: String?): Boolean

        fun onInfo(mp: AbsFinMediaPlayer, what: Int, extra: Int): Boolean

        fun onCompletion(mp: AbsFinMediaPlayer)

        fun onBufferingUpdate(mp: AbsFinMediaPlayer, percent: Int)

        fun onSeekComplete(mp: AbsFinMediaPlayer)

        fun onVideoSizeChanged(width: Int, height: Int)
    }

    /** Names the decoder, for logs. */
    abstract val tag: String

    abstract val currentPosition: Int

    abstract val duration: Int

    abstract val isPlaying: Boolean

    abstract var isLooping: Boolean

    /** Playback rate, 1.0 normal. */
    abstract var speed: Float

    abstract val videoWidth: Int

    abstract val videoHeight: Int

    /**
     * Passing null detaches every event.
     */
    abstract fun setPlayerListener(listener: PlayerListener?)

    abstract fun setDataSource(context: Context, source: String?)

    abstract fun setAudioAttributes(attributes: AudioAttributes)

    abstract fun setAudioStreamType(streamType: Int)

    abstract fun setSurface(surface: Surface?)

    abstract fun setVolume(leftVolume: Float, rightVolume: Float)

    abstract fun prepare()

    abstract fun prepareAsync()

    abstract fun start()

    abstract fun pause()

    abstract fun stop()

    /**
     * Takes milliseconds as a Long; a subclass decides how to narrow it.
     */
    abstract fun seekTo(msec: Long)

    abstract fun reset()

    abstract fun release()
}
