package com.dalsalor.yiyuan.main.chat.model

internal class PanelEmojiShowAction(private val model: ChartInputModel) : () -> Unit {
    override fun invoke() {
        // Opening the emoji panel marks the keyboard hidden, enables the at-tip and shows the
        // notice.
        model.setEmojiKeyboardShown(false)
        model.atTipShowing = true
        model.mViewModel.noticeVisible.set(true)
    }
}
