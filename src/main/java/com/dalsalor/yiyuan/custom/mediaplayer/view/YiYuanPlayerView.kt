/*
 * A custom FrameLayout video player that inflates a media layout, wires its buttons and swipe
 * gestures to a PlayerManager, and reflects the manager's LiveData flags in view visibility and
 * selection. Control mostly runs in one direction: playback states reach setPlayerStateListener,
 * which sets manager flags, and the observers in observePlayerState then show or hide the
 * complete, error, prepare and button views. Fullscreen moves the inner container between this
 * view and the activity's decor view and also changes orientation and immersive flags. A view that
 * starts playing posts its hash code on EventBus, and every other view whose subscriber is
 * registered calls tryResume. An optional LifecycleOwner drives registration, pausing and release.
 */
package com.dalsalor.yiyuan.custom.mediaplayer.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import com.dalsalor.common.utils.NetworkListener.NetWorkMonitorManager
import com.dalsalor.yiyuan.custom.mediaplayer.CustomPlaybackState
import com.dalsalor.yiyuan.custom.mediaplayer.PlayerManager
import com.dalsalor.yiyuan.databinding.LayoutMediaPlayerBinding
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dueeeke.videoplayer.player.VideoViewManager
import com.dueeeke.videoplayer.util.PlayerUtils
import logging.DebugLog
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import video.VideoClickListener

/**
 * Implements LifecycleEventObserver so that setLifecycleOwner can attach it to a host lifecycle.
 * Property initializers run in declaration order before the init block, so playerManager and
 * eventSubscriber already exist when initViews runs.
 */
class YiYuanPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    /**
     * The first access inflates the layout and attaches it to this view. That first access happens
     * inside initViews, which runs from init.
     */
    private val mBinding: LayoutMediaPlayerBinding by lazy {
        LayoutMediaPlayerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The unchecked cast throws ClassCastException when the view is built with any other context.
     * This activity is also the lifecycle owner of every LiveData observer, so the observers live
     * as long as the activity rather than the view.
     */
    private val activity: AppCompatActivity = context as AppCompatActivity

    private lateinit var gestureListener: SwipeGestureListener

    private var onFullscreenClick: (() -> Unit)? = null
    private var onBackClick: (() -> Unit)? = null
    private var onSoundClick: (() -> Unit)? = null
    private var actionListener: VideoClickListener? = null

    private var lifecycleOwner: LifecycleOwner? = null

    private var vertical: Boolean = false
    /**
     * Called with (duration, position) on every position update. For example, duration 60000 and
     * position 1500 give (60000, 1500); while duration is unset, the first argument is 0.
     */
    var progressListener: ((Int, Int) -> Unit)? = null
    private var fullscreen: Boolean = false
    /**
     * Updated by the controller visibility listener. The viewController click handler reads it to
     * decide between hiding and showing the controller.
     */
    private var controlsVisible: Boolean = true

    private val playerManager = PlayerManager()
    /**
     * The step for swipe seeks in milliseconds. From position 12000 a forward swipe seeks to 17000
     * and a backward swipe seeks to 7000.
     */
    private var seekStepMs: Int = 5000

    /**
     * The EventBus registers this anonymous object rather than the view. onAttachedToWindow,
     * onDetachedFromWindow and the ON_RESUME/ON_PAUSE branches register and unregister it.
     */
    private val eventSubscriber = object {
        @Subscriber
        fun onEvent(event: PlayEvent) {
            // Events this view posted itself carry its own hash code and are ignored, so only
            // other players react.
            if (event.source != this@YiYuanPlayerView.hashCode()) {
                tryResume()
            }
        }
    }

    init {
        initViews()
    }

    /**
     * Posted from the PLAYING branch of setPlayerStateListener, carrying the hash code of the view
     * that posted it.
     */
    data class PlayEvent(val source: Int)

    /**
     * 绑定控制器的点击监听器
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun bindClickListeners() {
        // 静音/开启关闭点击事件
        mBinding.btnMute.setOnClickListener {
            playerManager.updateSeekPrevious()
            onSoundClick?.invoke()
        }

        //控制器显示状态的点击处理
        mBinding.viewController.setOnClickListener {
            // resetControls replaces this listener later during initViews, so the version that is
            // actually active is the one set there.
            if (controlsVisible) {
                mBinding.playView.hideController()
            } else {
                mBinding.playView.showController()
            }
        }

        // 播放完成时的点击重播
        mBinding.completeView.statusBtn.setOnClickListener {
            playerManager.togglePlayPause()
            actionListener?.onClickVideo()
        }

        // 播放按钮开启关闭点击事件
        mBinding.btnPlay.setOnClickListener {
            playerManager.skipToPrevious()
            actionListener?.onClickVideo()
        }

        //底部控制器的播放/暂停按钮点击事件
        mBinding.btnPlayPause.setOnClickListener {
            // btnPlayPause is selected while buffering is false. Which listener callback runs
            // depends on that state, and skipToPrevious is called in both cases.
            if (mBinding.btnPlayPause.isSelected) {
                actionListener?.onClickPlay()
            } else {
                actionListener?.onClickVideo()
            }
            playerManager.skipToPrevious()
        }

        // 全屏按钮点击事件
        mBinding.btnFullscreen.setOnClickListener {
            this.toggleFullscreen()
            onFullscreenClick?.invoke()
        }

        // 播放Error时的点击事件
        mBinding.errorView.btnRetry.setOnClickListener {
            playerManager.start(context)
            actionListener?.onClickVideo()
        }

        // 返回按钮点击事件
        mBinding.titleView.setOnBackClickListener {
            // Outside fullscreen the back button does nothing.
            if (fullscreen) {
                toggleFullscreen()
                onBackClick?.invoke()
            }
        }
        // 控制器显示/隐藏状态监听
        bindControllerVisibility()
    }

    /**
     * 初始化视图组件
     */
    fun initViews() {
        // observePlayerState runs first, so the LiveData observers are in place before
        // resetControls and the click handlers begin changing manager state.
        observePlayerState()
        bindClickListeners()
        initGestures()
        resetControls()
    }

    /**
     * 监听播放器状态变化
     */
    fun observePlayerState() {
        playerManager.player.observe(activity) {
            mBinding.playView.player = it
            // The 100 ms delay runs setPlayWhenReady(true) and sets the mute button state after
            // the new player has been assigned to playView.
            TaskUtils.postDelayed({
                playerManager.setPlayWhenReady(true)
                mBinding.btnMute.setMuteState(true)
            }, 100)
        }
        playerManager.url.observe(activity) {
            // An empty URL is ignored. Any other value starts playback after a 100 ms delay.
            if (it.isNotEmpty()) {
                TaskUtils.postDelayed({
                    playerManager.start(context) }, 100)
            }
        }
        // Buffering true shows btnPlay and deselects btnPlayPause; buffering false does the
        // reverse.
        playerManager.buffering.observe(activity) {
            mBinding.btnPlay.isVisible = it
            mBinding.btnPlayPause.isSelected = !it
        }

        // Each state is turned into manager flag changes, and the observers registered here then
        // update the views.
        playerManager.playbackState.observe(activity) {
            setPlayerStateListener(it)
        }
        // These three flags are set from the controller visibility listener. They show the
        // fullscreen and play/pause buttons and hide the mute button while the controller is
        // visible.
        playerManager.skipSilence.observe(activity) {
            mBinding.btnFullscreen.isVisible = it
        }
        playerManager.shuffleEnabled.observe(activity) {
            mBinding.btnMute.isVisible = it
        }
        playerManager.captionsEnabled.observe(activity) {
            mBinding.btnPlayPause.isVisible = it
        }
        playerManager.repeating.observe(activity) {
            mBinding.completeView.root.isVisible = it
        }
        playerManager.fullscreen.observe(activity) {
            mBinding.btnFullscreen.isSelected = it
        }
        playerManager.muted.observe(activity) {
            mBinding.errorView.root.isVisible = it
        }

        playerManager.position.observe(activity) {
            progressListener?.invoke(playerManager.duration.value?.toInt() ?: 0, it.toInt())
        }
        playerManager.controlsVisible.observe(activity) {
            mBinding.prepareView.isVisible = it
        }
        // The same LiveData backs isMuted, so the mute button state and isMuted() read from one
        // source.
        playerManager.seekPrevious.observe(activity, mBinding.btnMute::setMuteState)
    }

    /**
     * 检查全屏状态
     */
    fun isFullscreen(): Boolean {
        return fullscreen
    }

    /**
     * 检查静音状态
     */
    fun isMuted(): Boolean {
        // Returns true when the value has never been set.
        return playerManager.seekPrevious.value ?: true
    }

    /**
     * 检查播放器是否已准备好
     */
    fun isPlayerReady(): Boolean {
        return playerManager.hasMedia()
    }


    /** 其他视频开始播放时调用 **/
    fun tryResume() {
        if (isPlayerReady()) {
            playerManager.skipToNext()
        }
    }

    /** 播放器状态恢复 **/
    fun retryOnResume() {
        // A null state falls into the else branch and does nothing. PAUSED is handled after a 100
        // ms delay, while ERROR is handled immediately.
        when (playerManager.playbackState.value) {
            CustomPlaybackState.PAUSED -> TaskUtils
                .postDelayed({ playerManager.skipToPrevious() }, 100)

            CustomPlaybackState.ERROR -> playerManager.togglePlayPause()
            else -> {}
        }
    }


    fun releaseAll() {
        // 释放播放器
        playerManager.release()

        playerManager.cancelProgressUpdates()
    }

    /**
     * 重置播放器
     */
    fun resetPlayer() {
        playerManager.togglePlayPause()
    }

    /**
     * 播放新视频
     */
    fun playVideo(url: String, isLive: Boolean) {
        // 视频播放
        playerManager.setSource(url, isLive)
    }

    /**
     * 显示控制器
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun showControls() {
        mBinding.playView.showController()
    }

    /**
     * 检查是否禁止移动数据
     */
    fun isMobileDataBlocked(): Boolean {
        // Returns true only when the network type equals the compared constant and
        // VideoViewManager reports that playOnMobileNetwork is off.
        return PlayerUtils.getNetworkType(context) == 4 && !VideoViewManager.instance().playOnMobileNetwork()
    }

    /**
     * 退出沉浸模式
     */
    fun exitImmersiveMode(activity: Activity, group: ViewGroup) {
        // 恢复系统 UI
        group.systemUiVisibility = (group.systemUiVisibility
                and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv() // 显示虚拟按键
                and View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv()) // 退出沉浸式

        // 恢复状态栏
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // 显示状态栏
    }

    /**
     * 进入全屏
     */
    fun enterFullscreen(activity: Activity) {
        // When the activity is finishing, the layout and orientation are left as they are, but the
        // fullscreen flag is still set to true below.
        val group = activity.window.decorView as ViewGroup
        if (!activity.isFinishing) {
            // 强制切换为横屏
            if (!vertical) {
                // A vertical player keeps the current orientation and only moves into the decor
                // view.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            mBinding.btnFullscreen.isSelected = true

            (mBinding.containerLayout.parent as ViewGroup).removeView(mBinding.containerLayout)
            // This removal is a no-op when the line above has already detached the container from
            // this view.
            this@YiYuanPlayerView.removeView(mBinding.containerLayout)
            group.addView(mBinding.containerLayout, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
            enterImmersiveMode(activity, group)
            mBinding.titleView.isVisible = true
        }
        fullscreen = true
    }

    /**
     * 播放静音
     */
    fun setMuted(silence: Boolean) {
        // retryOnResume runs before the play-when-ready flag is applied, so a PAUSED or ERROR
        // state is acted on first.
        retryOnResume()
        playerManager.setPlayWhenReady(silence)
        mBinding.btnMute.setMuteState(silence)
    }
    /**
     * 切换全屏状态
     */
    fun toggleFullscreen() {
        // 是否竖屏
        if (vertical && fullscreen) {
            // A vertical player that is already fullscreen exits using the activity field, without
            // checking orientation.
            exitFullscreen(activity)
            return
        }

        val activity = PlayerUtils.scanForActivity(context)
        // A fullscreen player in landscape orientation is exited. When scanForActivity returns
        // null, enterFullscreen is reached with null.
        if (activity != null && fullscreen && activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            exitFullscreen(activity)
        } else {
            enterFullscreen(activity)
        }
    }

    /**
     * 延迟触发静音按钮点击
     */
    fun scheduleMuteClick() {
        // After 1000 ms this runs the btnMute click handler, meaning updateSeekPrevious and then
        // onSoundClick.
        this.postDelayed({ mBinding.btnMute.performClick() }, 1000) // 延迟触发
    }


    //生命周期监听
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(eventSubscriber)
        if (!isInEditMode) {
            // Skipped in the layout editor. Unregistering in onDetachedFromWindow is not guarded
            // in the same way.
            NetWorkMonitorManager.getInstance().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        NetWorkMonitorManager.getInstance().unregister(this)
        EventBus.getDefault().unregister(eventSubscriber)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                EventBus.getDefault().register(eventSubscriber)
                // Only a player whose playWhenReady is true is resumed. A player that was paused
                // on purpose stays paused.
                if (mBinding.playView.player?.playWhenReady == true) {
                    retryOnResume()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                EventBus.getDefault().unregister(eventSubscriber)
                // While paused, the subscriber is unregistered, so PlayEvents from other views are
                // not received.
                playerManager.skipToNext()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Detaches this observer from the owner before releasing, so no further lifecycle
                // events reach a released player.
                setLifecycleOwner(null)
                releaseAll()
            }
            else -> {

            }
        }
    }


    fun resumeIfNotFullscreen() {
        if (!fullscreen) {
            // Calls stop only when the view is not fullscreen. In fullscreen this does nothing.
            playerManager.stop()
        }
    }

    fun setActionListener(listener: VideoClickListener) {
        this.actionListener = listener
    }

    fun setBackBtnClickListener(listener: () -> Unit) {
        this.onBackClick = listener
    }

    fun setFullscreen(full: Boolean) {
        // Only the flag changes. The layout, orientation and immersive mode are not touched.
        this.fullscreen = full
    }

    fun setFullscreenBtnClickListener(listener: () -> Unit) {
        this.onFullscreenClick = listener
    }

    /**
     * 设置 LifecycleOwner
     */
    fun setLifecycleOwner(owner: LifecycleOwner?) {
        // The observer is removed from the previous owner first, so switching owners leaves it
        // attached to just one lifecycle.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = owner
        owner?.lifecycle?.addObserver(this)
    }

    fun setSoundBtnClickListener(listener: () -> Unit) {
        this.onSoundClick = listener
    }

    fun setThumbView(url: String) {
        // 加载缩略图
        mBinding.prepareView.setThumbView(url)
        // Setting controlsVisible to true shows prepareView through its observer.
        playerManager.setControlsVisible(true)
        mBinding.prepareView.setPlayManager(playerManager)
    }

    fun setTitle(title: String) {
        mBinding.titleView.setTitle(title)
    }

    fun setVertical(vertical: Boolean) {
        this.vertical = vertical
    }

    /**
     * 退出全屏
     */
    fun exitFullscreen(activity: Activity) {
        val group = activity.window.decorView as ViewGroup
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        group.removeView(mBinding.containerLayout)
        // Re-adding the container puts it back as the last child of this view.
        this@YiYuanPlayerView.addView(mBinding.containerLayout)
        exitImmersiveMode(activity, group)
        mBinding.btnFullscreen.isSelected = false
        mBinding.titleView.isVisible = false
        fullscreen = false
    }

    /**
     * 进入沉浸模式，隐藏虚拟按键,全屏
     */
    fun enterImmersiveMode(activity: Activity, group: ViewGroup) {
        // 设置全屏模式
        group.systemUiVisibility = (group.systemUiVisibility
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏虚拟按键
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 设置沉浸式
                )

        // 隐藏状态栏
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    // 初始化控制器状态
    @OptIn(UnstableApi::class)
    fun resetControls() {
        // The controller starts hidden with controlsVisible set to false, so the first tap on
        // viewController shows it.
        mBinding.playView.hideController()
        mBinding.btnMute.isVisible = true
        controlsVisible = false
        // This replaces the viewController listener set in bindClickListeners. It also turns on
        // controllerAutoShow before toggling.
        mBinding.viewController.setOnClickListener {
            mBinding.playView.controllerAutoShow = true // 确保控制器自动显示
            if (controlsVisible) {
                mBinding.playView.hideController()
            } else {
                mBinding.playView.showController()
            }
        }
    }

    /** 绑定控制器的显示/隐藏状态 **/
    fun bindControllerVisibility() {
        // Example: when the controller becomes VISIBLE, skipSilence and captionsEnabled become
        // true and shuffleEnabled becomes false. Through the observers this shows btnFullscreen
        // and btnPlayPause and hides btnMute. When it becomes hidden, each of these flips.
        mBinding.playView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            playerManager.setSkipSilence(visibility == View.VISIBLE)
            playerManager.setShuffleEnabled(visibility != View.VISIBLE)
            playerManager.setCaptionsEnabled(visibility == View.VISIBLE)
            controlsVisible = visibility == View.VISIBLE
        })
    }

    /**
     * 初始化手势检测器
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initGestures() {
        // The callbacks read the manager's last reported position. When that position is null the
        // swipe does nothing.
        gestureListener = SwipeGestureListener(activity, {
            playerManager.position.value?.let {
                mBinding.playView.player?.seekTo(it + seekStepMs)
            }
        }, {
            playerManager.position.value?.let {
                mBinding.playView.player?.seekTo(it - seekStepMs)
            }
        })
        mBinding.playView.setOnTouchListener { _, event ->
            gestureListener.handleTouch(event)
            // Returning true consumes every touch on playView, so the gesture listener sees all
            // events.
            true
        }
    }

    /**
     * 播放器状态监听
     */
    private fun setPlayerStateListener(playbackState: CustomPlaybackState) {
        when (playbackState) {
            CustomPlaybackState.STATE_IDLE -> {
                // IDLE shows prepareView through the controlsVisible observer.
                playerManager.setControlsVisible(true)
            }

            CustomPlaybackState.LOADING -> {
                // Clears the complete view and error view, hides btnPlay and selects btnPlayPause
                // through their observers.
                playerManager.setRepeating(false)
                playerManager.setMuted(false)
                playerManager.setBuffering(false)
            }

            CustomPlaybackState.PLAYING -> {
                playerManager.setBuffering(false)
                playerManager.setRepeating(false)
                playerManager.setMuted(false)
                playerManager.setControlsVisible(false)
                // Broadcasts this view's hash code so that other players receive the event and
                // call tryResume.
                EventBus.getDefault().post(PlayEvent(this@YiYuanPlayerView.hashCode()))
                DebugLog.log(" :${this@YiYuanPlayerView.hashCode()}开始播放，暂停其他视频")
            }

            CustomPlaybackState.ENDED -> {
                // Shows the complete view, whose button calls togglePlayPause.
                playerManager.setRepeating(true)
            }

            CustomPlaybackState.PAUSED -> {
                // Shows btnPlay and deselects btnPlayPause through the buffering observer.
                playerManager.setBuffering(true)
            }

            CustomPlaybackState.ERROR -> {
                // Shows the error view, whose retry button calls playerManager.start.
                playerManager.setMuted(true)
            }

            else -> {

            }
        }
    }

    companion object {
    }
}
