/*
 * Reports a click at a position; the NetworkEmojiBean passed with it may be null.
 */
package app.callback

import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean

interface OnNetworkEmojiCallback {
    fun onClick(position: Int, emojiBean: NetworkEmojiBean?)
}
