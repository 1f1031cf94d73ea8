package com.dalsalor.yiyuan.custom.dkplayer

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.common.utils.NetworkListener.NetWorkMonitorManager
import com.dalsalor.yiyuan.custom.dkplayer.base.VideoEnableSensorView
import com.dalsalor.yiyuan.custom.dkplayer.component.CompleteView
import com.dalsalor.yiyuan.custom.dkplayer.component.ErrorView
import com.dalsalor.yiyuan.custom.dkplayer.component.PauseView
import com.dalsalor.yiyuan.custom.dkplayer.component.SoundControlView
import com.dalsalor.yiyuan.custom.dkplayer.component.TitleView
import com.dalsalor.yiyuan.custom.dkplayer.component.VodControlView
import com.dalsalor.yiyuan.databinding.DkVideoViewBinding
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TaskUtils
import com.bumptech.glide.Glide
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.ijk.IjkPlayer
import logging.DebugLog
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import video.VideoClickListener

/**
 * Hosts one VideoEnableSensorView with its DkPlayerController and control components, and pauses
 * or resumes playback from lifecycle events, visibility changes and other instances starting
 * playback.
 */
class DkPlayerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0
) :
    LinearLayout(context, attributeSet, defaultStyle), LifecycleEventObserver {

    /**
     * Posted on EventBus when this view starts playing; each other DkPlayerView whose
     * eventReceiver is registered compares the source with itself and pauses.
     */
    data class PlayEvent(val source: DkPlayerView)

    companion object {
        val TAG = "DkPlayerView"
    }


    /**
     * Inflated with attachToParent true while properties initialise, before the init block, so
     * mBinding.prepareView and mBinding.container exist when initComponents runs.
     */
    var mBinding: DkVideoViewBinding = DkVideoViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the encoded URL from setUp; startIfUrlSet checks it with StringUtils2.isNotEmpty
     * before starting, so nothing starts until setUp has run.
     */
    private var url: String = ""

    /**
     * Assigned in initComponents from the init block; playState and every method that touches
     * videoView rely on that having happened.
     */
    private lateinit var videoView: VideoEnableSensorView<IjkPlayer>
    private var controller: DkPlayerController? = null

    private var actionListener: VideoClickListener? = null

    private var normalScreenListener: (() -> Unit)? = null

    /**
     * Receives (duration, position) from componentListener.setProgress, so it only fires while
     * componentListener is added to the controller.
     */
    var progressListener: ((Int, Int) -> Unit)? = null

    /**
     * Null means no snapshot is pending; it is set when the view becomes hidden and consumed and
     * cleared when the view is shown again.
     */
    private var isPlayingWhenFocus: Boolean? = null

    private var errorView: ErrorView? = null
    private var titleView: TitleView? = null
    private var completeView: CompleteView? = null

    private var pauseView: PauseView? = null
    private var vodControlView: VodControlView? = null

    private var soundControlView: SoundControlView? = null


    /**
     * Set on ON_PAUSE and cleared on ON_RESUME; while it is non-null, onVisibilityChanged returns
     * early so the lifecycle decides whether to resume.
     */
    private var isPlayingWhenPause: Boolean? = null

    val playState
        get() = videoView.getCurrentPlayState()

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Registered only between ON_RESUME and ON_PAUSE, so only views in a resumed lifecycle are
     * paused by another view's PlayEvent.
     */
    private val eventReceiver = object {
        @Subscriber
        fun onEvent(playEvent: PlayEvent) {
            if (playEvent.source != this@DkPlayerView) {
                Log.d(TAG, "onEvent: this->${this@DkPlayerView.hashCode()}暂停  state->${playState}")
                pausePlayback()
            }
        }
    }

    /**
     * Created once so the same instance can be added and removed in onAttachedToWindow,
     * onDetachedFromWindow and attachControlComponent.
     */
    private val componentListener = getControlComponent()

    init {
        initComponents(context)
    }

    /**
     * Returns a component without a view: getView gives null, and only onPlayStateChanged and
     * setProgress do any work.
     */
    private fun getControlComponent() = object : IControlComponent {
        override fun attach(controlWrapper: ControlWrapper) {

        }

        override fun getView(): View? {
            return null
        }

        override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        }

        override fun onPlayStateChanged(playState: Int) {
            DebugLog.d("onPlayStateChanged: this->${this@DkPlayerView.hashCode()} playState->$playState")
            // Example: views A and B are both resumed; B reaches state 3 and posts PlayEvent(B);
            // A's receiver sees a source other than itself and calls pausePlayback, while B's
            // receiver matches itself and skips.
            if (playState == 3) {
                //视频开始播放，暂停其他视频
                EventBus.getDefault().post(PlayEvent(this@DkPlayerView))
                DebugLog.d("onEvent: this->${this@DkPlayerView.hashCode()}开始播放，暂停其他视频")
            }
        }

        override fun onPlayerStateChanged(playerState: Int) {
        }

        override fun setProgress(duration: Int, position: Int) {
            DebugLog.d("setProgress  duration=$duration  position=$position")
            progressListener?.invoke(duration, position)
        }

        override fun onLockStateChanged(isLocked: Boolean) {

        }
    }

    /**
     * Components are added to the controller before setVideoController, and soundControlView,
     * pauseView and prepareView are added after it; prepareView is added with the flag true.
     */
    fun initComponents(context: Context) {
        // Created here but not placed in the layout; setUp adds it to mBinding.container.
        videoView = VideoEnableSensorView(context)
        controller = DkPlayerController(context)

        errorView = ErrorView(context)
        controller?.addControlComponent(errorView)
        completeView = CompleteView(context)
        pauseView = PauseView(context)

        controller?.addControlComponent(completeView)


        titleView = TitleView(context)
        controller?.addControlComponent(titleView)

        vodControlView = VodControlView(context)

        controller?.addControlComponent(vodControlView)

        controller?.setEnableOrientation(false)

        videoView.setVideoController(controller)


        soundControlView = SoundControlView(context)
        controller?.addControlComponent(soundControlView)
        controller?.addControlComponent(pauseView)

        controller!!.addControlComponent(mBinding.prepareView, true)

        // The visibility argument is ignored; normalScreenListener is invoked only when the player
        // is not fullscreen.
        vodControlView?.setVodControlVisibleListener { visibility ->
            if (!videoView.isFullScreen) {
                normalScreenListener?.invoke()
            }
        }

        // The player does not request audio focus; exclusivity between instances goes through
        // PlayEvent.
        videoView.setEnableAudioFocus(false)

        // Reports the click first, then togglePlay, which only starts from state 0 or resets from
        // state 4 or 8.
        mBinding.prepareView.setOnClickListener {
            actionListener?.onClickVideo()
            togglePlay()
        }
        bindPauseViewListener()
        setCompleteViewClickListener()
        bindVodControlListeners()
    }

    fun bindVodControlListeners() {
        vodControlView?.setVodControlStartListener(object : VodControlView.VodControlStartListener {

            override fun onVideoClick() {
                actionListener?.onClickVideo()
            }

            override fun onPlayClick() {
                // Exceptions thrown by onClickPlay are caught and printed, so they do not escape
                // the click handler.
                try {
                    actionListener?.onClickPlay()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

    fun bindPauseViewListener() {
        pauseView?.setPauseViewListener(object : PauseView.PauseViewListener {
            override fun onPauseClicked() {
                actionListener?.onClickVideo()
            }

        })
    }

    fun setCompleteViewClickListener() {
        completeView?.setOnReplayClickListener {
            // Replay reports onClickVideo(true), while other clicks call onClickVideo() without an
            // argument.
            actionListener?.onClickVideo(true)
        }
    }

    fun startIfUrlSet() {
        if (StringUtils2.isNotEmpty(url)) {
            startPlayback()
        }
    }

    fun setTitle(title: String) {
        titleView?.setTitle(title)
    }

    fun setSeekBarCanIntercept(b: Boolean) {
        vodControlView?.setSeekBarCanIntercept(b)
    }

    /**
     * In state 1 the player is released and fullscreen is exited instead of pausing; every other
     * state goes to videoView.pause().
     */
    fun pausePlayback() {
        if (videoView.getCurrentPlayState() == 1) {
            stopVideoAndExitFullscreenIfNeeded()
        } else {
            videoView.pause()
        }
    }

    /**
     * State 0 starts playback if a URL is set; states 4 and 8 schedule controller.resetPlayer
     * after 100 ms; every other state does nothing.
     */
    fun togglePlay() {
        when (videoView.getCurrentPlayState()) {
            0 -> startIfUrlSet()
            4, 8 -> {
                TaskUtils.postDelayed2(
                    { controller?.resetPlayer() }, 100L
                )

            }
        }
    }

    /**
     * 播放视频
     */
    fun startPlayback() {
        // Removes and re-adds prepareView with the flag true before setting the URL and starting.
        controller?.removeControlComponent(mBinding.prepareView)
        controller?.addControlComponent(mBinding.prepareView, true)
        videoView.setUrl(url)
        videoView.start()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the unregister calls in onDetachedFromWindow; the network monitor
        // registration is skipped in the layout editor, but unregistration is not guarded.
        EventBus.getDefault().register(this)
        if (!isInEditMode) {
            NetWorkMonitorManager.getInstance().register(this)
        }

        // Progress and play-state callbacks reach componentListener only while the view is
        // attached to a window.
        controller?.addControlComponent(componentListener)
    }


    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        NetWorkMonitorManager.getInstance().unregister(this)

        controller?.removeControlComponent(componentListener)
    }

    fun stopVideoAndExitFullscreenIfNeeded() {

        // The player is released before fullscreen is left.
        videoView.release()

        if (videoView.isFullScreen) {
            videoView.stopFullScreen()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                Log.d(TAG, "onStateChanged: event->${event}  isPlayingWhenPause->${isPlayingWhenPause}  this->${hashCode()}")
                EventBus.getDefault().register(eventReceiver)
                // Resumes only if the view was shown and playing at ON_PAUSE; clearing the field
                // to null afterwards hands control back to onVisibilityChanged.
                if (isPlayingWhenPause == true) {
                    togglePlay()
                }
                isPlayingWhenPause = null
            }

            Lifecycle.Event.ON_PAUSE -> {
                EventBus.getDefault().unregister(eventReceiver)
                // True only if the view was both shown and playing at pause time.
                isPlayingWhenPause = isShown && videoView.isPlaying
                Log.d(TAG, "onStateChanged: event->${event}  isPlayingWhenPause->${isPlayingWhenPause}  this->${hashCode()}")
                pausePlayback()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // Stops observing and drops the owner before releasing the player.
                setLifecycleOwner(null)
                release()
            }

            else -> {
            }
        }
    }

    /**
     * Removes this view from any previous owner first, so it observes at most one lifecycle set
     * here; passing null only detaches.
     */
    fun setLifecycleOwner(owner: LifecycleOwner?) {
        if (lifecycleOwner != null) {
            lifecycleOwner!!.lifecycle.removeObserver(this)
        }
        lifecycleOwner = owner
        owner?.lifecycle?.addObserver(this)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        Log.d(TAG, "onVisibilityChanged: isShown->${isShown}" +
                " isPlayingWhenFocus->$isPlayingWhenFocus" +
                " this->${hashCode()}")

        // While a lifecycle snapshot is pending, visibility changes neither pause nor resume.
        if (isPlayingWhenPause != null) return

        if (isShown) {
            if (isPlayingWhenFocus == true) {
                togglePlay()
            }
            isPlayingWhenFocus = null
        } else {
            // Only the first hide records a snapshot. Example: a playing view is hidden, so the
            // field becomes true and playback pauses; a second hide keeps true; showing it calls
            // togglePlay and resets the field to null.
            if (isPlayingWhenFocus == null)
                isPlayingWhenFocus = videoView.isPlaying
            pausePlayback()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        Log.d(TAG, "onWindowFocusChanged: $hasWindowFocus  ${hashCode()}")
    }

    /**
     * The controller and components become null, so later calls through them with ?. do nothing;
     * videoView is lateinit and non-null, so it is released but kept.
     */
    fun release() {
        controller = null
        errorView = null
        completeView = null
        titleView = null
        vodControlView = null
        soundControlView = null
        pauseView = null
        videoView.release()
    }


    fun setThumbView(resId: Int) {
        mBinding.prepareView.thumbView.setImageResource(resId)
    }

    fun setThumbView(url: String) {
        // Glide loads the image scoped to this view.
        Glide.with(this).load(url).into(mBinding.prepareView.thumbView)
    }

    fun setScaleType(scaleType: Int) {
        videoView.setScreenScaleType(scaleType)
    }


    @Throws(UnsupportedEncodingException::class)
    fun setUp(url: String) {
        // Runs of non-ASCII characters and single spaces are URL-encoded as UTF-8, with "+" turned
        // into "%20". Example: "a b.mp4" becomes "a%20b.mp4", while ASCII characters such as "?"
        // and "&" stay as they are.
        val encode = Regex("[^\\x00-\\x7F]+| ").replace(url) {
            URLEncoder.encode(it.value, "UTF-8").replace("+", "%20")
        }
        this.url = encode
        videoView.setUrl(this.url)
        // The player is added only once, at index 0 of the container; later setUp calls only
        // change the URL.
        if (videoView.parent == null) {
            mBinding.container.addView(videoView, 0)
        }
    }

    fun setSoundBtnClickListener(listener: () -> Unit) {
        // After release, soundControlView is null and the listener is dropped.
        soundControlView?.soundBtnClickListener = listener
    }

    fun setActionListener(actionListener: VideoClickListener) {
        this.actionListener = actionListener
    }

    fun setFullscreenBtnClickListener(listener: OnClickListener) {
        vodControlView?.fullscreenBtnClickListener = listener
        // Each call re-attaches the shared componentListener, so at most one copy receives the
        // setProgress and onPlayStateChanged callbacks.
        attachControlComponent()
    }

    fun attachControlComponent() {
        // The listener is removed first so it is never added twice, and it is re-added only when
        // attached to a window; otherwise onAttachedToWindow adds it later.
        val componentListener1: IControlComponent = componentListener
        controller?.removeControlComponent(componentListener1)
        if (isAttachedToWindow) {
            controller?.addControlComponent(componentListener1)
        }
    }


}
