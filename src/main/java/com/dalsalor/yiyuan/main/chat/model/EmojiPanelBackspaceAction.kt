/*
 * Deletes one character in the input field by sending it a DEL key-down event, then reports the
 * delete-icon click with the user's account id and name.
 */
package com.dalsalor.yiyuan.main.chat.model

import android.view.KeyEvent

import com.dalsalor.common.utils.GGSMD

internal class EmojiPanelBackspaceAction(private val model: ChartInputModel) : () -> Unit {
    override fun invoke() {
        val backspace = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        model.inputBarBinding.etContent.dispatchKeyEvent(backspace)
        GGSMD.reportImDeleteIconClick(model.myAccountId, model.myAccountName)
    }
}
