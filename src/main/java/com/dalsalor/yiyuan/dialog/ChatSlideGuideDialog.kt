/*
 * A full-screen guide overlay that closes when its root view is tapped. Every dismissal passes
 * true to callback, so callback must be assigned before the dialog is dismissed, or the lateinit
 * access throws.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context

import android.os.Bundle
import android.view.LayoutInflater
import com.dalsalor.yiyuan.databinding.DialogChatSlideGudeLayoutBinding

class ChatSlideGuideDialog(context: Context) : BaseFullScreenDialog<DialogChatSlideGudeLayoutBinding>(context) {
    lateinit var callback: (isDismissClick: Boolean) -> Unit

    override fun createBinding(): DialogChatSlideGudeLayoutBinding
            = DialogChatSlideGudeLayoutBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setOnDismissListener { callback.invoke(true) }

        binding.root.setOnClickListener {
            dismiss()
        }
    }
}
