/*
 * Shows a gift guide tip in a centred window sized to its content. Tapping the know text closes
 * it, and every close marks the guide as seen in preferences.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.dalsalor.yiyuan.databinding.DialogGiftTipKnowBinding
import com.dalsalor.yiyuan.utils.PreferenceUtils

class GiftGuideTipKnowDialog(context: Context) : Dialog(context) {

    private val binding: DialogGiftTipKnowBinding = DialogGiftTipKnowBinding.inflate(layoutInflater)


    /**
     * The flag is written in this override and not in the click handler. A back-key cancel also
     * ends in dismiss, so it records the flag too.
     */
    override fun dismiss() {
        super.dismiss()
        PreferenceUtils.putBoolean("is_first_open_gift", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        setCanceledOnTouchOutside(false)

        binding.knowText.setOnClickListener {
            dismiss()
        }
    }
}
