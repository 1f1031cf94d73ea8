/*
 * Groups one emoji label and its type flags with the users who replied with it, and joins their
 * nicknames for display.
 */
package com.dalsalor.yiyuan.bean.chart

data class ReplyOfMessageList(
    var emojiCommonId: Int = 0,
    var emojiCommonLabel: String = "",
    var replyOfEmojiUserList: MutableList<ReplyOfEmojiUserList>? = null,
    var itemType: Int = 0,
    var hasGone: Boolean = false,
) {
    /**
     * Joins nicknames in list order with "、" between them, e.g. A、B; a null or empty list gives an
     * empty string.
     */
    fun getReplyNickNameStr(): String {
        val stringBuilder = StringBuilder()
        replyOfEmojiUserList?.forEachIndexed { index, replayOfEmojiUserList ->
            if (index == 0) {
                stringBuilder.append(replayOfEmojiUserList.nickname)
            } else {
                stringBuilder.append("、" + replayOfEmojiUserList.nickname)

            }
        }
        return stringBuilder.toString()
    }
}
