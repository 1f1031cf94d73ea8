package com.dalsalor.yiyuan.dialog

import android.content.Context

/**
 * Notice with a title and one action button; the button closes the dialog and runs [onConfirm].
 */
class SingleTitleDialog(context: Context, title: String, private val onConfirm: () -> Unit) {

    private val builder = CommonDialog.Builder(context)
        .setTitle(title)
        .removeNegative()
        .setPositive(context.getString(android.R.string.ok)) { onConfirm() }

    fun setButtonText(text: String) = apply { builder.setPositive(text) { onConfirm() } }

    fun setContent(content: String?) = apply { builder.setContent(content) }

    fun show() = builder.build().show()
}
