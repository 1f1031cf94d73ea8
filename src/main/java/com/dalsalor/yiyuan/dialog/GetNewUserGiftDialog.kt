/*
 * Tells the user that a new-user red packet of money yuan has been issued. Only its two buttons
 * can close it. Each button reports a click code (1 for cancel, 2 for confirm) and then dismisses,
 * and only confirm then runs callback.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.databinding.DialogGetNewUserGiftBinding

/**
 * 新人红包已发放提示弹窗
 */
class GetNewUserGiftDialog(
    context: Context,
    val money: Long,
    val callback: () -> Unit
) : BaseFullScreenDialog<DialogGetNewUserGiftBinding>(context) {
    override fun createBinding(): DialogGetNewUserGiftBinding {
        return DialogGetNewUserGiftBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        GGSMD.reportNewTaskSendWindowView(money)
        binding.messageText.text = "${money}元新人红包已发放到（我的-我的代金券），请查收；更多福利可到（福利中心）体验哦~"

        binding.cancelButton.setOnClickListener {
            GGSMD.reportSendWindowClick(1)
            dismiss()
        }
        // callback runs after dismiss, so the dialog is already closed when it runs.
        binding.confirmButton.setOnClickListener {
            GGSMD.reportSendWindowClick(2)
            dismiss()
            callback.invoke()
        }
    }
}
