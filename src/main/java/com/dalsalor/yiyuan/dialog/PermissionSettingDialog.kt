/*
 * Shows a full-screen permission-settings prompt with caller-supplied title and content, relabels
 * the confirm button to "前往", and reports the user's choice to an optional callback. Outside taps
 * and back can't cancel it, so one of the two buttons must be pressed.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogTipPermissionSettingBinding

/**
 * @description: 权限设置弹窗
 */
class PermissionSettingDialog(
    context: Context,
    private var title: String,
    private var content: String,
    private var callBack: ((isGrant: Boolean) -> Unit)?
) : BaseFullScreenDialog<DialogTipPermissionSettingBinding>(context) {

    override fun createBinding(): DialogTipPermissionSettingBinding {
        return DialogTipPermissionSettingBinding.inflate(layoutInflater)
    }

    /**
     * Invokes the callback first, then dismisses; with a null callback the buttons only close the
     * dialog.
     */
    private fun notifyResult(isGrant: Boolean) {
        callBack?.invoke(isGrant)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // The texts are set once here, so later changes to the title or content fields don't reach
        // the views.
        binding.titleView.text = title
        binding.contentView.text = content
        binding.layoutCancelOk.ok.text = "前往"
        binding.layoutCancelOk.ok.setOnClickListener { notifyResult(true) }
        binding.layoutCancelOk.no.setOnClickListener { notifyResult(false) }
    }
}
