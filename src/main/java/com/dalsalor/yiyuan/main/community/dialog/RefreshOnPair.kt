/*
 * Refreshes the replies on any pair; the pair's contents are never read.
 */
package com.dalsalor.yiyuan.main.community.dialog

internal fun CommunityReplyDetailDialog.refreshOnPair(pair: Pair<*, *>) {
    refreshReplies()
}
