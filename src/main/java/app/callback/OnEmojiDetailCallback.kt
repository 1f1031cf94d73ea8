/*
 * Delivers a non-null OnLineEmojiDetailBean together with an isVisible flag in one call.
 */
package app.callback

import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean

interface OnEmojiDetailCallback {
    fun onSuccess(detailBean: OnLineEmojiDetailBean, isVisible: Boolean)
}
