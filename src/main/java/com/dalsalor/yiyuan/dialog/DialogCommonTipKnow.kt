/*
 * Shows a tip that blocks the screen until the user taps its one acknowledge button. The text goes
 * into the title view, the window width shrinks to fit its content, and the button dismisses the
 * dialog before the optional callback runs.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.dalsalor.yiyuan.databinding.DialogCommonTipKnowBinding

/**
 * 提示弹窗
 */
class DialogCommonTipKnow(context: Context, private var tip: String, private var clickCallBack: (() -> Unit)?) : BaseFullScreenDialog<DialogCommonTipKnowBinding>(context) {

    override fun createBinding(): DialogCommonTipKnowBinding = DialogCommonTipKnowBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Replaces the window width after super.onCreate has run.
        window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.title.text = tip
        binding.tvKnow.setOnClickListener {
            dismiss()
            clickCallBack?.invoke()
        }
    }
}
