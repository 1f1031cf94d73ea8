/*
 * Drives a floating promotional badge and a bottom web dialog on the game detail screen, with
 * every stored value keyed per game id. observeDrainage reads the cached popup URL, wires click
 * listeners and subscribes to the float config. requestGameInfo starts the remote load, and
 * observeDrainageConfig writes its result into preferences and then shows the badge.
 * showFloatLogic loads the cached icon, makes the container visible and reports exposure. popupUrl
 * and drainageEnabled are written by the observers and read by the click and dismiss paths.
 */
package com.dalsalor.yiyuan.main.game.help

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import anim.SpringInterpolator
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.other.PointViewBean
import com.dalsalor.yiyuan.databinding.ActivityGameInfo2Binding
import com.dalsalor.yiyuan.dialog.GameInfoDrainageWebDialog
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.viewmodel.GameDetailInfoVM
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import app.common.AppConstants

class DrainageHelper(
    private val activity: GameInfoActivity,
    private val mBinding: ActivityGameInfo2Binding,
    private val gameDetailInfoVM: GameDetailInfoVM,
    private val gameInfoVM: GameInfoVM,
    private val mGameId: Int,
    private val mGameName: String
) {
    // ================= 状态 =================
    private var drainageEnabled = false
    private var popupUrl: String = ""
    private var drainageDialog: GameInfoDrainageWebDialog? = null

    // ================= 对外入口 =================

    fun observeDrainage() {
        // Read before observeFloatConfig registers its observer, so a value the config LiveData
        // delivers at once is checked against the cached URL and not an empty one.
        popupUrl = loadPopupUrl()
        initViews()
        observeFloatConfig()

        if (StringUtils2.isNotEmpty(popupUrl)) {
            // Collect states are requested only when an earlier load already cached a popup URL
            // for this game.
            gameDetailInfoVM.getCollectStates(mGameId)
        }

        observeDrainageConfig()
    }

    // ================= 远端数据 =================

    fun observeDrainageConfig() {
        gameInfoVM.drainageModel.observe(activity) { drainageModel ->
            if (drainageModel == null || !drainageModel.isSuccess || drainageModel.data == null) return@observe

            val drainageUrl = drainageModel.data?.popupUrl ?: ""
            val iconUrl = drainageModel.data?.iconUrl ?: ""

            // Keys are suffixed with "_" and the game id, so game 42 stores under drainageUrlKey +
            // "_42" and games never share values.
            PreferenceUtils.putString(AppConstants.drainageUrlKey + "_" + mGameId, drainageUrl)
            PreferenceUtils.putString(AppConstants.drainageIconUrlKey + "_" + mGameId, iconUrl)
            // Setting this flag is what later lets observeFloatConfig show the badge on a config
            // emission.
            PreferenceUtils.putBoolean(AppConstants.gameInfoButtonClickKey + "_" + mGameId, true)

            // Skipped when the badge is already visible, so a repeated result does not re-post the
            // event; an empty URL posts nothing.
            if (mBinding.drainageGame.container.visibility != View.VISIBLE && StringUtils2.isNotEmpty(drainageUrl)) {
                // URL 有才触发引流
                EventBus.getDefault().post(drainageUrl, "game_info_down_click")
                // Type 1 shows the badge without the fade and bounce animation.
                showFloatLogic(1)
            }
        }
    }

    // ================= UI 初始化 =================

    private fun initViews() {
        mBinding.drainageGame.container.setOnClickListener { onDownloadClick(it) }
        mBinding.drainageGame.closeFloatView.setOnClickListener { onCloseClick(it) }
    }

    // ================= 配置监听 =================

    private fun observeFloatConfig() {
        gameDetailInfoVM.configFloatView.observe(activity) { configEnable ->
            drainageEnabled = configEnable ?: false
            val isDownLoadClick = PreferenceUtils.getBoolean2(AppConstants.gameInfoButtonClickKey + "_" + mGameId, false)
            // The config flag, a cached URL and the click flag must all hold; otherwise the
            // container is hidden.
            if (configEnable == true && StringUtils2.isNotEmpty(popupUrl) && isDownLoadClick) {
                showFloatLogic(type = 1)
            } else {
                mBinding.drainageGame.container.visibility = View.GONE
            }
        }
    }

    // ================= 弹窗控制 =================

    fun dismissDialog() {
        // Hides the dialog only while it is showing; a null or hidden dialog is left alone.
        drainageDialog?.takeIf { it.isShowing }?.hideAndRelease()
    }

    fun postDismissEvent(type: Int) {
        // The badge is re-shown only if the last config emission was enabled, but the dismiss
        // point below is posted either way.
        if (drainageEnabled) {
            showFloatLogic(type = type)
        }

        // The point sits 60dp in from the right edge and 23dp up from the bottom edge of the
        // screen.
        val x = DensityUtils.screenWidth(activity) - DensityUtils.dpToPx(activity, 60)
        val y = DensityUtils.screenHeight(activity) - DensityUtils.dpToPx(activity, 23)

        // PointViewBean takes y first and x second, in that order.
        ClassifyEvent.instance.getDismissDrainageEvent()
            .postValue(PointViewBean(y.toFloat(), x.toFloat(), type))
    }

    // ================= 业务 =================

    fun requestGameInfo() {
        gameInfoVM.loadDrainageWebUrl(mGameId)
    }

    // ================= 数据读取 =================

    fun loadIconUrl(): String {
        return PreferenceUtils.getString4(
                activity,
        AppConstants.drainageIconUrlKey + "_" + mGameId,
        ""
        )
    }

    fun loadPopupUrl(): String {
        return PreferenceUtils.getString4(
                activity,
        AppConstants.drainageUrlKey + "_" + mGameId,
        ""
        )
    }

    // ================= UI Click =================

    fun onDownloadClick(v: View) {
        // 刷新URL
        popupUrl = loadPopupUrl()

        // An empty URL posts no event, but the click is still reported. popupUrl is re-read first
        // because observeDrainageConfig may have changed it.
        if (StringUtils2.isNotEmpty(popupUrl)) {
            EventBus.getDefault().post(popupUrl, "game_info_down_click")
        }
        GGSMD.reportCowechatBallClick(mGameId, mGameName)
    }

    fun onCloseClick(v: View) {
        mBinding.drainageGame.container.visibility = View.GONE
        GGSMD.reportDetailsCowechatBallClose(mGameId, mGameName)
    }

    // ================= Dialog =================

    fun showPopupAt(anchorView: View, jumpUrl: String) {
        // Posting to the view defers the dialog until the view has been laid out, so its height is
        // measured.
        anchorView.post {
            showPopupDialog(anchorView, jumpUrl)
        }
    }

    private fun showPopupDialog(anchorView: View, jumpUrl: String) {
        // The height is 6dp shorter than the anchor and is computed before the showing check.
        val anchorHeight = anchorView.height - DensityUtils.dipToPx(6, activity)
        // Prevents stacking a second dialog while one is on screen.
        if (drainageDialog?.isShowing == true) return

        if (StringUtils2.isNotEmpty(jumpUrl)) {
            // Each call builds a new dialog and replaces the stored reference, which dismissDialog
            // later uses.
            drainageDialog = GameInfoDrainageWebDialog(
                activity,
                jumpUrl,
                mGameId,
                anchorHeight,
                mGameName
            )
            drainageDialog?.apply {
                // With bottom gravity, this y offset lifts the dialog 60dp above the bottom of the
                // window.
                window?.attributes?.y = DensityUtils.dpToPx(activity, 60)
                window?.setGravity(Gravity.BOTTOM)
                show()
            }
        }
    }

    // ================= 浮标逻辑 =================

    fun showFloatLogic(type: Int) {
        val iconUrl = loadIconUrl()
        // Without a cached icon, nothing is shown and no exposure is reported.
        if (!StringUtils2.isNotEmpty(iconUrl)) return

        Glide.with(activity).load(iconUrl).into(mBinding.drainageGame.newFishIcon)
        mBinding.drainageGame.container.visibility = View.VISIBLE

        // Only type 0 animates; type 1 just appears.
        if (type == 0) {
            playFloatAnimation()
        }

        activity.lifecycleScope.launch(Dispatchers.Main) {
            // When the name is empty, the report waits 200ms once and is then sent even if the
            // name is still empty.
            if (StringUtils2.isEmpty(mGameName)) {
                delay(200)
            }
            GGSMD.reportCowechatBallExposure(mGameId, mGameName)
        }
    }

    fun playFloatAnimation() {
        val view = mBinding.drainageGame.container
        // The fade runs at once over 800ms; the 1000ms scale bounce is started only when the fade
        // ends.
        val alphaSet = AnimatorSet().apply {
            playTogether(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f))
            duration = 800
            start()
        }

        val bounceSet = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(mBinding.drainageGame.container, "scaleX", 0.7f, 1.0f),
                ObjectAnimator.ofFloat(mBinding.drainageGame.container, "scaleY", 0.7f, 1.0f)
            )
            duration = 1000
            interpolator = SpringInterpolator(0.4f)
        }

        alphaSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Chains the bounce after the fade; Android still calls onAnimationEnd after a cancel,
            // so the bounce runs then too.
            override fun onAnimationEnd(animation: Animator) = bounceSet.start()
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
}
