/*
 * Asks the user to confirm a game reservation and can also show phone and WeChat binding rows,
 * chosen by the two flags. The answer reaches onResult as true or false before the dialog is
 * dismissed. User data is read once in onCreate to decide which rows show as bound and what the
 * phone and nickname views display. Each row's button and its label share one click handler.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogReserveGameTipBinding
import com.dalsalor.yiyuan.main.user.activity.AuthCurrentPhoneActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils

class DialogReserveGameTip(
    var activity: Activity,
    /**
     * 是否显示微信提示
     */
    var showWechatTip: Boolean,
    /**
     * 是否显示手机提示
     */
    var showPhoneTip: Boolean,
    var onResult: (Boolean) -> Unit
) : BaseFullScreenDialog<DialogReserveGameTipBinding>(activity) {

    override fun createBinding(): DialogReserveGameTipBinding {
        return DialogReserveGameTipBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.showWechatTip = showWechatTip
        binding.showPhoneTip = showPhoneTip

        // Both stay false when there is no user data, so the layout then shows neither as bound.
        var hasBindWechat = false
        var bindPhone = false
        val userData = UserManager.getInstance().getUserData()
        if (userData != null) {
            hasBindWechat = userData.hasBindWechat
            bindPhone = userData.bindPhone()
            if (bindPhone) {
                binding.tvPhone.text = userData.hidePhone()
            }
            if (hasBindWechat) {
                binding.tvWechatNickname.text = userData.wechatNickname ?: ""
            }
        }
        binding.hasBindWechat = hasBindWechat
        binding.bindPhone = bindPhone

        binding.btnYes.setOnClickListener {
            onResult.invoke(true)
            dismiss()
        }
        binding.btnNo.setOnClickListener {
            onResult.invoke(false)
            dismiss()
        }
        // bindPhone is captured as it was read in onCreate, so binding a phone elsewhere while
        // this dialog is open does not change what jumpToAuth passes.
        binding.btnBindPhone.setOnClickListener { jumpToAuth(bindPhone) }
        binding.tvBindPhoneLabel.setOnClickListener { jumpToAuth(bindPhone) }
        binding.btnGuide.setOnClickListener { openWechatGuide() }
        binding.tvGuideLabel.setOnClickListener { openWechatGuide() }
    }

    private fun jumpToAuth(bindPhone: Boolean) {
        AuthCurrentPhoneActivity.jump(activity, bindPhone)
    }

    private fun openWechatGuide() {
        // The guide page opens only when requireLogin returns true; otherwise nothing more happens
        // here.
        if (AccountUtils.requireLogin(activity)) {
            WebActivity.jump(activity, "https://share.app.example/wechat/web/guide")
        }
    }
}
