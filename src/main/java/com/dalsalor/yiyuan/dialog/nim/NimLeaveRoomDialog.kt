/*
 * Turns OKDialog's layout into a leave-room prompt with a bold title and an always-visible body
 * text colored from a resource. The buttons get fixed confirm and cancel labels.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

class NimLeaveRoomDialog(context: Context,
                         ok: OKDialog.OKDialogListener,
                         private val title: String,
                         private val content: String,
) : OKDialog(context, ok) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = getBinding()
        binding.tvTitle.text = title
        binding.tvTitle.typeface = Typeface.DEFAULT_BOLD
        // The body is shown unconditionally because content is non-null here, unlike in
        // NimConfirmDialog.
        binding.tvContent.isVisible = true
        binding.tvContent.text = content
        // The content color comes from this package's R, while the confirm color below comes from
        // com.norteria.webgame.R.
        binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_FF333333))
        binding.tvConfirm.text = "确定"
        // ResExpFun.getColor takes no context, whereas the body color goes through ContextCompat
        // with the dialog's context.
        binding.tvConfirm.setTextColor(ResExpFun.getColor(com.norteria.webgame.R.color.appColor))
        binding.tvCancel.text = "取消"
    }
}
