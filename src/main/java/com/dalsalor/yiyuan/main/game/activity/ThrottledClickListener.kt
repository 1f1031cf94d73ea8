/*
 * Throttles clicks on one view and branches on the host's type. A GameInfoActivity host with
 * loaded data marks its entry tips, enters the room, resets the enter tip and logs the
 * group-entrance click. Any other host is cast to ImageReaderActivity and saves the current image
 * once storage permission is granted.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.view.View
import android.widget.Checkable
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.utils.FlavorsUtil
import android.app.Activity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * Throttled click of the group entrance (GameInfoActivity) or of the save-big-image button
 * (ImageReaderActivity, 保存大图按钮的点击监听，间隔内的重复点击会被忽略).
 */
class ThrottledClickListener(
    private val view: View,
    private val interval: Long, // 间隔时间（毫秒）
    private val host: Activity
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        // Each branch runs its own copy of the throttle check against the same view's stored click
        // time.
        val activity = host as? GameInfoActivity ?: return onImageReaderClick(host as ImageReaderActivity)
        val currentTimeMillis = System.currentTimeMillis()
        // A click passes when more than interval ms have elapsed since the stored time, and always
        // for Checkable views. With interval 1000 and last click 5000, a click at 5800 (gap 800)
        // is ignored and one at 6001 passes.
        if (currentTimeMillis - view.getLastClickTime() > interval || view is Checkable) {
            // Only accepted clicks store their time, so ignored clicks do not push the window
            // forward.
            view.setLastClickTime(currentTimeMillis)
            if (activity.dataBean != null) {
                activity.dataBean?.let { data: GameInfoResult.DataBean ->
                    activity.markEnterGroupTipsShown(data)
                    if (!data.imRedPacketTitle.isNullOrEmpty()) {
                        activity.markRedEnvelopeShown(data)
                    }
                }
                activity.clickEnterRoom()
                activity.initEnterTip(false)
                GGSMD.trackGroupEntranceClick(
                    activity.gameId,
                    activity.gameName,
                    activity.isStatusDefault()
                )
            }
        }
    }

    private fun onImageReaderClick(activity: ImageReaderActivity) {
        val now = System.currentTimeMillis()
        if (now - view.getLastClickTime() > interval || view is Checkable) {
            view.setLastClickTime(now)
            // The click time is stored before the permission result, so a denied request still
            // starts a new throttle window.
            FlavorsUtil.requestStorageWithCallback(activity) { isGranted ->
                if (!isGranted) {
                    return@requestStorageWithCallback
                }
                // 当前页取不到时退回第一张
                val imageUrl = activity.imageList.getOrNull(activity.currentIndex)
                    ?: activity.imageList.getOrNull(0) ?: ""
                activity.viewModel.saveImage(imageUrl)
                activity.trackCommunityEnter()
            }
        }
    }
}
