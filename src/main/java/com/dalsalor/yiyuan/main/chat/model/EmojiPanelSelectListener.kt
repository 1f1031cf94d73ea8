/*
 * Forwards the emoji picked in the panel to the model, which inserts it into the input.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean

internal class EmojiPanelSelectListener(private val model: ChartInputModel) : (OnLineEmojiDetailBean) -> Unit {
    override fun invoke(p1: OnLineEmojiDetailBean) {
        model.insertEmoji(p1)
    }
}
