package com.dalsalor.yiyuan.main.chat.model

import kotlin.jvm.functions.Function0

internal class PanelHiddenListener(
    private val model: ChartInputModel
) : Function0<Unit> {
    override fun invoke() {
        // Resets the same three states set on selection, so hiding always clears them.
        model.applyEmojiKeyboardShown(false)
        model.isAtTipShowing = false
        model.getViewModel().j0().set(false)
    }
}
