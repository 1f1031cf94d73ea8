/*
 * Reuses OKDialog's layout as a single bold prompt. The passed content becomes the title, the
 * content view is hidden, and the buttons get fixed confirm and cancel labels, with the app color
 * on confirm.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.view.isGone
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.norteria.webgame.R

class NimClearRecordDialog(context: Context,
                           ok: OKDialog.OKDialogListener,
                           private val content: String,
) : OKDialog(context, ok) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = getBinding()
        // The constructor's content goes into the title view, not tvContent.
        binding.tvTitle.text = content
        binding.tvTitle.typeface = Typeface.DEFAULT_BOLD
        binding.tvContent.isGone = true
        binding.tvConfirm.text = "确定"
        binding.tvConfirm.setTextColor(ResExpFun.getColor(R.color.appColor))
        binding.tvCancel.text = "取消"
    }
}
