/*
 * Asks whether to hide a floating tip. Cancel reports false to the callback. The other choice
 * reports true and asks the main process to save the hidden status. Both choices close the dialog.
 */
package com.game.sdk.dialog

import android.os.Bundle
import android.view.LayoutInflater

import com.game.sdk.databinding.ASdkFloatTipHideDialogBinding
import com.game.sdk.utils.CrossProcessInvoke

/** The callback is not saved, so a recreated instance is made through the default, which does nothing. */
class HideFloatTipDialog(val callBack: (Boolean) -> Unit = {}) :
    BaseDialogFragment<ASdkFloatTipHideDialogBinding>() {

    private fun initView() {
        // Only the two buttons can close the dialog, so the callback always receives an answer
        // unless the dialog is destroyed some other way.
        isCancelable = false
        mBinding?.apply {
            btnCancel.setOnClickListener {
                callBack(false)
                this@HideFloatTipDialog.dismiss()
            }
            tvTipNone.setOnClickListener {
                callBack(true)
                // Runs after callBack, so the caller learns the choice before the status is sent
                // to the main process.
                CrossProcessInvoke.invokeMainProcessFun("save_hide_tip_status", true.toString(), null)
                this@HideFloatTipDialog.dismiss()
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun setWinMatchParent() = false


    override fun createBinding(inflater: LayoutInflater) =
        ASdkFloatTipHideDialogBinding.inflate(inflater)
}
