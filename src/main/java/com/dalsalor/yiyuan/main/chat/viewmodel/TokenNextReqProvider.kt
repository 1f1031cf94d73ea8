package com.dalsalor.yiyuan.main.chat.viewmodel

// Supplies a fresh lock object
internal object TokenNextReqProvider : () -> Any {
    /**
     * A new Any each call, so every caller gets a distinct monitor.
     */
    override fun invoke(): Any {
        return Any()
    }
}
