package com.dalsalor.yiyuan.dialog

import android.content.Context

/**
 * One-button notice: title, message and a button that closes it and runs [onKnow].
 */
class TipCommonKnowDialog(
    context: Context,
    title: String,
    content: String,
    buttonText: String,
    onKnow: () -> Unit
) {
    private val dialog = CommonDialog.Builder(context)
        .setTitle(title)
        .setContent(content)
        .removeNegative()
        .setPositive(buttonText) { onKnow() }
        .build()

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
