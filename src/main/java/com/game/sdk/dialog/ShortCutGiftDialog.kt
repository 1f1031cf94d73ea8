package com.game.sdk.dialog

import android.os.Bundle
import android.view.LayoutInflater

import com.game.sdk.databinding.DialogShortcutGiftBinding
import com.game.sdk.finclip.helper.DataReportBean
import com.game.sdk.finclip.helper.GGSMDHelper
import com.game.sdk.utils.ClipUtils
import com.game.sdk.utils.ToastUtils

/**
 * Shows a gift code and lets the player copy it; each button reports an event tagged with the
 * given report bean. The arguments are not saved, so a recreated instance is made through the
 * defaults: an empty code.
 */
class ShortCutGiftDialog(
    val code: String = "",
    private val dataReportBean: DataReportBean = DataReportBean()
) :
    BaseDialogFragment<DialogShortcutGiftBinding>() {
    private fun initView(binding: DialogShortcutGiftBinding) {

        binding.ivClose.setOnClickListener {
            dismiss()
            GGSMDHelper.reportData("smallgame_addreward_cancel_click", dataReportBean)
        }

        binding.tvCopy.setOnClickListener {
            // Copy leaves the dialog open so the player can copy again.
            ClipUtils.copyToClipboard(binding.root.context, code)
            ToastUtils.showToast(binding.root.context, "已复制至粘贴板")
            GGSMDHelper.reportData("smallgame_addreward_copy_click", dataReportBean)
        }
        binding.giftCode.text = String.format("礼包码：%s", code)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Not cancelable, so the close button is the only way out and its cancel event is always
        // reported.
        setCancelable(false)
        mBinding?.let { initView(it) }
    }

    override fun createBinding(inflater: LayoutInflater): DialogShortcutGiftBinding {
        return DialogShortcutGiftBinding.inflate(inflater)
    }
}
