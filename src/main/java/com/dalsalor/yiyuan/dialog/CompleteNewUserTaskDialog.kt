/*
 * Tells the user they finished a new-user task and shows the amount they earned. The back key and
 * outside touches cannot close it. It reports a view event when created, and each button reports a
 * click event with the same amount.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.databinding.DialogCompleteNewUserTaskBinding

/**
 * 完成新人任务弹框
 */
class CompleteNewUserTaskDialog(
    context: Context,
    private val money: Long,
    private val callback: () -> Unit
) : BaseFullScreenDialog<DialogCompleteNewUserTaskBinding>(context) {

    override fun createBinding() = DialogCompleteNewUserTaskBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        GGSMD.reportNewTaskReceiveView(money)
        binding.tvMoney.text = "您已获得 $money 元新人红包"

        // Confirm only reports the click and runs the callback, leaving the callback to close the
        // dialog.
        binding.btnConfirm.setOnClickListener {
            GGSMD.reportNewTaskReceiveClick(2, money)
            callback.invoke()
        }

        binding.btnClose.setOnClickListener {
            GGSMD.reportNewTaskReceiveClick(1, money)
            dismiss()
        }
    }
}
