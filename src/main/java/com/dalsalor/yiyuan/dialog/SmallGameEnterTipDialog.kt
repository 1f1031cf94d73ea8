package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogTipEnterSmallGameBinding
import com.dalsalor.yiyuan.utils.AccountUtils

/**
 * Mini games need an account: the enter button opens login (the page closes this dialog once a
 * token arrives), the close button leaves the game page.
 */
class SmallGameEnterTipDialog(private val activity: Activity) :
    BaseDialog<DialogTipEnterSmallGameBinding>(activity) {

    override fun createBinding(): DialogTipEnterSmallGameBinding =
        DialogTipEnterSmallGameBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.enterIcon.setOnClickListener { AccountUtils.checkLogin(activity, false) }
        binding.fullCloseIcon.setOnClickListener {
            dismiss()
            activity.finish()
        }
    }
}
