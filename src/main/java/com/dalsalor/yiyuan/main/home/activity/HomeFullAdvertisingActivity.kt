/*
 * Shows a full-screen popup ad from a PopBean passed in the intent extras, either as an image or
 * as a video depending on popType. onCreate reads the bean; if the bean or its data is missing, it
 * shows a toast and closes. Otherwise it sets up the view, the click listeners and the
 * shared-element transitions. Images close when a CountDownTimer finishes, and videos close on a
 * player end or failure state. Tapping the media opens the target chosen by jumpType and reports
 * the click. Every close path goes through closeAd, which cancels the timer and finishes after the
 * shared-element return transition.
 */
package com.dalsalor.yiyuan.main.home.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.transition.ChangeBounds
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import app.common.ToastUtils2
import app.image.loader.ImageLoader2

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.main.PopBean
import com.dalsalor.yiyuan.custom.dkplayer.base.VideoEnableSensorView
import com.dalsalor.yiyuan.databinding.ActFullAdvertisingBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper

class HomeFullAdvertisingActivity : BaseActivity() {
    private val binding: ActFullAdvertisingBinding by lazy { ActFullAdvertisingBinding.inflate(layoutInflater) }
    /**
     * Set once in onCreate from the intent extra. It stays null when the extra is absent, which
     * sends onCreate down its error path.
     */
    private var popBean: PopBean? = null
    // 默认5s 如果是视频则为8s
    private var showTime = IMG_SHOW_TIME
    /**
     * Kept so cancelTimer can stop it; it is non-null only between startCountdown and cancelTimer.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setStatusBarMode(this, false)

        // 获取传递的数据
        intent.getSerializableExtra(POP_BEAN)?.let { popBean = it as PopBean }

        // initView and jumpToTarget both read popBean.data, so when either is null the page closes
        // at once instead of showing an empty ad.
        if (popBean != null && popBean!!.data != null) {
            initView()

            setClickListeners()

            setupTransitions()
        } else {
            ToastUtils2.showAppToast("接口数据异常")
            closeAd()
        }
    }

    private fun initView() {
        // 关闭按钮下移状态栏高度
        val layoutParams = binding.closeIcon.layoutParams
        // The status bar height is added to the existing margin, and only when the icon sits in a
        // ConstraintLayout; other layout params leave the icon unmoved.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.topMargin += BTApp.getStatusBarHeight(this)
        }

        // popType 4 shows an image and starts the timer, and popType 3 plays a video that closes
        // through player callbacks. Any other value shows nothing, and nothing closes the page on
        // its own.
        popBean?.data?.let { data ->
            when (data.popType) {
                // 图片
                4 -> {
                    showImage(data.popUrl)
                    startCountdown()
                }
                // 视频
                3 -> {
                    playVideo(data.popUrl)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the timer's onFinish from calling closeAd after the activity is
        // gone.
        cancelTimer()
    }

    override fun initViewProperty() {

    }

    private fun setupTransitions() {
        // 定义返回时的过渡效果
        val returnTransition = object : ChangeBounds() {
            @SuppressLint("RestrictedApi")
            override fun createAnimator(
                sceneRoot: ViewGroup,
                startValues: TransitionValues?,
                endValues: TransitionValues?
            ): Animator {
                // The set runs two phases in turn: the bounds change and the fade-in of both
                // background views together, then a fade of the whole scene root from 1 to 0.6,
                // taking 500 plus 300 ms.
                val animatorSet = AnimatorSet()

                // 创建容器动画
                val containerAnimator = super.createAnimator(sceneRoot, startValues, endValues)

                // 底部背景动画
                val bottomAnimator = ObjectAnimator.ofFloat(binding.bottomBackground, View.ALPHA, 0f, 1f)

                // 封面背景动画
                val coverAnimator = ObjectAnimator.ofFloat(binding.coverBackground, View.ALPHA, 0f, 1f)

                // 同时播放的动画集合
                val overlayAnimatorSet = AnimatorSet()
                // Setting the duration on an AnimatorSet applies 500 ms to every child, including
                // the bounds animator from ChangeBounds.
                overlayAnimatorSet.duration = 500
                // The container animator is null when the bounds are missing or unchanged.
                overlayAnimatorSet.playTogether(
                    listOfNotNull(
                        containerAnimator,
                        bottomAnimator,
                        coverAnimator
                    )
                )

                // 创建透明度渐变动画
                val fadeOutAnimator = ObjectAnimator.ofFloat(sceneRoot, View.ALPHA, 1f, 0.6f)
                fadeOutAnimator.duration = 300

                // 将基础动画与透明度动画依次播放
                animatorSet.playSequentially(
                    overlayAnimatorSet,
                    fadeOutAnimator
                )

                return animatorSet
            }
        }
        // 总返回动画时长
        returnTransition.duration = 800
        // The return transition plays when closeAd calls supportFinishAfterTransition.
        window.sharedElementReturnTransition = returnTransition

        // 进入动画
        val enterTransition = ChangeBounds()
        enterTransition.duration = 500
        window.sharedElementEnterTransition = enterTransition
    }

    private fun setClickListeners() {
        // 图片点击事件
        binding.fullImage.setOnClickListener {
            jumpToTarget()
        }

        // 视频点击事件
        binding.videoView.setOnClickListener {
            jumpToTarget()
        }

        // 关闭图标点击
        binding.closeIcon.setOnClickListener {
            closeAd()
            // 上报关闭点击
            GGSMD.reportHomePopupCloseClick(popBean)
        }
    }

    private fun showImage(imageUrl: String) {
        // 显示图片，隐藏视频
        binding.fullImage.visibility = View.VISIBLE
        binding.videoView.visibility = View.GONE

        ImageLoader2.loadImageWithFallback(this, binding.fullImage, imageUrl)
    }

    private fun playVideo(videoUrl: String) {
        binding.videoView.apply {
            setScaleType(5)
            setDataSource(videoUrl)
            setStateChangeListener(object : VideoEnableSensorView.StateChangeListener {
                // On -1 a toast appears and closing is delayed by 500 ms; on 5 the page closes at
                // once. All other states are ignored.
                override fun onPlayStateChanged(playState: Int) {
                    //播放状态回调
                    when (playState) {
                        -1 -> {
                            //失败监听
                            ToastUtils2.showAppToast("无活动内容")
                            TaskUtils.postDelayed2({
                                closeAd()
                            }, 500)
                        }
                        5 -> {
                            // 结束监听
                            closeAd()
                        }
                    }
                }

                override fun onPlayerStateChanged(playerState: Int) {

                }
            })
        }
    }

    /**
     * 内容跳转
     */
    private fun jumpToTarget() {
        // The track data is built before jumpType is checked, so one is created on every tap, even
        // when no branch matches.
        val trackData = createDownloadTrack()
        popBean?.data?.let { data ->
            when (data.jumpType) {
                1 -> {
                    // 专题页
                    GameTopicActivity.start(this, data.jumpurl, trackData)
                }

                2 -> {
                    // 游戏详情页
                    val gameId = ToastHelper.parseGameId(data.jumpurl)
                    // A result of -1 opens no page, but the click is still reported below, as it
                    // is for any unknown jumpType.
                    if (gameId != -1) {
                        GameInfoActivity.jump(this, gameId, trackData)
                    }

                }

                3 -> {
                    // H5页面
                    WebActivity.jump(this, data.jumpurl, trackData)
                }
            }
            // 上报弹窗点击
            GGSMD.reportHomePopupClick(popBean)
        }
    }

    private fun startCountdown() {
        if (popBean?.data?.popType == 3) {
            showTime = VIDEO_SHOW_TIME
        }

        // onTick does nothing, so only onFinish matters: with an image, showTime is 5000 ms, and
        // the page closes 5 s after the timer starts.
        countDownTimer = object : CountDownTimer(showTime, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                closeAd()
            }
        }
        countDownTimer?.start()
    }

    /**
     * Shared exit for the timer, the close icon, video end or failure, back press and bad data.
     * The close icon is hidden before finishing, so it does not show during the return transition.
     */
    private fun closeAd() {
        binding.closeIcon.visibility = View.GONE
        cancelTimer()
        // 结束页面，触发共享元素过渡动画
        supportFinishAfterTransition()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        closeAd()
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        // Nulling the field turns later calls from closeAd and onDestroy into no-ops.
        countDownTimer = null
    }

    fun createDownloadTrack(): TrackData {
        return TrackData.FACTORY.create(HomeFullAdvertisingActivity::class.java.simpleName, HomeFullAdvertisingActivity::class.java.simpleName)
    }

    companion object {
        /**
         * Intent extra key; the caller must put a Serializable PopBean under it, or the cast in
         * onCreate throws.
         */
        const val POP_BEAN = "pop_bean"
        /**
         * Durations in milliseconds, passed straight to CountDownTimer.
         */
        const val IMG_SHOW_TIME = 5000L
        const val VIDEO_SHOW_TIME = 8000L
    }
}
