/*
 * Turns an OKDialog into a title-only confirm prompt. onCreate puts the title in the title view
 * and hides the content text. It then sets the confirm and cancel labels and gives the confirm
 * label the app color.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.norteria.webgame.R

class CancelReserveDialog(context: Context, ok: OKDialog.OKDialogListener, title: String)
    : OKDialog(context, ok) {
    /**
     * Assigned in init during construction, so it already holds the constructor value when
     * onCreate reads it.
     */
    var title: String

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tvTitle.text = "$title"

        binding.tvContent.setTextColor(Color.parseColor("#141C20"))
        binding.tvContent.text = ""
        binding.tvContent.visibility = View.GONE
        binding.tvContent.textSize = 15f

        binding.tvOk.text = "确定"
        binding.tvOk.setTextColor(ResExpFun.getColor(R.color.appColor))
        binding.tvCancel.text = "取消"
    }

    init {
        this.title = title
    }
}
