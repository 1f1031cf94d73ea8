package com.dalsalor.yiyuan.main.game.activity

import android.view.View
import android.widget.Checkable
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.utils.FlavorsUtil

/**
 * 保存大图按钮的点击监听，间隔内的重复点击会被忽略
 */
class ThrottledClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val activity: ImageReaderActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // A Checkable target skips the interval check, so every tap on it is accepted.
        if (now - target.getLastClickTime() > intervalMillis || target is Checkable) {
            // The time is stored before the permission request, so repeat taps are blocked while
            // the prompt is open.
            target.setLastClickTime(now)
            FlavorsUtil.requestStorageWithCallback(activity) { isGranted ->
                if (!isGranted) {
                    return@requestStorageWithCallback
                }
                // 当前页取不到时退回第一张
                val imageUrl = activity.imageList.getOrNull(activity.currentIndex)
                    ?: activity.imageList.getOrNull(0) ?: ""
                activity.viewModel.saveImage(imageUrl)
                // The source click is reported only after permission is granted and the save has
                // started.
                activity.trackCommunityEnter()
            }
        }
    }
}
