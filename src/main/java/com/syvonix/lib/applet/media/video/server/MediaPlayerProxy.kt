/*
 * Wraps one media player behind the IPlayer binder stub so a page, identified by pageId and
 * playerId, can drive playback from another process. Most commands check the proxy's own state
 * field before touching the player. setState is the only place that field changes, and each change
 * toggles audio focus and the noisy receiver, notifies remote state callbacks, refreshes the
 * background notification, and starts or stops the 250 ms position ticker. PlayerListenerImpl
 * turns player events into state changes and fans them out to remote listener lists. The expected
 * call order is setup, then setDataSource, then prepare or prepareAsync, then start. release tears
 * everything down, and a dead callback process also releases the proxy through
 * MyRemoteCallbackList.
 */
package com.syvonix.lib.applet.media.video.server

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.IInterface
import android.os.Looper
import android.os.RemoteCallbackList
import android.util.Patterns
import android.view.Surface
import com.syvonix.lib.applet.media.video.BackgroundPlaybackListener
import com.syvonix.lib.applet.media.video.BufferingUpdateListener
import com.syvonix.lib.applet.media.video.CompletionListener
import com.syvonix.lib.applet.media.video.ErrorListener
import com.syvonix.lib.applet.media.video.IPlayer
import com.syvonix.lib.applet.media.video.InfoListener
import com.syvonix.lib.applet.media.video.MediaPlayerListener
import com.syvonix.lib.applet.media.video.OnPreparedListener
import com.syvonix.lib.applet.media.video.PlayerEnv
import com.syvonix.lib.applet.media.video.PositionCallback
import com.syvonix.lib.applet.media.video.SeekCompleteListener
import com.syvonix.lib.applet.media.video.StateCallback
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.StringUtils2
import com.syvonix.lib.applet.support.contains
import com.syvonix.lib.applet.utils.CertUtils
import com.syvonix.lib.applet.utils.FileDownloader
import com.growingio.android.sdk.autoburry.VdsAgent
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock

class MediaPlayerProxy(
        private val pageId: Int,
        private val playerId: String,
        private val apm: AppPlayerManager
) : IPlayer.Stub() {
    companion object {
        private const val TAG = "MediaPlayerProxy"
        /**
         * Delay between position ticks in milliseconds; 250 gives four onPositionChanged calls per
         * second while playing.
         */
        private const val POSITION_UPDATE_PERIOD = 250L
    }

    /**
     * Created lazily by thePlayer and set back to null by internalRelease. While it is null, most
     * commands do nothing.
     */
    private var mediaPlayer: AbsFinMediaPlayer? = null
    /**
     * Supplies downloadDir for cover downloads. Because it is lateinit, setPlaybackInfo with a web
     * cover URL throws UninitializedPropertyAccessException if setup has not stored an env first.
     */
    private lateinit var playerEnv: PlayerEnv

    //region callbacks
    private val stateCallback = MyRemoteCallbackList<StateCallback>(this)
    /**
     * Receives position updates from the ticker, from seekTo, and once more on non-looping
     * completion.
     */
    private val positionCallback = MyRemoteCallbackList<PositionCallback>(this)

    /**
     * Bound to the main looper, so position ticks run on the UI thread whichever thread started
     * them.
     */
    private val positionUpdateHandler: Handler = Handler(Looper.getMainLooper())
    private val positionUpdateRun = object : Runnable {
        override fun run() {
            // The flag is checked on every tick, so a run still queued when stopUpdatePosition
            // cleared the flag ends the loop instead of posting again.
            if (!isPositionUpdating) {
                positionUpdateHandler.removeCallbacks(this)
                return
            }
            // In these end states the tick returns without reposting, so the loop stops here even
            // if the flag is still set.
            if (state.contains(STATE_ERROR, STATE_STOPPED, STATE_PLAYBACK_COMPLETED)) {
                return
            }
            positionCallback.execute("positionCallback") { onPositionChanged(this@MediaPlayerProxy, getCurrentPosition(), getDuration()) }
            // Reposts itself, which makes the loop repeat every POSITION_UPDATE_PERIOD ms.
            positionUpdateHandler.postDelayed(this, POSITION_UPDATE_PERIOD)
        }
    }
    //endregion

    //region local variables
    private var state: Int = STATE_IDLE
    /**
     * Keeps startUpdatePosition from queuing positionUpdateRun twice.
     */
    private var isPositionUpdating = false
    /**
     * Remembered so that setState can reapply it to a fresh player on STATE_INITIALIZED; isMuted
     * also reports this value.
     */
    private var isMuted = false
    /**
     * Remembered for the same reapply on STATE_INITIALIZED, even when no player exists yet.
     */
    private var isLooping = false
    /**
     * Volatile, so a write on one binder thread is seen by setState and the dispatch code running
     * on another.
     */
    @Volatile
    private var isInBackgroundPlayback = false
    /**
     * Stored on every call but applied to the player only once the state is STATE_STARTED.
     */
    private var playbackSpeed: Float = 1F
    private var source: String? = null
    private var coverUrl: String? = null
    private var title: String? = null
    private var coverBitmap: Bitmap? = null
    /**
     * Cap on the reported duration in ms. A value of 0 or less means no cap, and release sets it
     * to -1.
     */
    private var userSetDuration = 0
    /**
     * One-shot callback from prepareAsyncWithCallback. PlayerListenerImpl.onPrepared invokes it
     * once and then clears it.
     */
    private var onPrepared: MediaPlayerListener? = null
    //endregion

    //region player listener
    private val mediaListeners = PlayerListenerImpl(this)

    /**
     * Receives events from the underlying player, updates the proxy's state, and forwards each
     * event to its matching remote listener list. The lists stay null until reset runs.
     */
    class PlayerListenerImpl(private val mediaPlayerProxy: MediaPlayerProxy) : AbsFinMediaPlayer.PlayerListener {

        var outerOnPreparedListener: MyRemoteCallbackList<OnPreparedListener>? = null
        var outerOnInfoListener: MyRemoteCallbackList<InfoListener>? = null
        var outerOnBufferingUpdateListener: MyRemoteCallbackList<BufferingUpdateListener>? = null
        var outerOnSeekCompleteListener: MyRemoteCallbackList<SeekCompleteListener>? = null
        var outerOnCompletionListener: MyRemoteCallbackList<CompletionListener>? = null
        var outerOnErrorListener: MyRemoteCallbackList<ErrorListener>? = null

        // Called from every setDataSource. It builds fresh lists, so listeners registered for an
        // earlier source are no longer notified.
        fun reset() {
            outerOnPreparedListener = MyRemoteCallbackList(mediaPlayerProxy)
            outerOnInfoListener = MyRemoteCallbackList(mediaPlayerProxy)
            outerOnBufferingUpdateListener = MyRemoteCallbackList(mediaPlayerProxy)
            outerOnSeekCompleteListener = MyRemoteCallbackList(mediaPlayerProxy)
            outerOnCompletionListener = MyRemoteCallbackList(mediaPlayerProxy)
            outerOnErrorListener = MyRemoteCallbackList(mediaPlayerProxy)
        }

        // Called from release. Killing a list also reaches its die, which calls back into release;
        // the null-player check at the top of release ends that loop.
        fun clear() {
            outerOnPreparedListener?.kill()
            outerOnPreparedListener = null
            outerOnInfoListener?.kill()
            outerOnInfoListener = null
            outerOnBufferingUpdateListener?.kill()
            outerOnBufferingUpdateListener = null
            outerOnSeekCompleteListener?.kill()
            outerOnSeekCompleteListener = null
            outerOnCompletionListener?.kill()
            outerOnCompletionListener = null
            outerOnErrorListener?.kill()
            outerOnErrorListener = null
        }

        // The state moves to PREPARED before any callback runs, so a one-shot callback such as
        // restart's sees STATE_PREPARED and goes on to start. The callback is then cleared so it
        // fires only once per prepare.
        override fun onPrepared(mp: AbsFinMediaPlayer) {
            mediaPlayerProxy.setState(STATE_PREPARED)
            mediaPlayerProxy.onPrepared?.onPrepared()
            mediaPlayerProxy.onPrepared = null
            outerOnPreparedListener?.execute("outerOnPreparedListener") { onPrepared(mediaPlayerProxy) }
        }

        override fun onError(mp: AbsFinMediaPlayer, what: Int, extra: Int, info: String?): Boolean {
            FLog.e(TAG, "onError $what, $extra, $info")
            // The underlying player is released before entering STATE_ERROR, so mediaPlayer is
            // null afterwards and the next setDataSource builds a fresh player.
            mediaPlayerProxy.internalRelease()
            mediaPlayerProxy.setState(STATE_ERROR)
            outerOnErrorListener?.execute("outerOnErrorListener") { onError(mediaPlayerProxy, what, extra) }
            return true
        }

        override fun onInfo(mp: AbsFinMediaPlayer, what: Int, extra: Int): Boolean {
            outerOnInfoListener?.execute("outerOnInfoListener") { onInfo(mediaPlayerProxy, what, extra) }
            return true
        }

        override fun onCompletion(mp: AbsFinMediaPlayer) {
            mediaPlayerProxy.setState(STATE_PLAYBACK_COMPLETED)
            outerOnCompletionListener?.execute("outerOnCompletionListener") { onCompletion(mediaPlayerProxy) }
        }

        private var bufferedPercent = 0
        override fun onBufferingUpdate(mp: AbsFinMediaPlayer, percent: Int) {
            // Repeated percentages are dropped; for example, updates of 40, 40 and 55 forward only
            // 40 and 55.
            if (this.bufferedPercent == percent) return

            this.bufferedPercent = percent
            outerOnBufferingUpdateListener?.execute("outerOnBufferingUpdateListener") { onBufferingUpdate(mediaPlayerProxy, percent) }
        }

        override fun onSeekComplete(mp: AbsFinMediaPlayer) {
            outerOnSeekCompleteListener?.execute("outerOnSeekCompleteListener") { onSeekComplete(mediaPlayerProxy) }
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
        }
    }

    /**
     * A call with the current state returns at once, so no callback, focus request or receiver
     * registration repeats. Focus is requested and the noisy receiver registered only while
     * STARTED; every other state abandons focus and unregisters.
     */
    private fun setState(state: Int) {
        if (this.state == state) return

        noisyReceiver.setActive(state == STATE_STARTED)

        if (state == STATE_STARTED) {
            audioManager.requestAudioFocus(audioListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        } else {
            audioManager.abandonAudioFocus(audioListener)
        }

        // The field is updated before the callbacks run, so a listener that calls getState sees
        // the new value.
        this.state = state
        stateCallback.execute("stateCallback") { onStateChanged(this@MediaPlayerProxy, state) }
        if (isInBackgroundPlayback) {
            dispatchStateChangeForBackgroundPlayback(this.state)
        }
        when (state) {
            // Any state that is not playing stops the ticker.
            STATE_ERROR, STATE_PAUSED, STATE_STOPPED, STATE_RELEASED -> {
                stopUpdatePosition()
            }
            STATE_PREPARING, STATE_IDLE, STATE_PREPARED -> {
            }
            // A new data source may sit on a freshly created player, so the remembered looping and
            // mute flags are pushed to it.
            STATE_INITIALIZED -> {
                setLooping(isLooping)
                setMuted(isMuted)
            }
            // Speed is written to the player only while started, so the stored value is applied
            // here. A temporary mute from focus loss is lifted before the ticker starts.
            STATE_STARTED -> {
                setPlaybackSpeed(playbackSpeed)
                audioListener.recoveryIfTemporyMuted()
                startUpdatePosition()
            }
            STATE_PLAYBACK_COMPLETED -> {
                // Without looping, one last update reports the duration as the position (for
                // example 60000 of 60000) so progress ends full, and then the ticker stops. With
                // looping, the ticker is left running.
                if (!isLooping) {
                    positionCallback.execute("positionCallback") { onPositionChanged(this@MediaPlayerProxy, getDuration(), getDuration()) }
                    stopUpdatePosition()
                }
            }
        }
    }

    /**
     * The first tick comes one period after start, not at once.
     */
    private fun startUpdatePosition() {
        if (isPositionUpdating) return
        isPositionUpdating = true
        positionUpdateHandler.postDelayed(positionUpdateRun, POSITION_UPDATE_PERIOD)
    }

    private fun stopUpdatePosition() {
        if (!isPositionUpdating) return
        isPositionUpdating = false
        positionUpdateHandler.removeCallbacks(positionUpdateRun)
    }

    /**
     * True once setup has stored a PlayerEnv.
     */
    private fun isSetup(): Boolean {
        return this::playerEnv.isInitialized
    }
    //endregion

    //region audio focus
    private val audioManager: AudioManager = apm.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val noisyReceiver = object : BroadcastReceiver() {
        private var isActive = false
        override fun onReceive(context: Context?, intent: Intent?) {
            VdsAgent.onBroadcastReceiver(this, context, intent)
        }

        // Synchronized and guarded by isActive so that registration and unregistration stay
        // paired; unregistering a receiver that is not registered throws IllegalArgumentException.
        @Synchronized
        fun setActive(isActive: Boolean) {
            if (this.isActive == isActive) return
            if (isActive) {
                apm.context.registerReceiver(this, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
            } else {
                apm.context.unregisterReceiver(this)
            }
            this.isActive = isActive
        }
    }

    /**
     * Mutes on a transient focus loss, with or without ducking, and unmutes when focus returns.
     * mutedTemporary makes repeated loss or gain events no-ops.
     */
    private val audioListener = object : AudioManager.OnAudioFocusChangeListener {

        private var mutedTemporary: Boolean = false

        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> recoveryIfTemporyMuted()
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT -> recoveryIfTemporyMuted()
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> muteIfLossAudioFocus()
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> muteIfLossAudioFocus()
            }
        }

        fun muteIfLossAudioFocus() {
            if (this.mutedTemporary) return

            setMuted(true)
            this.mutedTemporary = true
        }

        fun recoveryIfTemporyMuted() {
            if (this.mutedTemporary.not()) return

            setMuted(false)
            this.mutedTemporary = false
        }
    }
    //endregion

    //region background playback
    private val backgroundPlaybackListener = MyRemoteCallbackList<BackgroundPlaybackListener>(this)

    override fun setOnBackgroundPlaybackListener(listener: BackgroundPlaybackListener?) {
        backgroundPlaybackListener.register(listener)
    }

    /**
     * Started, paused and stopped refresh the notification, released hides it, and other states
     * leave it unchanged.
     */
    private fun dispatchStateChangeForBackgroundPlayback(state: Int) {
        if (!this.isInBackgroundPlayback) return

        when (state) {
            STATE_STARTED -> this.apm.updateNotify(this)
            STATE_PAUSED -> this.apm.updateNotify(this)
            STATE_STOPPED -> this.apm.updateNotify(this)
            STATE_RELEASED -> this.apm.hideNotify(this)
        }
    }
    //endregion

    private fun internalRelease() {
        // Stops the ticker, then releases and drops the player so the next thePlayer call builds a
        // new one. The proxy state is left for the caller to set.
        stopUpdatePosition()
        mediaPlayer?.run {
            release()
            mediaPlayer = null
        }
    }

    private fun forceComplete() {
        mediaPlayer?.let {
            it.pause()
            stopUpdatePosition()
            setState(STATE_PLAYBACK_COMPLETED)
        }
    }

    //region player interface
    override fun equals(other: Any?): Boolean {
        // Identity is the pageId and playerId pair, matching hashCode. Objects that are not
        // MediaPlayerProxy instances fall back to super.equals.
        if (other == null) return false
        if (other is MediaPlayerProxy) {
            return pageId == other.pageId && playerId == other.playerId
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Combines the same two fields; for example, pageId 2 and a playerId hash of 10 give 72.
        return pageId * 31 + playerId.hashCode()
    }

    override fun getTag(): String {
        return this.mediaPlayer?.tag ?: "No player"
    }

    override fun getState(): Int {
        FLog.d(TAG, "getState state=$state")
        return state
    }

    /**
     * Skipped while an async prepare is pending. Otherwise it runs only from IDLE, INITIALIZED,
     * PREPARED or STOPPED, and sets PREPARED itself once the player's prepare returns.
     */
    override fun prepare() {
        if (this.state == STATE_PREPARING) return

        mediaPlayer?.run {
            if (!state.contains(STATE_IDLE, STATE_INITIALIZED, STATE_PREPARED, STATE_STOPPED)) return

            prepare()
            setState(STATE_PREPARED)
        }
    }

    /**
     * Creates the player on first use and moves the state to IDLE. Audio is routed as media on the
     * music stream, through AudioAttributes from API 24 (N) and the legacy stream type below that.
     * Later calls return the same instance until internalRelease clears it.
     */
    private fun thePlayer(): AbsFinMediaPlayer {
        if (this.mediaPlayer == null) {
            val player = FinMediaPlayerClient.getMediaPlayer()
            setState(STATE_IDLE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                player.setAudioAttributes(
                        AudioAttributes.Builder()
                                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                                .build())
            } else {
                player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            }
            this.mediaPlayer = player
        }
        return this.mediaPlayer!!
    }

    /**
     * 对播放器[mediaPlayer]进行预加载. 无论调用该方法多少次，都会以最后一次设置的[callback]为准
     */
    override fun prepareAsync() {
        prepareAsyncWithCallback(null)
    }

    override fun prepareAsyncWithCallback(callback: MediaPlayerListener?) {
        // While already preparing, only the callback is swapped, so the last caller's callback is
        // the one invoked.
        if (this.state == STATE_PREPARING) {
            this.onPrepared = callback
            return
        }
        mediaPlayer?.run {
            if (!state.contains(STATE_IDLE, STATE_INITIALIZED, STATE_PREPARED, STATE_STOPPED)) return

            // The callback is stored before prepareAsync starts, and the state then moves to
            // PREPARING.
            this@MediaPlayerProxy.onPrepared = callback
            prepareAsync()
            setState(STATE_PREPARING)
        }
    }

    override fun setDataSource(source: String?) {
        val player = thePlayer()

        // Outside IDLE the player's source is left unchanged. Every call still rebuilds the
        // listener lists and moves the state to INITIALIZED.
        if (this.state == STATE_IDLE) {
            player.setDataSource(apm.context, source)
            this.source = source
        }
        mediaListeners.reset()
        player.setPlayerListener(mediaListeners)
        setState(STATE_INITIALIZED)
    }

    override fun reset() {
        // Returns the player to IDLE so setDataSource can set a source again. The source field is
        // kept, which restart relies on.
        mediaPlayer?.run {
            reset()
            setState(STATE_IDLE)
        }
    }

    /**
     * Moves toward playback one step at a time by calling itself again after each step. From
     * STOPPED: reset to IDLE, set the data source to reach INITIALIZED, prepare async with a
     * callback that re-enters in PREPARED, then start. A null source, and unlisted states such as
     * STARTED or PAUSED, do nothing.
     */
    fun restart() {
        val url = source ?: return
        when (this.state) {
            STATE_IDLE -> {
                setDataSource(url)
                restart()
            }
            // A prepare is already running, so nothing more is queued.
            STATE_PREPARING -> return
            STATE_INITIALIZED -> prepareAsyncWithCallback(object : MediaPlayerListener.PreparedListener() {
                override fun onPrepared() {
                    restart()
                }
            })
            STATE_PREPARED -> start()
            STATE_STOPPED -> {
                reset()
                restart()
            }
        }
    }

    override fun start() {
        mediaPlayer?.run {
            // A completed player is rewound to 0 first. The listed states are ignored, so
            // prepared, paused, started and completed players start.
            if (state == STATE_PLAYBACK_COMPLETED) seekTo(0)
            if (!state.contains(STATE_ERROR, STATE_IDLE, STATE_INITIALIZED, STATE_PREPARING, STATE_STOPPED)) {
                this.start()

                setState(STATE_STARTED)
            }
        }
    }

    override fun setPlaybackSpeed(playbackSpeed: Float) {
        this.playbackSpeed = playbackSpeed
        if (this.state != STATE_STARTED) return

        // The player is touched only when started and the speed actually differs.
        if (mediaPlayer?.speed == playbackSpeed) return
        mediaPlayer?.speed = playbackSpeed
    }

    override fun getPlaybackSpeed(): Float {
        // Returns 1.0 when no player exists.
        return mediaPlayer?.speed ?: 1.0f
    }

    /**
     * Ignored in the listed states. After seeking, a position update is pushed at once instead of
     * waiting for the next tick.
     */
    override fun seekTo(msec: Int) {
        if (state.contains(STATE_ERROR, STATE_IDLE, STATE_INITIALIZED, STATE_PREPARING, STATE_STOPPED)) return
        mediaPlayer?.seekTo(msec.toLong())
        positionCallback.execute("positionCallback") { onPositionChanged(this@MediaPlayerProxy, getCurrentPosition(), getDuration()) }
    }

    /**
     * Returns 0 in STATE_ERROR, when there is no player, or when the player throws.
     */
    override fun getCurrentPosition(): Int {
        if (state == STATE_ERROR) {
            return 0
        }
        return try {
            mediaPlayer?.currentPosition ?: 0
        } catch (e: Throwable) {
            e.printStackTrace()
            0
        }
    }

    override fun getDuration(): Int {
        // 不能获取时长
        if (state.contains(STATE_IDLE, STATE_INITIALIZED, STATE_PREPARING, STATE_ERROR)) return 0

        val currentDuration = try {
            mediaPlayer?.duration ?: 0
        } catch (e: Throwable) {
            e.printStackTrace()
            0
        }

        // A positive userSetDuration caps the result. For example, a player duration of 60000 with
        // userSetDuration 30000 gives 30000; with 0 or -1 it gives 60000.
        return if (userSetDuration > 0) Math.min(userSetDuration, currentDuration) else currentDuration
    }

    override fun pause() {
        mediaPlayer?.run {
            // Ignored before preparation completes, in error and when stopped. Otherwise the
            // player pauses and the state becomes PAUSED.
            if (state.contains(STATE_ERROR, STATE_IDLE, STATE_INITIALIZED, STATE_PREPARING, STATE_STOPPED)) return

            pause()
            setState(STATE_PAUSED)
        }
    }

    override fun isPlaying(): Boolean {
        if (state == STATE_ERROR) {
            return false
        }
        return mediaPlayer?.isPlaying ?: false
    }

    /**
     * Reads the proxy state, not the player.
     */
    override fun isPaused(): Boolean {
        return state == STATE_PAUSED
    }

    override fun setLooping(looping: Boolean) {
        // Ignored in error. Otherwise the flag is stored first so that setState can reapply it on
        // the next INITIALIZED.
        if (state == STATE_ERROR) return;
        this.isLooping = looping
        mediaPlayer?.run {
            this.isLooping = looping
        }
    }

    /**
     * Reads the player rather than the stored flag, so it reports false when there is no player.
     */
    override fun isLooping(): Boolean {
        return mediaPlayer?.isLooping ?: false
    }

    override fun stop() {
        mediaPlayer?.run {
            // The same guard as pause. A stopped player needs prepare again, which prepare and
            // prepareAsync accept from STOPPED.
            if (state.contains(STATE_ERROR, STATE_IDLE, STATE_INITIALIZED, STATE_PREPARING, STATE_STOPPED)) return

            stop()
            setState(STATE_STOPPED)
        }
    }

    override fun setMuted(muted: Boolean) {
        // Maps mute to volume 0 or 1 on both channels. The flag is stored even when setVolume
        // returns early in error or with no player.
        val volume = if (muted) 0.0f else 1.0f
        this.setVolume(volume, volume)
        this.isMuted = muted
    }

    override fun isMuted(): Boolean {
        return this.isMuted
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        if (state == STATE_ERROR) return

        mediaPlayer?.run {
            setVolume(leftVolume, rightVolume)
        }
    }

    override fun getVideoWidth(): Int {
        if (state == STATE_ERROR) {
            return 0
        }
        return mediaPlayer?.videoWidth ?: 0
    }

    override fun getVideoHeight(): Int {
        if (state == STATE_ERROR) {
            return 0
        }
        return mediaPlayer?.videoHeight ?: 0
    }
    //endregion

    //region media listeners
    override fun setOnStateChangeCallback(callback: StateCallback?) {
        // Goes into a list that release kills; registering after that has no effect.
        stateCallback.register(callback)
    }

    override fun setOnPositionChangeCallback(callback: PositionCallback?) {
        positionCallback.register(callback)
    }

    override fun setOnInfoListener(listener: InfoListener?) {
        // Goes through a nullable list, so the call is dropped before the first setDataSource and
        // after release.
        mediaListeners.outerOnInfoListener?.register(listener)
    }

    override fun setOnErrorListener(listener: ErrorListener?) {
        mediaListeners.outerOnErrorListener?.register(listener)
    }

    override fun setOnBufferingUpdateListener(listener: BufferingUpdateListener?) {
        mediaListeners.outerOnBufferingUpdateListener?.register(listener)
    }

    override fun setOnPreparedListener(listener: OnPreparedListener?) {
        mediaListeners.outerOnPreparedListener?.register(listener)
    }

    override fun setOnSeekCompleteListener(listener: SeekCompleteListener?) {
        mediaListeners.outerOnSeekCompleteListener?.register(listener)
    }

    override fun setOnCompletionListener(listener: CompletionListener?) {
        mediaListeners.outerOnCompletionListener?.register(listener)
    }
    //endregion

    //region others
    override fun getPlayerId(): String {
        return playerId
    }

    override fun getPageId(): Int {
        return pageId
    }

    override fun setup(playerEnv: PlayerEnv?) {
        // Keeps only the first non-null env; later calls return early.
        if (isSetup()) return

        if (playerEnv != null) {
            this.playerEnv = playerEnv
        }
    }
    //endregion

    override fun release() {
        // Without a player there is nothing to release. This check also ends the re-entry when a
        // dying callback list calls release again through die.
        if (mediaPlayer == null) return

        internalRelease()
        setState(STATE_RELEASED)

        title = null
        coverUrl = null
        // Setting -1 disables the duration cap in getDuration.
        userSetDuration = -1
        coverBitmap = null
        source = null

        // The callback lists are killed only after setState above, so the RELEASED change still
        // reaches state listeners.
        mediaListeners.clear()
        stateCallback.kill()
        positionCallback.kill()
        if (isInBackgroundPlayback) {
            apm.run {
                hideNotify(this@MediaPlayerProxy)
                removeIPlayer(this@MediaPlayerProxy)
            }
        }
    }

    override fun setSurface(surface: Surface?) {
        // Surface changes are ignored during background playback; stopBackgroundPlayback attaches
        // the new surface instead.
        if (this.isInBackgroundPlayback) return

        thePlayer().setSurface(surface)
    }

    override fun onVideoViewPause() {
        if (isInBackgroundPlayback) {
            // coverBitmap is still null here if the cover download has not finished.
            apm.showNotify(this, title, coverBitmap)
        }
    }

    override fun onVideoViewResume() {
        if (isInBackgroundPlayback) {
            // When the view comes back, a paused background player is resumed and the notification
            // hidden.
            if (isPaused()) {
                this.start()
            }
            apm.hideNotify(this)
        }
    }

    /**
     * Stores the title and cover for the notification. A web URL is downloaded into
     * playerEnv.downloadDir under a name from CertUtils.getUrlHash, and the bitmap is set when the
     * download succeeds. Any other non-empty value is read as a local file path and decoded only
     * if the file exists.
     */
    override fun setPlaybackInfo(title: String?, coverUrl: String?, userSetDuration: Int) {
        this.title = title
        this.coverUrl = coverUrl
        this.userSetDuration = userSetDuration

        if (StringUtils2.isNotEmpty(coverUrl)) {
            if (Patterns.WEB_URL.matcher(coverUrl).matches()) {
                FileDownloader().download(this.coverUrl.orEmpty(), playerEnv.downloadDir, CertUtils.getUrlHash(coverUrl), object : FinSimpleCallback<File>() {
                    override fun onSuccess(t: File) {
                        coverBitmap = BitmapFactory.decodeFile(t.absolutePath)
                    }
                })
            } else {
                val coverFile = File(coverUrl)
                if (coverFile.exists()) {
                    coverBitmap = BitmapFactory.decodeFile(coverFile.absolutePath)
                }
            }
        }
    }

    override fun startBackgroundPlayback() {
        if (this.isInBackgroundPlayback) return

        // Requires an existing player. Its surface is detached so only audio continues, and then
        // the listeners are told.
        val pl = this.mediaPlayer ?: return
        pl.setSurface(null)

        this.isInBackgroundPlayback = true
        backgroundPlaybackListener.execute("backgroundPlaybackListener") {
            onBackgroundPlaybackChanged(this@MediaPlayerProxy, isInBackgroundPlayback)
        }
    }

    override fun stopBackgroundPlayback(surface: Surface?) {
        if (!this.isInBackgroundPlayback) return

        val pl = this.mediaPlayer ?: return
        // The seek runs before the flag is cleared and the new surface is attached to the player.
        this.seekTo(this.getCurrentPosition())

        this.isInBackgroundPlayback = false
        pl.setSurface(surface)

        backgroundPlaybackListener.execute("backgroundPlaybackListener") {
            onBackgroundPlaybackChanged(this@MediaPlayerProxy, isInBackgroundPlayback)
        }
    }

    override fun isInBackgroundPlayback(): Boolean {
        return this.isInBackgroundPlayback
    }

    //endregion

    //region binder
    class MyRemoteCallbackList<E : IInterface>(player: IPlayer) : RemoteCallbackList<E>() {

        /**
         * A weak reference to the owning proxy. Once it is cleared or collected, isKilled is true
         * and execute does nothing.
         */
        private var playerRef: WeakReference<IPlayer>? = null

        /**
         * Releases the owning player and drops the reference, so any one list dying takes the
         * whole proxy down.
         */
        private fun die() {
            playerRef?.get()?.run {
                release()
            }
            playerRef?.clear()
            playerRef = null
        }

        init {
            playerRef = WeakReference(player)
        }

        val isKilled: Boolean
            get() = playerRef?.get() == null

        override fun kill() {
            // Once die has cleared the reference, further kills return early.
            if (isKilled) return

            super.kill()
            die()
        }

        /**
         * The process hosting a callback has died, and the whole proxy is released rather than
         * just that one callback being dropped.
         */
        override fun onCallbackDied(callback: E) {
            super.onCallbackDied(callback)
            die()
        }

        /**
         * RemoteCallbackList allows one broadcast at a time, so this lock keeps execute calls from
         * the ticker, binder threads and player events from overlapping.
         */
        private val lock = ReentrantLock()
        fun execute(from: String, block: E.() -> Unit) {
            if (isKilled) return

            lock.lock()
            try {
                val n = beginBroadcast()
                for (i in 0 until n) {
                    try {
                        // Each callback runs in its own try, so one failing remote call does not
                        // stop the others.
                        getBroadcastItem(i).block()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                // Pairs with beginBroadcast above, closing the broadcast so a later one can begin.
                finishBroadcast()
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                lock.unlock()
            }
        }
    }

    //endregion
}
