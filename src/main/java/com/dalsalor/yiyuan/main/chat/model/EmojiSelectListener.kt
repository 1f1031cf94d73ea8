/*
 * Callback for reacting when an online emoji entry is picked.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean

interface EmojiSelectListener {
    fun onEmojiClick(emoji: OnLineEmojiDetailBean)
}
