/*
 * Centered, wrap-content dialog that shows an acknowledgement layout; touches outside it don't
 * close it, and its close button dismisses it.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.dalsalor.yiyuan.databinding.DialogTipKnowBinding

class TipKnowDialog(context: Context) : Dialog(context) {
    lateinit var binding: DialogTipKnowBinding

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // binding is lateinit and assigned by the caller, so it has to be set before the dialog is
        // first shown or this line throws.
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val lp = window?.attributes

        lp?.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT
        lp?.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT

        window?.attributes = lp
        setCanceledOnTouchOutside(false)

        initClicks()
    }

    private fun initClicks() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
