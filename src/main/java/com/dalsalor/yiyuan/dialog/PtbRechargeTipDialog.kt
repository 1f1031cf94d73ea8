/*
 * Shows a centered tip sized to its content that closes only through its "know" text or the back
 * key. Touching outside does not close it.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.dalsalor.yiyuan.databinding.DialogTipPtbRechargeBinding
import com.mixiyou.xunwang7.R

class PtbRechargeTipDialog(context: Context) : Dialog(context, R.style.dialog_comment) {

    val binding = DialogTipPtbRechargeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Writing the edited attributes back to the window applies the wrap-content size.
        window?.attributes = layoutParams

        // setCancelable is not called, so the back key still closes the dialog.
        setCanceledOnTouchOutside(false)
        binding.knowText.setOnClickListener {
            dismiss()
        }
    }
}
