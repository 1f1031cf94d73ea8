/*
 * Success-only callback whose OnLineEmojiDetailBean argument is nullable, so receivers must check
 * it.
 */
package app.callback

import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean

interface OnOptionalEmojiCallback {
    fun onSuccess(detailBean: OnLineEmojiDetailBean?)
}
