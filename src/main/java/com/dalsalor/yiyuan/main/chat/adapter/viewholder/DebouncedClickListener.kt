package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import app.callback.OnEmojiItemClickCallback
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean

/**
 * Passes a click on to onDeleteCollect only if more than delayMillis has passed since the last
 * accepted click on target.
 */
class DebouncedClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val callback: OnEmojiItemClickCallback?,
    private val bean: CollectEmojiBean
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // A Checkable target skips the time check, so every click on it is accepted.
        if (now - target.getLastClickTime() > delayMillis || target is Checkable) {
            target.setLastClickTime(now)
            // Throws ClassCastException unless target is a LinearLayout.
            target as LinearLayout
            callback?.onDeleteCollect(bean)
        }
    }
}
