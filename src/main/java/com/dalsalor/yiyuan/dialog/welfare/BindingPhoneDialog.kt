/*
 * Shows a full-screen prompt that neither the back key nor an outside touch can close. Its go
 * button closes it and calls confirmListener with true, while the close icon only dismisses it.
 */
package com.dalsalor.yiyuan.dialog.welfare

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogBindingPhoneBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog

class BindingPhoneDialog(context: Context) :
    BaseFullScreenDialog<DialogBindingPhoneBinding>(context) {

    /**
     * Must be assigned before the go button is tapped, or the lateinit access throws.
     */
    lateinit var confirmListener: (Boolean) -> Unit

    override fun createBinding(): DialogBindingPhoneBinding {
        return DialogBindingPhoneBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvGoto.setOnClickListener {
            dismiss()
            confirmListener.invoke(true)
        }

        binding.ivCloseDialog.setOnClickListener {
            dismiss()
        }
    }
}
