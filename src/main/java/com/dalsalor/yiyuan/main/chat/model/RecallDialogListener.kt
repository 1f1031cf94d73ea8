/*
 * Listener for an OK dialog. The positive button passes the held message to the model's
 * checkTeamMemberAndSendForward, and the negative button does nothing.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.dialog.OKDialog
import com.netease.nimlib.sdk.msg.model.IMMessage

class RecallDialogListener(
    val model: ChartReceiverModel,
    val message: IMMessage
) : OKDialog.OKDialogListener {
    override fun onPositive() {
        model.checkTeamMemberAndSendForward(message)
    }

    override fun onNegative() {
    }
}
