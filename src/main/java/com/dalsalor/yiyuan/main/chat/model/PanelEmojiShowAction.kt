package com.dalsalor.yiyuan.main.chat.model

internal class PanelEmojiShowAction(private val model: ChartInputModel) : () -> Unit {
    override fun invoke() {
        // Opening the emoji panel marks the keyboard hidden, enables the at-tip and sets the j0
        // flag.
        model.applyEmojiKeyboardShown(false)
        model.setAtTipShowing(true)
        model.chatViewModel.j0().set(true)
    }
}
