/*
 * Shows a full-screen audio-recording permission prompt that can only be left through its two
 * buttons, and reports the choice to an optional callback.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogPermissionAudioSettingBinding

/**
 * @description: 录音权限弹窗
 */
class PermissionAudioSettingDialog(
    context: Context,
    private var callBack: ((isGrant: Boolean) -> Unit)?
) : BaseFullScreenDialog<DialogPermissionAudioSettingBinding>(context) {

    override fun createBinding(): DialogPermissionAudioSettingBinding {
        return DialogPermissionAudioSettingBinding.inflate(layoutInflater)
    }

    /**
     * The callback runs before dismissing, so the caller gets the answer even though the dialog
     * then closes; a null callback just closes it.
     */
    private fun notifyResult(isGrant: Boolean) {
        callBack?.invoke(isGrant)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside taps and the back key can't cancel, so the two buttons are the only shown path
        // that fires the callback.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.layoutCancelOk.ok.setOnClickListener { notifyResult(true) }
        binding.layoutCancelOk.no.setOnClickListener { notifyResult(false) }
    }
}
