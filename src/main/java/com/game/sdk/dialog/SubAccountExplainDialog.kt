/*
 * Shows a fixed explanation of sub-accounts, with a title and three numbered rules.
 */
package com.game.sdk.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/** 小号说明 */
class SubAccountExplainDialog(context: Context) : AlertDialog(context) {
    init {
        setTitle("小号说明")
        setMessage(
            "1. 小号是您账号下的独立游戏账号，同一游戏最多可创建多个小号；\n" +
                "2. 各小号的游戏数据互不相通，可随时切换登录；\n" +
                "3. 勾选后将默认使用该小号登录游戏。"
        )
        // The only button just dismisses the dialog; nothing is returned to the caller.
        setButton(DialogInterface.BUTTON_POSITIVE, "我知道了") { dialog, _ -> dialog.dismiss() }
    }
}
