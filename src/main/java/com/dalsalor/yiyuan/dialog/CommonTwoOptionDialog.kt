/*
 * Shows a two-button dialog that cannot be cancelled and reports the choice through callBack, with
 * true for ok and false for cancel. Each text is applied only when StringUtils.hasText accepts it;
 * otherwise the layout's own text stays.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogOkBinding
import com.dalsalor.yiyuan.utils.StringUtils2 as StringUtils

class CommonTwoOptionDialog(context: Context,private var title: String,private var content: String,private var cancelStr: String,
                            private var okStr: String,private var callBack: (Boolean) -> Unit) : BaseFullScreenDialog<DialogOkBinding>(context) {
    override fun createBinding(): DialogOkBinding =
        DialogOkBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        if(StringUtils.hasText(title)){
            binding.tvTitle.text = title
        }
        if(StringUtils.hasText(content)){
            binding.tvContent.text = content
        }
        if(StringUtils.hasText(okStr)){
            binding.tvOk.text = okStr
        }
        if(StringUtils.hasText(cancelStr)){
            binding.tvCancel.text = cancelStr
        }
        // The dialog is dismissed before the callback runs, so the callback can open another
        // dialog without this one still showing.
        binding.tvOk.setOnClickListener {
            dismiss()
            callBack.invoke(true)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            callBack.invoke(false)
        }
    }


}
