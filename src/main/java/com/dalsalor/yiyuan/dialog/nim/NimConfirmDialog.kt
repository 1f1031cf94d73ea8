/*
 * Fills OKDialog's layout with a title, an optional body and an optional confirm label, coloring
 * confirm with the app color. The listener is handed straight to OKDialog.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.norteria.webgame.R

class NimConfirmDialog(context: Context,
                       ok: OKDialog.OKDialogListener,
                       private val title: String,
                       private val content: String? = null,
                       private val finishText: String? = null,
) :
    OKDialog(context, ok) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = getBinding()
        binding.tvTitle.text = title
        binding.tvConfirm.text = "确定"
        binding.tvConfirm.setTextColor(ResExpFun.getColor(R.color.appColor))
        binding.tvCancel.text = "取消"
        // A non-null finishText replaces the default confirm label set just above; null keeps the
        // default.
        finishText?.let {
            binding.tvConfirm.text = it
        }
        // Only null hides the body view; an empty string still leaves it visible.
        if (content != null) {
            binding.tvContent.text = content
            binding.tvContent.isVisible = true
        } else {
            binding.tvContent.isGone = true
        }
    }
}
