/*
 * Manages the promotional gift entry for a single-player game: showing its tip, opening the game's
 * detail page, and reporting views and clicks through GGSMD. Most tracking calls include
 * getLaunchDialogType, which is derived from the init model. Two preference flags drive behaviour:
 * firstLaunchGameDialogKey decides whether showGiftTip shows the animated tip or hides it, and
 * singleGameDialogOpenKey, set once by onGiftClicked, records that the gift popup may now be
 * shown. The last gifted game can be kept in lastGiftBean.
 */
package com.dalsalor.yiyuan.manager

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import com.dalsalor.yiyuan.main.download.DownloadButton
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.PreferenceUtils
import org.simple.eventbus.EventBus
import app.common.AppConstants

/**
 * 单机游戏推广礼物弹窗的管理工具类
 */
object SingleSpreadGiftManager {

    /**
     * A getter returning the object itself, so callers can write instance.
     */
    val instance get() = this

    /** 记录最后一个送的游戏礼品 */
    var lastGiftBean: SingleSpreadGameBean? = null

    /** 获取埋点数据 */
    fun getTrackData(): TrackData {
        // A TrackData built without setting any fields.
        return TrackData.FACTORY.builder().build()
    }

    /** 获取是否记录过该提示框 */
    fun isGiftTipShown(): Boolean {
        // Becomes true after the first onGiftClicked.
        return PreferenceUtils.getBoolean2(AppConstants.singleGameDialogOpenKey, false)
    }

    /** 获得弹窗样式 */
    fun getLaunchDialogType(): Int {
        val initModel1 = InitDataManager.getInitModel()
        val hasLaunchActDialogType = initModel1?.hasLaunchActDialogType() ?: false
        // For example, an init model that reports the launch-act type gives 2. A missing init
        // model or a false result gives 0.
        return if (hasLaunchActDialogType == true) 2 else 0
    }

    /** 设置按钮文本图标样式重置 */
    fun setDownloadText(downBtn: DownloadButton) {
        // Resets the button to state 0 with the label "下载".
        downBtn.setStateAndText(0, "下载")
    }

    /** 打开游戏详情 */
    fun openGameInfo(context: Context, giftBean: SingleSpreadGameBean) {
        val initModel1 = InitDataManager.getInitModel()
        // Falls back to 0 when no init model has been loaded.
        val postSubtype = initModel1?.postSubType ?: 0
        GameInfoActivity.jumpSimple(
            context,
            giftBean.gameId,
            GrowingData.createSingleGameData(
                giftBean.gameId.toString(),
                giftBean.gameName ?: "",
                postSubtype
            ),
            getTrackData()
        )
        // The click is reported after the jump has been started, using the bean's own packageType.
        GGSMD.reportGameDetailJumpClick(
            giftBean.gameId,
            giftBean.gameName ?: "",
            giftBean.packageType
        )
    }

    /** 显示礼物提示标签（提示或者静止） */
    fun showGiftTip(context: Context, ivTip: ImageView, giftBean: SingleSpreadGameBean) {
        // 获取是否记录过该提示框
        val first = PreferenceUtils.getBoolean4(context, AppConstants.firstLaunchGameDialogKey, false)
        // When the flag is set, the tip appears and, after 2000 ms, wiggles between −5° and +5°
        // around its centre. With repeatCount 4 and REVERSE mode this makes 5 passes of 80 ms,
        // about 400 ms in total.
        if (first) {
            ivTip.visibility = View.VISIBLE
            val rotateAnimation: Animation = RotateAnimation(
                -5f,
                5f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            rotateAnimation.duration = 80
            rotateAnimation.repeatMode = Animation.REVERSE
            rotateAnimation.interpolator = AccelerateInterpolator()
            rotateAnimation.repeatCount = 4
            val animationSet = AnimationSet(false)
            animationSet.addAnimation(rotateAnimation)
            ivTip.postDelayed({ ivTip.startAnimation(animationSet) }, 2000)
        } else {
            // Prefers the packageType of an existing download task for this game and falls back to
            // the bean's value when there is none.
            val downloadEntity =
                DownloadTaskManager.getInstance(context).getTaskByGameId(giftBean.gameId)
            val packageType = downloadEntity?.packageType ?: giftBean.packageType
            GGSMD.trackSecondOpenDetailView(
                giftBean.gameId,
                giftBean.gameName,
                packageType,
                getLaunchDialogType()
            )
            ivTip.visibility = View.GONE
        }
    }

    /** 曝光礼物 page_view 再次浏览 */
    fun trackGiftExposure(giftBean: SingleSpreadGameBean, index: Int, dateType: Int) {
        GGSMD.reportHomeDetailBrowse(
            giftBean.gameId,
            giftBean.gameName ?: "",
            giftBean.showTip(),
            index,
            dateType
        )
    }

    /** 礼物点击行为监控 */
    fun trackGiftAction(action: String?, giftBean: SingleSpreadGameBean) {
        // Only the "安装" and "打开" actions are reported. Any other action, including null, is
        // ignored.
        if ("安装" == action || "打开" == action) {
            GGSMD.reportHomeStartGameClick(
                giftBean.gameId,
                giftBean.gameName,
                giftBean.packageType,
                getLaunchDialogType()
            )
        }
    }

    /** 打开对话框检测 */
    fun onGiftClicked(giftBean: SingleSpreadGameBean) {
        // Every click is tracked, but the preference flag and the event below fire only on the
        // first click.
        GGSMD.trackCloseDetailClick(
            giftBean.gameId,
            giftBean.gameName,
            giftBean.packageType,
            getLaunchDialogType()
        )
        // Setting the flag before posting means later clicks skip this branch, and subscribers to
        // the "resume_main_pop_view" tag can re-evaluate which popup to show.
        if (!isGiftTipShown()) {
            //礼品弹窗未曾展示
            // 将popview变为可展示
            PreferenceUtils.putBoolean(AppConstants.singleGameDialogOpenKey, true)
            // 通知最新的popview顺序
            EventBus.getDefault().post("", "resume_main_pop_view")
        }
    }

}
