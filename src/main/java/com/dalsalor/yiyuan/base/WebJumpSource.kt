package com.dalsalor.yiyuan.base

/** Page-type keys for WikiWebActivity.jump by where the jump comes from (see WikiBaseLogic). */
object WebJumpSource {
    /** From a chat room's wiki entry: opened as a first page, like WikiBaseLogic.DEFAULT_TYPE. */
    const val CHAT_ROOM = "0"
}
