/*
 * Handles taps on the quoted text, using the same per-view throttle as the other row listeners. If
 * the item forbids jumping, the only effect is a toast of its non-empty disableJumpDesc. Otherwise
 * the adapter's jumpCallback receives the row position, adjusted for a header.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import app.common.ToastUtils2

/**
 * 引用内容区域点击监听器（带节流功能）
 */
class JumpClickListener(
    private val targetView: View,
    private val throttleMillis: Long,
    private val item: NewMessageDetailBean,
    private val adapter: MessageInteractiveAdapter,
    private val holder: MVVMBaseViewHolder<*>
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = targetView.getLastClickTime()

        if (currentTime - lastClickTime > throttleMillis || targetView is Checkable) {
            targetView.setLastClickTime(currentTime)

            val originalText = targetView as TextView
            if (item.isDisableJump()) {
                // 禁止跳转则弹Toast提示，为空则不显示
                if (item.disableJumpDesc.isNotEmpty() && item.disableJumpDesc != "") {
                    ToastUtils2.showAppToast(item.disableJumpDesc)
                }
            } else {
                // adapterPosition counts the header row when one exists, so subtracting 1 gives
                // the data-list index. For example, adapter position 3 with a header gives 2.
                adapter.jumpCallback?.invoke(holder.adapterPosition - if (adapter.hasHeaderLayout()) 1 else 0)
            }
        }
    }
}
