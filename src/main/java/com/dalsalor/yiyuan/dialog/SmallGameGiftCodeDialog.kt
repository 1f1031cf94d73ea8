package com.dalsalor.yiyuan.dialog

import android.content.Context
import com.dalsalor.yiyuan.utils.ShareUtil

/**
 * Shows the gift code a mini game handed out for [gameId]; the button copies it.
 */
class SmallGameGiftCodeDialog(context: Context, val gameId: Int, giftCode: String) {

    private val dialog = CommonDialog.Builder(context)
        .setTitle("礼包码")
        .setContent(giftCode)
        .setPositive("复制") { ShareUtil.getInstance().copyToClipboard(context, giftCode) }
        .build()

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
