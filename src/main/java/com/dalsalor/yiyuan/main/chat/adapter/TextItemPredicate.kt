package com.dalsalor.yiyuan.main.chat.adapter

import kotlin.jvm.internal.Ref

/**
 * Tests whether the visible reply item at a given index has type 0, reading the adapter through a
 * shared reference.
 */
internal class TextItemPredicate(private val replyEmojiAdapter: Ref.ObjectRef<ReplyEmojiAdapter>) :
    (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return replyEmojiAdapter.element.getVisibleItems()[it].itemType == 0
    }
}
