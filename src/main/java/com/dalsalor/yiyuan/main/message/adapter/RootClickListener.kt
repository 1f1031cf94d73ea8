/*
 * Handles taps on a row's root layout, using the same per-view throttle as the content and quote
 * listeners. If the item forbids jumping, the tap only shows its non-empty disableJumpDesc as a
 * toast. Otherwise rootClickCallback receives the item's position.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.View
import android.widget.Checkable
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import app.common.ToastUtils2

/**
 * 根布局点击监听器（带节流功能）
 */
class RootClickListener(
    private val targetView: View,
    private val throttleMillis: Long,
    private val item: NewMessageDetailBean,
    private val adapter: MessageInteractiveAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = targetView.getLastClickTime()

        if (currentTime - lastClickTime > throttleMillis || targetView is Checkable) {
            targetView.setLastClickTime(currentTime)

            if (item.isDisableJump()) {
                // 禁止跳转则弹Toast提示，为空则不显示
                if (item.disableJumpDesc.isNotEmpty() && item.disableJumpDesc != "") {
                    ToastUtils2.showAppToast(item.disableJumpDesc)
                }
            } else {
                // The position is looked up from the item rather than from a holder, so no header
                // offset is subtracted here.
                adapter.rootClickCallback?.invoke(adapter.getItemPosition(item))
            }
        }
    }
}
