/*
 * Defines the page-side handle of a single player. Pages control playback through it, query the
 * state, size and position, and swap the render surface. They can also move playback into and out
 * of the background. Events come back through the nested fun interfaces, each added and removed on
 * its own. Because these are fun interfaces, a Kotlin lambda can stand in for any of them.
 */
package com.syvonix.lib.applet.media.video.player

import android.graphics.Bitmap
import android.view.Surface
import com.syvonix.lib.applet.media.video.MediaPlayerListener

/**
 * The page-side handle of one player running in the player service: playback control, state
 * queries and the listeners the page's video events are sent from.
 */
interface IPlayerContext {

    val playerId: String

    val playerTag: String

    /**
     * A settable property, so reading and writing mute go through the same member.
     */
    var isMuted: Boolean

    fun getCurrentFrame(): Bitmap?

    fun setLooping(loop: Boolean)

    fun isPlaying(): Boolean

    fun isPaused(): Boolean

    fun isInBackgroundPlayback(): Boolean

    fun startBackgroundPlayback()

    fun stopBackgroundPlayback(surface: Surface?)

    fun getCurrentPosition(): Int

    fun getDuration(): Int

    fun getVideoWidth(): Int

    fun getVideoHeight(): Int

    fun getPageId(): Int

    /**
     * Returns the player's state code, the value OnProgressListener also reports.
     */
    fun getPlayerState(): Int

    fun pauseVideoView()

    fun resumeVideoView()

    fun setPlaybackRate(rate: Float)

    /**
     * Takes a nullable listener, so a prepare can be started without asking to be told when it
     * ends.
     */
    fun prepareAsync(l: MediaPlayerListener?)

    fun seekTo(msec: Int)

    fun start()

    fun pause()

    fun stop()

    fun reset()

    fun release()

    fun setDataSource(path: String?)

    /**
     * A nullable surface, which is also the parameter type stopBackgroundPlayback takes.
     */
    fun setSurface(surface: Surface?)

    /**
     * Takes only a message, while OnErrorListener delivers what, extra and a desc string.
     */
    fun notifyError(errMessage: String?)

    fun setPlaybackInfo(title: String?, src: String?, duration: Int)

    fun addOnInfoListener(listener: OnInfoListener)

    fun removeOnInfoListener(listener: OnInfoListener)

    fun addOnVideoSizeChangedListener(callback: OnVideoSizeChangedListener)

    fun removeOnVideoSizeChangedListener(callback: OnVideoSizeChangedListener)

    fun addOnProgressListener(callback: OnProgressListener)

    fun removeOnProgressListener(callback: OnProgressListener)

    fun addOnBufferingUpdateListener(listener: OnBufferingUpdateListener)

    fun removeOnBufferingUpdateListener(listener: OnBufferingUpdateListener)

    fun addOnErrorListener(listener: OnErrorListener)

    fun removeOnErrorListener(listener: OnErrorListener)

    fun addOnCaptureListener(listener: OnCaptureListener)

    fun removeOnCaptureListener(listener: OnCaptureListener)

    fun addOnSeekCompleteListener(listener: OnSeekCompleteListener)

    /**
     * Differs from the package-level OnPreparedListener: it gets this page-side handle and has no
     * binder.
     */
    fun interface OnPreparedListener {
        fun onPrepared(player: IPlayerContext)
    }

    fun interface OnErrorListener {
        /**
         * desc is non-null here, while the decoder layer passes its error info as a nullable
         * string.
         */
        fun onError(player: IPlayerContext, what: Int, extra: Int, desc: String)
    }

    fun interface OnCompletionListener {
        fun onCompletion(player: IPlayerContext)
    }

    fun interface OnBufferingUpdateListener {
        fun onBufferingUpdate(player: IPlayerContext, percent: Int)
    }

    fun interface OnInfoListener {
        fun onInfo(player: IPlayerContext, what: Int, extra: Int)
    }

    fun interface OnSeekCompleteListener {
        fun onSeekComplete(player: IPlayerContext)
    }

    /** Reports the player state code (see getPlayerState). */
    fun interface OnProgressListener {
        fun onProgress(player: IPlayerContext, state: Int)
    }

    /** Reports the playback position and the duration, in milliseconds. */
    fun interface OnVideoSizeChangedListener {
        fun onVideoSizeChanged(player: IPlayerContext, position: Int, duration: Int)
    }

    /** Reports entering (true) or leaving background playback, with the last frame. */
    fun interface OnCaptureListener {
        fun onCapture(player: IPlayerContext, isBackground: Boolean, bitmap: Bitmap?)
    }
}
