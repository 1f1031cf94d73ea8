package com.dalsalor.yiyuan.main.chat.model

import android.view.View

import com.dalsalor.yiyuan.utils.AccountUtils

internal class PanelViewClickListener(private val model: ChartInputModel) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        // Reacts only to the view whose id matches the input bar's question entry, and only for authed
        // accounts.
        if (p1?.id == model.inputBarBinding.flQuestion.id) {
            if (AccountUtils.isAuthed()) {
                model.setHelperAtText()
            }
        }
    }
}
