/*
 * Wraps an IPlayer, which may live in a separate player service, so that a page-hosted VideoPlayer
 * view can drive it. Most calls return a fallback value when PlayerServiceManager is not ready.
 * Player callbacks reach nine private adapter objects, each owning a list of IPlayerContext
 * listeners, and are re-posted to the main thread. attachToPage must run first: it stores the page
 * and options, registers the page event senders, applies the initial options (which may start
 * playback) and then calls switchVideoPlayer to hand over the surface, frame and controls. Option
 * changes are merged by reflection and routed through dispatchOptionsChanged. Boolean flags live
 * in a shared Bundle, and the custom page and player ids let the context be moved under another
 * page.
 */
package com.syvonix.lib.applet.media.video.player

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.Patterns
import android.view.Surface
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle as AppLifecycle
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.util.MediaUtils
import com.syvonix.lib.applet.media.video.BackgroundPlaybackEvents
import com.syvonix.lib.applet.media.video.BufferingEvents
import com.syvonix.lib.applet.media.video.CompletionEvents
import com.syvonix.lib.applet.media.video.ErrorEvents
import com.syvonix.lib.applet.media.video.IPlayer
import com.syvonix.lib.applet.media.video.InfoEvents
import com.syvonix.lib.applet.media.video.MediaPlayerListener
import com.syvonix.lib.applet.media.video.PlayerStateEvents
import com.syvonix.lib.applet.media.video.PositionEvents
import com.syvonix.lib.applet.media.video.PreparedEvents
import com.syvonix.lib.applet.media.video.SeekEvents
import com.syvonix.lib.applet.media.video.VideoPlayer
import com.syvonix.lib.applet.media.video.player.IPlayerContext.OnBufferingUpdateListener
import com.syvonix.lib.applet.media.video.player.IPlayerContext.OnCaptureListener
import com.syvonix.lib.applet.media.video.player.IPlayerContext.OnCompletionListener
import com.syvonix.lib.applet.media.video.player.IPlayerContext.OnErrorListener
import com.syvonix.lib.applet.media.video.player.IPlayerContext.OnInfoListener
import com.syvonix.lib.applet.media.video.player.IPlayerContext.OnPreparedListener
import com.syvonix.lib.applet.media.video.player.IPlayerContext.OnProgressListener
import com.syvonix.lib.applet.media.video.player.IPlayerContext.OnSeekCompleteListener
import com.syvonix.lib.applet.media.video.player.IPlayerContext.OnVideoSizeChangedListener
import com.syvonix.lib.applet.media.video.server.FinMediaPlayerClient
import com.syvonix.lib.applet.media.video.server.OnPreparedImpl
import com.syvonix.lib.applet.media.video.server.PlayerServiceManager
import com.syvonix.lib.applet.media.video.server.PlayerWindowManager
import com.syvonix.lib.applet.model.PlayerOptions
import com.syvonix.lib.applet.model.autoPauseIfOpenNative
import com.syvonix.lib.applet.modules.base.BaseActivity
import com.syvonix.lib.applet.modules.common.NetworkUtils
import com.syvonix.lib.applet.modules.imageloader.BitmapCallback
import com.syvonix.lib.applet.modules.imageloader.ImageLoader
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.components.coverview.model.Position
import com.syvonix.lib.applet.page.cover.CoverView2
import com.syvonix.lib.applet.support.copyForEach
import com.syvonix.lib.applet.support.currentAppId
import com.syvonix.lib.applet.support.dp2pixels
import com.syvonix.lib.applet.support.findActivity
import com.syvonix.lib.applet.support.isNotFalse
import com.syvonix.lib.applet.support.isNotTrue
import com.syvonix.lib.applet.support.isOneOf
import com.syvonix.lib.applet.support.orZero
import com.syvonix.lib.applet.utils.MD5Utils
import com.syvonix.lib.applet.support.MainThreadHandler
import com.syvonix.lib.applet.utils.MediaChooser
import java.io.File
import java.lang.reflect.Modifier
import java.util.LinkedList
import org.json.JSONObject
import page.events.VideoBufferEventSender
import page.events.VideoControlsEventSender
import page.events.VideoErrorEventSender
import page.events.VideoSeekedEventSender
import page.events.VideoStateEventSender
import page.events.VideoTimeUpdateEventSender
import page.events.VideoWaitingEventSender
import com.syvonix.lib.applet.lifecycle.BaseController

/**
 * One instance ties one IPlayer to at most one VideoPlayer view at a time. The videoPlayer view
 * can be swapped for another one without tearing the player down.
 */
@Suppress("NAME_SHADOWING", "LocalVariableName", "FunctionName")
class PlayerContext(val context: Context, val iPlayer: IPlayer) :
    IPlayerContext {

    /**
     * Receives a still image together with a label. loadPoster labels it "poster" or "frame", and
     * setFrameListener replays it with the cached currentSrc.
     */
    interface FrameListener {
        fun onFrame(frame: Bitmap?, playbackOrSource: String)
    }

    /**
     * Holds string-keyed boolean flags. Bundle.getBoolean returns false for a missing key, so any
     * flag that was never set, including "isActivityPaused" read in prepareAndPlay, reads as
     * false.
     */
    private val extras = Bundle()

    var switching = false
    /**
     * Set by setPageId or setPlayerId. From then on resolvePageId and resolvePlayerId return the
     * cached values instead of asking iPlayer, and applyInitialOptions leaves the danmu flag as it
     * is.
     */
    var useCustomPlayerId = false
    var customPlayerId = ""
    /**
     * Stays -1 until setPageId stores a page id.
     */
    var cachedPageId = -1

    /**
     * Holds the last surface reported by the current view's surface listener. It is kept even
     * during background playback, so that stopBackgroundPlayback can hand it back to the player.
     */
    private var surface: Surface? = null
    /**
     * Becomes true in start() only after iPlayer.start() returns without throwing.
     */
    var started = false
        private set
    /**
     * Holds the last percentage from the buffering callback. seekTo uses it to cap seeks while the
     * device is offline.
     */
    private var bufferedPercent = 0
    var pageCore: PageView2? = null
        private set
    /**
     * Captured from the outgoing view's controls in switchVideoPlayer and read back through
     * isControlsHidden.
     */
    private var controlsHidden = true
    /**
     * The latest poster or first-frame bitmap. It is replayed to each new frame listener and
     * recycled when loadFrame replaces it.
     */
    private var lastFrame: Bitmap? = null
    private var setFrameListener: FrameListener? = null
    /**
     * Renderer snapshot taken when background playback starts and cleared when it stops. Capture
     * listeners receive it, and a view swapped in during background playback is restored with it.
     */
    private var backgroundBitmap: Bitmap? = null
    /**
     * Pairs a playback position with the frame grabbed there when a paused view was switched.
     * positionListener drops the pair once the position moves away.
     */
    private var pausedFrame: Pair<Int, Bitmap?>? = null

    /**
     * Written only by computeHash.
     */
    var playerHash = ""
        private set

    var videoPlayer: VideoPlayer? = null

    /**
     * startPip does nothing while this is false.
     */
    var pipEnabled: Boolean = false

    /**
     * The label of lastFrame, passed along when lastFrame is replayed.
     */
    private var currentSrc = ""

    /**
     * Empty while the service is not ready. resolvePlayerId may return customPlayerId instead.
     */
    override val playerId: String
        get() {
            if (!PlayerServiceManager.isReady()) return ""
            return iPlayer.playerId
        }

    /**
     * attachToPage adds this object as an observer of the host activity's lifecycleRegistry. Its
     * onPause and onResume forward to pauseVideoView and resumeVideoView.
     */
    private val fullscreenBackPressDispatcher = object : BaseController() {

        override fun onPause() {
            pauseVideoView()
        }

        override fun onResume() {
            resumeVideoView()
        }

    }

    /**
     * Replays the cached frame at once, so a listener set after the poster or first frame loaded
     * still receives it. Passing null detaches the current listener.
     */
    fun setFrameListener(frameListener: FrameListener?) {
        this.setFrameListener = frameListener
        val lastFrame = lastFrame
        if (lastFrame != null && frameListener != null) {
            frameListener.onFrame(lastFrame, currentSrc)
        }
    }

    override fun getCurrentFrame(): Bitmap? = lastFrame

    fun setLocking(isLocking: Boolean) {
        extras.putBoolean("IS_LOCKING", isLocking)
    }

    fun isLocking() = extras.getBoolean("IS_LOCKING")

    /**
     * Like most IPlayer-backed members below, this does nothing until the player service is ready.
     */
    override fun setLooping(loop: Boolean) {
        if (!PlayerServiceManager.isReady()) return
        iPlayer.setLooping(loop)
    }

    /**
     * Reads false while the service is not ready, and writes are dropped until then.
     */
    override var isMuted: Boolean
        get() {
            if (!PlayerServiceManager.isReady()) return false
            return iPlayer.isMuted
        }
        set(muted) {
            if (!PlayerServiceManager.isReady()) return
            iPlayer.setMuted(muted)
        }

    var options: PlayerOptions? = null
        private set

    /**
     * Each adapter object below is registered on exactly one iPlayer callback by
     * attachPlayerListeners. onInfo always returns true whatever the listeners do.
     */
    private val infoListener = object : InfoEvents.Listener {
        val listeners = LinkedList<OnInfoListener>()

        override fun onInfo(mp: IPlayer?, what: Int, extra: Int): Boolean {
            dispatchToListeners(listeners) { it.onInfo(this@PlayerContext, what, extra) }
            return true
        }
    }

    override fun addOnInfoListener(listener: OnInfoListener) {
        if (!PlayerServiceManager.isReady()) return
        addToList(listener, infoListener.listeners)
    }

    /**
     * Forwards position and duration through the onVideoSizeChanged method of its listener type,
     * not real video sizes. For example, with pausedFrame = (5000, bitmap), a callback at 5000
     * keeps the pair and one at 5200 clears it.
     */
    private val positionListener = object : PositionEvents.Listener {
        val listeners = LinkedList<OnVideoSizeChangedListener>()

        override fun onPositionChanged(mp: IPlayer?, position: Int, duration: Int) {
            // A cached paused frame is only valid for the position it was taken at
            if (pausedFrame?.first != position) {
                pausedFrame = null
            }
            dispatchToListeners(listeners) { it.onVideoSizeChanged(this@PlayerContext, position, duration) }
        }
    }

    /**
     * Immediately calls back with the current position and duration, so a new listener gets a
     * value without waiting for the next position callback.
     */
    override fun addOnVideoSizeChangedListener(callback: OnVideoSizeChangedListener) {
        if (!PlayerServiceManager.isReady()) return
        addToList(callback, positionListener.listeners)
        callback.onVideoSizeChanged(this, getCurrentPosition(), getDuration())
    }

    /**
     * Forwards onPrepared to its list. release clears the list together with the others.
     */
    private val preparedListener = object : PreparedEvents.Listener {
        val listeners = LinkedList<OnPreparedListener>()
        override fun onPrepared(mp: IPlayer?) {
            dispatchToListeners(listeners) { it.onPrepared(this@PlayerContext) }
        }
    }

    /**
     * Forwards each raw state int as onProgress.
     */
    private val stateListener = object : PlayerStateEvents.Listener {
        val listeners = LinkedList<OnProgressListener>()

        override fun onStateChanged(mp: IPlayer?, state: Int) {
            dispatchToListeners(listeners) { it.onProgress(this@PlayerContext, state) }
        }
    }

    /**
     * Replays the current state to the new listener straight away.
     */
    override fun addOnProgressListener(callback: OnProgressListener) {
        if (!PlayerServiceManager.isReady()) return
        addToList(callback, stateListener.listeners)
        callback.onProgress(this, getPlayerState())
    }

    /**
     * Stores the percent before dispatching, so a seekTo made afterwards already uses it.
     */
    private val bufferingListener = object : BufferingEvents.Listener {
        val listeners = LinkedList<OnBufferingUpdateListener>()
        override fun onBufferingUpdate(mp: IPlayer?, percent: Int) {
            bufferedPercent = percent
            dispatchToListeners(listeners) { it.onBufferingUpdate(this@PlayerContext, percent) }
        }
    }

    override fun addOnBufferingUpdateListener(listener: OnBufferingUpdateListener) {
        if (!PlayerServiceManager.isReady()) return
        addToList(listener, bufferingListener.listeners)
    }

    /**
     * Stops background playback before notifying, handing back the saved surface. The message is
     * built from the two codes, for example what=1, extra=2 gives "error(what=1, extra=2)".
     */
    private val errorListener = object : ErrorEvents.Listener {
        val listeners = LinkedList<OnErrorListener>()
        override fun onError(mp: IPlayer?, what: Int, extra: Int): Boolean {
            stopBackgroundPlayback(surface)
            dispatchToListeners(listeners) { it.onError(this@PlayerContext, what, extra, "error(what=$what, extra=$extra)") }
            return true
        }
    }

    override fun addOnErrorListener(listener: OnErrorListener) {
        if (!PlayerServiceManager.isReady()) return
        addToList(listener, errorListener.listeners)
    }

    /**
     * The posted lambda reads backgroundBitmap when it runs on the main thread. By then
     * stopBackgroundPlayback may already have set it to null.
     */
    private val backgroundListener = object : BackgroundPlaybackEvents.Listener {
        val listeners = LinkedList<OnCaptureListener>()

        override fun onBackgroundPlaybackChanged(mp: IPlayer?, isBackground: Boolean) {
            dispatchToListeners(listeners) { it.onCapture(this@PlayerContext, isBackground, backgroundBitmap) }
        }
    }

    /**
     * Replays the current background state and snapshot to the new listener.
     */
    override fun addOnCaptureListener(listener: OnCaptureListener) {
        if (!PlayerServiceManager.isReady()) return
        addToList(listener, backgroundListener.listeners)
        listener.onCapture(this, isInBackgroundPlayback(), backgroundBitmap)
    }

    private val seekListener = object : SeekEvents.Listener {
        val listeners = LinkedList<OnSeekCompleteListener>()

        override fun onSeekComplete(mp: IPlayer?) {
            dispatchToListeners(listeners) { it.onSeekComplete(this@PlayerContext) }
        }
    }

    override fun addOnSeekCompleteListener(listener: OnSeekCompleteListener) {
        if (!PlayerServiceManager.isReady()) return
        addToList(listener, seekListener.listeners)
    }

    /**
     * Like errorListener, it stops background playback before notifying the listeners.
     */
    private val completionListener = object : CompletionEvents.Listener {
        val listeners = LinkedList<OnCompletionListener>()

        override fun onCompletion(mp: IPlayer?) {
            stopBackgroundPlayback(surface)
            dispatchToListeners(listeners) { it.onCompletion(this@PlayerContext) }
        }
    }

    /**
     * Skips null and any element already in the list (compared with equals), so adding the same
     * listener twice still delivers each event once.
     */
    fun <T> addToList(l: T, list: MutableList<T>) {
        if (l != null) {
            if (l in list) return
            list.add(l)
        }
    }

    /**
     * Does nothing for null or for a listener that is not in the list.
     */
    fun <T> removeFromList(l: T, list: MutableList<T>) {
        if (l != null && l in list) {
            list.remove(l)
        }
    }

    override fun isPlaying(): Boolean {
        if (!PlayerServiceManager.isReady()) return false
        return iPlayer.isPlaying
    }

    /**
     * Every callback is delivered on the main thread. The list is walked when the posted block
     * runs, not when the event arrived, so listeners added or removed in between are affected.
     */
    private fun <T> dispatchToListeners(list: List<T>, l: (T) -> Unit) {
        MainThreadHandler.get().post {
            list.copyForEach { t -> l(t) }
        }
    }

    override fun isInBackgroundPlayback(): Boolean {
        if (!PlayerServiceManager.isReady()) return false
        return iPlayer.isInBackgroundPlayback
    }

    /**
     * Registers all nine adapters on iPlayer once. listenersAttached prevents doing it twice, and
     * release resets the flag so a later setDataSource registers them again.
     */
    fun attachPlayerListeners() {
        if (!listenersAttached) {
            iPlayer.setOnStateChangeCallback(stateListener)
            iPlayer.setOnPositionChangeCallback(positionListener)
            iPlayer.setOnBackgroundPlaybackListener(backgroundListener)
            iPlayer.setOnPreparedListener(preparedListener)
            iPlayer.setOnInfoListener(infoListener)
            iPlayer.setOnBufferingUpdateListener(bufferingListener)
            iPlayer.setOnSeekCompleteListener(seekListener)
            iPlayer.setOnCompletionListener(completionListener)
            iPlayer.setOnErrorListener(errorListener)
            listenersAttached = true
        }
    }

    /**
     * This and the other window helpers cast context to Activity, so they throw ClassCastException
     * for any other kind of Context.
     */
    fun hasPipPlayer() = PlayerWindowManager.hasPipPlayer(context as Activity)
    /**
     * Looks the window up by the resolved ids, so a context moved under another page is found
     * under its new ids.
     */
    fun isFullscreen() = PlayerWindowManager.isInFullscreenMode(resolvePageId(), resolvePlayerId())

    /**
     * The default direction of -1 is passed through unchanged; sendHtmlLikeCommand replaces -1
     * with 90 or 0 before calling this.
     */
    fun startFullscreen(direction: Int = -1) {
        PlayerWindowManager.startFullscreenMode(
            context as Activity,
            resolvePageId(),
            resolvePlayerId(),
            direction
        )
    }

    fun exitFullscreen() {
        PlayerWindowManager.stopFullscreenMode(context as Activity)
    }

    fun startPip(pipFlag: Boolean = true) {
        if (!pipEnabled) return
        PlayerWindowManager.startPipMode(
            context as Activity,
            resolvePageId(),
            resolvePlayerId(),
            pipFlag
        )
    }

    /**
     * The renderer snapshot is taken before the player switches to background, so capture
     * listeners and a later view swap have a still image to show.
     */
    override fun startBackgroundPlayback() {
        if (!PlayerServiceManager.isReady()) return
        backgroundBitmap = videoPlayer?.renderer()?.getSnapshot()
        iPlayer.startBackgroundPlayback()
    }

    /**
     * Drops the snapshot and passes the given surface, possibly null, back to the player.
     */
    override fun stopBackgroundPlayback(surface: Surface?) {
        if (!PlayerServiceManager.isReady()) return
        backgroundBitmap = null
        iPlayer.stopBackgroundPlayback(surface)
    }

    override val playerTag: String
        get() {
            if (!PlayerServiceManager.isReady()) return ""
            return iPlayer.tag
        }

    override fun removeOnCaptureListener(listener: OnCaptureListener) {
        if (!PlayerServiceManager.isReady()) return
        removeFromList(listener, backgroundListener.listeners)
    }

    override fun removeOnBufferingUpdateListener(listener: OnBufferingUpdateListener) {
        if (!PlayerServiceManager.isReady()) return
        removeFromList(listener, bufferingListener.listeners)
    }

    override fun removeOnVideoSizeChangedListener(callback: OnVideoSizeChangedListener) {
        if (!PlayerServiceManager.isReady()) return
        removeFromList(callback, positionListener.listeners)
    }

    override fun getCurrentPosition(): Int {
        if (!PlayerServiceManager.isReady()) return 0
        return iPlayer.currentPosition
    }

    /**
     * Returns 1 rather than 0 while the service is not ready.
     */
    override fun getDuration(): Int {
        if (!PlayerServiceManager.isReady()) return 1
        return iPlayer.duration
    }

    /**
     * A RemoteException from the player is printed and swallowed, so lifecycle callbacks do not
     * crash when the remote player is gone. resumeVideoView below handles it the same way.
     */
    override fun pauseVideoView() {
        if (!PlayerServiceManager.isReady()) return
        try {
            iPlayer.onVideoViewPause()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    override fun resumeVideoView() {
        if (!PlayerServiceManager.isReady()) return
        try {
            iPlayer.onVideoViewResume()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }

    }

    override fun setPlaybackRate(rate: Float) {
        if (!PlayerServiceManager.isReady()) return
        iPlayer.setPlaybackSpeed(rate)
    }

    override fun getVideoHeight(): Int {
        if (!PlayerServiceManager.isReady()) return 0
        return iPlayer.videoHeight
    }

    override fun getVideoWidth(): Int {
        if (!PlayerServiceManager.isReady()) return 0
        return iPlayer.videoWidth
    }

    override fun prepareAsync(l: MediaPlayerListener?) {
        if (!PlayerServiceManager.isReady()) return
        iPlayer.prepareAsyncWithCallback(l)
    }

    /**
     * While offline, a network source may only seek within the buffered share of the duration. For
     * example, a duration of 200000 ms and a bufferedPercent of 40 give a limit of 80000, so
     * seekTo(90000) is ignored while seekTo(60000) goes through. A bufferedPercent of 0 sets no
     * limit.
     */
    override fun seekTo(msec: Int) {
        if (!PlayerServiceManager.isReady()) return
        if (getPlayerState().isOneOf()) {
            return
        }
        // Offline network sources cannot seek beyond the buffered part
        if (URLUtil.isNetworkUrl(options?.src)
            && !NetworkUtils.isConnected(context)
            && bufferedPercent > 0
            && msec > getDuration() * bufferedPercent / 100
        ) {
            FLog.d(TAG, "seekTo $msec returned")
            return
        }
        iPlayer.seekTo(msec)
    }

    /**
     * Positions at or past the end restart from 0. For example, with a duration of 30000, an
     * initial time of 45000 becomes seekTo(0) and 12000 stays 12000.
     */
    private fun seekToClamped(position: Int) {
        if (position >= getDuration()) {
            seekTo(0)
        } else {
            seekTo(position)
        }
    }

    override fun isPaused(): Boolean {
        if (!PlayerServiceManager.isReady()) return false
        return iPlayer.isPaused
    }

    /**
     * started is set only after iPlayer.start() returns, so it stays unchanged if that call
     * throws.
     */
    override fun start() {
        if (!PlayerServiceManager.isReady()) return
        with(iPlayer) {
            start()
            started = true
        }
    }

    override fun pause() {
        if (!PlayerServiceManager.isReady()) return
        iPlayer.pause()
    }

    /**
     * Order matters: the source is set first, then the adapters are attached if needed, then the
     * poster or first frame is loaded for the new path.
     */
    override fun setDataSource(path: String?) {
        if (!PlayerServiceManager.isReady()) return
        iPlayer.setDataSource(path)
        attachPlayerListeners()
        loadFrame(path)
    }

    /**
     * The callback recycles the previous frame before it notifies the listener and caches the new
     * image and its label.
     */
    private fun loadFrame(src: String?) {
        val image: (Bitmap?, String) -> Unit = { image: Bitmap?, source: String ->
            lastFrame?.recycle()
            lastFrame = null
            setFrameListener?.onFrame(image, source)
            lastFrame = image
            currentSrc = source
            Unit
        }
        loadPoster(src, image)
    }

    /**
     * Needs pageCore to be set whenever options are set, because of the !!.
     */
    fun loadSourceFrame() {
        options?.getSource(pageCore!!) { source ->
            loadFrame(source)
        }
    }

    override fun removeOnInfoListener(listener: OnInfoListener) {
        if (!PlayerServiceManager.isReady()) return
        removeFromList(listener, infoListener.listeners)
    }

    override fun setSurface(surface: Surface?) {
        if (!PlayerServiceManager.isReady()) return
        FLog.d(TAG, "setSurface surface=$surface")
        iPlayer.setSurface(surface)
    }

    override fun removeOnProgressListener(callback: OnProgressListener) {
        if (!PlayerServiceManager.isReady()) return
        removeFromList(callback, stateListener.listeners)
    }

    override fun getPageId(): Int {
        if (!PlayerServiceManager.isReady()) return -1
        return iPlayer.pageId
    }

    /**
     * With ijk available, re-installs a surface listener on the current view that forwards each
     * surface to setSurface. Unlike the one in switchVideoPlayer, this listener does not update
     * the surface field.
     */
    override fun reset() {
        if (!PlayerServiceManager.isReady()) return
        iPlayer.reset()
        if (FinMediaPlayerClient.hasIjkPlayer()) {
            videoPlayer?.setSurfaceListener { setSurface(it) }
        }
    }

    /**
     * Does nothing when no view is attached.
     */
    fun captureFrame(callback: (Bitmap?, File?, Uri?, Int, Int, Boolean) -> Unit) {
        videoPlayer?.capture(callback)
    }

    override fun stop() {
        if (!PlayerServiceManager.isReady()) return
        iPlayer.stop()
    }

    override fun removeOnErrorListener(listener: OnErrorListener) {
        if (!PlayerServiceManager.isReady()) return
        removeFromList(listener, errorListener.listeners)
    }

    /**
     * Order: the view is released, every listener list is emptied, references are dropped, then
     * iPlayer is released and listenersAttached is reset. When the service is not ready nothing is
     * cleared at all.
     */
    override fun release() {
        if (!PlayerServiceManager.isReady()) return
        videoPlayer?.release()
        stateListener.listeners.clear()
        positionListener.listeners.clear()
        backgroundListener.listeners.clear()
        seekListener.listeners.clear()
        infoListener.listeners.clear()
        errorListener.listeners.clear()
        bufferingListener.listeners.clear()
        preparedListener.listeners.clear()
        completionListener.listeners.clear()
        pageCore = null
        options = null
        videoPlayer = null
        lastFrame = null
        backgroundBitmap = null
        pausedFrame = null
        iPlayer.release()
        listenersAttached = false
    }

    /**
     * Kotlin string concatenation turns a null side into "null". For example, path "pages/a" with
     * no options hashes the string "pages/anull".
     */
    fun computeHash() {
        playerHash = MD5Utils.getMD5String(pageCore?.path + options?.src)
    }

    fun setAutoRotation(enable: Boolean) {}

    fun closePip() {
        PlayerWindowManager.closePipMode(context as Activity)
    }

    fun stopPip() {
        PlayerWindowManager.stopPipMode(context as Activity)
    }

    /**
     * A non-empty poster takes priority. It is loaded through ImageLoader and delivered on the
     * main thread as "poster", and a failed load delivers nothing. With a poster set, the method
     * returns without grabbing a video frame, even when pageCore is null.
     */
    fun loadPoster(src: String?, callback: (Bitmap?, String) -> Unit) {
        options?.let { options ->
            if (!options.poster.isNullOrEmpty()) {
                pageCore?.let {
                    ImageLoader.get(it.context).load(
                        options.getPoster(it),
                        true,
                        object : BitmapCallback {
                            override fun onLoadSuccess(image: Bitmap) {
                                MainThreadHandler.get().post {
                                    callback.invoke(image, "poster")
                                }
                            }

                            override fun onLoadFailure() {

                            }

                        }
                    )
                }
                return
            }
        }


        // Without a poster and without a source, no frame is produced and the callback is never
        // called.
        if (src == null) {
            return
        }

        // Without a poster, the first video frame is used instead
        MediaChooser.create {
            // Runs on a MediaChooser task bound to the activity. Web URLs are opened with an empty
            // header map, and the frame at time 0 is taken.
            MediaMetadataRetriever().let { retriever ->
                if (src.matches(Patterns.WEB_URL.toRegex())) {
                    retriever.setDataSource(src, emptyMap())
                } else {
                    retriever.setDataSource(src)
                }
                retriever.getFrameAtTime(0).also {
                    MediaUtils.release(retriever)
                }
            }
        }
            .onSuccess {
                callback.invoke(it, "frame")
            }
            .onError {
                it.printStackTrace()
            }
            .bind(context as Activity)
            .start()
    }

    /**
     * Chooses a step from the raw player state. State 2 returns at once. State 0 sets the source
     * and prepares, with start-up gated in onPreparedAtMainThread. State 3 auto-starts. State 6
     * resets and calls this method again with the new state.
     */
    fun prepareAndPlay() {
        if (!PlayerServiceManager.isReady()) return
        if (getPlayerState() == 2) return
        options?.let { options ->
            val autoplay = options.autoplay == true
            // Starts only when options.autoplay is true, seeking first to the clamped initial
            // time.
            fun autoStart() {
                if (autoplay) {
                    options.getInitialTimeInMillSeconds {
                        seekToClamped(it)
                        true
                    }
                    start()
                }
            }
            when {
                getPlayerState() == 0 -> {
                    options.getSource(pageCore!!) {
                        setDataSource(it)
                        prepareAsync(object : OnPreparedImpl() {
                            override fun onPreparedAtMainThread() {
                                // When the activity-paused flag is set and autoPauseIfOpenNative
                                // approves for these options, the prepared player is left idle.
                                if (getFlagOf("isActivityPaused") && autoPauseIfOpenNative(
                                        this@PlayerContext.options
                                    )
                                ) {
                                    return
                                }
                                // If a resume-start is already pending, or the page view is not
                                // attached, the start is deferred by setting "autoPlayIfResume",
                                // unless autoPauseIfNavigate is explicitly false.
                                if (getFlagOf("autoPlayIfResume")
                                    || pageCore?.isAttachedToWindow.isNotTrue()
                                ) {
                                    if (this@PlayerContext.options?.autoPauseIfNavigate.isNotFalse()) {
                                        setExtraBoolean("autoPlayIfResume", true)
                                        return
                                    }
                                }
                                // Outside background playback, the host FinAppHomeActivity must be
                                // at least RESUMED. Otherwise "autoPlayIfResumeNative" is recorded
                                // and the start is deferred. A context of another type yields
                                // null, which also goes through isNotTrue.
                                if (isInBackgroundPlayback().isNotTrue()) {
                                    val resumed = (context as? FinAppHomeActivity)?.lifecycleRegistry
                                        ?.currentState?.isAtLeast(AppLifecycle.State.RESUMED)
                                    if (resumed.isNotTrue()) {
                                        setExtraBoolean("autoPlayIfResumeNative", true)
                                        return
                                    }
                                }
                                autoStart()
                            }
                        })
                    }
                }

                getPlayerState().isOneOf() -> {
                    if (autoplay) start()
                }

                getPlayerState() == 3 -> autoStart()

                getPlayerState() == 6 -> {
                    reset()
                    prepareAndPlay()
                }
            }
        }
    }


    /**
     * Reads a flag from extras; a missing key gives false.
     */
    fun getFlagOf(tag: String?): Boolean {
        return extras.getBoolean(tag)
    }

    /**
     * Unlike prepareAndPlay, this ignores autoplay and the deferral flags. Each asynchronous step
     * calls play again, and that call follows whatever state the player reports next. For example,
     * state 0 sets the source and re-enters, and a following state 1 prepares and re-enters once
     * prepared. States outside the listed ones do nothing.
     */
    fun play(context: Context) {
        if (!PlayerServiceManager.isReady()) return
        options?.let {
            when (getPlayerState()) {
                0 -> {
                    it.getSource(pageCore!!) {
                        setDataSource(it)
                        play(context)
                    }
                    return
                }
                1 -> {
                    prepareAsync(object : OnPreparedImpl() {
                        override fun onPreparedAtMainThread() {
                            play(context)
                        }
                    })
                    return
                }
                3 -> {
                    it.getInitialTimeInMillSeconds { position ->
                        seekToClamped(position)
                        true
                    }
                    start()
                    return
                }
                5 -> {
                    start()
                    return
                }
                6 -> {
                    prepareAsync(object : OnPreparedImpl() {
                        override fun onPreparedAtMainThread() {
                            play(context)
                        }
                    })
                    return
                }
                7 -> {
                    start()
                    return
                }
                -1, 8 -> {
                    it.getSource(pageCore!!) {
                        setDataSource(it)
                        play(context)
                    }
                    return
                }
                else -> return
            }
        }
    }

    /**
     * Passing useCache = false always asks iPlayer, ignoring any custom id.
     */
    fun resolvePlayerId(useCache: Boolean = true): String {
        return if (useCache && useCustomPlayerId) customPlayerId else playerId
    }

    /** False while a page uses this context; a page may take over one that is not in use. */
    private var inUse = true

    /**
     * inUse starts true, and isReusable reports its negation.
     */
    fun setInUse(inUse: Boolean) {
        this.inUse = inUse
    }

    fun isReusable(): Boolean = !inUse

    fun getAppId(): String = context.currentAppId

    /** Moves the context under another page's id (see resolvePageId). */
    fun setPageId(pageId: Int) {
        cachedPageId = pageId
        useCustomPlayerId = true
    }

    /** Moves the context under another player id (see resolvePlayerId). */
    fun setPlayerId(playerId: String) {
        customPlayerId = playerId
        useCustomPlayerId = true
    }

    /** Lets go of the view of the page that used it before. */
    fun detach() {
        videoPlayer = null
    }

    /**
     * Passing useCache = false always asks iPlayer, ignoring cachedPageId.
     */
    fun resolvePageId(useCache: Boolean = true): Int {
        return if (useCache && useCustomPlayerId) cachedPageId else getPageId()
    }

    /**
     * Uses -1 for both codes and an empty message for null. Unlike errorListener, it leaves
     * background playback running.
     */
    override fun notifyError(errMessage: String?) {
        dispatchToListeners(errorListener.listeners) {
            it.onError(this, -1, -1, errMessage.orEmpty())
        }
    }

    /**
     * The command type comes from json "type", and getString throws JSONException when it is
     * missing. Pause applies only in state 4 and seek only in states 3 to 7. The seek position is
     * in seconds, so {"type":"seek","position":12} becomes seekTo(12000).
     */
    fun sendHtmlLikeCommand(json: JSONObject) {
        when (json.getString("type")) {
            "play" -> play(context)
            "pause" -> if (getPlayerState() == 4) pause()
            "seek" -> if (getPlayerState() in 3..7) seekTo(json.getInt("position") * 1000)
            "playbackRate" -> setPlaybackRate(json.getDouble("rate").toFloat())
            "requestBackgroundPlayback" -> iPlayer.startBackgroundPlayback()
            "exitBackgroundPlayback" -> stopBackgroundPlayback(surface)
            "requestFullScreen" -> {
                // A direction of -1 means choose from the video size: 90 when the size is unknown
                // (0x0) or wider than tall, otherwise 0. For example, 1920x1080 gives 90 and
                // 720x1280 gives 0.
                var direction = json.optInt("direction", -1)
                if (direction == -1) {
                    direction = if (getVideoWidth() == 0 && getVideoHeight() == 0 || getVideoWidth() > getVideoHeight()) {
                        90
                    } else {
                        0
                    }
                }
                startFullscreen(direction)
            }
            "exitFullScreen" -> exitFullscreen()
            "sendDanmu" -> {
                // Both keys are required; getString throws when either one is absent.
                val text = json.getString("text")
                val color = json.getString("color")
                videoPlayer?.sendDanmu(text, color)
            }
            "stop" -> if (getPlayerState() != -1) {
                stop()
            }
        }
    }

    /**
     * A src that is not a web URL is resolved to a local absolute path through the host
     * FinAppHomeActivity's app config, which requires context to be that activity. A null src is
     * sent as "".
     */
    override fun setPlaybackInfo(title: String?, src: String?, duration: Int) {
        if (!PlayerServiceManager.isReady()) return
        iPlayer.setPlaybackInfo(title, src?.let {
            if (!it.matches(Patterns.WEB_URL.toRegex())) {
                (context as FinAppHomeActivity).mAppConfig.getLocalFileAbsolutePath(context, it)
            } else {
                it
            }
        } ?: "", duration)
    }

    /**
     * Returns -1 while the service is not ready; otherwise it returns the player's raw state int,
     * which the state checks in this class compare against.
     */
    override fun getPlayerState(): Int {
        if (!PlayerServiceManager.isReady()) return -1
        return iPlayer.state
    }

    fun setExtraBoolean(tag: String?, value: Boolean) {
        extras.putBoolean(tag, value)
    }

    /**
     * Called once per changed field by mergeOptions, with the PlayerOptions field name as key.
     * Names without a branch are ignored. The casts assume each field's declared type and throw if
     * the value has another one.
     */
    private fun dispatchOptionsChanged(name: String, value: Any?) {
        FLog.d(TAG, "dispatchOptionsValueChanged(name=$name, value=$value)")
        when (name) {
            "src" -> {
                // A new source stops the current one and goes through the normal
                // prepare-and-autoplay path.
                stop()
                prepareAndPlay()
            }
            "loop" -> setLooping(value as Boolean)
            "muted" -> isMuted = value as Boolean
            "enablePlayGesture" -> {
            }
            "duration" -> {
            }
            "autoplay" -> if (value as Boolean) {
                // Only a change to true acts; a change to false leaves playback alone.
                play(context)
            }
            "initialTime" -> {
                if (name == "initialTime" && getPlayerState().isOneOf()) {
                    options?.setInitialTimeWillWork()
                }
            }
            "enableDanmu" -> {
                val enable = value as Boolean
                videoPlayer?.setDanmuEnable(enable)
            }
            "enableAutoRotation" -> setAutoRotation(value as Boolean)

            "backgroundPoster" -> {
                // The raw value is passed on, and setPlaybackInfo turns local paths into absolute
                // ones.
                val backgroundPoster = value.toString()
                options?.let {
                    setPlaybackInfo(it.title, backgroundPoster, it.durationInMillSeconds)
                }
            }
            "position" -> {
                // Converts each dp value to pixels, using 0 when it is missing. A view tagged
                // "FullscreenPlayer" keeps its layout.
                val position = value as Position
                if (videoPlayer?.tag != "FullscreenPlayer") {
                    (videoPlayer?.getLayoutParams() as? FrameLayout.LayoutParams)?.also {
                        it.width =
                            position.width?.dp2pixels(context).orZero()
                        it.height =
                            position.height?.dp2pixels(context).orZero()
                        it.leftMargin =
                            position.left?.dp2pixels(context).orZero()
                        it.topMargin =
                            position.top?.dp2pixels(context).orZero()
                    }
                    videoPlayer?.requestLayout()
                }

            }
            "objectFit" -> {
                // The value is cast to String, and the same mode is applied to both the renderer
                // and the controls.
                value as String
                videoPlayer?.renderer()?.setObjectFitMode(value)
                videoPlayer?.controls()?.setObjectFitMode(value)
            }

            "controls" -> {
                videoPlayer?.controls()?.refresh()
            }
            "showCenterPlayBtn" -> {
                videoPlayer?.controls()?.refresh()
            }
        }
    }

    fun isControlsHidden() = controlsHidden

    /**
     * Reset by release, so adapters are registered again after the next setDataSource.
     */
    private var listenersAttached = false

    fun moveChildCovers(target: VideoPlayer) {
        // 移动covers
        videoPlayer?.let { current ->
            (0 until current.childCount).mapNotNull {
                current.getChildAt(it)
            }.filter { it is CoverView2<*> }.forEach {
                val lp = it.layoutParams
                current.removeView(it)
                target.addView(it, lp)
            }
        }
    }

    /**
     * Hands playback over from the current view to newVideoPlayer. Requires options and pageCore,
     * which attachToPage sets beforehand.
     */
    fun switchVideoPlayer(newVideoPlayer: VideoPlayer) {
        // Both defaults give true, so with no previous view controlsHidden becomes true. A
        // control-bar alpha of 0.3 also makes it true.
        val isControlsHidden = (videoPlayer?.controls()?.isShowing() ?: true) ||
                (videoPlayer?.controls()?.controlBarsAlpha ?: 0f) < 0.5f
        this.controlsHidden = isControlsHidden
        moveChildCovers(newVideoPlayer)
        val wasPaused = isPaused()
        // Releasing the old view returns a frame. When paused at an unchanged position, the frame
        // cached by an earlier switch is reused. For example, a first switch at 5000 caches (5000,
        // f1), and a second switch still at 5000 passes f1 again instead of the new release frame.
        val bitmap = videoPlayer?.let { oldPlayer ->
            val frame = oldPlayer.release()
            setFrameListener(null)
            oldPlayer.controls().setOnControlBarsToggleListener(null)
            if (wasPaused) {
                val paused = pausedFrame
                if (paused != null && paused.first == getCurrentPosition()) {
                    paused.second
                } else {
                    pausedFrame = getCurrentPosition() to frame
                    frame
                }
            } else null
        }

        val pageId = resolvePageId()
        val playerId = resolvePlayerId()
        // The new view starts from the background snapshot during background playback, from the
        // paused frame when paused, or with no image otherwise.
        newVideoPlayer.restoreState(
            pageId, playerId, when {
                isInBackgroundPlayback() -> backgroundBitmap
                wasPaused -> bitmap
                else -> null
            }
        )
        // The surface is always remembered, but it is handed to the player only outside background
        // playback. stopBackgroundPlayback delivers it later.
        newVideoPlayer.setSurfaceListener {
            if (!isInBackgroundPlayback()) {
                setSurface(it)
            }
            surface = it
        }
        val fitMode = options!!.fitMode
        newVideoPlayer.controls().also {
            it.setOnControlBarsToggleListener(VideoControlsEventSender(pageCore!!))
            it.setObjectFitMode(fitMode)
            // The controls become the frame listener, so they receive the cached poster or frame
            // at once.
            setFrameListener(it)
        }
        newVideoPlayer.renderer().also {
            it.videoSize(getVideoWidth(), getVideoHeight())
            it.setObjectFitMode(fitMode)
        }
        newVideoPlayer.setDanmuEnable(isDanmuActive())
        videoPlayer = newVideoPlayer

        // While paused, the current position is sent to the player again once the new view is in
        // place.
        if (isPaused()) {
            seekTo(getCurrentPosition())
        }
    }

    fun clearVideoPlayer() {
        videoPlayer = null
    }

    /**
     * The flag is kept in extras so that switchVideoPlayer can apply it to each new view.
     */
    fun setDanmuActive(active: Boolean) {
        extras.putBoolean("IS_DANMU_ACTIVE", active)
        videoPlayer?.setDanmuEnable(active)
    }

    fun isDanmuActive() = extras.getBoolean("IS_DANMU_ACTIVE")

    /**
     * Throws IllegalArgumentException when the options belong to another player id. The order
     * matters: pageCore and options are set first because applyInitialOptions needs pageCore, and
     * switchVideoPlayer needs options. The lifecycle observer and fresh event senders are added on
     * every call.
     */
    fun attachToPage(pageCore: PageView2, videoPlayer: VideoPlayer, options: PlayerOptions) {
        if (resolvePlayerId() != options.videoPlayerId) {
            throw IllegalArgumentException("No my(playerId=$playerId) PlayerOptions(playerId=${options.videoPlayerId})")
        }
        this.pageCore = pageCore
        this.options = options
        (context.findActivity() as FinAppHomeActivity).lifecycleRegistry.addObserver(fullscreenBackPressDispatcher)
        addOnProgressListener(VideoStateEventSender(pageCore))
        addOnVideoSizeChangedListener(VideoTimeUpdateEventSender(pageCore))
        addOnInfoListener(VideoWaitingEventSender(pageCore))
        addOnErrorListener(VideoErrorEventSender(pageCore))
        addOnSeekCompleteListener(VideoSeekedEventSender(pageCore))
        addOnBufferingUpdateListener(VideoBufferEventSender(pageCore))
        applyInitialOptions()
        switchVideoPlayer(videoPlayer)
    }

    /**
     * onComplete runs only when options already exist; mergeOptions skips onMerged otherwise.
     */
    fun updateOptions(options: PlayerOptions, onComplete: () -> Unit) {
        mergeOptions(options, { name, value -> dispatchOptionsChanged(name, value) }) { _, optionsAfterMerge ->
            videoPlayer?.controls()?.applyOptions(optionsAfterMerge)
            onComplete()
        }
    }

    /**
     * Copies every non-final field that is set in [options] and differs from the current
     * options into the current options, reporting each change and finally the change count.
     */
    fun mergeOptions(
        options: PlayerOptions,
        onValueChanged: (String, Any) -> Unit,
        onMerged: ((Int, PlayerOptions) -> Unit)?
    ) {
        val current = this.options
        // With no current options nothing is merged and onMerged is never called.
        if (current != null) {
            val declaredFields = PlayerOptions::class.java.declaredFields
            var changedCount = 0
            for (field in declaredFields) {
                // Final fields are never copied.
                if (!Modifier.isFinal(field.modifiers)) {
                    field.isAccessible = true
                    val newValue = field.get(options)
                    val oldValue = field.get(current)
                    // A null new value means unset, so merging can never set a field back to null.
                    // For example, with current loop=true, a new loop=null changes nothing, while
                    // loop=false is copied, reported as ("loop", false) and counted once.
                    if (newValue != null && newValue != oldValue) {
                        field.set(current, newValue)
                        onValueChanged(field.name, newValue)
                        changedCount++
                    }
                    // Accessibility is switched back off after each field has been read and
                    // possibly written.
                    field.isAccessible = false
                }
            }
            onMerged?.invoke(changedCount, current)
        }
    }

    /**
     * Pushes each option to the player and then calls prepareAndPlay last, so looping, mute and
     * playback info are set before playback can start. Requires pageCore to be set.
     */
    fun applyInitialOptions() {
        options?.let {
            // A positive initial time is marked as effective, so it applies when playback starts.
            if (it.initialTime.orZero() > 0f) it.setInitialTimeWillWork()

            setLooping(it.loop == true)
            isMuted = it.muted == true

            // A context moved under custom ids keeps its existing danmu flag.
            if (!useCustomPlayerId) setDanmuActive(it.enableDanmu == true)

            setPlaybackInfo(it.title, it.getBackgroundPoster(pageCore!!), it.durationInMillSeconds)

            setAutoRotation(it.enableAutoRotation == true)

            prepareAndPlay()
        }
    }

    companion object {
        private const val TAG = "PlayerContext"
    }

}
