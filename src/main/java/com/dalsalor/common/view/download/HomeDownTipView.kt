/*
 * Shows the home download entry icon: a looping Lottie animation while a download runs, and a
 * static icon otherwise. It also pops a small tip bubble the first time downloads become paused or
 * waiting to install. refreshTip derives the state from DownloadManager and DownloadTaskManager.
 * It runs on attach and on every download broadcast, swaps the icon, and passes the old and new
 * states to updateTipFlags. The tip is placed under this view through ShowTipCallBack. It fades
 * out 5 s after the activity is resumed and is removed at once on state change or detach. The
 * companion flags remember tips that were recorded, so later views start with them marked as
 * shown.
 */
package com.dalsalor.common.view.download

import com.airbnb.lottie.model.KeyPath
import android.content.Context
import android.content.res.ColorStateList
import android.os.AsyncTask
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.databinding.PopDownTipBinding
import com.dalsalor.yiyuan.main.download.DownloadActivity
import com.dalsalor.yiyuan.main.download.DownloadBroadcastReceiver
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.home.helper.NavigatorHelper
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.dalsalor.yiyuan.utils.extension.repeatOnLifecycleState
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Extends LottieAnimationView so one view can both play the running-download animation and hold a
 * static drawable.
 */
class HomeDownTipView(
    context: Context,
    attrs: AttributeSet?,
) : LottieAnimationView(context, attrs) {

    /**
     * States are compared as enum constants; the type number is not read in this file.
     */
    enum class DownTipType(var type: Int) {
        NORMAL(0),
        DOWNLOAD(3),
        PAUSE(2),
        WAIT_INSTALL(1)
    }

    /**
     * Last applied state; it is updated in a posted runnable after updateTipFlags has compared it
     * with the new state.
     */
    private var downTipType = DownTipType.NORMAL

    /**
     * Inflated on the first tip and reused afterwards; while null, scheduleDismissAndRecord does
     * nothing.
     */
    private var binding: PopDownTipBinding? = null
    private var downloadReceiver: DownloadBroadcastReceiver? = null
    private var callBack: ShowTipCallBack? = null

    /**
     * Keeps the resumed-lifecycle collector to a single launch per view; it is cancelled on
     * detach.
     */
    private var resumeJob: Job? = null
    /**
     * Chooses opaque black (-0x1000000, i.e. 0xFF000000) or white (-0x1) for the tint and the
     * Lottie stroke.
     */
    private var darkStyle = true

    /**
     * In layout preview (edit mode) the state stays NORMAL and no download manager is queried. The
     * early return stops repeated broadcasts from restarting the animation or reshowing tips.
     */
    private fun refreshTip() {
        var downTipType = DownTipType.NORMAL
        if (!isInEditMode) {
            downTipType = getDownTipType()
        }

        if (downTipType == this.downTipType) return

        setDownloadIcon(downTipType)

        // Deferred to a later main-loop pass, where displayTip reads this view's width, height and
        // screen location.
        post {
            updateTipFlags(this.downTipType, downTipType)
            this.downTipType = downTipType
        }

        // Each refresh adds another listener; once the composition loads, and if the callback
        // allows showing, the stroke at that layer path is recoloured to match darkStyle.
        addLottieOnCompositionLoadedListener {
            if (isCallBackAttached()) {
                addValueCallback(KeyPath("形状", "形状", "描边 1"), LottieProperty.STROKE_COLOR) {
                    if (darkStyle) -0x1000000 else -0x1
                }
            }
        }
    }

    /**
     * Each tip shows at most once while its shown flag is true. Example: PAUSE to NORMAL with the
     * continue tip shown removes the tip at once. If it was never recorded, the flag resets, so a
     * later PAUSE shows it again.
     */
    private fun updateTipFlags(
        before: DownTipType,
        after: DownTipType
    ) {
        when (after) {
            DownTipType.PAUSE -> {
                if (!continueDownloadTipShown) {
                    continueDownloadTipShown = true
                    displayTip("继续下载")
                }
            }
            DownTipType.WAIT_INSTALL -> {
                if (!waitInstallTipShown) {
                    waitInstallTipShown = true
                    displayTip("待安装")
                }
            }
            DownTipType.DOWNLOAD,
            DownTipType.NORMAL -> {
                if (before == DownTipType.PAUSE && continueDownloadTipShown) {
                    scheduleDismissAndRecord()
                    if (!continueDownloadTipRecorded) continueDownloadTipShown = false
                } else if (before == DownTipType.WAIT_INSTALL && waitInstallTipShown) {
                    scheduleDismissAndRecord()
                    if (!waitInstallTipRecorded) waitInstallTipShown = false
                }
            }
        }
    }

    /**
     * Priority: any uncancelled, running AsyncTask gives DOWNLOAD. Otherwise the first task with
     * status 7 returns PAUSE, and status 2 yields WAIT_INSTALL. Example: statuses [2, 7] give
     * PAUSE, [2, 5] give WAIT_INSTALL, and a null list gives NORMAL.
     */
    private fun getDownTipType(): DownTipType {
        val runningTasks =
            DownloadManager.getInstance(context).runningTasks.entries.map { it.value }
                .find { !it.isCancelled && it.status == AsyncTask.Status.RUNNING }
        if (runningTasks != null) {
            return DownTipType.DOWNLOAD
        }

        val downloadTasks = DownloadTaskManager.getInstance(context).tasks
        var downTipType = DownTipType.NORMAL
        downloadTasks?.forEach {
            if (it.status == 2) {
                downTipType = DownTipType.WAIT_INSTALL
            } else if (it.status == 7) {
                return DownTipType.PAUSE
            }
        }
        return downTipType
    }

    /**
     * DOWNLOAD clears the static drawable and loops the asset back and forth without end. Every
     * other state sets the static icon, which takes the tint applied by setStyle or the theme
     * event.
     */
    private fun setDownloadIcon(downTipType: DownTipType) {
        when (downTipType) {
            DownTipType.DOWNLOAD -> {
                setImageDrawable(null)
                setAnimation("icon_download_downing.json")
                repeatMode = LottieDrawable.REVERSE
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
            DownTipType.PAUSE, DownTipType.WAIT_INSTALL, DownTipType.NORMAL -> {
                setImageDrawable(ResExpFun.getDrawable(R.drawable.icon_download_black))
            }

            else -> {}
        }
    }

    /**
     * Gates both the stroke recolouring and the theme event, so they only apply while the host
     * says a tip can show.
     */
    private fun isCallBackAttached(): Boolean {
        return callBack != null && callBack?.canShow() == true
    }

    fun setShowTipCallBack(callBack: ShowTipCallBack) {
        this.callBack = callBack
    }

    /**
     * Applies the style unconditionally, unlike topTabThemeStyle, which ignores theme changes
     * while the callback cannot show.
     */
    fun setStyle(darkStyle: Boolean) {
        this.darkStyle = darkStyle
        imageTintList = ColorStateList.valueOf(if (darkStyle) -0x1000000 else -0x1)
    }

    fun refresh() {
        refreshTip()
    }

    /**
     * Receives the tab theme on the main thread after initListen registers this view with
     * EventBus.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "top_tab_theme_style")
    private fun topTabThemeStyle(isUseDarkText: Boolean) {
        if (!isCallBackAttached()) return
        darkStyle = isUseDarkText
        imageTintList = ColorStateList.valueOf(if (isUseDarkText) -0x1000000 else -0x1)
    }

    /**
     * Copied from the shared recorded flags when the view is constructed, so a tip recorded
     * earlier counts as already shown here.
     */
    private var continueDownloadTipShown = continueDownloadTipRecorded
    private var waitInstallTipShown = waitInstallTipRecorded

    /**
     * The binding is reused, so its root is removed through the callback before it is added again.
     * A view that still has a parent cannot be added to another one.
     */
    private fun displayTip(text: String) {
        binding = binding ?: PopDownTipBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        binding?.tipText?.text = text
        binding?.root?.apply {
            clearAnimation()

            callBack?.removeTipView(this)
            ViewEx.showWithAnimation(this)
        }

        val loc = IntArray(2)
        getLocationOnScreen(loc)
        binding?.root?.apply {
            // Measuring with unspecified specs gives the tip's natural size for centring. Example:
            // view width 80 and tip width 120 give left = 40 - 60 = -20, so the tip starts 20 px
            // left of the view.
            measure(0, 0)
            val left = measuredWidth.let { this@HomeDownTipView.width / 2 - it / 2 }
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Places the tip just below this view, using screen coordinates.
                topMargin = loc[1] + this@HomeDownTipView.height
                marginStart = left + loc[0]
            }
            callBack?.addTipView(this, layoutParams)

            initListenResume()
        }
    }

    /**
     * The collector reruns its block each time the activity reaches RESUMED and dismisses a
     * still-attached tip after 5000 ms, with recording. The direct check covers calls made after
     * the collector already exists.
     */
    private fun initListenResume() {
        val activity = ContextExt.getActivity(context)

        if (resumeJob == null) {
            resumeJob = activity?.let { appCompatActivity ->
                ContextExt.getLifecycleScope(appCompatActivity)?.launch {
                    appCompatActivity.lifecycle.repeatOnLifecycleState(Lifecycle.State.RESUMED) {
                        if (binding?.root?.parent != null) {
                            scheduleDismissAndRecord(true, 5000)
                        }
                    }
                }
            }
        }

        if (activity?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
            scheduleDismissAndRecord(true, 5000)
        }
    }

    /**
     * Listeners are registered before the first refresh, so broadcasts that arrive after attach
     * are not missed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initListen()
        refresh()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterListeners()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Removes the tip at once without recording it, so an unrecorded tip can show again in a later
     * view.
     */
    private fun unregisterListeners() {
        scheduleDismissAndRecord()

        downloadReceiver?.unregisterReceiver()
        resumeJob?.cancel()
    }

    /**
     * A click notifies the host first and then opens DownloadActivity.
     */
    private fun initListen() {
        setOnClickListener {
            callBack?.onClick()
            DownloadActivity.jump(context)
        }

        downloadReceiver = object : DownloadBroadcastReceiver(context) {
            override fun onReceiveDeleteTask(taskId: Int, tag: String?) {
                refreshTip()
            }

            override fun onReceiveDownloader(downloadEntity: DownloadEntity?) {
                refreshTip()
            }
        }
        downloadReceiver?.registerReceiver()

        context
            ?.let { ContextExt.getActivity(it) }
            ?.let { activity ->
                NavigatorHelper
                    .getInstance()
                    .guideTipLiveData
                    .observe(activity) {
                        // Any guide-tip emission dismisses the tip at once and records it. The
                        // observer is tied to the activity's lifecycle, not to this view.
                        scheduleDismissAndRecord(true)
                    }
            }

        EventBus.getDefault().register(this)
    }

    /**
     * Recording happens immediately, even when removal is delayed. It is keyed on the tip's
     * current text and sets the recorded flag only if the matching shown flag is true.
     */
    private fun scheduleDismissAndRecord(
        record: Boolean = false,
        delayMillis: Long = 0
    ) {
        if (binding == null) return

        delayDismiss(delayMillis)

        if (!record) return

        when (binding?.tipText?.text.toString()) {
            "继续下载" -> {
                if (continueDownloadTipShown) continueDownloadTipRecorded = true
            }
            "待安装" -> {
                if (waitInstallTipShown) waitInstallTipRecorded = true
            }
        }
    }

    /**
     * A zero or negative delay removes the tip without a fade. A positive delay starts a coroutine
     * in the tip context's lifecycle scope, and each call starts its own timer.
     */
    private fun delayDismiss(delayTime: Long) {
        binding?.let { binding ->
            if (delayTime <= 0) {
                callBack?.removeTipView(binding.root)
                return
            }
            binding.root.context
                ?.let { ContextExt.getLifecycleScope(it) }
                ?.launch {
                    delay(delayTime)
                    if (isActive) {
                        binding.root.dismissView()
                    }
                }
        }
    }

    /**
     * Fades out over 500 ms and asks the host to remove the view when the fade ends.
     * clearAnimation first stops any fade already running.
     */
    private fun View.dismissView() {
        val anim = AlphaAnimation(1f, 0f)
        anim.duration = 500
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                callBack?.removeTipView(this@dismissView)
                this@dismissView.invalidate()
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        this.clearAnimation()
        this.startAnimation(anim)
    }

    companion object {
        // Shared across instances so that a recorded tip starts as already shown in new views
        private var continueDownloadTipRecorded = false
        private var waitInstallTipRecorded = false
    }

    /**
     * The host owns the container the tip is added to and decides through canShow whether tips and
     * theme changes apply.
     */
    interface ShowTipCallBack {
        fun addTipView(
            view: View,
            layoutParams: ViewGroup.MarginLayoutParams
        )

        fun removeTipView(view: View)
        fun canShow(): Boolean
        fun onClick()
    }
}
