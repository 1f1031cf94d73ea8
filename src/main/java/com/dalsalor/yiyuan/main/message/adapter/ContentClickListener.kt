/*
 * Handles taps on a message row's content area. A tap counts only when more than throttleMillis
 * have passed since the last accepted tap recorded on targetView. An accepted tap passes the item,
 * its parsed ext field and the holder's layout position to the adapter's itemActionCallback, then
 * reports a content-click event through GGSMD.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.message.ExtFieldBean
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.utils.extension.ToastHelper

/**
 * 内容区域点击监听器（带节流功能）
 */
class ContentClickListener(
    private val targetView: View,
    private val throttleMillis: Long,
    private val adapter: MessageInteractiveAdapter,
    private val item: NewMessageDetailBean,
    private val extFieldBean: ExtFieldBean?,
    private val holder: MVVMBaseViewHolder<*>
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = targetView.getLastClickTime()

        // Example with throttleMillis 800: a tap at 1300 after one accepted at 1000 gives 300,
        // which is not above 800, so it is dropped. A Checkable target skips this check entirely.
        if (currentTime - lastClickTime > throttleMillis || targetView is Checkable) {
            targetView.setLastClickTime(currentTime)

            val contentText = targetView as LinearLayout
            adapter.itemActionCallback?.invoke(
                item,
                extFieldBean,
                holder.layoutPosition
            )
            
            // 埋点
            val(type,contentId) = when(extFieldBean?.businessType) {
                // businessType 0 reports type 1 with the community reply's article id, and 1 and 2
                // report types 3 and 2 with the game reply's comment id. Any other value,
                // including a null ext field, reports type 4.
                0 -> 1 to extFieldBean?.communityCommentReply?.relaReplyArticleId
                1 -> 3 to extFieldBean?.gameCommentReply?.relaReplyCommentid
                2 -> 2 to extFieldBean?.gameCommentReply?.relaReplyCommentid
                else -> 4 to ""
            }
            
            GGSMD.messageInteractiveContentClick(
                ToastHelper.formatId(item.id),
                type.toString(),
                contentId
            )
        }
    }
}
