/*
 * Holds one ExoPlayer through a weak reference and forwards playback, volume, listener and media
 * calls to it. getOrCreatePlayer must run first. The caller must keep its own strong reference, or
 * the player can be collected. With no player, each call does nothing or returns false.
 */
package player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.lang.ref.WeakReference

/**
 * 多媒体
 */
class MediaPlayerHolder {

    @JvmField
    var playerRef: WeakReference<ExoPlayer?>? = null

    fun addListener(listener: Player.Listener?) {
        if (listener == null) return
        getPlayer()?.addListener(listener)
    }

    fun play() {
        val player = getPlayer()
        player?.playWhenReady = true
    }

    fun getOrCreatePlayer(context: Context): ExoPlayer {
        // A new player is built when none exists or the old one was collected; otherwise the
        // existing one is returned and context goes unused.
        if (playerRef?.get() == null) {
            val player = ExoPlayer.Builder(context).build()
            playerRef = WeakReference(player)
        }
        return getPlayer()!!
    }

    fun getPlayer(): ExoPlayer? {
        return playerRef?.get()
    }

    fun isMuted(): Boolean {
        val player = getPlayer()
        // A null player is not equal to 0.0f, so this gives false without a player; only a volume
        // of exactly 0 counts as muted.
        return player?.volume == 0.0f
    }

    fun isPlayWhenReady(): Boolean {
        val player = getPlayer() ?: return false
        return player.playWhenReady
    }

    fun isPlaying(): Boolean {
        val player = getPlayer() ?: return false
        return player.isPlaying
    }

    fun pause() {
        val player = getPlayer()
        player?.playWhenReady = false
    }

    fun resume() {
        try {
            getPlayer()?.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUri(uri: String) {
        val player = getPlayer() ?: return
        val mediaItem = MediaItem.fromUri(uri)
        player.setMediaItem(mediaItem)
        // prepare() only loads the item; playback starts after play or prepareAndPlay.
        player.prepare()
    }

    fun prepareAndPlay() {
        val player = getPlayer() ?: return
        player.prepare()
        player.play()
    }

    fun release() {
        val player = getPlayer() ?: return
        player.clearMediaItems()
        player.release()
        // A released player can't be reused, so the reference is cleared; getOrCreatePlayer then
        // builds a fresh one.
        playerRef = null
    }

    fun removeListener(listener: Player.Listener?) {
        if (listener == null) return
        getPlayer()?.removeListener(listener)
    }

    fun seekToStart() {
        val player = getPlayer()
        player?.seekToDefaultPosition()
    }

    fun setMuted(muted: Boolean) {
        // Unmuting always restores volume 1, so any earlier volume is lost.
        getPlayer()?.volume = if (muted) 0.0f else 1.0f
    }

    fun stop() {
        val player = getPlayer()
        player?.stop()
    }

    fun toggleMute() = setMuted(!isMuted())

    fun togglePlayPause() {
        val player = getPlayer()
        // This flips playWhenReady, not isPlaying, so a buffering player that wants to play gets
        // paused.
        player?.playWhenReady = !isPlayWhenReady()
    }
}
