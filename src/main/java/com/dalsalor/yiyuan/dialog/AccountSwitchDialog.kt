/*
 * Shows a bottom-anchored dialog with one user's avatar, nickname and account, and reports the
 * choice through callback: false for cancel, true for confirm. onCreate wires the buttons first,
 * then fills the views. When AccountUtils reports no logged-in user, the tip, subtitle and confirm
 * texts are replaced so the dialog reads as a login prompt instead of a switch.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity

import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.DialogAccountSwitchBinding
import com.dalsalor.yiyuan.utils.AccountUtils
import com.bumptech.glide.Glide
import com.growingio.android.sdk.autoburry.VdsAgent

class AccountSwitchDialog(
    context: Context,
    private val user: UserData,
    private val callback: (Boolean) -> Unit
) : BaseFullScreenDialog<DialogAccountSwitchBinding>(context) {

    override fun createBinding(): DialogAccountSwitchBinding =
        DialogAccountSwitchBinding.inflate(layoutInflater)

    override fun getGravity(): Int = Gravity.BOTTOM

    private fun bindAccountInfo() {
        // Only the logged-out case overrides these three texts; otherwise whatever the binding
        // already holds is kept.
        if (!AccountUtils.isLoggedIn()) {
            binding.tipText.text = "系统检测到你当前已登录以下账号"
            binding.confirmButton.text = "登录"
            binding.subtitleText.text = "是否登录至以下账号"
        }
        Glide.with(context)
            .load(user.headImg)
            .into(binding.avatar)

        binding.nicknameText.text = user.nickname
        // Uses the masked phone when bindPhone() is true, and falls back to username otherwise.
        if (user.bindPhone()) {
            binding.accountText.text = user.hidePhone()
        } else {
            binding.accountText.text = user.username
        }
    }

    private fun bindClickListeners() {
        binding.cancelButton.setOnClickListener { view ->
            VdsAgent.lambdaOnClick(view)
            callback(false)
        }

        binding.confirmButton.setOnClickListener { view ->
            VdsAgent.lambdaOnClick(view)
            callback(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Neither button dismisses the dialog, and back-press and outside taps are disabled, so
        // whoever receives callback must close it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        bindClickListeners()
        bindAccountInfo()
    }

}
