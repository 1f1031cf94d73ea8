/*
 * Marks the visible reply item at a given index as gone, reading the adapter through a shared
 * reference when called.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import kotlin.jvm.internal.Ref

internal class HideReplyItem(private val replyEmojiAdapter: Ref.ObjectRef<ReplyEmojiAdapter>) :
    (Int) -> Unit {
    override fun invoke(it: Int) {
        replyEmojiAdapter.element.getVisibleItems()[it].apply {
            this.hasGone = true
        }
    }
}
