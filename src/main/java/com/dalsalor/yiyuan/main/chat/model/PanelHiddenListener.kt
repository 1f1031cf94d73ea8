/*
 * Resets the model's input state when called: it hides the emoji keyboard, clears atTipShowing and
 * sets the view model's noticeVisible to false.
 */
package com.dalsalor.yiyuan.main.chat.model

import kotlin.jvm.functions.Function0

internal class PanelHiddenListener(
    private val model: ChartInputModel
) : Function0<Unit> {
    override fun invoke() {
        model.setEmojiKeyboardShown(false)
        model.atTipShowing = false
        model.mViewModel.noticeVisible.set(false)
    }
}
