/*
 * Shows a dialog that the user cannot cancel, with one text and a single button that closes it.
 * The caller has to assign content before the dialog is shown, because onCreate copies it into the
 * title view.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context

import android.os.Bundle
import android.view.View
import com.dalsalor.yiyuan.databinding.DialogGiftTipKnowBinding

class CommonTipKnowDialog(context: Context) : BaseFullScreenDialog<DialogGiftTipKnowBinding>(context) {
    /**
     * Reading it in onCreate before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var content: String
    private fun onKnowClick(view: View){
        dismiss()
    }
    override fun createBinding(): DialogGiftTipKnowBinding =
        DialogGiftTipKnowBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.titleText.text = content
        binding.knowText.setOnClickListener {
            onKnowClick(it)
        }

    }

}
