/*
 * Shows a blocking two-button confirmation with caller-supplied title and content; it can only be
 * closed by its buttons, because both outside touch and back are disabled.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import com.dalsalor.yiyuan.databinding.DialogOkBinding

class CommentTwoOptionDialog(
    context: Context,
    var title: String,
    var content: String,
    var onOkClickListen: () -> Unit,
    var onCancelClickListen: () -> Unit,
) : BaseFullScreenDialog<DialogOkBinding>(context) {



    /**
     * Dismisses first and then runs the listener; each button fires only its own one of the two
     * callbacks.
     */
    private fun onOkClick(view: View) {
        dismiss()
        onOkClickListen.invoke()
    }

    private fun onCancelClick(view: View) {
        dismiss()
        onCancelClickListen.invoke()
    }

    override fun createBinding(): DialogOkBinding {
        return DialogOkBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvContent.text = content
        binding.tvTitle.text = title
        binding.tvOk.setOnClickListener(::onOkClick)
        binding.tvCancel.setOnClickListener(::onCancelClick)


    }
}
