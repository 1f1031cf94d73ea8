/*
 * Shows a confirmation dialog with the sub-account, server and role passed in, and runs the
 * caller's onConfirm callback only when the confirm text is tapped. The cancel text just closes
 * it. The dialog cannot be dismissed any other way.
 */
package com.dalsalor.yiyuan.main.welfare.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.dalsalor.yiyuan.databinding.DialogWelfareApplyConfirmBinding
import com.dalsalor.yiyuan.dialog.BaseDialog
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.DensityUtils

class WelfareApplyConfirmDialog(
    context: Context,
    private val subAccount: String,
    private val serverName: String,
    private val roleName: String,
    private val onConfirm: () -> Unit
) : BaseDialog<DialogWelfareApplyConfirmBinding>(context) {

    override fun createBinding(): DialogWelfareApplyConfirmBinding {
        return DialogWelfareApplyConfirmBinding.inflate(layoutInflater)
    }

    private fun applyWindowLayout() {
        window?.attributes?.let { attributes ->
            attributes.width = DensityUtils.getScreenWidth(context) - DimensionUtils.dpToPx(80)
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER

            // Assigning the edited attributes back to the window is what applies the changes.
            window?.attributes = attributes
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and taps outside are ignored, so only the two texts below can close the
        // dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        applyWindowLayout()

        with(binding) {
            accountText.text = subAccount
            serverText.text = serverName
            roleText.text = roleName

            cancelText.setOnClickListener {
                dismiss()
            }

            confirmText.setOnClickListener {
                // The callback runs before dismiss, so it still sees the dialog showing.
                onConfirm()
                dismiss()
            }
        }
    }
}
