package com.dalsalor.yiyuan.dialog

import android.content.Context
import com.dalsalor.yiyuan.utils.ShareUtil

/**
 * After the share text was copied: shows it and offers to open QQ or WeChat (by [clickType]) to
 * paste it there.
 */
class ShareToAppDialog(context: Context, content: String, buttonDesc: String, clickType: Int) {

    private val dialog = CommonDialog.Builder(context)
        .setTitle("分享内容已复制")
        .setContent(content)
        .setPositive(buttonDesc) { ShareUtil.getInstance().shareToApp(context, clickType) }
        .build()

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
