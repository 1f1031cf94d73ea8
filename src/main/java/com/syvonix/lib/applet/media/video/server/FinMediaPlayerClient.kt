/*
 * Hands out the decoder the video layer uses. This is a thin subclass of the abstract decoder that
 * forwards each property and call to one platform MediaPlayer. Events reach the single
 * PlayerListener through MediaPlayer's per-event listeners, which are rewrapped so that callbacks
 * receive the wrapper rather than the MediaPlayer. The speed is cached in a field and pushed to
 * the platform only where the API level allows it.
 */
package com.syvonix.lib.applet.media.video.server

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.view.Surface

/** Gives the players the video components decode with: the platform MediaPlayer. */
object FinMediaPlayerClient {

    /**
     * Each call builds a new wrapper around a new MediaPlayer, so callers never share one decoder.
     */
    @JvmStatic
    fun getMediaPlayer(): AbsFinMediaPlayer = SystemMediaPlayer()

    /** Whether the ijk decoder is in the build; it is not, the platform player is used. */
    @JvmStatic
    fun hasIjkPlayer(): Boolean = false

    private class SystemMediaPlayer : AbsFinMediaPlayer() {

        /**
         * Created together with the wrapper; release on the wrapper releases this instance.
         */
        private val player = MediaPlayer()

        override val tag: String get() = "MediaPlayer"

        override val currentPosition: Int get() = player.currentPosition

        override val duration: Int get() = player.duration

        override val isPlaying: Boolean get() = player.isPlaying

        override var isLooping: Boolean
            get() = player.isLooping
            set(value) {
                player.isLooping = value
            }

        /**
         * The value is stored in the field first, so the getter returns it even when the platform
         * was not updated.
         */
        override var speed: Float = 1f
            set(value) {
                field = value
                // PlaybackParams exist from API 23 (M). Below that level, speed changes are only
                // recorded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Reads the current params and changes only the speed, so the other fields
                    // stay as they were.
                    player.playbackParams = player.playbackParams.setSpeed(value)
                }
            }

        override val videoWidth: Int get() = player.videoWidth

        override val videoHeight: Int get() = player.videoHeight

        override fun setPlayerListener(listener: PlayerListener?) {
            // Clears all seven MediaPlayer listeners, which matches the set installed below.
            if (listener == null) {
                player.setOnPreparedListener(null)
                player.setOnErrorListener(null)
                player.setOnInfoListener(null)
                player.setOnCompletionListener(null)
                player.setOnBufferingUpdateListener(null)
                player.setOnSeekCompleteListener(null)
                player.setOnVideoSizeChangedListener(null)
                return
            }
            // Each lambda passes this wrapper, not the MediaPlayer, so listeners only see the
            // abstract type.
            player.setOnPreparedListener { listener.onPrepared(this) }
            // The platform gives no text, so info is null; the listener's Boolean goes back as
            // MediaPlayer's handled result.
            player.setOnErrorListener { _, what, extra -> listener.onError(this, what, extra, null) }
            player.setOnInfoListener { _, what, extra -> listener.onInfo(this, what, extra) }
            player.setOnCompletionListener { listener.onCompletion(this) }
            player.setOnBufferingUpdateListener { _, percent -> listener.onBufferingUpdate(this, percent) }
            player.setOnSeekCompleteListener { listener.onSeekComplete(this) }
            player.setOnVideoSizeChangedListener { _, width, height -> listener.onVideoSizeChanged(width, height) }
        }

        override fun setDataSource(context: Context, source: String?) {
            // A null source is turned into an empty string before Uri.parse, so parse never
            // receives null.
            player.setDataSource(context, Uri.parse(source.orEmpty()))
        }

        override fun setAudioAttributes(attributes: AudioAttributes) {
            player.setAudioAttributes(attributes)
        }

        /**
         * setAudioStreamType is deprecated on the platform; the suppression keeps the call
         * building without a warning.
         */
        @Suppress("DEPRECATION")
        override fun setAudioStreamType(streamType: Int) {
            player.setAudioStreamType(streamType)
        }

        override fun setSurface(surface: Surface?) {
            player.setSurface(surface)
        }

        override fun setVolume(leftVolume: Float, rightVolume: Float) {
            player.setVolume(leftVolume, rightVolume)
        }

        /**
         * The synchronous prepare blocks the calling thread until MediaPlayer is ready or throws.
         */
        override fun prepare() = player.prepare()

        override fun prepareAsync() = player.prepareAsync()

        override fun start() = player.start()

        override fun pause() = player.pause()

        override fun stop() = player.stop()

        /**
         * toInt keeps the low 32 bits. For example, 3_000_000_000L becomes -1_294_967_296 before
         * it reaches MediaPlayer.
         */
        override fun seekTo(msec: Long) = player.seekTo(msec.toInt())

        override fun reset() = player.reset()

        override fun release() = player.release()
    }
}
